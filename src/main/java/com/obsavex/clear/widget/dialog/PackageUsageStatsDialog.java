/*
 * An alert over dialog_notification_layout whose title and message are set in code, and which
 * ignores outside touches. Cancel dismisses. Confirm calls MyDialogListener.onSureClick if one is
 * set and leaves the dialog open, so the listener must dismiss it. All view lookup and click
 * wiring happens in refreshView.
 */
package com.obsavex.clear.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obsavex.clear.R;

public class PackageUsageStatsDialog extends Dialog {
    private TextView dialogMessageTV;
    private TextView dialogTitleTV;
    private MyDialogListener myDialogListener;

    public PackageUsageStatsDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification_layout);
        setCanceledOnTouchOutside(false);
        refreshView();
        initEvent();
    }

    private void refreshView() {
        dialogMessageTV = findViewById(R.id.dialog_message);
        dialogTitleTV = findViewById(R.id.dialog_notification_title);
        // These texts are set after the layout is inflated, so they replace whatever text the
        // layout defines for these views.
        dialogMessageTV.setText("\"一键加速\"功能将受到影响，建议立即修复！");
        dialogTitleTV.setText("APP使用权限丢失");
        findViewById(R.id.dialog_notification_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_notification_sure).setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                // With no listener, confirm does nothing and the
                                                                                // dialog stays up.
                                                                                if (myDialogListener != null)
                                                                                    myDialogListener.onSureClick();
                                                                            }
                                                                        }
        );
    }

    public void setMyDialogListener(MyDialogListener myDialogListener) {
        this.myDialogListener = myDialogListener;
    }

    private void initEvent() {

    }
}
