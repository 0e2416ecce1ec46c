/*
 * Lists app functions with icon, title and description. The jump button is exposed as a child
 * click, so the host decides what opening a function does.
 */
package com.obsavex.clear.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;

import java.util.List;

public class FunctionListAdapter extends BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder> {

    public FunctionListAdapter(List<LayoutElementParcelable> list) {
        super(R.layout.function_list_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LayoutElementParcelable item) {
        helper.setImageResource(R.id.function_list_item_icon, item.iconId);
        helper.setText(R.id.function_list_item_title, item.title);
        helper.setText(R.id.function_list_item_desc, item.desc);
        // The description color is resolved from function_list_select on every bind rather than
        // taken from the layout.
        helper.setTextColor(R.id.function_list_item_desc, ContextCompat.getColor(mContext, R.color.function_list_select));
        // Only the jump control is forwarded. The host must register a child-click listener on the
        // adapter to react to it.
        helper.addOnClickListener(R.id.function_list_item_jump);
    }
}
