/*
 * Binds a home grid cell (item type 400) with a title and an icon. It shows either a badge image
 * or a description text, chosen by isShow.
 */
package com.obsavex.clear.adapter.provider;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obsavex.clear.R;
import com.obsavex.clear.mvp.model.bean.FileBean;

public class HomeModular1Provider extends BaseItemProvider<FileBean, BaseViewHolder> {
    @Override
    public int layout() {
        return R.layout.new_home_modular_grid_item;
    }

    @Override
    public void convert(BaseViewHolder helper, FileBean data, int position) {
        helper.setText(R.id.document_class_title, data.title);
        helper.setImageResource(R.id.document_class_icon, data.icon);
        // When isShow is true, the badge appears and the description is hidden, so the two are
        // never visible together.
        if (data.isShow) {
            helper.setVisible(R.id.home_iten_new_iv, true);
            helper.setVisible(R.id.home_item_desc, false);
        } else {
            helper.setVisible(R.id.home_item_desc, true);
            helper.setVisible(R.id.home_iten_new_iv, false);
            helper.setText(R.id.home_item_desc, data.desc);
            // This replaces the visibility set two lines above: a null or empty desc hides the
            // text again, leaving the cell with neither badge nor description.
            helper.setVisible(R.id.home_item_desc, !TextUtils.isEmpty(data.desc));
        }
    }

    @Override
    public int viewType() {
        return 400;
    }
}
