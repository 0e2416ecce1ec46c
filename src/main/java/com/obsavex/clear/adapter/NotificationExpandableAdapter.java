/*
 * Shows a two-level expandable list. NotificationExpandItem groups are level 0 and
 * NotificationBean entries are level 1, and the constructor maps each type to its own layout. A
 * tap on a group row expands or collapses it through the base adapter, which adds the group's
 * children to the flat list or removes them. The select area on the right of a group is registered
 * as a child click, so the host's child-click handler decides the checked state.
 */
package com.obsavex.clear.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.NotificationBean;
import com.obsavex.clear.entity.NotificationExpandItem;

import java.util.ArrayList;

public class NotificationExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Each item's type value must equal one of these constants, with groups being
     * NotificationExpandItem and children NotificationBean, or the casts in convert fail.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public NotificationExpandableAdapter(ArrayList<MultiItemEntity> eles) {
        super(eles);
        addItemType(TYPE_LEVEL_0, R.layout.layout_notification_item_title);
        addItemType(TYPE_LEVEL_1, R.layout.layout_notification_item_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final NotificationExpandItem notificationExpandItem = (NotificationExpandItem) item;
                holder.setImageResource(R.id.layout_file_item_title_icon, notificationExpandItem.isExpanded() ? R.drawable.icon_open : R.drawable.icon_close);
                holder.setText(R.id.layout_notification_item_title_name, notificationExpandItem.name);
                // Concatenating with "" passes a String, so a numeric count is shown as text and
                // is not taken as a string resource id.
                holder.setText(R.id.layout_notification_item_right_desc, "" + notificationExpandItem.itemSize);
                holder.setImageResource(R.id.layout_notification_item_right_iv, notificationExpandItem.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
                // A null icon leaves the previous drawable in place, which on a recycled holder
                // may belong to another group.
                if (notificationExpandItem.icon != null) {
                    holder.setImageDrawable(R.id.layout_notification_item_icon, notificationExpandItem.icon);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time rather than captured at bind, because
                        // expanding or collapsing groups above this row shifts its index.
                        int pos = holder.getAdapterPosition();
                        if (notificationExpandItem.isExpanded()) {
                            collapse(pos,false);
                        } else {
                            expand(pos,false);
                        }
                    }
                });
                holder.addOnClickListener(R.id.layout_notification_item_right_ll);
                break;
            case TYPE_LEVEL_1:
                NotificationBean notificationBean = (NotificationBean) item;
                // Null or empty text is replaced on the bean itself, so the model stays normalised
                // after binding; time is not normalised.
                if(TextUtils.isEmpty(notificationBean.notificationContent)){
                    notificationBean.notificationContent = "";
                }
                if(TextUtils.isEmpty(notificationBean.notificationTitle)){
                    notificationBean.notificationTitle = "";
                }
                holder.setText(R.id.layout_notification_title, notificationBean.notificationTitle);
                holder.setText(R.id.layout_notification_content, notificationBean.notificationContent);
                holder.setText(R.id.layout_notification_time, notificationBean.time);
                break;
        }
    }

}
