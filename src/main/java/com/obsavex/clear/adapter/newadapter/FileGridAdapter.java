/*
 * Binds media files into grid cells, each showing a selection mark, a size label and a square
 * thumbnail. Taps on the selection mark go to the adapter's child-click listener. Video entries
 * prefer a sibling .jpg image over taking a cover from the video itself.
 */
package com.obsavex.clear.adapter.newadapter;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsavex.clear.GlideImageLoader;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.io.File;
import java.util.List;

public class FileGridAdapter extends BaseQuickAdapter<LayoutElementParcelable, FileGridViewHolder> {

    private int type;

    public FileGridAdapter(int layoutResId, List<LayoutElementParcelable> data) {
        super(layoutResId, data);
    }

    public FileGridAdapter(int layoutResId, List<LayoutElementParcelable> data,int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(FileGridViewHolder holder, LayoutElementParcelable item) {
        holder.mediaSelectIcon.setVisibility(View.VISIBLE);
        holder.mediaSelectIcon.setImageResource(item.isChecked?R.drawable.icon_select:R.drawable.icon_unselect);
        holder.mediaSizeTV.setText(item.size);
        holder.mediaSmallIcon.setVisibility(View.VISIBLE);
        holder.mediaSmallIcon.setImageDrawable(item.icon);
        holder.addOnClickListener(R.id.media_item_select);
        // The thumbnail side is a quarter of the screen width and is recomputed on every bind; on
        // a 1080 px wide display each thumbnail is 270 by 270 px.
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams s = new LinearLayout.LayoutParams( width/4,width/4);
        holder.mediaSmallIcon.setLayoutParams(s);
        if(item.desc.endsWith(".mp4")){
            // replace swaps every ".mp4" in the path, so /sd/clip.mp4 looks for /sd/clip.jpg. When
            // that file is missing, a cover is loaded from the video path instead.
            String impath = item.desc.replace(".mp4", ".jpg");
            File file = new File(impath);
            if(!file.exists()){
                GlideImageLoader.loadCover(holder.mediaSmallIcon,item.desc,mContext);
            }else {
                GlideImageLoader.loadLocalImage2(mContext,impath,holder.mediaSmallIcon);
            }
        }else {
            GlideImageLoader.loadLocalImage2(mContext,item.desc, holder.mediaSmallIcon);
        }
    }
}
