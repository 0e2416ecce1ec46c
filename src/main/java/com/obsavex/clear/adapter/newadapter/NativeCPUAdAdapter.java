/*
 * Shows a feed of native content items from the ad SDK by building a fresh NativeCPUView inside
 * each row on every bind. Each bind clears the row's old children, fills the new view from the
 * item with the shared AQuery helper, reports an impression on the row, and passes row clicks to
 * the item for the SDK to handle.
 */
package com.obsavex.clear.adapter.newadapter;

import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.widget.NativeCPUView;

import java.util.List;

public class NativeCPUAdAdapter extends BaseQuickAdapter<IBasicCPUData, BaseViewHolder> {

    private AQuery mAq;

    public NativeCPUAdAdapter(List<IBasicCPUData> data) {
        super(R.layout.native_cpu_ad_item, data);
        mAq= new AQuery(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IBasicCPUData item) {

        ((ViewGroup) helper.itemView).removeAllViews();
        final NativeCPUView nativeAdView = new NativeCPUView(mContext);
        if(nativeAdView.getParent()!=null){
            ((ViewGroup)nativeAdView.getParent()).removeView(nativeAdView);
        }
        nativeAdView.setItemData(item,mAq);
        ((ViewGroup) helper.itemView).addView(nativeAdView);

        // The impression is reported on every bind, including when the same item is bound again
        // after scrolling back.
        item.onImpression(helper.itemView);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.handleClick(v);
            }
        });
    }
}
