// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.provider), which no registry serves: renders the rows of one view type of a MultipleItemRvAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    /** Set by the adapter when it creates or binds a row of this provider. */
    public Context mContext;
    /** The adapter's data list, set by MultipleItemRvAdapter.finishInitialize(). */
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    /** {@code position} is the data index of {@code data}. */
    public abstract void convert(V helper, T data, int position);
}
