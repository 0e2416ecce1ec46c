/*
 * Supplies the power-saving tips row for a multi-type list of CommonData items. It also lets other
 * code ask the hosting activity's PowerSavingFragment to refresh. Binding a row looks up and
 * caches that fragment, so notifyData does nothing until at least one row has been bound.
 */
package com.obsavex.clear.adapter.provider;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.Common;
import com.obsavex.clear.adapter.CommonData;
import com.obsavex.clear.ui.clean.PowerSavingFragment;

/**
 * 省电优化入口提示
 */
public class CommonPowerSaveTipsProvider extends BaseItemProvider<CommonData, BaseViewHolder> {

    private PowerSavingFragment functinListFragment;
    @Override
    public int viewType() {
        // With no data yet, this falls back to the POWER_SAVE_TIPS type; otherwise the type comes
        // from the first item only, whatever the other items hold.
        if (mData ==null||mData.size()==0) return Common.POWER_SAVE_TIPS.type;
        return mData.get(0).common.type;
    }

    @Override
    public int layout() {
        return R.layout.common_power_save_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonData data, int position) {
        // No views of the row are set here. The lookup casts mContext to AppCompatActivity and
        // casts whatever sits in R.id.function_fragment to PowerSavingFragment, so both must hold
        // or the cast throws.
        functinListFragment = (PowerSavingFragment) ((AppCompatActivity)mContext).getSupportFragmentManager().findFragmentById(R.id.function_fragment);
    }

    public void notifyData() {
        if (functinListFragment != null){
            functinListFragment.refreshData();
        }
    }
}
