/*
 * Shows label and value pairs: each LayoutElementParcelable gives a string resource id for the
 * label and a desc string for the value. The constructor passes no data, so items are supplied
 * later through the base adapter.
 */
package com.obsavex.clear.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.LayoutElementParcelable;

public class WifiInfoAdapter  extends BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder> {
    public WifiInfoAdapter() {
        super(R.layout.wifi_info_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, LayoutElementParcelable item) {
        // titleId must name a string resource, otherwise getString throws
        // Resources.NotFoundException.
        holder.setText(R.id.wifi_info_name_tv, mContext.getString(item.titleId));
        holder.setText(R.id.wifi_info_value_tv, item.desc);
    }
}
