/*
 * A progress dialog for an export of count items. The bar's maximum is count, and setProgress
 * takes a zero-based index and shows it one-based.
 */
package com.obsavex.clear.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obsavex.clear.R;

public class ExportingMediaDialog extends Dialog {

    private ProgressBar exportingPB;
    private TextView exportingDescTV;
    private int count;

    public ExportingMediaDialog(Context context, int count) {
        super(context, R.style.CustomDialog);
        this.count = count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exporting_media_dialog);
        setCanceledOnTouchOutside(false);
        refreshView();
        initEvent();
    }

    private void refreshView() {
        exportingDescTV = findViewById(R.id.exporting_dialog_desc);
        exportingPB = findViewById(R.id.exporting_dialog_progressbar);
        exportingPB.setMax(count);

    }

    /**
     * Call this only after the dialog has been shown, because the views are found in onCreate. For
     * example, progress 0 with count 5 sets the bar to 1 and the text to (1/5).
     */
    public void setProgress(int progress) {
        exportingPB.setProgress(progress + 1);
        exportingDescTV.setText("正在导出第(" + (progress + 1) + "/" + count + ")个，请稍等...");
    }

    private void initEvent() {
    }

}
