/*
 * Multi-type adapter in which all rows of one instance share a single view type. That type is
 * chosen from the constructor's type value rather than from each item. HOME_ITEM_TYPE_0 and
 * HOME_ITEM_TYPE_1 map to 100 and 200, which are drawn by the two registered providers.
 */
package com.obsavex.clear.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.obsavex.clear.adapter.provider.NewHomeModular1Provider;
import com.obsavex.clear.adapter.provider.NewHomeModular2Provider;
import com.obsavex.clear.entity.HomeItem;

import java.util.List;

public class HomeItemAdapter extends MultipleItemRvAdapter<LayoutElementParcelable, BaseViewHolder> {

    private int type;

    public HomeItemAdapter(int type, List<LayoutElementParcelable> data) {
        super(data);
        // type is stored before finishInitialize so it is set before any row asks getViewType.
        this.type = type;
        finishInitialize();
    }

    public static final int TYPE_1 = 100;
    public static final int TYPE_2 = 200;

    @Override
    protected int getViewType(LayoutElementParcelable bean) {
        // The bean is ignored. Every row in the list gets the same answer.
        if (type == HomeItem.HomeItemType.HOME_ITEM_TYPE_0.type) {
            return TYPE_1;
        } else if (type == HomeItem.HomeItemType.HOME_ITEM_TYPE_1.type) {
            return TYPE_2;
        }
        // Any other type is returned unchanged and used directly as the view type.
        return type;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new NewHomeModular1Provider());
        mProviderDelegate.registerProvider(new NewHomeModular2Provider());
    }
}
