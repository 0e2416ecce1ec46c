/*
 * Binds a home grid cell (item type 100) from a LayoutElementParcelable, reusing the grid layout
 * of the FileBean grid provider.
 */
package com.obsavex.clear.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;

public class NewHomeModular1Provider extends BaseItemProvider<LayoutElementParcelable, BaseViewHolder> {
    @Override
    public int layout() {
        return R.layout.new_home_modular_grid_item;
    }

    @Override
    public void convert(BaseViewHolder helper, LayoutElementParcelable data, int position) {
        helper.setText(R.id.document_class_title, data.title);
        helper.setImageResource(R.id.document_class_icon, data.iconId);
        // Here the badge follows isChecked alone; the description view in the shared layout is
        // never set by this provider.
        helper.setVisible(R.id.home_iten_new_iv, data.isChecked);
    }

    @Override
    public int viewType() {
        return 100;
    }
}
