/*
 * Shows short videos as an expandable grouped list. ShortVideoType headers use type 0 and
 * ShortVideoItem grid cells use type 1, and the constructor maps each type to its own layout. A
 * header shows its title, size, checked state and an open or closed arrow, and tapping it calls
 * the base adapter's expand or collapse to show or hide its children. Taps on the header's select
 * area go through addOnClickListener to the caller's child-click listener. Cells show their size
 * and a cover that GlideImageLoader loads from the element's desc.
 */
package com.obsavex.clear.adapter;

import android.view.View;
import android.widget.ImageView;

import com.basic.core.util.LogcatUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obsavex.clear.GlideImageLoader;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.ShortVideoItem;
import com.obsavex.clear.entity.ShortVideoType;
import com.obsavex.clear.util.UnitConversionUtil;

import java.util.ArrayList;

public class ShortVideoExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These must match what each MultiItemEntity returns from getItemType, because the base class
     * picks the layout by that value.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ShortVideoExpandableAdapter(ArrayList<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_file_item_title);
        addItemType(TYPE_LEVEL_1, R.layout.layout_grid_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // The casts rely on the view type: type 0 entities must be ShortVideoType and type 1
        // entities ShortVideoItem, otherwise a ClassCastException is thrown.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ShortVideoType junkDetailsItem = (ShortVideoType) item;
                holder.setText(R.id.layout_file_item_title_name, junkDetailsItem.title);
                holder.setImageResource(R.id.layout_file_item_select, junkDetailsItem.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
                holder.setText(R.id.layout_file_item_title_right_desc, UnitConversionUtil.autoConversion2(junkDetailsItem.size));
                holder.addOnClickListener(R.id.layout_file_item_title_select_ll);
                LogcatUtil.d("是否展开：" + junkDetailsItem.isExpanded());
                holder.setImageResource(R.id.layout_file_item_title_icon, junkDetailsItem.isExpanded() ? R.drawable.icon_open : R.drawable.icon_close);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at tap time instead of captured at bind, because
                        // expanding or collapsing an earlier header shifts the positions of every
                        // later row.
                        int pos = holder.getAdapterPosition();
                        if (junkDetailsItem.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                ShortVideoItem items = (ShortVideoItem) item;
                // Cells show longSize, while headers show the size field of ShortVideoType.
                holder.setText(R.id.layout_grid_item_right_bottom_desc, UnitConversionUtil.autoConversion2(items.longSize));
                GlideImageLoader.loadCover((ImageView) holder.getView(R.id.layout_grid_item_img), items.ele.desc, mContext);
                holder.setImageResource(R.id.layout_grid_item_select, items.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
                break;
        }
    }

}
