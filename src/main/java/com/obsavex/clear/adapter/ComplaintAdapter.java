/*
 * Lists complaint reasons. Each row shows a title from a string resource id and a selected or
 * unselected marker.
 */
package com.obsavex.clear.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;

public class ComplaintAdapter extends BaseQuickAdapter<com.obsavex.clear.entity.LayoutElementParcelable, BaseViewHolder> {
    public ComplaintAdapter() {
        super(R.layout.complaint_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, com.obsavex.clear.entity.LayoutElementParcelable item) {
        // titleId must be a valid string resource id, otherwise getString throws
        // Resources.NotFoundException.
        helper.setText(R.id.complaint_item_title, mContext.getString(item.titleId));
        // The marker reflects isChecked at bind time, so a change in selection shows only after
        // the row is rebound.
        helper.setImageResource(R.id.complaint_item_select, item.isChecked ? R.drawable.complaint_select : R.drawable.complaint_unselect);
    }
}
