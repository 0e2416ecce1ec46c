/*
 * Drives the home screen list, where entries of HomeType scanning show a scan header and all
 * others show an icon row. getItemViewType returns 1 for scanning entries, onCreateViewHolder
 * inflates the header layout for that type, and onBindViewHolder casts by the same homeType test.
 * The header switches between a static view and an animated MyView according to homeHeadState.
 * Both the header button and the plain rows report taps through HomeItemClickListener, which
 * decides what happens next.
 */
package com.obsavex.clear.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.R;
import com.obsavex.clear.entity.HomeBean;
import com.obsavex.clear.widget.MyView;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {

    /**
     * Read by position on each bind; the caller keeps the list, so edits to it need a notify call
     * before they show.
     */
    private List<HomeBean> homeBeans = new ArrayList<>();

    private HomeItemClickListener homeItemClickListener;

    private Context mContext;

    public HomeAdapter(List<HomeBean> homeBeans){
        this.homeBeans = homeBeans;
    }

    // 根据自己需求绑定不同的ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 得到上下文
        mContext =  parent.getContext();
        if(viewType == 1){
            // top
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_scan_item,parent,false);
            HomeScanViewHolder topViewHolder = new HomeScanViewHolder(view);
            return topViewHolder;
        }else{
            // default
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_item,parent,false);
            HomeViewHolder homeViewHolder = new HomeViewHolder(view);
            return homeViewHolder;
        }
    }

    // 绑定数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // 得到当前的实体
        final HomeBean homeBean = homeBeans.get(position);

        // 根据类型来判断
        if(homeBean.homeType == HomeBean.HomeType.scanning){
            // 绑定头部数据
            HomeScanViewHolder top =  (HomeScanViewHolder) holder;

            // In init state the animation is stopped and the static view shown; in scanning state
            // the animation runs and MyView takes its place. Any other state changes neither, so a
            // recycled holder keeps whatever the previous bind left.
            if(homeBean.homeHeadState == HomeBean.HomeHeadState.init){
                top.myView.stop();
                top.view.setVisibility(View.VISIBLE);
                top.myView.setVisibility(View.GONE);
            }else if(homeBean.homeHeadState == HomeBean.HomeHeadState.scanning){
                top.myView.startAnimation();
                top.view.setVisibility(View.GONE);
                top.myView.setVisibility(View.VISIBLE);
            }

            // An empty or null describe falls back to "0 B" so the header never shows a blank
            // size.
            if(!TextUtils.isEmpty(homeBean.describe)){
                top.myView.setText(homeBean.describe);
            }else{
                top.myView.setText("0 B");
            }



            top.startBT.setText(homeBean.title);

            // Passes the state captured at bind time; the adapter does nothing else, so a new
            // state only reaches the listener once the item is bound again.
            top.startBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(homeItemClickListener != null){
                        homeItemClickListener.scan(homeBean.homeHeadState);
                    }

                }
            });

        }else{
            // 绑定数据列表
            HomeViewHolder defaultHolder =  (HomeViewHolder) holder;
            defaultHolder.titleTV.setText(homeBean.title);
            defaultHolder.describeTV.setText(homeBean.describe);
            defaultHolder.icon.setImageResource(homeBean.icon);

            // The whole row is clickable, and the reported position is the one from this bind.
            defaultHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(homeItemClickListener != null){
                        homeItemClickListener.onItemClick(position);
                    }
                }
            });

        }
    }

    // 返回类型
    @Override
    public int getItemViewType(int position) {

        // Returns 1 for scanning entries, otherwise the base default (0), matching
        // onCreateViewHolder.
        HomeBean bean = homeBeans.get(position);
        if(bean.homeType == HomeBean.HomeType.scanning){
            return 1;
        }else{
            return super.getItemViewType(position);
        }
    }

    // 返回列表行数
    @Override
    public int getItemCount() {
        return homeBeans.size();
    }


    // 点击事件
    public interface HomeItemClickListener{
        void onItemClick(int position);  //  列表点击
        void scan(HomeBean.HomeHeadState homeHeadState);  // 扫描按钮点击
    }

    public void setHomeItemClickListener(HomeItemClickListener homeItemClickListener){
        this.homeItemClickListener = homeItemClickListener;
    }

    // 列表
    class HomeViewHolder extends RecyclerView.ViewHolder{
        TextView titleTV;
        TextView describeTV;
        ImageView icon;

        public HomeViewHolder(@NonNull View itemView) {

            super(itemView);
            describeTV = itemView.findViewById(R.id.home_item_describe);
            titleTV = itemView.findViewById(R.id.home_item_title);
            icon = itemView.findViewById(R.id.home_item_icon);
        }

    }

    // scan
    class HomeScanViewHolder extends RecyclerView.ViewHolder{

        /**
         * startBT starts the scan, myView shows the animated size text, and view is the static
         * layout shown in init state.
         */
        Button startBT;
        TextView showSize;
        MyView myView;
        View view;

        public HomeScanViewHolder(@NonNull View itemView) {
            super(itemView);
            startBT = itemView.findViewById(R.id.home_item_scan);
            showSize = itemView.findViewById(R.id.clear_layout_message_size_ll);
            myView = itemView.findViewById(R.id.homt_item_my_view);
            view = itemView.findViewById(R.id.homt_item_my_default);
        }
    }
}
