/*
 * Lists app-related entries with an icon, a title and a selection mark drawn as a background. Taps
 * on the right-hand area are forwarded as child clicks.
 */
package com.obsavex.clear.adapter.newadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.util.UnitConversionUtil;

import java.util.List;

public class InstallAppClearAdapter extends BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder> {
    public InstallAppClearAdapter(List<LayoutElementParcelable> data) {
        super(R.layout.layout_item_title, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LayoutElementParcelable item) {
        holder.setImageDrawable(R.id.layout_item_icon, item.icon);
        holder.setText(R.id.layout_item_title_name, item.title);
        holder.setBackgroundRes(R.id.layout_item_clear, item.isChecked?R.drawable.icon_select:R.drawable.icon_unselect);
        // The size text is written only when longSize is non-zero; for zero this bind leaves the
        // right-hand text unset.
        if (item.longSize != 0){
            holder.setText(R.id.layout_item_right_desc, UnitConversionUtil.autoConversion2(item.longSize));
        }
        holder.addOnClickListener(R.id.layout_item_right_ll);
    }
}
