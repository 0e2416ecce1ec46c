/*
 * A yes/no sign-out dialog that reports the choice through OnDeleteConfirmListener.isDelete, false
 * for cancel and true for confirm, then dismisses. Touching outside is ignored, but the back key
 * still cancels without a callback.
 */
package com.obsavex.clear.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obsavex.clear.R;

public class SignOutConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * These fields hold the views found by the dialog_sign_out_cancel and dialog_sign_out_confirm
     * ids.
     */
    private TextView deleteCancelTV,deleteConfirmTV;

    private OnDeleteConfirmListener listener;

    public SignOutConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_out_confirm);
        setCanceledOnTouchOutside(false);
        initView();
        initListener();
    }

    private void initView(){
        deleteCancelTV = findViewById(R.id.dialog_sign_out_cancel);
        deleteConfirmTV = findViewById(R.id.dialog_sign_out_confirm);
    }

    private void initListener(){
        deleteCancelTV.setOnClickListener(this);
        deleteConfirmTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_sign_out_cancel) {
            if (listener != null) {
                listener.isDelete(false);
            }
        } else if (view.getId() == R.id.dialog_sign_out_confirm) {
            if (listener != null) {
                listener.isDelete(true);
            }
        }
        // The listener runs first, then dismiss runs for both buttons and for any other id.
        dismiss();
    }

    public void setListener(OnDeleteConfirmListener listener){
        this.listener = listener;
    }

    /**
     * isDelete(true) means the user tapped the confirm view; isDelete(false) means the cancel
     * view.
     */
    public interface OnDeleteConfirmListener{
        void isDelete(boolean isDelete);
    }

}
