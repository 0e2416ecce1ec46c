/*
 * Lists entries, each with a title, a description and an action button. For an unchecked entry,
 * the button shows rightDesc and its clicks go through the library's child-click callback. A
 * checked entry gets the disabled background and the auth_stats_2 text.
 */
package com.obsavex.clear.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;

import java.util.List;

public class PrivilegeAdapter extends BaseQuickAdapter<LayoutElementParcelable, BaseViewHolder> {

    public PrivilegeAdapter(List<LayoutElementParcelable> list) {
        super(R.layout.privilege_list_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LayoutElementParcelable item) {
        helper.setText(R.id.privilege_list_item_jump, item.rightDesc);
        // In the checked branch the text set just above is replaced, and the child click is never
        // registered, so taps on that button are not reported.
        if (item.isChecked) {
            helper.setBackgroundRes(R.id.privilege_list_item_jump, R.drawable.btn_disabled_background);
            helper.setText(R.id.privilege_list_item_jump, R.string.auth_stats_2);
        } else {
            helper.addOnClickListener(R.id.privilege_list_item_jump);
        }
        helper.setText(R.id.privilege_title, item.title);
        helper.setText(R.id.privilege_desc, item.desc);
    }
}
