// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry serves: one layout per item type, expandable groups.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    /** Keeps {@code data} itself (not a copy) as the adapter's list. */
    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int index) {
        return mData.get(index).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    /** Inserts the sub-items of the expandable item at adapter position {@code position}; returns how many rows were added. */
    public int expand(int position, boolean animate) {
        int index = position - getHeaderLayoutCount();
        int count = expandAt(index, false);
        if (count >= 0) {
            if (animate) {
                notifyItemChanged(position);
                notifyItemRangeInserted(position + 1, count);
            } else {
                notifyDataSetChanged();
            }
        }
        return Math.max(count, 0);
    }

    /** Removes the visible sub-items of the expandable item at adapter position {@code position}; returns how many rows went. */
    public int collapse(int position, boolean animate) {
        int index = position - getHeaderLayoutCount();
        T item = getItem(index);
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) {
            return 0;
        }
        List<Object> visible = new ArrayList<>();
        addVisibleSubItems((IExpandable) item, visible, false);
        ((IExpandable) item).setExpanded(false);
        int end = Math.min(mData.size(), index + 1 + visible.size());
        int count = end - index - 1;
        mData.subList(index + 1, end).clear();
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, count);
        } else {
            notifyDataSetChanged();
        }
        return count;
    }

    /** Expands every expandable item, nested ones included. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expandAt(i, true);
        }
        notifyDataSetChanged();
    }

    /** -1 if nothing was expanded, else the number of rows inserted after {@code index}. */
    @SuppressWarnings("unchecked")
    private int expandAt(int index, boolean all) {
        T item = getItem(index);
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) {
            return -1;
        }
        ((IExpandable) item).setExpanded(true);
        List<Object> visible = new ArrayList<>();
        addVisibleSubItems((IExpandable) item, visible, all);
        mData.addAll(index + 1, (List<T>) (List<?>) visible);
        return visible.size();
    }

    private static void addVisibleSubItems(IExpandable<?> parent, List<Object> out, boolean expandNested) {
        List<?> subItems = parent.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object sub : subItems) {
            out.add(sub);
            if (sub instanceof IExpandable) {
                IExpandable<?> child = (IExpandable<?>) sub;
                if (expandNested) {
                    child.setExpanded(true);
                }
                if (child.isExpanded()) {
                    addVisibleSubItems(child, out, expandNested);
                }
            }
        }
    }

    /** Data index of the expandable item whose sub-items hold the item at data index {@code position}, or -1 (top-level item). */
    public int getParentPositionInAll(int position) {
        T item = getItem(position);
        if (item == null) {
            return -1;
        }
        // Finds the parent by sub-item containment (equals); getLevel is never used, unlike the
        // library.
        for (int i = position - 1; i >= 0; i--) {
            T candidate = mData.get(i);
            if (candidate instanceof IExpandable) {
                List<?> subItems = ((IExpandable) candidate).getSubItems();
                if (subItems != null && subItems.contains(item)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
