/*
 * Shows a list of FileBean entries as image cells, each a square one quarter of the screen width,
 * with the cover loaded from the entry's path through GlideImageLoader. The list and context are
 * kept as passed, and the item count follows the list's current size.
 */
package com.obsavex.clear.ui.clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.GlideImageLoader;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.FileBean;

import java.util.List;

public class ShortVideoAdapter extends RecyclerView.Adapter<ShortVideoAdapter.ViewHolder> {
    private List<FileBean> mFileBeanList;
    private Context mContext;

    public ShortVideoAdapter(List<FileBean> fileBeanList, Context context) {
        mFileBeanList = fileBeanList;
        mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.short_video_item_icon);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.short_video_item_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        FileBean fileBean = mFileBeanList.get(position);
        // The cell side is recomputed from the display width on every bind; on a 1080-pixel-wide
        // screen each image is 270 by 270 pixels, and integer division drops any remainder.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 4, width / 4);
        holder.imageView.setLayoutParams(params);

        GlideImageLoader.loadCover(holder.imageView, fileBean.path, mContext);
    }

    @Override
    public int getItemCount() {
        return mFileBeanList.size();
    }
}
