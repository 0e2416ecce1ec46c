/*
 * Fills a list with cooling-detail cells that show only each element's icon.
 */
package com.obsavex.clear.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;

import java.util.List;

public class CoolingAdapter extends BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder> {

    public CoolingAdapter(List<LayoutElementParcelable> list) {
        super(R.layout.cooling_details_item_icon, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, LayoutElementParcelable ele) {
        // The icon is an already-built Drawable, so no image loading or decoding happens here.
        holder.setImageDrawable(R.id.cooling_item_icon_iv, ele.icon);
    }
}
