/*
 * A dialog that only shows dialog_deleting and ignores outside touches. It has no buttons or
 * callbacks, so callers close it with dismiss.
 */
package com.obsavex.clear.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obsavex.clear.R;

public class DeletingDialog extends Dialog {

    public DeletingDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_deleting);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView(){

    }

    private void initEvent(){

    }
}
