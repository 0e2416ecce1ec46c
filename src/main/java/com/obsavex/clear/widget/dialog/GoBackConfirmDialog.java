package com.obsavex.clear.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obsavex.clear.R;
import com.obsavex.clear.databinding.DialogGoBackConfirmBinding;

/**
 * 清理页返回确认：离开(onCancel) / 继续清理(onSure)，点击后关闭
 */
public class GoBackConfirmDialog extends Dialog {

    /**
     * Optional. It is read at click time, so it can be set after the dialog is shown.
     */
    private OnGoBackConfirmListener listener;

    public GoBackConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogGoBackConfirmBinding binding = DialogGoBackConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Outside taps cannot close the dialog. Back still can, and then neither callback runs.
        setCanceledOnTouchOutside(false);
        binding.dialogGoBackTitle.setText("垃圾还没有清理，确定要离开吗？");
        binding.dialogGoBackCancel.setText("残忍离开");
        binding.dialogGoBackSure.setText("立即清理");
        binding.dialogGoBackCancel.setOnClickListener(v -> {
            // The dialog closes before the callback. With no listener, the button only closes it.
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        binding.dialogGoBackSure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSure();
            }
        });
    }

    public void setOnGoBackConfirmListener(OnGoBackConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnGoBackConfirmListener {
        void onCancel();

        void onSure();
    }
}
