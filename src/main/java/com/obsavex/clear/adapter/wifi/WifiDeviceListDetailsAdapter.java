/*
 * Binds rows of a device scan list that all use one layout. Each row shows a title, an optional
 * right-hand description and a status icon driven by the item's scan state. A scanning row shows a
 * spinning loading icon, and a completed row shows a check icon or the loading icon depending on
 * isCheck.
 */
package com.obsavex.clear.adapter.wifi;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.DeviceListItem;

import java.util.List;

public class WifiDeviceListDetailsAdapter extends BaseQuickAdapter<DeviceListItem, BaseViewHolder> {
    public WifiDeviceListDetailsAdapter(List<DeviceListItem> data) {
        super(R.layout.wifi_device_list_detail_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListItem item) {
        helper.setText(R.id.anti_virus_title,item.title);
        // A null or empty desc is shown as an empty string.
        helper.setText(R.id.anti_virus_right_desc, TextUtils.isEmpty(item.desc)?"":item.desc);
        ImageView iv = helper.getView(R.id.anti_virus_right_img);
        // Any animation left on this recycled view from an earlier bind is stopped first, so only
        // rows still in SCANING keep spinning.
        iv.clearAnimation();
        if (item.state == DeviceListItem.State.SCAN_COMPLETE){
            // A completed row shows icon_select when checked and the loading drawable otherwise.
            iv.setImageResource(item.isCheck?R.drawable.icon_select:R.drawable.device_list_loading_icon);
        }else if (item.state == DeviceListItem.State.SCANING){
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.device_list_loading_icon);
            // The rotation is loaded again on each bind and given a linear interpolator, so it
            // turns at a constant speed with no easing.
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anti_item_rotate_animation);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            iv.startAnimation(animation);
        }else if (item.state == DeviceListItem.State.WAITING){
        }
    }
}
