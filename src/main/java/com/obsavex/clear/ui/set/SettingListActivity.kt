/*
 * Shows a settings menu whose rows open the feedback, about, complaint and two agreement screens.
 * initView sets each row's title and makes the activity their shared click listener, and onClick
 * routes by the clicked row's view id, so a new row needs both a title line here and a when
 * branch.
 */
package com.obsavex.clear.ui.set

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.obsavex.clear.R
import com.obsavex.clear.base.BaseActivity

import kotlinx.android.synthetic.main.agreement_activity.*

class SettingListActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Does nothing when context is null; otherwise it launches this screen with a plain
         * explicit intent.
         */
        fun action(context: Context?) {
            context?.run {
                startActivity(Intent(context, SettingListActivity::class.java))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.agreement_activity

    override fun initView() {
        super.initView()

        // Every row reuses the same item layout, so the lookup is scoped to the row to reach that
        // row's own setting_item_title.
        agreement_privacy.findViewById<TextView>(R.id.setting_item_title).setText(R.string.title_agreement)
        agreement_privacy.setOnClickListener(this)

        setting_feed.findViewById<TextView>(R.id.setting_item_title).setText(R.string.title_setting_feed)
        setting_feed.setOnClickListener(this)

        agreement_private.findViewById<TextView>(R.id.setting_item_title)
            .setText(R.string.title_privacy_agreement)
        agreement_private.setOnClickListener(this)

        about_us.findViewById<TextView>(R.id.setting_item_title).setText(R.string.title_about_us)
        about_us.setOnClickListener(this)

        complaint_feed.findViewById<TextView>(R.id.setting_item_title).setText(R.string.complaint_title)
        complaint_feed.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through without doing anything.
        when (v?.id) {
            R.id.setting_feed -> FeedBackActivity.action(this)
            R.id.about_us -> AboutUsActivity.action(this)
            R.id.agreement_privacy -> AgreementActivity.action(this, "agreement")
            R.id.agreement_private -> AgreementActivity.action(this, "privacy_agreement")
            R.id.complaint_feed -> ComplaintActivity.action(this)
        }
    }
}
