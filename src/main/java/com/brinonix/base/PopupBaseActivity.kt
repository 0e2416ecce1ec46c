/*
 * Base activity that applies ActivityStyler's task description in both onCreate and onStart, so it
 * is set again each time the activity starts, not only when it is created. The second argument is
 * false for a LockerActivity; otherwise it depends on the class-name check for "splash".
 */
package com.brinonix.base

import android.os.Bundle
import app.ui.ActivityStyler
import com.activityutil.ForegroundHostActivity
import com.external.LockerActivity
import com.external.OutAppActivity
import net.brisarex.AbsDelegateActivity
import java.util.Locale

abstract class PopupBaseActivity : AbsDelegateActivity(), ForegroundHostActivity, OutAppActivity {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityStyler.applyTaskDescription(
        this, !(PopupBaseActivity::class.java.simpleName.toLowerCase(Locale.getDefault()).contains("splash")
        || this is LockerActivity))
  }

  public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onStart() {
    super.onStart()
    ActivityStyler.applyTaskDescription(
        this, !(PopupBaseActivity::class.java.simpleName.toLowerCase(
            Locale.getDefault()).contains("splash") || this is LockerActivity))
  }
}
