/*
 * Shows file search results in a RecyclerView, one row per LayoutElementParcelable, using the
 * media_activity_item layout and ItemViewHolder. onCreateViewHolder stores the parent's context in
 * mContext. A later tap on a row uses that context to pass the item's desc to
 * CallOtherOpenFile.openFile. Each bind hides the select icon but still gives it a click listener,
 * which reports the bound position to an optional OnItemCheckedListener set through
 * setOnItemCheckedListener.
 */
package com.obsavex.clear.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.core.util.TimeUtils;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.holders.ItemViewHolder;
import com.obsavex.clear.util.CallOtherOpenFile;

import java.util.ArrayList;

public class SearchFileAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list by reference. getItemCount and onBindViewHolder read it directly, so
     * edits the caller makes appear once the adapter is notified.
     */
    private ArrayList<LayoutElementParcelable> listItems;
    private OnItemCheckedListener onItemCheckedListener;
    private Context mContext;

    public SearchFileAdapter(ArrayList<LayoutElementParcelable> listItems) {
        this.listItems = listItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A holder is always created before any bind, so this is set by the time a row can be
        // tapped.
        mContext = parent.getContext();
        View mConvertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_activity_item, parent, false);
        return new ItemViewHolder(mConvertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final LayoutElementParcelable layoutElementParcelable = listItems.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.mediaSelectIcon.setVisibility(View.GONE);
            itemViewHolder.mediaTitle.setText(layoutElementParcelable.title);
            itemViewHolder.mediaTime.setText(TimeUtils.format(layoutElementParcelable.date));
            itemViewHolder.mediaSizeTV.setText(layoutElementParcelable.size);
            itemViewHolder.mediaSmallIcon.setVisibility(View.VISIBLE);
            itemViewHolder.mediaSmallIcon.setImageDrawable(layoutElementParcelable.icon);
            // The listener reports the position given to this bind, not a fresh adapter position.
            // Rows must be rebound after the list changes for the index to match.
            itemViewHolder.mediaSelectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemCheckedListener != null) {
                        onItemCheckedListener.onItemChecked(position);
                    }
                }
            });
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext != null) {
                        // desc is the value handed to openFile to open this row's item.
                        CallOtherOpenFile.openFile(mContext, layoutElementParcelable.desc);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * Passing null turns the callback off, because the click handler checks for null on every tap.
     */
    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }


}
