/*
 * Plain RecyclerView adapter for a grid of media thumbnails, one ItemViewHolder per ListItem. Each
 * cell shows a check icon, size text and an image sized to a quarter of the screen width. Tapping
 * the check icon reports the position to an OnItemCheckedListener. Images load through
 * GlideImageLoader. A video uses a .jpg of the same name in the same folder when one exists, and
 * otherwise a cover is loaded from the video path.
 */
package com.obsavex.clear.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.GlideImageLoader;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.holders.ItemViewHolder;

import java.io.File;
import java.util.ArrayList;

public class ImageGridAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept by reference, so changes the caller makes appear after a notify call.
     */
    private ArrayList<ListItem> listItems;
    private OnItemCheckedListener onItemCheckedListener;
    private Context mContext;

    public ImageGridAdapter(ArrayList<ListItem> listItems) {
        this.listItems = listItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The context is captured here and used during binding. RecyclerView creates a holder
        // before binding it, so it is set before onBindViewHolder needs it.
        mContext = parent.getContext();

        View itemView = null;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_file_item_grid, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListItem listItem = listItems.get(position);
        if (holder instanceof ItemViewHolder) {
            LayoutElementParcelable item = listItem.getLayoutElementParcelable();
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.mediaSelectIcon.setVisibility(View.VISIBLE);
            // The check icon reflects the ListItem's flag at bind time. After a toggle, the row
            // must be rebound to update it.
            viewHolder.mediaSelectIcon.setImageResource(listItem.isChecked() ? R.drawable.icon_select : R.drawable.icon_unselect);
            viewHolder.mediaSizeTV.setText(item.size);
            viewHolder.mediaSmallIcon.setVisibility(View.VISIBLE);
            viewHolder.mediaSmallIcon.setImageDrawable(item.icon);
            // The reported index is the position passed to this bind, not the holder's position at
            // click time.
            viewHolder.mediaSelectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps on the check icon are ignored.
                    if (onItemCheckedListener != null) {
                        onItemCheckedListener.onItemChecked(position);
                    }
                }
            });

            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // The width is read from the default display on every bind. For example, a 1080px-wide
            // screen gives 270x270px thumbnails.
            int width = windowManager.getDefaultDisplay().getWidth();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 4, width / 4);
            viewHolder.mediaSmallIcon.setLayoutParams(params);
            // 视频优先使用同名的 .jpg 封面
            if (item.desc.endsWith(".mp4")) {
                // replace rewrites every ".mp4" in the path, e.g. /a/clip.mp4 becomes /a/clip.jpg.
                final String coverPath = item.desc.replace(".mp4", ".jpg");
                File file = new File(coverPath);
                if (!file.exists()) {
                    // With no cover file beside the video, loadCover derives the thumbnail from
                    // the video path itself.
                    GlideImageLoader.loadCover(viewHolder.mediaSmallIcon, item.desc, mContext);
                } else {
                    GlideImageLoader.loadLocalImage2(mContext, coverPath, viewHolder.mediaSmallIcon);
                }
            } else {
                GlideImageLoader.loadLocalImage2(mContext, item.desc, viewHolder.mediaSmallIcon);
            }
        }

    }

    @Override
    public int getItemCount() {
        // listItems must be non-null, or RecyclerView's first size query throws.
        return listItems.size();
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }
}
