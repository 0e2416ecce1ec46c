/*
 * Renders a list of cleanup categories in a RecyclerView with two row layouts: a summary header
 * for entries whose clearType is type0, and a selectable row for every other entry.
 * getItemViewType maps each entry's clearType to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder back using the same clearType test, so
 * the two checks must stay in step. Taps on a row's select icon go out through ClearListener with
 * the row position. The adapter never changes isSelect itself, so the listener has to update the
 * list and refresh the adapter.
 */
package com.obsavex.clear.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.R;
import com.obsavex.clear.entity.ClearBean;
import com.obsavex.clear.util.UnitConversionUtil;

import java.util.List;

public class ClearAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read directly by position; the adapter keeps no copy, so changes to it only
     * show after a notify call.
     */
    private List<ClearBean> clearBeans;
    private ClearListener clearListener;
    /**
     * Context used for colors and for the formatted size in default rows; only the two-argument
     * constructor sets it, so lists holding non-type0 entries need that constructor.
     */
    private Context mContext;

    public ClearAdapter(List<ClearBean> clearBeans) {
        this.clearBeans = clearBeans;
    }

    public ClearAdapter(List<ClearBean> clearBeans, Context mContext) {
        this.clearBeans = clearBeans;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 切换不同的布局，绑定viewHolder

        if(viewType == 1){
            // top
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clear_scan_item,parent,false);
            ClearAdapter.TopViewHolder topViewHolder = new ClearAdapter.TopViewHolder(view);
            return topViewHolder;
        }else{
            // default
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clear_item,parent,false);
            ClearViewHolder clearViewHolder = new ClearViewHolder(view);
            return clearViewHolder;
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        final ClearBean bean = clearBeans.get(position);

        if(bean.clearType == ClearBean.CleanType.type0){
            // top
            TopViewHolder top =  (TopViewHolder) holder;
            if(bean.size == 0){
                top.showTipsTV.setText("");
            }

            // The formatted size must hold a space between number and unit: "12.5 MB" puts "12.5"
            // in the big message view and "MB" in the unit view; with no space, indexOf returns -1
            // and substring(0, -1) throws.
            String tmp = UnitConversionUtil.autoConversion2(bean.size);

            top.showMessageTV.setText(tmp.substring(0,tmp.indexOf(" ")));
            top.showTipsTV.setText(bean.describe);
            top.showUnitTV.setVisibility(View.VISIBLE);
            top.showUnitTV.setText(tmp.substring(tmp.indexOf(" ")).trim());
        }else {
            //  default
            ClearViewHolder clearViewHolder =  (ClearViewHolder) holder;
            clearViewHolder.titleTV.setText(bean.title);
            clearViewHolder.describeTV.setText(bean.describe);
            clearViewHolder.icon.setImageResource(bean.icon);
            if(bean.isSelect){
                clearViewHolder.showSizeTV.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
                clearViewHolder.isSelect.setBackgroundResource(R.drawable.icon_select);
            }else{
                clearViewHolder.showSizeTV.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextColorGray));
                clearViewHolder.isSelect.setBackgroundResource(R.drawable.icon_unselect);
            }

            // A size of zero overrides the selection color with gray, shows the not-found text and
            // hides the select icon with INVISIBLE, which keeps its space so rows stay aligned.
            if(bean.size == 0){
                clearViewHolder.showSizeTV.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextColorGray));
                clearViewHolder.showSizeTV.setText(R.string.clear_not_found);
                clearViewHolder.isSelect.setVisibility(View.INVISIBLE);
            }else{
                clearViewHolder.showSizeTV.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
                clearViewHolder.showSizeTV.setText(UnitConversionUtil.autoConversion(mContext,bean.size));
                clearViewHolder.isSelect.setVisibility(View.VISIBLE);
            }

            // The listener is read at tap time, not at bind time, so one set later still gets
            // clicks; the position reported is the one captured when this row was bound.
            clearViewHolder.isSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clearListener != null){
                        clearListener.onClickSelect(position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return clearBeans.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Returns 1 for type0 entries and the base default (0) otherwise, matching the branch in
        // onCreateViewHolder.
        ClearBean bean = clearBeans.get(position);
        if(bean.clearType == ClearBean.CleanType.type0){
            return 1;
        }else{
            return super.getItemViewType(position);
        }
    }

    // 点击选择监听
    public interface ClearListener{
        /**
         * Receives the position of the row whose select icon was tapped.
         */
        void onClickSelect(int position);
    }

    public void setClearListener(ClearListener clearListener){
        this.clearListener = clearListener;
    }

    /**
     * Holder for the summary header: the size number, its unit and a tip line.
     */
    class TopViewHolder extends  RecyclerView.ViewHolder{


        TextView showMessageTV;
        TextView showUnitTV;
        TextView showTipsTV;
        public TopViewHolder(View itemView) {
            super(itemView);
            showMessageTV = itemView.findViewById(R.id.clear_layout_message_size);
            showUnitTV = itemView.findViewById(R.id.clear_layout_message_unit);
            showTipsTV = itemView.findViewById(R.id.clear_layout_message_tips);
        }
    }

    /**
     * Holder for a category row with title, description, icon, select toggle and size text.
     */
    class ClearViewHolder extends  RecyclerView.ViewHolder{
        TextView titleTV;
        TextView describeTV;
        ImageView icon;
        ImageView isSelect;
        TextView showSizeTV;

        public ClearViewHolder(View itemView) {
            super(itemView);
            describeTV = itemView.findViewById(R.id.clear_item_describe);
            titleTV = itemView.findViewById(R.id.clear_item_title);
            icon = itemView.findViewById(R.id.clear_item_icon);
            isSelect = itemView.findViewById(R.id.clear_item_select);
            showSizeTV = itemView.findViewById(R.id.clear_item_size);
        }
    }

}
