/*
 * Binds each home section card. Each card holds a nested RecyclerView with a white shadowed
 * background, a three-column grid for HOME_ITEM_TYPE_0 sections and a vertical list for every
 * other section. A new HomeItemAdapter is built from the section's type value and its elements.
 */
package com.obsavex.clear.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.core.util.DimenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.HomeItem;
import com.sxu.shadowdrawable.ShadowDrawable;

import java.util.List;

public class NewHomeAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {

    public NewHomeAdapter(List<HomeItem> list) {
        super(R.layout.home_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {

        RecyclerView homeItemRecyclerView = helper.getView(R.id.home_item_recycler_view);
        // Both 8dp values are converted to pixels for the current screen density before they are
        // passed to ShadowDrawable.
        ShadowDrawable.setShadowDrawable(homeItemRecyclerView, ContextCompat.getColor(mContext, R.color.colorWhite),
                DimenUtils.dp2px(mContext, 8),
                ContextCompat.getColor(mContext, R.color.cardview_color_background),
                DimenUtils.dp2px(mContext, 8), 0, 0);

        if (item.homeItemType == HomeItem.HomeItemType.HOME_ITEM_TYPE_0) {
            // A new layout manager and adapter are created on every bind, so a recycled card keeps
            // none of the inner state of the section it showed before.
            homeItemRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            homeItemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }

        // The inner adapter receives the type's int value along with the elements.
        HomeItemAdapter homeItemAdapter = new HomeItemAdapter(item.homeItemType.type, item.eles);
        homeItemRecyclerView.setAdapter(homeItemAdapter);

    }
}
