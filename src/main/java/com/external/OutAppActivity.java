package com.external;

/**
 * 标记: 应用外弹出的页面
 */
public interface OutAppActivity {
}
