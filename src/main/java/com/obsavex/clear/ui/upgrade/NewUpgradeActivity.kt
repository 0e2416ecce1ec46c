/*
 * Shows an upgrade prompt filled from the `up` object in `App.getInstance().data`: the notice
 * rendered as HTML, the version name, and a cancel button that is hidden when `forcedUpgrade()` is
 * true. Tapping upgrade swaps the button for a progress area and deletes the file at the stored
 * `sp_download_path`. It then binds `DownloadServise` with the download URL. Once connected, the
 * activity registers a progress listener that drives the bar and unbinds when it receives the
 * value `2f`, plus a completion listener that closes the screen unless the upgrade is forced.
 */
package com.obsavex.clear.ui.upgrade

import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat

import com.basic.core.util.LogcatUtil
import com.basic.core.util.SharedPreferenceUtil
import com.obsavex.clear.R
import com.obsavex.clear.app.App
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.entity.http.Up

import kotlinx.android.synthetic.main.new_upgrade_dialog.*

import java.io.File

class NewUpgradeActivity : BaseActivity(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.new_upgrade_dialog
    }

    override fun initView() {
        super.initView()

        // The notice is rendered only when it is non-null; API levels below N fall back to the
        // single-argument `Html.fromHtml`.
        App.getInstance().data?.up?.upnotice?.let { upnotice ->
            LogcatUtil.d("升级内容：" + upnotice + " \n " + upnotice.length)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                upgrade_desc.text = Html.fromHtml(upnotice, Html.FROM_HTML_MODE_LEGACY);
            } else {
                upgrade_desc.text = Html.fromHtml(upnotice)
            }

        }

        // The `!!` throws if `data` or `up` is null, so this screen expects upgrade data to be
        // loaded before it opens.
        upgrade_cancel.visibility =
            if (App.getInstance().data?.up?.forcedUpgrade()!!) View.GONE else View.VISIBLE

        upgrade_progress.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(this@NewUpgradeActivity, R.color.progress_color),
            android.graphics.PorterDuff.Mode.MULTIPLY
        )

        App.getInstance().data?.up?.version?.let {
            upgrade_version_name.text = "V$it"
        }

        initListener()
    }

    private fun initListener() {
        upgrade_upgrade.setOnClickListener(this)
        upgrade_cancel.setOnClickListener(this)
    }

    /**
     * This stays null until `initProgressBar` runs, so the `?.` calls in `onProgress` do nothing
     * until then.
     */
    var progress: ProgressDialog? = null
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.upgrade_upgrade -> {
                // INVISIBLE rather than GONE, so the button area keeps its space while the
                // progress row is shown.
                upgrade_btn.visibility = View.INVISIBLE
                upgrade_progress_ll.visibility = View.VISIBLE

                downLoadCs()
            }
            R.id.upgrade_cancel -> {
                finish()
            }
        }

    }


    override fun onBackPressed() {
        // On a forced upgrade the back press is swallowed, so neither back nor cancel can leave
        // the screen.
        if (App.getInstance().data?.up?.forcedUpgrade()!!) {
            LogcatUtil.d("禁止退出")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Holds the result of `bindService`; it is cleared after unbinding so `unbindService` runs at
     * most once from the progress callback.
     */
    private var isBindService = false
    /**
     * Lazy, so the same connection instance is passed to both `bindService` and `unbindService`.
     */
    private val conn: ServiceConnection by lazy { object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // 从 binder 中获取到 service 对象
            val myService = (service as DownloadServise.DownloadBinder).service
            // 接口传递给 service 一个回调，然后接收其他 service 中返回的信息
            myService.setOnProgressListener(object : DownloadServise.OnProgressListener {
                override fun onProgress(fraction: Float) {

                    // A fraction of 0.37 becomes 37; the terminal value `2f` first sets 200, which
                    // ProgressBar clamps to its max.
                    upgrade_progress.progress = (fraction * 100).toInt()
                    LogcatUtil.d("进度：" + upgrade_progress.progress)
                    // `2f` is the end signal; the `isBindService` check keeps a repeated signal
                    // from unbinding twice.
                    if (fraction == 2f && isBindService) {
                        progress?.progress = 100
                        progress?.dismiss()
                        unbindService(conn)
                        isBindService = false

                    }
                }
            })

            /**
             * 下载apk完成回调
             */
            myService.setOnDownloadListener(object : DownloadServise.OnDownloadListener {
                override fun onDownloadComplete() {
                    // Both `data` and `up` are force-unwrapped, so a cleared `up` throws here.
                    val up: Up? = App.getInstance().data!!.up
                    // A forced upgrade leaves the activity open, because the user cannot proceed
                    // without the new version.
                    if (!up!!.forcedUpgrade()) {
                        finish()
                    }
                }
            })


        }
    } }

    private fun initProgressBar() {

        // The dialog starts at 1 and cannot be cancelled by back or by an outside touch.
        progress = ProgressDialog(this)
        progress?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progress?.setProgress(1)
        progress?.setCancelable(false)
        progress?.setCanceledOnTouchOutside(false)
        progress?.show()
    }

    /**
     * 开始下载
     */
    private fun downLoadCs() {
        // Deletes the previous download before binding, so any file left at the stored path is
        // gone before the new download begins.
        removeOldApk()
        var intent = Intent(this@NewUpgradeActivity, DownloadServise::class.java)
//        此处传递下载所需要的url地址
        val downloadUrl = App.getInstance().data?.up?.upurl
        intent.putExtra("download_url", downloadUrl)
        // With `BIND_AUTO_CREATE`, the service is created if it is not already running; a false
        // result leaves `isBindService` false.
        isBindService = bindService(intent, conn, BIND_AUTO_CREATE)

    }

    private fun removeOldApk() {
        val downloadPath =
            SharedPreferenceUtil.getInstance().getString("sp_download_path")
        val file = File(downloadPath)
        // Only a regular file is deleted; a missing path or a directory is left alone.
        if (file.exists() && file.isFile) {
            file.delete()
        }
    }

}
