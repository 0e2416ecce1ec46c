/*
 * Renders an expandable three-level list of junk-cleanup entries with the multi-item adapter
 * library. Level 0 rows are JunkDetailsType group headers, and levels 1 and 2 share one list
 * layout for JunkDetailsItem and JunkDetailsApkItem children. The view type chooses both the
 * layout registered in the constructor and the cast made in convert, so each entity's item type
 * must match the class it is cast to, or the cast fails. Tapping a header expands or collapses its
 * children through the library. Checkbox areas are registered as child clicks, so selection is
 * handled by whatever child click listener the owner sets.
 */
package com.obsavex.clear.adapter;

import android.view.View;

import com.basic.core.util.LogcatUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.JunkDetailsApkItem;
import com.obsavex.clear.entity.JunkDetailsItem;
import com.obsavex.clear.entity.JunkDetailsType;
import com.obsavex.clear.util.UnitConversionUtil;

import java.util.ArrayList;

public class JunkDetailExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * These values must equal the item types that the entities report, because the same number
     * selects both the layout and the cast in convert.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;


    public JunkDetailExpandableAdapter(ArrayList<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_file_item_title);
        addItemType(TYPE_LEVEL_1, R.layout.layout_junk_file_item_list);
        addItemType(TYPE_LEVEL_2, R.layout.layout_junk_file_item_list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final JunkDetailsType junkDetailsItem = (JunkDetailsType) item;
                holder.setText(R.id.layout_file_item_title_name, junkDetailsItem.title);

                holder.setImageResource(R.id.layout_file_item_select, junkDetailsItem.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
                // This text is replaced a few lines later, so only the multiplied size stays
                // visible.
                holder.setText(R.id.layout_file_item_title_right_desc, UnitConversionUtil.autoConversion(junkDetailsItem.size));
                LogcatUtil.d("junkDetailsItem.multiple -->> " + junkDetailsItem.multiple);
                // When multiple is nonzero, the header shows size times multiple, and a multiple
                // of 0 shows the plain size. For example, size 1024 with multiple 3 passes 3072 to
                // autoConversion.
                holder.setText(R.id.layout_file_item_title_right_desc, UnitConversionUtil.autoConversion(((junkDetailsItem.multiple != 0)?(junkDetailsItem.multiple * junkDetailsItem.size):junkDetailsItem.size)));
                holder.addOnClickListener(R.id.layout_file_item_title_select_ll);

                junkDetailsItem.isExpanded();
                holder.setImageResource(R.id.layout_file_item_title_icon, junkDetailsItem.isExpanded() ? R.drawable.icon_open : R.drawable.icon_close);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not at bind time. Rows shift
                        // when earlier groups expand or collapse, and this keeps the index
                        // correct.
                        int position = holder.getAdapterPosition();
                        if (junkDetailsItem.isExpanded()) {
                            collapse(position, false);
                        } else {
                            expand(position, false);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                JunkDetailsItem junkDetailsItem1 = (JunkDetailsItem) item;
                holder.setText(R.id.layout_file_item_title, junkDetailsItem1.title);
                // A nonzero multiple selects the getSize overload that takes it; zero falls back
                // to the unscaled size text.
                if(junkDetailsItem1.multiple != 0){
                    holder.setText(R.id.layout_file_item_right_desc, junkDetailsItem1.getSize(junkDetailsItem1.multiple));
                }else {
                    holder.setText(R.id.layout_file_item_right_desc, junkDetailsItem1.getSize());
                }
                holder.setImageDrawable(R.id.layout_file_item_icon, junkDetailsItem1.icon);
                holder.setVisible(R.id.layout_file_item_icon, true);
                holder.setImageResource(R.id.layout_file_item_select, junkDetailsItem1.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
                // Only the select area is registered, so a tap on the rest of a child row does not
                // toggle its check state here.
                holder.addOnClickListener(R.id.layout_file_item_select_ll);
                break;
            case TYPE_LEVEL_2:
                // Level 2 rows read their title and icon through the nested ele object rather than
                // from their own fields.
                JunkDetailsApkItem junkDetailsApkItem = (JunkDetailsApkItem) item;
                holder.setText(R.id.layout_file_item_title, junkDetailsApkItem.ele.title);
                if(junkDetailsApkItem.multiple != 0){
                    holder.setText(R.id.layout_file_item_right_desc, junkDetailsApkItem.getSize(junkDetailsApkItem.multiple));
                }else {
                    holder.setText(R.id.layout_file_item_right_desc, junkDetailsApkItem.getSize());
                }
                holder.setImageDrawable(R.id.layout_file_item_icon, junkDetailsApkItem.ele.icon);
                holder.setVisible(R.id.layout_file_item_icon, true);
                holder.setImageResource(R.id.layout_file_item_select, junkDetailsApkItem.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
                holder.addOnClickListener(R.id.layout_file_item_select_ll);
                break;
        }
    }
}
