/*
 * Binds a list of ImageItem entries into RecyclerView rows that all use one layout. Each row shows
 * the item's title, its desc text and a formatted size, and a tap on the row is passed to a
 * listener along with the row's position. The ViewHolder looks up its views once when it is
 * created, and onBindViewHolder fills them again on every bind. The listener can be set at any
 * time, and taps made while it is null are ignored.
 */
package com.obsavex.clear.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.R;
import com.obsavex.clear.util.UnitConversionUtil;

import java.util.List;

/**
 * 图片浏览适配器
 */
public class ImageViewAdapter extends RecyclerView.Adapter<ImageViewAdapter.ViewHolder> {

    private List<ImageItem> imageItems;
    /**
     * Set from the parent in every onCreateViewHolder call, so it stays null until the first row
     * has been created.
     */
    private Context mContext;
    private ImageViewAdapter.OnItemClickListener onItemClickListener;

    public ImageViewAdapter(List<ImageItem> imageItems) {
        this.imageItems = imageItems;
    }
    @NonNull
    @Override
    public ImageViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item_activity,parent,false);
        return new ImageViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewAdapter.ViewHolder holder, final int position) {
        ImageItem imageItem = imageItems.get(position);
        holder.imageItemTitle.setText(imageItem.title);
        holder.imageItemTime.setText(imageItem.desc);
        // A size of zero shows empty text instead of a formatted zero. Clearing the text in that
        // case also removes any size left behind by the item this holder showed before.
        if(imageItem.size != 0){
            holder.imageItemSizeTV.setText(UnitConversionUtil.autoConversion2(imageItem.size));
        }else{
            holder.imageItemSizeTV.setText("");
        }
        // The trailing icon is shown with the same drawable for every item, whatever the item's
        // state.
        holder.imageItemSelectIcon.setVisibility(View.VISIBLE);
        holder.imageItemSelectIcon.setImageResource(R.drawable.icon_more);
        // A new listener is attached on every bind and replaces the one from the holder's previous
        // item. It reports the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the row's views so that binding does not search the view tree each time. imageItemIcon
     * is looked up here but onBindViewHolder never sets it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageItemIcon;
        public ImageView imageItemSelectIcon;
        public TextView imageItemSizeTV;
        public TextView imageItemTime;
        public TextView imageItemTitle;
        public ViewHolder(View view) {
            super(view);
            imageItemIcon = view.findViewById(R.id.media_item_small_icon);
            imageItemSelectIcon = view.findViewById(R.id.media_item_select);
            imageItemSizeTV = view.findViewById(R.id.media_item_size);
            imageItemTime = view.findViewById(R.id.media_item_time);
            imageItemTitle = view.findViewById(R.id.media_item_title);
        }
    }

    /**
     * The adapter only ever calls onItemClick; onItemChecked is declared but nothing here invokes
     * it.
     */
    public interface OnItemClickListener {
        public  void onItemClick(int position);
        public void onItemChecked(int position);
    }

}
