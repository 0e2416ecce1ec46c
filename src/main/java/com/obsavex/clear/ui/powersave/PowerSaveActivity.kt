/*
 * Shows a single power-saving tips item in a vertical list, using a multi-type adapter fed by one
 * data entry and one item provider. initData builds the data list, the provider list and the
 * adapter. initView then attaches that adapter, so initData has to run first or the list gets a
 * null adapter. Tapping the top view redraws the list and asks the provider to refresh its own
 * data.
 */
package com.obsavex.clear.ui.powersave

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.core.util.LogcatUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obsavex.clear.R
import com.obsavex.clear.adapter.Common
import com.obsavex.clear.adapter.CommonData
import com.obsavex.clear.adapter.CommonMultipleItemRvAdapter
import com.obsavex.clear.adapter.provider.CommonPowerSaveTipsProvider
import com.obsavex.clear.base.NewBaseActivity
import kotlinx.android.synthetic.main.power_save_activity.*

class PowerSaveActivity : NewBaseActivity() {
    private var mAdapter: CommonMultipleItemRvAdapter? = null
    private val mData: ArrayList<CommonData> = ArrayList()
    private val providers = ArrayList<BaseItemProvider<*, *>>()
    private val commonData = CommonData(Common.POWER_SAVE_TIPS)
    // Kept as a field so that the top click listener calls notifyData on the same provider object
    // the adapter was built with.
    private val commonPowerSaveTipsProvider = CommonPowerSaveTipsProvider()

    override fun getLayoutId(): Int {
        return R.layout.power_save_activity
    }

    override fun initData() {
        super.initData()
        mData.add(commonData)
        // This list uses the commonPowerSaveTipsProvider instance.
        providers.add(commonPowerSaveTipsProvider)
        mAdapter = CommonMultipleItemRvAdapter(mData, providers)
    }

    override fun initView() {
        super.initView()
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = mAdapter
        top.setOnClickListener {
            LogcatUtil.d("刷新")
            mAdapter?.notifyDataSetChanged()
            commonPowerSaveTipsProvider.notifyData()
        }
    }


}
