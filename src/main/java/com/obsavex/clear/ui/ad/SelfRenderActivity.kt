/*
 * Shows one ad for the ADConfig passed as the "flag_back_ad" extra, on a full-screen page.
 * initView wires both close buttons, creates a LoadInsertAdForCustom, registers a listener on it
 * and then asks it to load into the R.id.container frame. The listener branches on the loaded
 * object: a NativeUnifiedADData is self-rendered into the layout's own views through bindAdToView
 * and refresh, while a TTNativeExpressAd only makes the container, the top view and the second
 * close button visible. An ad click or a load failure closes the activity one second later, and
 * onDestroy releases the loader.
 */
package com.obsavex.clear.ui.ad

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ad.core.ADConfig
import com.ad.core.LoadInsertAdForCustom
import com.basic.core.imageloader.ImageLoader
import com.basic.core.imageloader.ImageOptions
import com.basic.core.imageloader.glide.GlideImageOptions
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obsavex.clear.R
import com.obsavex.clear.base.NewBaseActivity
import com.obsavex.clear.entity.InsertAdBean
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer

class SelfRenderActivity : NewBaseActivity() , View.OnClickListener{

    private var loadInsertAdForCustom : LoadInsertAdForCustom? = null

    private var adConfig : ADConfig? = null

    /**
     * Refers to the activity inside the anonymous listener below, where a bare this would mean the
     * listener.
     */
    val mContext = this

    override fun getLayoutId(): Int {
        return R.layout.insert_activity2
    }

    override fun initData() {
        super.initData()
        // The cast allows null, so a missing extra sends a null config to loadAd.
        adConfig = intent.getSerializableExtra("flag_back_ad") as ADConfig?
    }

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.self_render_cancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.self_render_cancel2).setOnClickListener(this)
        loadInsertAdForCustom = LoadInsertAdForCustom(this)
        // The listener is set before loadAd is called further down.
        loadInsertAdForCustom?.setInsertAdCloseListener(object : LoadInsertAdForCustom.SelfRenderAdListener {
            override fun onADLoaded(any: Any?) {
                if (any is NativeUnifiedADData)
                {
                    val nativeAdContainer = findViewById<NativeAdContainer>(R.id.native_ad_container)
                    nativeAdContainer.visibility = View.VISIBLE
                    val adData = any
                    LogcatUtil.d("title：" + adData.title + " desc：" + adData.desc + " getCTAText：" + adData.ctaText + " getIconUrl：" + adData.iconUrl + " getImgUrl：" + adData.imgUrl)
                    // Every view in this list is handed to bindAdToView as a click target, so a
                    // tap on the frame, image, icon, button, title or description all go to the
                    // ad.
                    val clickableViews: MutableList<View> = java.util.ArrayList()
                    clickableViews.add(findViewById<ConstraintLayout>(R.id.self_render))
                    clickableViews.add(findViewById<ConstraintLayout>(R.id.self_render_top_cl))
                    clickableViews.add(findViewById<ImageView>(R.id.self_render_img_iv))
                    clickableViews.add(findViewById<LinearLayout>(R.id.self_render_img_iv_ll))
                    clickableViews.add(findViewById<ImageView>(R.id.self_render_icon_iv))
                    clickableViews.add(findViewById<TextView>(R.id.self_render_ad_btn))
                    clickableViews.add(findViewById<TextView>(R.id.self_render_ad_desc_tv))
                    clickableViews.add(findViewById<TextView>(R.id.self_render_ad_title_tv))
                    adData.bindAdToView(mContext, findViewById<NativeAdContainer>(R.id.native_ad_container), null, clickableViews)
                    // Copies the ad's icon, image, title and description into an InsertAdBean so
                    // refresh can fill the views.
                    refresh(InsertAdBean(adData.iconUrl, adData.imgUrl, adData.title, adData.desc))
                }else if (any is TTNativeExpressAd)
                {
                    // For this ad type only visibility changes are made here; nothing is bound in
                    // this method.
                    LogcatUtil.d("穿山甲")
                    findViewById<ImageView>(R.id.self_render_cancel2).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.container).visibility = View.VISIBLE
                    findViewById<View>(R.id.top).visibility = View.VISIBLE
                }
            }

            override fun onADClicked() {
                LogcatUtil.d("onADClicked")
                // Waits 1000 ms through weakHandler before finishing, both after a click and after
                // a failure.
                weakHandler.postDelayed({
                    finish()
                }, 1000)
            }

            override fun fail() {
                LogcatUtil.d("fail")
                weakHandler.postDelayed({
                    finish()
                }, 1000)
            }
        })
        loadInsertAdForCustom?.loadAd(adConfig, findViewById<FrameLayout>(R.id.container))
    }

    /**
     * Loads the icon and main image with rounded corners, then sets the title and description text
     * from the bean.
     */
    fun refresh(insertAdBean: InsertAdBean) {
        ImageLoader.getInstance()
            .loadImage(this, createOptions(insertAdBean.iconUrl, findViewById(R.id.self_render_icon_iv)))
        ImageLoader.getInstance()
            .loadImage(this, createOptions(insertAdBean.imgUrl, findViewById(R.id.self_render_img_iv)))
        findViewById<TextView>(R.id.self_render_ad_title_tv).text = insertAdBean.title
        findViewById<TextView>(R.id.self_render_ad_desc_tv).text = insertAdBean.desc
    }
    /**
     * Builds Glide options tied to the given ImageView, with a corner radius of 10 dp converted to
     * pixels by DimenUtils.dp2px.
     */
    private fun createOptions(url: String, iv: ImageView): ImageOptions {
        val builder = GlideImageOptions.builder()
        builder.url(url)
        builder.imageView(iv)
        builder.transformation(RoundedCorners(DimenUtils.dp2px(mContext, 10)))
        return builder.build()
    }

    /**
     * Both cancel buttons do the same thing: close the activity.
     */
    override fun onClick(v: View?) {
        when(v?.id)
        {
            R.id.self_render_cancel ->
            {
                finish()
            }
            R.id.self_render_cancel2 ->
            {
                finish()
            }
        }
    }

    /**
     * The loader is destroyed after the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadInsertAdForCustom?.destroy()
    }
}
