package com.activityutil;

/**
 * 标记: 在应用外前台弹出的页面
 */
public interface ForegroundHostActivity {
}
