/*
 * A yes/no dialog placed at the bottom and sized from App's reported screen width. Unlike
 * DeleteConfirmDialog, it closes on an outside touch and dismisses before calling
 * OnDeleteConfirmListener.isDelete. Cancel reports false and confirm reports true.
 */
package com.obsavex.clear.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obsavex.clear.R;
import com.obsavex.clear.app.App;

public class IntoDeskConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView deleteCancelTV,deleteConfirmTV;

    private OnDeleteConfirmListener listener;


    public IntoDeskConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_desk);
        initView();
        initListener();
    }

    private void initView(){
        // Clearing the decor padding keeps the window background's padding from insetting the
        // layout content.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = App.getInstance().getScreenWidth();
        lp.gravity = Gravity.BOTTOM|Gravity.CENTER;
        // An outside touch cancels the dialog without calling the listener, so the caller gets no
        // isDelete result in that case.
        setCanceledOnTouchOutside(true);
        deleteCancelTV = findViewById(R.id.dialog_delete_cancel);
        deleteConfirmTV = findViewById(R.id.dialog_delete_confirm);
    }

    private void initListener(){
        deleteCancelTV.setOnClickListener(this);
        deleteConfirmTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismissal is requested first, so the listener runs with the dialog already closing. Any
        // other id just dismisses.
        dismiss();
        if (view.getId() == R.id.dialog_delete_cancel) {
            if (listener != null) {
                listener.isDelete(false);
            }
        } else if (view.getId() == R.id.dialog_delete_confirm) {
            if (listener != null) {
                listener.isDelete(true);
            }
        }
    }

    public void setListener(OnDeleteConfirmListener listener){
        this.listener = listener;
    }

    public interface OnDeleteConfirmListener{
        void isDelete(boolean isDelete);
    }

}
