/*
 * Binds each MainItem to a main_item row, showing its iconname as the title and its iconimg as the
 * image, and reports taps on the main_item_clear child through the adapter's child-click callback.
 */
package com.obsavex.clear.ui.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.MainItem;

public class MainItemAdapter extends BaseQuickAdapter<MainItem, BaseViewHolder> {
    public MainItemAdapter( ) {
        super(R.layout.main_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainItem item) {
        holder.setText(R.id.main_item_title, item.iconname)
                .setImageResource(R.id.main_item_img, item.iconimg)
                .addOnClickListener(R.id.main_item_clear);
    }
}
