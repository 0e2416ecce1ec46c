/*
 * Binds a home list row (item type 200) from a LayoutElementParcelable with a title, a description
 * and an icon, using the same list layout as the FileBean list provider.
 */
package com.obsavex.clear.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;

public class NewHomeModular2Provider extends BaseItemProvider<LayoutElementParcelable, BaseViewHolder> {


        @Override
        public int layout() {
            return R.layout.new_home_modular_list_item;
        }

        @Override
        public void convert(BaseViewHolder helper, LayoutElementParcelable data, int position) {

            helper.setText(R.id.layout_file_item_title, data.title);
            helper.setText(R.id.layout_file_item_desc1, data.desc);
            ImageView layout_file_item_icon = helper.getView(R.id.layout_file_item_icon);
            // Only the icon's visibility is set on bind. The selection area in this shared layout
            // is not changed here.
            layout_file_item_icon.setImageResource(data.iconId);
            layout_file_item_icon.setVisibility(View.VISIBLE);
        }

        @Override
        public int viewType() {
            return 200;
        }

}
