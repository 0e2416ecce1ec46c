/*
 * The single callback PackageUsageStatsDialog calls when its confirm button is tapped.
 */
package com.obsavex.clear.widget.dialog;

public interface MyDialogListener {
    void onSureClick();
}
