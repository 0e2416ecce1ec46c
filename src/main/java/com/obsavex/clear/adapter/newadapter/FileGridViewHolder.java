/*
 * Caches the same media-cell child views as the plain RecyclerView holder, but as a
 * BaseViewHolder, so FileGridAdapter can use it as its holder type and register child clicks. Each
 * lookup runs once in the constructor and leaves its field null if the layout lacks the id.
 */
package com.obsavex.clear.adapter.newadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;

public class FileGridViewHolder extends BaseViewHolder {

    public ImageView mediaSmallIcon;
    public ImageView mediaSelectIcon;
    public TextView mediaSizeTV;
    public TextView mediaTime;
    public TextView mediaTitle;
    public LinearLayout ll;

    public FileGridViewHolder(View itemView) {
        super(itemView);
        mediaSmallIcon = (ImageView)itemView.findViewById(R.id.media_item_small_icon);
        mediaSelectIcon = (ImageView)itemView.findViewById(R.id.media_item_select);
        mediaSizeTV = (TextView)itemView.findViewById(R.id.media_item_size);
        mediaTime = (TextView)itemView.findViewById(R.id.media_item_time);
        mediaTitle = (TextView)itemView.findViewById(R.id.media_item_title);
        ll = (LinearLayout)itemView.findViewById(R.id.item_select_ll);
    }
}
