/*
 * Renders a two-level expandable junk-file list. Level-0 rows are JunkDetailsItem2 groups that
 * show a name, total size, check state and an open or closed arrow. Level-1 rows are
 * JunkDetailsBean entries that show a rule title, size and check state. Tapping a group row
 * toggles its children through the base adapter's expand and collapse. Taps on either select area
 * go to the adapter's child-click listener, so selection logic lives with the host. Each item's
 * item type must be 0 or 1 to match the layouts registered in the constructor.
 */
package com.obsavex.clear.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.JunkDetailsBean;
import com.obsavex.clear.entity.JunkDetailsItem2;
import com.obsavex.clear.entity.Rules;
import com.obsavex.clear.util.JsonUtil;
import com.obsavex.clear.util.UnitConversionUtil;

import java.util.ArrayList;

public class ExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ExpandableAdapter(ArrayList<MultiItemEntity> data) {
        super(data);

        // The constants used here are static, so they are already defined even though they are
        // declared below the constructor.
        addItemType(TYPE_LEVEL_0, R.layout.layout_file_item_title);
        addItemType(TYPE_LEVEL_1, R.layout.layout_junk_file_item_list);

    }

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast depends on the item reporting TYPE_LEVEL_0. Any other class with that
                // type would throw ClassCastException.
                JunkDetailsItem2 item2 = (JunkDetailsItem2) item;
                helper.setText(R.id.layout_file_item_title_name, item2.title);
                helper.setImageResource(R.id.layout_file_item_select,item2.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
                helper.setText(R.id.layout_file_item_title_right_desc, UnitConversionUtil.autoConversion2(item2.size));
                // The select area is reported as a child click, separate from the whole-row click
                // that toggles expansion.
                helper.addOnClickListener(R.id.layout_file_item_title_select_ll);
                // The arrow is drawn from isExpanded at bind time. The expand and collapse calls
                // rebind the row, which refreshes it.
                helper.setImageResource(R.id.layout_file_item_title_icon, item2.isExpanded() ? R.drawable.icon_open : R.drawable.icon_close);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than captured at bind time,
                        // because expanding or collapsing groups above shifts this row's index.
                        int pos = helper.getAdapterPosition();
                        if (item2.isExpanded()) {
                            // The false argument collapses without animation. expand below takes
                            // the same flag.
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;

            case TYPE_LEVEL_1:
                JunkDetailsBean bean = (JunkDetailsBean) item;
                helper.setText(R.id.layout_file_item_title, bean.ele.title);
                // The rule JSON held by junkBeanl is parsed on every bind. The title's
                // defaultSource then replaces the title set on the line above.
                Rules rules = JsonUtil.getInstance().fromJson(bean.junkBeanl.getRule(), Rules.class);
                helper.setText(R.id.layout_file_item_title, rules.title.defaultSource);
                helper.setText(R.id.layout_file_item_right_desc, UnitConversionUtil.autoConversion2(bean.ele.longSize));
                helper.setImageResource(R.id.layout_file_item_select, bean.ele.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
                // Only the level-1 select area is forwarded as a child click. Taps elsewhere on a
                // level-1 row have no handler here.
                helper.addOnClickListener(R.id.layout_file_item_select_ll);
                break;
        }
    }

}
