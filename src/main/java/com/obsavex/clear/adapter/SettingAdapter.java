/*
 * Binds SettingBean rows into the fragment_setting_item_new layout through BaseQuickAdapter's
 * convert callback. The icon comes from a local drawable id when the bean's icon string is empty,
 * otherwise ImageLoader loads it. Either way the icon view is forced to 24dp square. The title and
 * description collapse when their text is empty, while the version text is always shown.
 */
package com.obsavex.clear.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.core.imageloader.ImageLoader;
import com.basic.core.util.DimenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.SettingBean;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {

    public SettingAdapter(List<SettingBean> data) {
        super(R.layout.fragment_setting_item_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {
        ImageView imageView = helper.getView(R.id.setting_item_icon);
        // TextUtils.isEmpty treats null and "" alike, so a bean with no icon string must carry a
        // valid iconId.
        if (TextUtils.isEmpty(item.icon)) {
            helper.setImageResource(R.id.setting_item_icon, item.iconId);
        } else {
            ImageLoader.getInstance().loadImageByDefault(mContext, item.icon, (ImageView) helper.getView(R.id.setting_item_icon));
        }
        // The cast assumes the icon sits in a LinearLayout; any other parent in the layout would
        // throw ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // dp2px converts 24dp to pixels for the screen density, so the icon keeps the same
        // physical size on every device.
        linearParams.width = DimenUtils.dp2px(mContext, 24);
        linearParams.height = DimenUtils.dp2px(mContext, 24);
        imageView.setLayoutParams(linearParams);
        helper.setText(R.id.setting_item_version, item.version);
        helper.setVisible(R.id.setting_item_version, true);
        TextView setting_item_title = (TextView) helper.getView(R.id.setting_item_title);
        // Both branches set visibility, so a recycled row that hid the title for one item shows it
        // again for the next.
        if (TextUtils.isEmpty(item.title)) {
            setting_item_title.setVisibility(View.GONE);
        } else {
            setting_item_title.setVisibility(View.VISIBLE);
            setting_item_title.setText(item.title);
        }
        TextView setting_item_desc = (TextView) helper.getView(R.id.setting_item_desc);
        if (TextUtils.isEmpty(item.describe)) {
            setting_item_desc.setVisibility(View.GONE);
        } else {
            setting_item_desc.setVisibility(View.VISIBLE);
            setting_item_desc.setText(item.describe);
        }

    }
}
