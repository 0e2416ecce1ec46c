package com.obsavex.clear.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.DeviceListItem;

/**
 * WiFi连接步骤列表：等待中无图标，进行中转圈，完成打勾
 */
public class WifiScanningAdapter extends BaseQuickAdapter<DeviceListItem, BaseViewHolder> {

    public WifiScanningAdapter() {
        super(R.layout.wifi_device_list_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListItem item) {
        helper.setText(R.id.anti_virus_title, item.titleId != 0 ? mContext.getString(item.titleId) : item.title);
        helper.setText(R.id.anti_virus_right_desc, item.desc == null ? "" : item.desc);
        ImageView iv = helper.getView(R.id.anti_virus_right_img);
        iv.clearAnimation();
        if (item.state == DeviceListItem.State.SCAN_COMPLETE) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.icon_select);
        } else if (item.state == DeviceListItem.State.SCANING) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.device_list_loading_icon);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anti_item_rotate_animation);
            animation.setInterpolator(new LinearInterpolator());
            iv.startAnimation(animation);
        } else {
            iv.setVisibility(View.INVISIBLE);
        }
    }
}
