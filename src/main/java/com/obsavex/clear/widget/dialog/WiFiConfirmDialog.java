package com.obsavex.clear.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.basic.core.util.DimenUtils;
import com.obsavex.clear.R;
import com.obsavex.clear.databinding.WifiConfirmDialogBinding;

/**
 * WiFi操作确认框（断开、忘记网络），确认后回调并关闭
 */
public class WiFiConfirmDialog extends DialogFragment {
    private static final String TITLE = "title";
    private static final String DESC = "desc";
    private static final String CANCEL = "cancel";
    private static final String CONFIRM = "confirm";

    /**
     * Kept only in this field, not in the arguments. After the fragment is recreated it is null,
     * and confirm just closes the dialog.
     */
    private WifiConfirmListener wifiConfirmListener;

    /**
     * Builds the dialog, fills its arguments and shows it at once, then returns the shown dialog.
     */
    public static WiFiConfirmDialog action(FragmentManager fragmentManager, String tag, String title, String desc,
                                           String cancel, String confirm, WifiConfirmListener listener) {
        WiFiConfirmDialog dialog = new WiFiConfirmDialog();
        dialog.wifiConfirmListener = listener;
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(DESC, desc);
        bundle.putString(CANCEL, cancel);
        bundle.putString(CONFIRM, confirm);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, tag);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WifiConfirmDialogBinding binding = WifiConfirmDialogBinding.inflate(inflater, container, false);
        // action() always sets the arguments. A dialog created any other way makes
        // requireArguments throw.
        Bundle args = requireArguments();
        binding.wifiConfirmDialogTitle.setText(args.getString(TITLE));
        binding.wifiConfirmDialogDescTv.setText(args.getString(DESC));
        binding.wifiConfirmDialogCancelTv.setText(args.getString(CANCEL));
        binding.wifiConfirmDialogConfirm.setText(args.getString(CONFIRM));
        // Cancel only closes the dialog, and the listener hears nothing.
        binding.wifiConfirmDialogCancelTv.setOnClickListener(v -> dismiss());
        // Here the listener runs before dismiss, the reverse of the order in GoBackConfirmDialog.
        binding.wifiConfirmDialogConfirm.setOnClickListener(v -> {
            if (wifiConfirmListener != null) {
                wifiConfirmListener.confirm();
            }
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the screen width minus 60dp, which leaves 30dp on each side. It is set in
        // onStart, once the dialog window exists.
        params.width = DimenUtils.getScreenWidth(requireContext()) - DimenUtils.dp2px(requireContext(), 60);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.drawable.dialog_trans_bg);
    }

    public interface WifiConfirmListener {
        void confirm();
    }
}
