/*
 * Start-up helpers. jiHuo reports an activation from a deep-link URI. getConfig fetches the app
 * config and, depending on the result, hands control to the start activity and a listener. saveDay
 * compares the server's day with the stored "day" value. When they differ, it downloads the rule
 * index and writes it to the GreenDao rule table on a worker thread. ConfigSubscriber also calls
 * saveDay, so both config paths refresh rules in the same way.
 */
package com.obsavex.clear.ui.start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import com.ad.core.ADConfig
import com.basic.core.app.Config
import com.basic.core.util.LogcatUtil
import com.basic.core.util.SharedPreferenceUtil
import com.obsavex.clear.OkHttpHelper
import com.obsavex.clear.app.App
import com.obsavex.clear.entity.http.Data
import com.obsavex.clear.entity.http.HttpResult
import com.obsavex.clear.entity.http.Rule
import com.obsavex.clear.http.Api
import com.obsavex.clear.http.RetrofitHelper
import com.obsavex.clear.app.holder.GreenDaoHolder
import com.obsavex.clear.core.dao.RuleBeanDao
import com.obsavex.clear.entity.dao.RuleBean
import com.umeng.commonsdk.statistics.common.DeviceConfig
import java.io.IOException
import kotlin.concurrent.thread
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object StartUpHelper {

    /**
     * 外部推广激活
     */
    fun jiHuo(uri: Uri?, context: Context, block: () -> Unit) {
        // The call does nothing if the URI is null or has no from parameter.
        uri ?: return
        uri.toString().run {
            val from = uri.getQueryParameter("from") ?: return
            // With from=outside, block runs and no request is sent. Any other value is reported to
            // the server. For example, from=ad&channel=x requests
            // <Config.getUrl()>jihuo.php?from=ad&device=<device id>&channel=x.
            if (from == "outside") {
                block()
            } else {
                val channel = uri.getQueryParameter("channel")
                LogcatUtil.d("$this channel:$channel from:$from")
                // Uri.encode escapes reserved characters such as & and =, so a from or channel
                // value cannot split into extra query parameters. The device id is appended as is.
                val url = Config.getUrl() + "jihuo.php?from=" + Uri.encode(from) + "&device=" +
                        DeviceConfig.getDeviceIdForGeneral(context) + "&channel=" + Uri.encode(channel)
                LogcatUtil.d("请求$url")
                // Handler() binds to the calling thread's Looper, so jiHuo must be called on a
                // thread that has one, such as the main thread.
                OkHttpHelper.newInstance(context)
                        .addUrl(url)
                        .setMethod(OkHttpHelper.ReqMethod.GET)
                        .addHandler(object : Handler() {

                            // what 0 carries the IOException under "IOException" and what 1
                            // carries the body under "Response". Both are only logged, so the
                            // result never affects start-up.
                            override fun handleMessage(msg: Message) {
                                super.handleMessage(msg)
                                val data = msg.data
                                when (msg.what) {
                                    0 -> {
                                        //失败
                                        LogcatUtil.d(data?.getSerializable("IOException") as IOException)
                                    }
                                    1 -> {
                                        //成功
                                        LogcatUtil.d(data?.getString("Response"))
                                    }
                                }
                            }
                        })
                        .start()
            }
        }
    }

    fun testAd() {
        App.getInstance().data?.ad.run {
        }
    }

    private fun reversal(adConfig: ADConfig?) {
        val bean = ADConfig()
        bean.name = adConfig?.name
        bean.ab_type = adConfig?.bak_ab_type
        bean.app_id = adConfig?.bak_app_id
        bean.zoneid = adConfig?.bak_zoneid
        bean.bak_ab_type = adConfig?.ab_type
        bean.bak_app_id = adConfig?.app_id
        bean.bak_zoneid = adConfig?.zoneid
        adConfig?.name = bean.name
        adConfig?.ab_type = bean.ab_type
        adConfig?.app_id = bean.app_id
        adConfig?.zoneid = bean.zoneid
        adConfig?.bak_ab_type = bean.bak_ab_type
        adConfig?.bak_app_id = bean.bak_app_id
        adConfig?.bak_zoneid = bean.bak_zoneid
    }

    fun getConfig(context: StartUpActivity, getConfigListener: GetConfigListener) {
        // The request runs on the IO scheduler, and the callbacks come back on the main thread,
        // where they can start activities.
        RetrofitHelper.getInstance().getDefaultRxApi().getConfig(App.getInstance().versionName, App.getInstance().versionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<HttpResult<Data>>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        LogcatUtil.d(e?.message)
                        LogcatUtil.d(SharedPreferenceUtil.getInstance().isFirst())
                        // On first launch, an error opens DialogActivity with request code 1001,
                        // so the caller can fetch again after the user agrees. On later launches,
                        // it calls startMain(1000) and clears the stored "red_pack" string.
                        if (SharedPreferenceUtil.getInstance().isFirst()) {
                            //展示dialog，然后点击同意进入的时候重新拉取数据
                            if (!context.isFinishing) {
                                context.startActivityForResult(Intent(context, DialogActivity::class.java), 1001)
                            }
                        } else {
                            LogcatUtil.d("获取失败：${e?.message}")
                            e?.printStackTrace()
                            context.startMain(1000)
                            SharedPreferenceUtil.getInstance().saveString("red_pack", "")
                        }
                        // fail() is called in both branches, after the navigation step.
                        getConfigListener?.fail()
                    }

                    override fun onNext(t: HttpResult<Data>?) {
                        // Only 200 and 201 count as success. Any other status goes to startMain
                        // without calling success() or fail().
                        if ((t != null && t.status == 200) || (t != null && t.status == 201)) {
                            // saveDay only starts an asynchronous request, so it does not delay
                            // storing the data or calling success().
                            saveDay(t)
                            App.getInstance().data = t.data
                            getConfigListener?.success()
                        } else {
                            context.startMain(1000)
                        }
                    }
                })
    }

    fun saveDay(t: HttpResult<Data>) {
        val localDay = SharedPreferenceUtil.getInstance().getString("day")
        // If the reply has no day, there is no refresh. For example, a stored "3" with a server
        // "3" does nothing, while a server "4" fetches the rules.
        t.data?.day?.let {
            if (it != localDay) {
                //需要更新规则
                Api.getRuleIndex(App.getInstance().channel, App.getInstance().versionName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<HttpResult<List<Rule>>>() {
                            override fun onNext(t: HttpResult<List<Rule>>?) {
                                // it is the new day from the outer let. It is stored as soon as
                                // any rule reply arrives. onError does nothing, so after a failed
                                // request the old day stays and the next config reply tries again.
                                SharedPreferenceUtil.getInstance().setString("day", it)
                                // Database work runs on a plain background thread so it stays off
                                // the main thread.
                                thread {
                                    val list: ArrayList<RuleBean> = ArrayList()
                                    // A null reply or null data leaves the list empty, and nothing
                                    // is written.
                                    t?.data?.let { rules ->
                                        for (rule in rules) {
                                            list.add(rule.toRuleBean())
                                        }
                                    }
                                    val ruleBeanDao = GreenDaoHolder.getInstance().daoSession?.ruleBeanDao
                                    list.forEach { bean: RuleBean ->
                                        try {
                                            // Each bean is looked up by its hash through the DAO,
                                            // which is null if the session is not set up.
                                            var l = ruleBeanDao?.queryBuilder()?.where(RuleBeanDao.Properties.Hash.eq(bean.hash))?.list()
                                            if (l == null || l.size == 0) {
                                                ruleBeanDao?.let {
                                                    try {
                                                        ruleBeanDao.insertOrReplaceInTx(list)
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // Any exception for one bean is logged, and the loop
                                            // goes on to the next bean.
                                            LogcatUtil.d("数据库可能出错")
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }

                            override fun onError(e: Throwable?) {
                            }

                            override fun onCompleted() {
                            }
                        })
            }
        }
    }


    /**
     * success() follows storing the config on App. fail() follows the navigation done on a request
     * error.
     */
    interface GetConfigListener {
        fun success()
        fun fail()
    }
}
