/*
 * Binds a home list row (item type 500) from a FileBean with a title, a description and an icon.
 * It uses the list-item layout that also contains a selection area.
 */
package com.obsavex.clear.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obsavex.clear.R;
import com.obsavex.clear.mvp.model.bean.FileBean;

public class HomeModular2Provider extends BaseItemProvider<FileBean, BaseViewHolder> {


        @Override
        public int layout() {
            return R.layout.new_home_modular_list_item;
        }

        @Override
        public void convert(BaseViewHolder helper, FileBean data, int position) {

            helper.setText(R.id.layout_file_item_title, data.title);
            helper.setText(R.id.layout_file_item_desc1, data.desc);
            ImageView layout_file_item_icon = helper.getView(R.id.layout_file_item_icon);
            layout_file_item_icon.setImageResource(data.icon);
            // Both visibilities are set on every bind because rows are recycled. The icon is
            // forced visible, and the selection area is set to GONE so it takes no space and this
            // row never shows a selection control.
            layout_file_item_icon.setVisibility(View.VISIBLE);
            helper.getView(R.id.layout_file_item_select_ll).setVisibility(View.GONE);

        }

        @Override
        public int viewType() {
            return 500;
        }

}
