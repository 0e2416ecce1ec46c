/*
 * Collects feedback text and an optional contact field and posts them, with OS version, model and
 * app version, through the app's Rx API. The text watcher enables submit only while the text is
 * non-empty and shows a running count against 200. Tapping submit trims the text and calls post.
 * post disables the button under a committing label, then re-enables it on error or, on success,
 * shows a dialog half a second later whose click finishes the screen. Network work runs on the IO
 * scheduler and results arrive on the main thread.
 */
package com.obsavex.clear.ui.set

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.basic.core.util.LogcatUtil
import com.basic.core.util.ToastUtil
import com.obsavex.clear.R
import com.obsavex.clear.app.App
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.entity.http.HttpResult
import com.obsavex.clear.http.BaseSubscriber
import com.obsavex.clear.http.RetrofitHelper
import com.obsavex.clear.util.StatusBarUtil
import com.obsavex.clear.widget.ClearBtnView
import com.obsavex.clear.widget.dialog.FeedBackDialog
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Desc:意见反馈
 *
 */
class FeedBackActivity : BaseActivity() {
    var build: AlertDialog.Builder? = null
    /**
     * The activity itself, used as context for dialogs and for finishing from inside the
     * callbacks.
     */
    val mContext = this
    var alertDialog: AlertDialog? = null
    internal val path = "https://feedback-api.example/api/v1/feedback/add"

    override fun getLayoutId(): Int {
        return R.layout.feed_back_activity
    }

    override fun initData() {
        super.initData()

        setTheme(0, false, false)
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhite)

        val editText = findViewById<EditText>(R.id.feed_back_et)
        if (editText != null) {
            editText.addTextChangedListener(textWatcher)
        }
        val clearBtnView = findViewById<ClearBtnView>(R.id.feed_back_commit)
        if (clearBtnView != null) {
            clearBtnView.setOnClickListener {
                val contentStr = findViewById<EditText>(R.id.feed_back_et)?.text.toString()
                // Drops every char up to space, control chars included, so whitespace-only input
                // counts as empty and shows the prompt instead of sending.
                val content = contentStr.trim { it <= ' ' }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.getInstance().toastShowS("请输入反馈信息")
                    return@setOnClickListener
                }
                post(content)
            }
        }

        // Starts disabled; the text watcher enables it once the field has text.
        findViewById<ClearBtnView>(R.id.feed_back_commit).setText("提交")
        findViewById<ClearBtnView>(R.id.feed_back_commit).setEnable(false)

        val textView = findViewById<TextView>(R.id.feed_back_qq)
        // Assigning flags replaces all paint flags with only underline, so anti-aliasing has to be
        // set again on the next line.
        textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG//下滑线
        findViewById<TextView>(R.id.feed_back_qq).paint.isAntiAlias = true//抗锯齿

        findViewById<TextView>(R.id.feed_back_qq).setOnClickListener {
        }

    }

    /**************************** 反馈  */
    fun post(content: String) {
        build = AlertDialog.Builder(mContext)
        build!!.setView(R.layout.feed_back_committing)
        build!!.setCancelable(false)

        val device = Build.BRAND//手机厂商：Xiaomi
        val model = Build.MODEL//手机型号：MI 2SC
        val release = Build.VERSION.RELEASE//Android系统版本号：4.4.4

        LogcatUtil.d("手机厂商：" + device + "\n手机型号：" + model + "\n系统版本号：" + release)

        // These values, not the logged ones, go into the request; they read the same Build fields
        // as release and model.
        val os = Build.VERSION.RELEASE
        val model2 = Build.MODEL
        val version = App.getInstance().versionName

        val wx = findViewById<EditText>(R.id.feed_back_wx_et).text.toString()
        // Contact text is trimmed of surrounding whitespace and may be empty.
        val trim = wx.trim()

        // Disabling here blocks a second submit while the request is in flight.
        findViewById<ClearBtnView>(R.id.feed_back_commit).setEnable(false)
        findViewById<ClearBtnView>(R.id.feed_back_commit).setText(R.string.feed_back_committing)

        RetrofitHelper.getInstance().defaultRxApi.add(content, os, model2, version, trim)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<HttpResult<Any>>() {
                    override fun onNext(t: HttpResult<Any>?) {
                        super.onNext(t)
                        LogcatUtil.d("t?.status :" + t?.status)
                    }

                    // On failure the label and enabled state are restored so the user can retry
                    // with the text still in place.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        findViewById<ClearBtnView>(R.id.feed_back_commit).setText("提交")
                        findViewById<ClearBtnView>(R.id.feed_back_commit).setEnable(true)
                    }

                    // Success leaves the button disabled; the dialog appears 500 ms later and its
                    // click closes this screen.
                    override fun onSuccess(t: HttpResult<Any>?) {
                        val feedBackDialog = FeedBackDialog(mContext)
                        weakHandler.postDelayed(Runnable {
                            feedBackDialog.setFeedBackDialogListener(object : FeedBackDialog.FeedBackDialogListener {
                                override fun onClick() {
                                    mContext.finish()
                                }
                            })
                            feedBackDialog.show()
                        }, 500)
                    }

                })
    }

    /*************************** 监听EditText输入字符长度  */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            val textView = findViewById<TextView>(R.id.feed_back_tv)
            // Shows the character count of the current text, e.g. 12 typed chars show 12/200; the
            // 200 is only display text here.
            textView?.text = s.length.toString() + "/200"

            if (s.isEmpty()) {
                findViewById<ClearBtnView>(R.id.feed_back_commit).setEnable(false)
            } else {
                findViewById<ClearBtnView>(R.id.feed_back_commit).setEnable(true)
            }
        }
    }

    companion object {
        fun action(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }
}
