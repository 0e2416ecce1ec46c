/*
 * Shows file entries in a grid, one cell per entry, reading each entry from a list the caller
 * owns. Each cell has a thumbnail a quarter of the screen width across, the entry's formatted byte
 * size and a select icon that mirrors the entry's checked flag. A tap is passed on only as the
 * adapter position: a tap on the select icon goes to the checked listener and a tap on the cell
 * goes to the click listener. The adapter never changes isChecked itself, so the caller must
 * update the flag and refresh. An entry whose path ends in ".mp4" uses a sibling ".jpg" cover when
 * one exists, and otherwise a cover loaded from the video.
 */
package com.obsavex.clear.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.GlideImageLoader;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.holders.ItemViewHolder;
import com.obsavex.clear.util.UnitConversionUtil;

import java.io.File;
import java.util.ArrayList;

public class NewFile2Adapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference and getItemCount reads its size on every call, so the caller
     * must notify the adapter after it changes the list.
     */
    private ArrayList<LayoutElementParcelable> listItems;
    private boolean isImage;

    /**
     * This is captured when a holder is created, and onBindViewHolder depends on it; RecyclerView
     * always creates a holder before it binds one, so the field is set before any bind.
     */
    private Context mContext;
    private boolean isLoad;
    private OnItemCheckedListener onItemCheckedListener;
    private OnItemClickListener onItemClickListener;


    public NewFile2Adapter(ArrayList<LayoutElementParcelable> listItems) {
        this.listItems = listItems;
    }

    public NewFile2Adapter(ArrayList<LayoutElementParcelable> listItems, boolean isImage) {
        this.listItems = listItems;
        this.isImage = isImage;
    }

    public NewFile2Adapter(ArrayList<LayoutElementParcelable> listItems, boolean isImage, boolean isLoad) {
        this.listItems = listItems;
        this.isImage = isImage;
        this.isLoad = isLoad;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_file_item_grid, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both click listeners receive this bound position, so after items are inserted or removed
        // the adapter must be notified and the cells rebound, or later taps report old indexes.
        LayoutElementParcelable ele = listItems.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            vh.mediaSelectIcon.setVisibility(View.VISIBLE);
            vh.mediaSelectIcon.setImageResource(ele.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
            // longSize is the raw byte count; the formatting into display text is done by
            // UnitConversionUtil.
            vh.mediaSizeTV.setText(UnitConversionUtil.autoConversion2(ele.longSize));
            vh.mediaSmallIcon.setVisibility(View.VISIBLE);
            vh.mediaSmallIcon.setImageDrawable(ele.icon);
            vh.mediaSelectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemCheckedListener != null) {
                        onItemCheckedListener.onItemChecked(position);
                    }
                }
            });
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });

            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            // For example, a display 1080 pixels wide gives a 270 by 270 pixel thumbnail; these
            // params assume the icon sits inside a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 4, width / 4);
            vh.mediaSmallIcon.setLayoutParams(params);

            // desc holds the file path, and the suffix check is case-sensitive, so "clip.MP4" goes
            // down the plain image branch.
            if (ele.desc.endsWith(".mp4")) {

                // For example, "/x/clip.mp4" becomes "/x/clip.jpg"; when that file is missing, the
                // cover is loaded from the video itself.
                String coverImagePath = ele.desc.replace(".mp4", ".jpg");
                File file = new File(coverImagePath);
                if (!file.exists()) {
                    GlideImageLoader.loadCover(vh.mediaSmallIcon, ele.desc, mContext);
                } else {
                    GlideImageLoader.loadLocalImage2(mContext,coverImagePath, vh.mediaSmallIcon);
                }
            } else {
                GlideImageLoader.loadLocalImage2(mContext,ele.desc, vh.mediaSmallIcon);
            }
        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
