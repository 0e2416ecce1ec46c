/*
 * Holds direct references to the views of one media row or cell, so a RecyclerView adapter can
 * bind data without looking views up again. The constructor resolves each child by id once. A
 * field is null when the inflated layout lacks that id, so the layout used must contain all six
 * ids.
 */
package com.obsavex.clear.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView mediaSmallIcon;
    public ImageView mediaSelectIcon;
    public TextView mediaSizeTV;
    public TextView mediaTime;
    public TextView mediaTitle;
    public LinearLayout ll;

    public ItemViewHolder(View itemView) {
        super(itemView);
        mediaSmallIcon = (ImageView)itemView.findViewById(R.id.media_item_small_icon);
        mediaSelectIcon = (ImageView)itemView.findViewById(R.id.media_item_select);
        mediaSizeTV = (TextView)itemView.findViewById(R.id.media_item_size);
        mediaTime = (TextView)itemView.findViewById(R.id.media_item_time);
        mediaTitle = (TextView)itemView.findViewById(R.id.media_item_title);
        ll = (LinearLayout)itemView.findViewById(R.id.item_select_ll);
    }
}
