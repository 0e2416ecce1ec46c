package app.ui;

import android.app.Activity;
import android.app.ActivityManager;

/**
 * 设置页面在最近任务中的样式
 */
public class ActivityStyler {

    /**
     * @param useAppLabel true 时最近任务中显示应用名称(弹出页自身的标题可能为空), false 时保持页面原样
     */
    public static void applyTaskDescription(Activity activity, boolean useAppLabel) {
        if (!useAppLabel) {
            return;
        }
        // loadLabel gives a CharSequence; toString passes plain text, since TaskDescription takes
        // a String.
        CharSequence label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        activity.setTaskDescription(new ActivityManager.TaskDescription(label.toString()));
    }
}
