/*
 * Lists apps together with WhiteListItemTitle section headers in one List<Object>. getItemViewType
 * returns 1 for headers and the default type for everything else. onCreateViewHolder inflates a
 * title or item layout by that type, while onBindViewHolder branches on the object's class, so the
 * two must agree. App rows show name, icon and an on or off image from isSelect. Tapping an app
 * row reports its position to an optional WhiteListItemOnclickListener, which is left to change
 * the state.
 */
package com.obsavex.clear.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.R;
import com.obsavex.clear.entity.AppInfoBean;
import com.obsavex.clear.entity.WhiteListItemTitle;

import java.util.ArrayList;
import java.util.List;

public class WhiteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AppInfoBean> appInfoBeans = new ArrayList<>();
    /**
     * The constructor replaces this list with the caller's, so the adapter and the caller share
     * one list.
     */
    private List<Object> appInfoBeans2 = new ArrayList<>();
    private WhiteListItemOnclickListener whiteListItemOnclickListener;

    public WhiteListAdapter(List<Object> listItems) {
        this.appInfoBeans2 = listItems;
    }

    /**
     * Appends to the shared list instead of replacing it and makes no notify call, so the caller
     * must notify afterwards. Passing the same items twice shows them twice.
     */
    public void setData(List<Object> listItems) {
        this.appInfoBeans2.addAll(listItems);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconIV, switchIV;
        TextView titleIV;

        public ViewHolder(View itemView) {
            super(itemView);
            iconIV = (ImageView) itemView.findViewById(R.id.load_install_item_icon);
            titleIV = (TextView) itemView.findViewById(R.id.load_install_item_title);
            switchIV = (ImageView) itemView.findViewById(R.id.load_install_item_select);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1 is the header type from getItemViewType; every other type gets the app item layout.
        if (viewType == 1) {
            View mConvertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.white_list_item_title, parent, false);
            TitleViewHolder mViewHolder = new TitleViewHolder(mConvertView);
            return mViewHolder;
        } else {
            View mConvertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.white_list_item, parent, false);
            ViewHolder mViewHolder = new ViewHolder(mConvertView);
            return mViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Object o = appInfoBeans2.get(position);
        // The instanceof test matches the one in getItemViewType, which is why the holder here is
        // a TitleViewHolder.
        if (o instanceof WhiteListItemTitle) {
            WhiteListItemTitle whiteListItemTitle = (WhiteListItemTitle) o;
            ((TitleViewHolder) holder).titleIV.setText(whiteListItemTitle.title);
        } else {
            ViewHolder mHolder = (ViewHolder) holder;
            AppInfoBean appInfoBean = (AppInfoBean) o;
            mHolder.titleIV.setText(appInfoBean.name);
            mHolder.iconIV.setImageDrawable(appInfoBean.icon);
            // The image is set on every bind, so a recycled row never keeps another app's switch
            // state.
            mHolder.switchIV.setImageResource(appInfoBean.isSelect ? R.drawable.icon_on : R.drawable.icon_off);
            // The position is captured at bind time, so rows must be rebound after items are
            // inserted or removed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (whiteListItemOnclickListener != null) {
                        whiteListItemOnclickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView titleIV;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleIV = (TextView) itemView.findViewById(R.id.white_list_item_title);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any object that is not a WhiteListItemTitle is treated as an AppInfoBean; any other
        // class would throw ClassCastException in onBindViewHolder.
        Object o = appInfoBeans2.get(position);
        if (o instanceof WhiteListItemTitle) {
            return 1;
        }
        // RecyclerView.Adapter returns 0 here, so app rows get type 0 and the item layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return appInfoBeans2.size();
    }

    /**
     * Receives an index into the mixed list, which counts header entries as well as apps.
     */
    public interface WhiteListItemOnclickListener {
        void onItemClick(int position);
    }

    public void setWhiteListItemOnclickListener(WhiteListItemOnclickListener whiteListItemOnclickListener) {
        this.whiteListItemOnclickListener = whiteListItemOnclickListener;
    }
}
