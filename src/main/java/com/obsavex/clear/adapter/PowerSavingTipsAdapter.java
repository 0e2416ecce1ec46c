/*
 * Binds each tip entry to a title row showing its icon, its title, a right-side description in the
 * primary colour and the icon_into drawable. Each bind also logs the title and desc.
 */
package com.obsavex.clear.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.basic.core.util.LogcatUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;

import java.util.List;

public class PowerSavingTipsAdapter extends BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder> {

    public PowerSavingTipsAdapter(List<LayoutElementParcelable> list) {
        super(R.layout.layout_item_title, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LayoutElementParcelable item) {
        helper.setImageDrawable(R.id.layout_item_icon, item.icon);
        helper.setText(R.id.layout_item_title_name, item.title);
        // The view is fetched directly so its text colour can be set together with its text.
        TextView rightDesc = helper.getView(R.id.layout_item_right_desc);
        rightDesc.setText(item.rightDesc);
        rightDesc.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        helper.setImageResource(R.id.layout_item_clear, R.drawable.icon_into);
        LogcatUtil.d(item.title+" "+item.desc);

    }
}
