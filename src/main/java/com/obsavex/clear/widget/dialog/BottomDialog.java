/*
 * A share sheet dialog pinned to the bottom of the screen at full width. onCreate inflates the
 * layout and routes three buttons to this dialog's onClick, which passes the two share choices to
 * an optional OnShareClickListener. Each of the three buttons dismisses the dialog. The listener
 * is read only at click time, so it can be set before or after show.
 */
package com.obsavex.clear.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obsavex.clear.R;

public class BottomDialog extends Dialog implements View.OnClickListener {

    private OnShareClickListener onShareClickListener;

    public BottomDialog(Context context) {
        super(context, R.style.bottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);    //设置对话框的位置
        // The attributes are changed here and then handed back through setAttributes, which is the
        // step that applies the new width and height to the window.
        WindowManager.LayoutParams lp = window.getAttributes();//获取window的属性，修改dialog大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        window.setAttributes(lp);

        findViewById(R.id.video_category_item_share_cancel).setOnClickListener(this);
        findViewById(R.id.video_category_item_share_wx).setOnClickListener(this);
        findViewById(R.id.video_category_item_share_moments).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.video_category_item_share_cancel) {//取消
            dismiss();
        } else if (view.getId() == R.id.video_category_item_share_wx) {//分享给朋友
            // With no listener set, a share tap only closes the dialog.
            if (onShareClickListener!=null) {
                onShareClickListener.onShareWx();
            }
            dismiss();
        } else if (view.getId() == R.id.video_category_item_share_moments) {//朋友圈
            if (onShareClickListener!=null) {
                onShareClickListener.onShareMoments();
            }
            dismiss();
        }
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    /**
     * Callbacks for the two share buttons, called just before the dialog dismisses itself.
     */
    public interface OnShareClickListener {
        void onShareWx();
        void onShareMoments();
    }


}
