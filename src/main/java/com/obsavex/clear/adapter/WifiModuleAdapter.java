/*
 * Binds grid tiles from LayoutElementParcelable items: a title resource, an optional icon, a
 * description rendered as HTML, and an isChecked flag. That flag sizes the icons and decides how
 * an empty description is hidden. A Lottie view sits in the tile beside the plain icon, but every
 * title branch hides the Lottie view and shows the ImageView.
 */
package com.obsavex.clear.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.basic.core.util.DimenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.LayoutElementParcelable;

public class WifiModuleAdapter extends BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder> {
    public WifiModuleAdapter() {
        super(R.layout.wifi_moduler_grid_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, LayoutElementParcelable item) {
        ImageView iconIV = holder.getView(R.id.wifi_module_icon);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) holder.getView(R.id.wifi_module_icon2);
        // Both casts assume the two icon views sit in a LinearLayout.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) lottieAnimationView.getLayoutParams();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iconIV.getLayoutParams();
        // Checked tiles also make the Lottie view 40dp square. Unchecked tiles leave its size as
        // it was, which may be a value kept from a recycled checked tile.
        if (item.isChecked) {
            params.height = DimenUtils.dp2px(mContext, 40);
            linearLayoutParams.height = DimenUtils.dp2px(mContext, 40);
            linearLayoutParams.width = DimenUtils.dp2px(mContext, 40);
        } else {
            params.height = DimenUtils.dp2px(mContext, 40);
        }
        iconIV.setLayoutParams(params);
        lottieAnimationView.setLayoutParams(linearLayoutParams);
        // The default icon is reset on every bind and replaced only when rightIcon is non-zero, so
        // 0 means no custom icon.
        holder.setImageResource(R.id.wifi_module_icon, R.drawable.wifi_rssi_icon);
        if (item.rightIcon != 0) {
            holder.setImageResource(R.id.wifi_module_icon, item.rightIcon);
        }
        // titleId is an int, so setText resolves it as a string resource.
        holder.setText(R.id.wifi_module_title, item.titleId);
        // All three branches set the same visibility, so the ImageView is always shown and the
        // Lottie view always gone.
        if (item.titleId == R.string.wifi_device_list) {
            lottieAnimationView.setVisibility(View.GONE);
            iconIV.setVisibility(View.VISIBLE);
        } else if (item.titleId == R.string.wifi_speed) {
            lottieAnimationView.setVisibility(View.GONE);
            iconIV.setVisibility(View.VISIBLE);
        } else {
            lottieAnimationView.setVisibility(View.GONE);
            iconIV.setVisibility(View.VISIBLE);
        }
        TextView titleDescTV = (TextView) holder.getView(R.id.wifi_module_title_desc);
        // An empty description uses GONE on checked tiles, which frees its space, but INVISIBLE on
        // unchecked tiles, which keeps the space it would take.
        if (item.isChecked) {
            if (TextUtils.isEmpty(item.desc)) {
                titleDescTV.setVisibility(View.GONE);
            } else {
                titleDescTV.setVisibility(View.VISIBLE);
                // Html.fromHtml turns markup in desc into styled text before it is shown.
                titleDescTV.setText(Html.fromHtml(item.desc));
            }
        } else {
            if (TextUtils.isEmpty(item.desc)) {
                titleDescTV.setVisibility(View.INVISIBLE);
            } else {
                titleDescTV.setVisibility(View.VISIBLE);
                titleDescTV.setText(Html.fromHtml(item.desc));
            }
        }
    }
}
