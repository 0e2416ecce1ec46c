/*
 * A yes/no dialog that reports the user's choice through OnDeleteConfirmListener.isDelete and then
 * closes. Touching outside does not close it.
 */
package com.obsavex.clear.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obsavex.clear.R;

public class DeleteConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView deleteCancelTV,deleteConfirmTV;

    private OnDeleteConfirmListener listener;

    public DeleteConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_confirm);
        // Touching outside is ignored, but the back key still cancels through the Dialog default,
        // and that path never calls the listener.
        setCanceledOnTouchOutside(false);
        initView();
        initListener();
    }

    /**
     * This must run after setContentView; before that findViewById finds nothing and initListener
     * would fail on the null fields.
     */
    private void initView(){
        deleteCancelTV = findViewById(R.id.dialog_delete_cancel);
        deleteConfirmTV = findViewById(R.id.dialog_delete_confirm);
    }

    private void initListener(){
        deleteCancelTV.setOnClickListener(this);
        deleteConfirmTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_delete_cancel) {
            if (listener != null) {
                listener.isDelete(false);
            }
        } else if (view.getId() == R.id.dialog_delete_confirm) {
            if (listener != null) {
                listener.isDelete(true);
            }
        }
        // The listener runs while the dialog is still showing. Dismiss then follows for both
        // buttons and for any other id.
        dismiss();
    }

    public void setListener(OnDeleteConfirmListener listener){
        this.listener = listener;
    }

    public interface OnDeleteConfirmListener{
        void isDelete(boolean isDelete);
    }

}
