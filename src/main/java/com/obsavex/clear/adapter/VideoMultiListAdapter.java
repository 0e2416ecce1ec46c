/*
 * Mixes video rows and two kinds of native express ad rows in one list. Type 0 is a VideoTabItem
 * drawn like a VideoListAdapter row. Type 1 wraps a TTNativeExpressAd and type 2 a
 * NativeExpressADView, and both go into the container FrameLayout of video_category_ad_item. For
 * video rows, the shared map of ids decides the collect icon and adds one to the shown like count.
 * The adapter's context must be an Activity, because binding a type 1 row casts it for the dislike
 * callback.
 */
package com.obsavex.clear.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obsavex.clear.R;
import com.obsavex.clear.app.App;
import com.obsavex.clear.entity.VideoTabItem;
import com.obsavex.clear.entity.VideoTabQQAdItem;
import com.obsavex.clear.entity.VideoTabUnionAdItem;
import com.obsavex.clear.entity.http.VideoItem;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoMultiListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These must match getItemType of the entities. Types 1 and 2 share one layout and differ only
     * in the ad object they carry.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    private int width;
    /**
     * Must not be null: the type 0 bind calls containsKey with no null check, so a null map throws
     * on the first video row.
     */
    private HashMap<Integer, VideoItem> videoItemHashMap;

    public VideoMultiListAdapter(ArrayList<MultiItemEntity> data, int width, HashMap<Integer, VideoItem> videoItemHashMap) {
        super(data);
        this.width = width;
        addItemType(TYPE_LEVEL_0, R.layout.video_category_item);
        addItemType(TYPE_LEVEL_1, R.layout.video_category_ad_item);
        addItemType(TYPE_LEVEL_2, R.layout.video_category_ad_item);
        this.videoItemHashMap = videoItemHashMap;
    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                VideoTabItem videoTabItem = (VideoTabItem) multiItemEntity;
                VideoItem videoItem = videoTabItem.videoItem;
                holder.setText(R.id.video_category_item_title, videoItem.title);
                holder.setText(R.id.video_category_item_source_name, videoItem.source_name);
                holder.setText(R.id.video_category_item_duration, videoItem.duration);
                holder.addOnClickListener(R.id.video_category_item_share);
                holder.addOnClickListener(R.id.video_category_item_like_ll);
                holder.addOnClickListener(R.id.video_category_item_image);
                // Thumbnail is requested at width by width/2 pixels, for example 720 gives 720 by
                // 360.
                App.getInstance().getImageLoader().loadImage2(mContext, holder.itemView.findViewById(R.id.video_category_item_image), videoItem.image, width, width / 2);
                int likeNum = videoItem.likenum;
                if (videoItemHashMap.containsKey(videoItem.id)) {
                    holder.setImageResource(R.id.video_category_item_collect, R.drawable.icon_collect);
                    // For example, likenum 5 with the id present in the map displays 6.
                    likeNum += 1;
                } else {
                    holder.setImageResource(R.id.video_category_item_collect, R.drawable.icon_uncollect);
                }
                holder.setText(R.id.video_category_item_like_num, likeNum + "");
                break;
            case TYPE_LEVEL_1:
                VideoTabUnionAdItem videoTabUnionAdItem = (VideoTabUnionAdItem) multiItemEntity;
                FrameLayout container = holder.getView(R.id.container);
                TTNativeExpressAd mad = videoTabUnionAdItem.mad;
                View expressAdView = mad.getExpressAdView();
                // bindData runs even when expressAdView is null, so the dislike callback is still
                // registered.
                bindData(mad);
                // Android throws IllegalStateException when adding a view that already has a
                // parent, so the ad view is attached only when it is free. Otherwise the container
                // keeps whatever it already holds.
                if (expressAdView != null && expressAdView.getParent() == null) {
                    // Clears the ad view left by whichever item this recycled holder showed
                    // before.
                    container.removeAllViews();
                    container.addView(expressAdView);
                }
                break;
            case TYPE_LEVEL_2:
                VideoTabQQAdItem videoTabQQAdItem = (VideoTabQQAdItem) multiItemEntity;
                FrameLayout fl = holder.getView(R.id.container);
                NativeExpressADView nativeExpressADView = videoTabQQAdItem.nativeExpressADView;
                // Same rule as the type 1 row: the pre-built ad view is moved into this container
                // only when it has no parent.
                if (nativeExpressADView != null && nativeExpressADView.getParent() == null) {
                    fl.removeAllViews();
                    fl.addView(nativeExpressADView);
                }
                break;
        }
    }

    /**
     * Runs on every bind of a type 1 row, so the dislike callback is registered again each time
     * the row is recycled.
     */
    private void bindData(TTNativeExpressAd mad) {
        bindDislike(mad, true);
        mad.getInteractionType();
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // Casting mContext to Activity throws ClassCastException if the adapter was attached with
        // a non-Activity context.
        ad.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }

        });
    }


}
