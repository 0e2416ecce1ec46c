/*
 * Binds Wi-Fi network entries to rows with a signal icon and a connect-state button. It uses the
 * entity package's LayoutElementParcelable, not the one in this package. The level string is
 * parsed and sorted into four strength icons, each in an open or locked version chosen by the
 * cipher type that WifiTools reports. isChecked marks the connected network and switches the
 * button's text, colour and background.
 */
package com.obsavex.clear.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.util.WifiCapability;
import com.obsavex.clear.util.WifiTools;

public class MainWifiAdapter extends BaseQuickAdapter<com.obsavex.clear.entity.LayoutElementParcelable, BaseViewHolder> {


    public MainWifiAdapter() {
        super(R.layout.item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, com.obsavex.clear.entity.LayoutElementParcelable item) {
        helper.setText(R.id.item_title_tv,item.title);

        // parseInt throws NumberFormatException when level is null or not a decimal integer. The
        // buckets are above 45 for full, 31–45 for two, 21–30 for one and 20 or below for zero, so
        // 45 shows two bars and 46 shows full.
        int levelId = Integer.parseInt(item.level);
        if (levelId > 45) {
            // Only WIFI_CIPHER_NO_PASS gets the unlocked icon; every other cipher type gets the
            // lock version.
            if (WifiTools.Companion.getInstance().getCipherType(item.capabilities) == WifiCapability.WIFI_CIPHER_NO_PASS) {
                helper.setImageResource(R.id.item_left_icon_iv, R.drawable.wifi_level_full_icon);
            } else {
                helper.setImageResource(R.id.item_left_icon_iv,R.drawable.wifi_level_full_lock_icon);
            }
        } else if ((levelId > 30)) {
            if (WifiTools.Companion.getInstance().getCipherType(item.capabilities) == WifiCapability.WIFI_CIPHER_NO_PASS) {
                helper.setImageResource(R.id.item_left_icon_iv, R.drawable.wifi_leve_two_icon);
            } else {
                helper.setImageResource(R.id.item_left_icon_iv,R.drawable.wifi_level_two_loock_icon);
            }
        } else if ((levelId > 20)) {
            if (WifiTools.Companion.getInstance().getCipherType(item.capabilities) == WifiCapability.WIFI_CIPHER_NO_PASS) {
                helper.setImageResource(R.id.item_left_icon_iv, R.drawable.wifi_level_one_icon);
            } else {
                helper.setImageResource(R.id.item_left_icon_iv,R.drawable.wifi_level_one_lock_icon);
            }
        } else {
            if (WifiTools.Companion.getInstance().getCipherType(item.capabilities) == WifiCapability.WIFI_CIPHER_NO_PASS) {
                helper.setImageResource(R.id.item_left_icon_iv, R.drawable.wifi_level_zero);
            } else {
                helper.setImageResource(R.id.item_left_icon_iv,R.drawable.wifi_level_zero_lock_icon);
            }
        }

        TextView btn = helper.getView(R.id.item_right_btn);
        // Both branches set the text, colour and background, so a recycled row never keeps the
        // previous network's style.
        if (item.isChecked) {
            btn.setText(R.string.wifi_is_connect);
            btn.setTextColor(ContextCompat.getColor(mContext,R.color.color_white));
            btn.setBackgroundResource(R.drawable.btn_background);
        } else {
            btn.setText(R.string.wifi_is_unconnect);
            btn.setTextColor(ContextCompat.getColor(mContext,R.color.text_black_color_33));
            btn.setBackgroundResource(R.drawable.btn_disabled_background);
        }
    }
}
