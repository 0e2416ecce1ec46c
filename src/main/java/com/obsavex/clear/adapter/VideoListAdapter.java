/*
 * Binds VideoItem rows into video_category_item: title, source, duration, thumbnail and like
 * count. An optional map keyed by video id decides the collect state: a video found there shows
 * the collected icon and a count raised by one. Share, like and image taps are registered with
 * addOnClickListener, so the caller's child-click listener handles them.
 */
package com.obsavex.clear.adapter;

import com.basic.core.util.LogcatUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.app.App;
import com.obsavex.clear.entity.http.VideoItem;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoListAdapter extends BaseQuickAdapter<VideoItem, BaseViewHolder> {
    /**
     * Thumbnail width in pixels; the image is requested at width by width/2, for example 1080
     * gives 1080 by 540.
     */
    private int width;
    /**
     * Keys are video ids. Only the presence of a key is checked; the values are never read here.
     */
    private HashMap<Integer, VideoItem> videoItemHashMap;

    public VideoListAdapter(ArrayList<VideoItem> data, int width) {
        super(R.layout.video_category_item, data);
        this.width = width;
        LogcatUtil.d("屏幕宽度" + width);
    }

    public VideoListAdapter(ArrayList<VideoItem> data, int width, HashMap<Integer, VideoItem> videoItemHashMap) {
        super(R.layout.video_category_item, data);
        this.width = width;
        LogcatUtil.d("屏幕宽度" + width);
        this.videoItemHashMap = videoItemHashMap;
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoItem videoItem) {
        holder.setText(R.id.video_category_item_title, videoItem.title);
        holder.setText(R.id.video_category_item_source_name, videoItem.source_name);
        holder.setText(R.id.video_category_item_duration, videoItem.duration);
        holder.addOnClickListener(R.id.video_category_item_share);
        holder.addOnClickListener(R.id.video_category_item_like_ll);
        holder.addOnClickListener(R.id.video_category_item_image);
        App.getInstance().getImageLoader().loadImage2(mContext, holder.itemView.findViewById(R.id.video_category_item_image), videoItem.image, width, width / 2);
        int likeNum = videoItem.likenum;
        // the two-argument constructor leaves the map unset
        if (videoItemHashMap != null && videoItemHashMap.containsKey(videoItem.id)) {
            holder.setImageResource(R.id.video_category_item_collect, R.drawable.icon_collect);
            // Only the shown count changes, for example likenum 12 displays as 13; the item's
            // likenum field is left as it is.
            likeNum += 1;
        } else {
            holder.setImageResource(R.id.video_category_item_collect, R.drawable.icon_uncollect);
        }
        // Concatenating with "" turns the count into a CharSequence, so the text overload of
        // setText is the one called.
        holder.setText(R.id.video_category_item_like_num, likeNum + "");
    }
}
