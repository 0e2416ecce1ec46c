/*
 * Asks the user to confirm exporting count items and offers a toggle whose state goes to the
 * confirm callback. onCreate fills the message, finds the views in refreshView, then wires them in
 * initEvent. That order is required because initEvent uses the fields refreshView sets. Cancel
 * dismisses. Confirm only calls onExportMediaSuerClick.onClick(isChecked) and leaves the dialog
 * open, so the listener must close it.
 */
package com.obsavex.clear.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavex.clear.R;

public class ExportMediaDialog extends Dialog {

    private TextView messageTV;
    private TextView cancelTV;
    private TextView sureTV;
    private LinearLayout checkLL;
    private ImageView checkIV;
    private int count;
    /**
     * This starts false and is kept in the field, so refreshView draws the icon from whatever
     * value it holds when the views are created.
     */
    private boolean isChecked = false;
    private OnExportMediaSuerClick onExportMediaSuerClick;

    public ExportMediaDialog(Context context, int count) {
        super(context, R.style.CustomDialog);
        this.count = count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.export_media_dialog);
        setCanceledOnTouchOutside(false);
        refreshView();
        initEvent();
    }

    private void refreshView() {
        messageTV = findViewById(R.id.export_dialog_message);
        // count fills the format string's placeholder; with count 5, for example, the message is
        // built with 5.
        messageTV.setText(String.format(getContext().getResources().getString(R.string.export_dialog_message),count));
        checkLL = findViewById(R.id.export_dialog_check_ll);
        checkIV = findViewById(R.id.export_dialog_check);
        cancelTV = findViewById(R.id.export_dialog_cancel);
        sureTV = findViewById(R.id.export_dialog_sure);
        checkIV.setImageResource(isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
    }

    private void initEvent() {
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the confirm button does nothing and the dialog stays open.
                if (onExportMediaSuerClick != null) {
                    onExportMediaSuerClick.onClick(isChecked);
                }
            }
        });
        checkLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the icon flip together, so the image always matches the value the
                // confirm button will pass on.
                isChecked = !isChecked;
                checkIV.setImageResource(isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
            }
        });
    }

    public void setOnExportMediaSuerClick(OnExportMediaSuerClick onExportMediaSuerClick) {
        this.onExportMediaSuerClick = onExportMediaSuerClick;
    }

    public interface OnExportMediaSuerClick {
        void onClick(boolean isChecked);
    }
}
