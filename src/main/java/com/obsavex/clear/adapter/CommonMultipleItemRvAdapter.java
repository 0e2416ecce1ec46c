/*
 * Multi-type list adapter whose row layouts come from item providers supplied by the caller. Each
 * row's view type is taken from its Common value, either 100 or 200.
 */
package com.obsavex.clear.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class CommonMultipleItemRvAdapter extends MultipleItemRvAdapter<CommonData, BaseViewHolder> {

    private List<BaseItemProvider> baseItemProviders = new ArrayList<>();

    public CommonMultipleItemRvAdapter(List<CommonData> data, List<BaseItemProvider> baseItemProviders) {
        super(data);
        // The providers must be stored before finishInitialize. In this library, finishInitialize
        // creates mProviderDelegate and calls registerItemProvider, which reads this list.
        this.baseItemProviders = baseItemProviders;
        finishInitialize();
    }

    @Override
    protected int getViewType(CommonData bean) {
        // bean.common must be non-null. The returned number is looked up against the view type
        // each registered provider declares.
        return bean.common.type;
    }

    @Override
    public void registerItemProvider() {
        for (BaseItemProvider baseItemProvider : baseItemProviders) {
            mProviderDelegate.registerProvider(baseItemProvider);
        }
    }
}
