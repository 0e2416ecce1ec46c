/*
 * Multi-type adapter for the file screen. A FileBean type from 1 to 8 maps to view type 100 to
 * 800, and five item providers are registered to draw rows.
 */
package com.obsavex.clear.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.obsavex.clear.adapter.provider.FileItemProvider1;
import com.obsavex.clear.adapter.provider.FileItemProvider2;
import com.obsavex.clear.adapter.provider.FileTopItemProvider;
import com.obsavex.clear.adapter.provider.HomeModular1Provider;
import com.obsavex.clear.adapter.provider.HomeModular2Provider;
import com.obsavex.clear.mvp.model.bean.FileBean;

import java.util.List;

public class FileMultipleItemRvAdapter extends MultipleItemRvAdapter<FileBean, BaseViewHolder> {


    public FileMultipleItemRvAdapter(List<FileBean> data) {
        super(data);
        // finishInitialize runs after super so the base list exists when the library builds
        // mProviderDelegate and calls registerItemProvider.
        finishInitialize();
    }

    /**
     * Each view type is the bean type times 100, e.g. bean.type 3 gives TYPE_3 = 300.
     */
    public static final int TYPE_1 = 100;
    public static final int TYPE_2 = 200;
    public static final int TYPE_3 = 300;
    public static final int TYPE_4 = 400;
    public static final int TYPE_5 = 500;
    public static final int TYPE_6 = 600;
    public static final int TYPE_7 = 700;

    public static final int TYPE_8 = 800;

    @Override
    protected int getViewType(FileBean bean) {
        // The chain is checked in order and the first equal type wins, e.g. type 5 passes four
        // checks and returns 500.
        if (bean.type == 1) {
            return TYPE_1;
        } else if (bean.type == 2) {
            return TYPE_2;
        } else if (bean.type == 3) {
            return TYPE_3;
        } else if (bean.type == 4) {
            return TYPE_4;
        } else if (bean.type == 5) {
            return TYPE_5;
        } else if (bean.type == 6) {
            return TYPE_6;
        } else if (bean.type == 7) {
            return TYPE_7;
        } else if (bean.type == 8) {
            return TYPE_8;
        }
        // Any type outside 1..8, such as 0 or 9, maps to view type 0.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Only these five providers are registered. Each one declares the view type it draws.
        mProviderDelegate.registerProvider(new FileTopItemProvider());
        mProviderDelegate.registerProvider(new FileItemProvider1());
        mProviderDelegate.registerProvider(new FileItemProvider2());
        mProviderDelegate.registerProvider(new HomeModular1Provider());
        mProviderDelegate.registerProvider(new HomeModular2Provider());
    }
}
