/*
 * Displays a user or privacy agreement page in an embedded web view. action turns a type constant
 * into a title and a URL string resource and passes both as extras. initView reads them and styles
 * the toolbar, initData loads the URL, and onDestroy destroys the web view. The URL is only read
 * in initView, so initData loads a page only if initView has already run.
 */
package com.obsavex.clear.ui.set

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.basic.core.util.StatusBarUtil
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.PrivateActivityBinding

class AgreementActivity : BaseActivity() {

    // Inflated on first use, which also sets it as the content view
    private val binding by lazy { PrivateActivityBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    private var mUrl: String? = null
    private var mTitle: String? = null

    companion object {
        const val PRIVACY_AGREEMENT = "privacy_agreement"
        const val AGREEMENT = "agreement"

        /**
         * A null context starts nothing. A type other than the two constants still starts the
         * screen, but with no extras, so the title is null and no page loads.
         */
        fun action(context: Context?, type: String) {
            context?.let {
                val intent = Intent(it, AgreementActivity::class.java)
                when (type) {
                    PRIVACY_AGREEMENT -> {
                        intent.putExtra("agreement_type", it.getString(R.string.title_privacy_agreement))
                        intent.putExtra("agreement_url", it.getString(R.string.privacy_protocol))
                    }
                    AGREEMENT -> {
                        intent.putExtra("agreement_type", it.getString(R.string.title_agreement))
                        intent.putExtra("agreement_url", it.getString(R.string.service_agreement))
                    }
                }
                it.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // Both keys must match the ones action writes.
        mUrl = extras?.getString("agreement_url")
        mTitle = extras?.getString("agreement_type")
        setTopStyle(binding.agreementToolbar.root, false, mTitle)
        binding.root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
        StatusBarUtil.setLightMode(this)
    }

    override fun initData() {
        mUrl?.let {
            binding.x5WebView.loadUrl(it)
        }
    }

    override fun initListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.x5WebView.destroy()
    }
}
