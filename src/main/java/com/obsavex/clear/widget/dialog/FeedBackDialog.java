/*
 * A notice dialog with a single ClearBtnView whose text is set in code. Tapping it calls
 * FeedBackDialogListener.onClick if one is set and does not dismiss, so the listener must close
 * the dialog. Touching outside does not close it.
 */
package com.obsavex.clear.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.ClearBtnView;

public class FeedBackDialog extends Dialog {
    private ClearBtnView clearBtnView;
    private FeedBackDialogListener feedBackDialogListener;

    public FeedBackDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feed_back_layout);
        setCanceledOnTouchOutside(false);
        refreshView();
        initEvent();
    }

    private void refreshView() {
        clearBtnView = findViewById(R.id.feed_back_commit_success);
        clearBtnView.setText("我知道了");
        clearBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, tapping the button does nothing and the dialog stays open.
                if (feedBackDialogListener != null)
                    feedBackDialogListener.onClick();
            }
        });
    }

    public void setFeedBackDialogListener(FeedBackDialogListener feedBackDialogListener) {
        this.feedBackDialogListener = feedBackDialogListener;
    }

    private void initEvent() {

    }

    public interface FeedBackDialogListener {
        void onClick();
    }

}
