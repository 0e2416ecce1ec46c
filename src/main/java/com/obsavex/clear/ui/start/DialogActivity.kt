/*
 * Shows the first-launch consent prompt as a centred, dialog-sized window whose text links open
 * the user agreement and the privacy agreement. Accepting stores is_first as true and finishes
 * with RESULT_OK for the launching screen. Declining stores false and closes every activity
 * registered with ActivityManager. This activity registers itself first, so the decline path
 * closes the dialog too.
 */
package com.obsavex.clear.ui.start

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.basic.core.util.ActivityManager
import com.basic.core.util.MMKVUtil
import com.obsavex.clear.R
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.ui.set.AgreementActivity

import kotlinx.android.synthetic.main.dialog_activity.*

class DialogActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.dialog_activity

    override fun initView() {
        super.initView()

        ActivityManager.getInstance().addActivity(this)

        window.attributes.apply {
            // Width is the screen width minus 140 raw pixels; for example, a screen 1080 px wide
            // gives 940.
            width = resources.displayMetrics.widthPixels - 140
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            type = if (RomManager.isMIUIRom()) {
                WindowManager.LayoutParams.TYPE_TOAST
            } else {
                WindowManager.LayoutParams.TYPE_APPLICATION
            }
            // Reassigning the modified params is what pushes them to the window; editing the
            // returned object alone does not apply them.
            window.attributes = this
        }

        dialog_use.setOnClickListener {
            MMKVUtil.encode("is_first", true)
            setResult(Activity.RESULT_OK)
            finish()
        }

        dialog_cancel.setOnClickListener {
            MMKVUtil.encode("is_first", false)
            ActivityManager.getInstance().closeAllActivity()
        }
        dialog_desc1.text = getString(R.string.tips_dialog_desc1, getString(R.string.app_name))

        // A transparent highlight hides the background flash when a link span is tapped.
        dialog_desc5.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)
        val text = getString(R.string.tips_dialog_desc5)
        val spannableString = SpannableString(text)
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreementActivity.action(this@DialogActivity, "agreement")
            }

            // Paints the linked words in colorPrimary with an underline instead of the default
            // link colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@DialogActivity, R.color.colorPrimary)
                ds.isUnderlineText = true
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreementActivity.action(this@DialogActivity, "privacy_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@DialogActivity, R.color.colorPrimary)
                ds.isUnderlineText = true
            }
        }
        // Fixed character ranges of the two agreement links inside tips_dialog_desc5
        spannableString.setSpan(clickableSpan1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The first span covers indices 7 to 12 (six characters) and this one covers 14 to 18
        // (five), which leaves index 13 unlinked. The string must be at least 19 characters long,
        // or setSpan throws.
        spannableString.setSpan(clickableSpan2, 14, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog_desc5.text = spannableString
        // Without LinkMovementMethod, the TextView would not deliver touches to the
        // ClickableSpans.
        dialog_desc5.movementMethod = LinkMovementMethod.getInstance()
        dialog_title.text = "欢迎使用" + getString(R.string.app_name)

    }

    override fun finish() {
        super.finish()
        // Zero resource ids turn off the exit transition, so the window disappears without
        // animation.
        overridePendingTransition(0, 0)
    }
}
