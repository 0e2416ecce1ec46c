/*
 * Lists installed apps with icon, name, two sizes and a selection mark. Both size and occupy are
 * formatted with autoConversion2, and the mark is drawn as the view's background rather than its
 * image. Taps on the selection area go to the adapter's child-click listener; this adapter only
 * reflects isSelect.
 */
package com.obsavex.clear.adapter.newadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.AppInfoBean;
import com.obsavex.clear.util.UnitConversionUtil;

import java.util.List;

public class InstallAppAdapter extends BaseQuickAdapter<AppInfoBean, BaseViewHolder> {
    public InstallAppAdapter(List<AppInfoBean> data) {
        super(R.layout.load_install_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppInfoBean  item) {
        holder.setImageDrawable(R.id.load_install_item_icon, item.icon);
        holder.setText(R.id.load_install_item_describe, UnitConversionUtil.autoConversion2(item.size));
        holder.setText(R.id.load_install_item_data, UnitConversionUtil.autoConversion2(item.occupy));
        holder.setText(R.id.load_install_item_title, item.name);
        holder.setBackgroundRes(R.id.load_install_item_select, item.isSelect?R.drawable.icon_select:R.drawable.icon_unselect);
        holder.addOnClickListener(R.id.load_install_item_select_ll);
    }
}
