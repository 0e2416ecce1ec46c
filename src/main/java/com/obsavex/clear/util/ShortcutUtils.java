/*
 * Puts a home-screen shortcut that opens ScanningActivity with a "flag_title" extra, picking the
 * mechanism by API level. Up to Android 7.0 it broadcasts the launcher's install-shortcut intent;
 * from 7.1 on it registers a dynamic shortcut through ShortcutManager.
 */
package com.obsavex.clear.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Parcelable;

import com.obsavex.clear.R;
import com.obsavex.clear.ui.cleanflow.ScanningActivity;

import java.util.Collections;

public class ShortcutUtils {

    public static void addShortcut(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            // The launcher reads the name, icon and target intent from the extras below; the
            // target activity is not started here.
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            // 快捷方式名称
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.clear_clean_up));
            // 不允许重复创建
            intent.putExtra("duplicate", false);
            // 快捷方式的图标
            Parcelable icon = Intent.ShortcutIconResource.fromContext(context, R.drawable.icon_logo_transparent);
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
            // 快捷方式的动作
            Intent shortcutIntent = new Intent();
            // NEW_TASK is needed because the launcher starts the target from outside any task of
            // this app, and EXCLUDE_FROM_RECENTS keeps that launch out of the recents list.
            shortcutIntent.addFlags(
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                            | Intent.FLAG_ACTIVITY_NEW_TASK); // 重要的标记
            // Both branches put the same "flag_title" extra, so ScanningActivity receives it
            // whichever path created the shortcut.
            shortcutIntent.putExtra("flag_title", context.getString(R.string.clear_clean_up));
            shortcutIntent.setClass(context, ScanningActivity.class);

            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            context.sendBroadcast(intent);
        } else {
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            Intent shortcutInfoIntent = new Intent(context, ScanningActivity.class);
            shortcutInfoIntent.putExtra("flag_title", context.getString(R.string.clear_clean_up));
            // ShortcutInfo.Builder rejects an intent that has no action, so the dynamic shortcut
            // needs this line.
            shortcutInfoIntent.setAction(Intent.ACTION_VIEW); // 可以自定义Action

            // The fixed id "test" names the shortcut, so a repeat call updates the same entry
            // instead of adding one.
            ShortcutInfo info = new ShortcutInfo.Builder(context, "test")
                    .setShortLabel(context.getString(R.string.clear_clean_up))
                    .setLongLabel("样例工作室")
                    .setIcon(Icon.createWithResource(context, R.drawable.icon_logo_transparent)) // 图标
                    .setIntent(shortcutInfoIntent) // 触发的动作
                    .build();
            // setDynamicShortcuts replaces the whole set of this app's dynamic shortcuts with this
            // single one.
            shortcutManager.setDynamicShortcuts(Collections.singletonList(info));
        }
    }
}
