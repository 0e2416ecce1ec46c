/*
 * Handles the reply to the start-screen config request that StartViewModel.getConfig subscribes it
 * to. A reply with status 200 or 201 is logged as a success event, stored in DataManager and on
 * App, passed to StartUpHelper.saveDay for a rule refresh, and then the "is_open" ad config is
 * published to the view model's mInitAdConfig. An error is logged as a failure event, and the ad
 * config is loaded from local data instead.
 */
package com.obsavex.clear.ui.start

import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.CommonUtils
import com.basic.core.util.LogcatUtil
import com.basic.core.util.coreutil.ThreadUtils
import com.obsavex.clear.R
import com.obsavex.clear.app.App
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.entity.http.Data
import com.obsavex.clear.entity.http.HttpResult
import com.obsavex.clear.util.Utils
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import android.content.pm.PackageManager
import kotlin.concurrent.thread
import rx.Subscriber

class ConfigSubscriber(private val viewModel: StartViewModel) : Subscriber<HttpResult<Data>>() {

    override fun onCompleted() {}

    override fun onNext(t: HttpResult<Data>?) {
        // A null reply or any other status is dropped with no event, so mInitAdConfig gets no
        // value on that path.
        if ((t != null && t.status == 200) || (t != null && t.status == 201)) {
            EventStatisticsUtil.onEvent(UMSLEnvelopeBuild.mContext, Event.IS_START_GET_CONFIG, CommonUtils.getString(R.string.event_getconfig_start_success))
            LogcatUtil.d("t.data : ${t.data}")
            //保存数据
            DataManager.getInstance().setData(t.data)
            StartUpHelper.saveDay(t)
            App.getInstance().data = t.data
            viewModel.mInitAdConfig.value = DataManager.getInstance().getAdConfigFormKey("is_open")
        }
    }

    override fun onError(e: Throwable?) {
        LogcatUtil.d(e)
        LogcatUtil.d("splashError")
        EventStatisticsUtil.onEvent(UMSLEnvelopeBuild.mContext, Event.IS_START_GET_CONFIG, CommonUtils.getString(R.string.event_getconfig_start_fail))
        thread {
            //从本地获取广告配置数据
            try {
                val adPair = Utils.getLocalAdConfig()
                // MutableLiveData.value may only be set on the main thread, so the lookup runs on
                // the worker thread and DataManager and the LiveData are updated back on the UI
                // thread.
                ThreadUtils.runOnUiThread {
                    DataManager.getInstance().putAds(adPair)
                    viewModel.mInitAdConfig.value = DataManager.getInstance().getAdConfigFormKey("is_open")
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
