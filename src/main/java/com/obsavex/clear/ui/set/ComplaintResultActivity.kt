/*
 * Shows the static complaint-result layout; its click handler does nothing.
 */
package com.obsavex.clear.ui.set

import android.view.View
import com.obsavex.clear.R
import com.obsavex.clear.base.BaseActivity

/**
 *desc   :举报
 */
class ComplaintResultActivity : BaseActivity(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.complaint_result_activity
    }

    override fun onClick(v: View?) {
    }
}
