/*
 * File categories, each carrying the display title that section titles are compared against.
 */
package com.obsavex.clear.adapter;

public enum LayoutElementType {
    APK("安装包"),
    DOCUMENG("文档"),
    MUSIC("音频"),
    VIDEO("视频"),
    PICTURE("图片")
    ;

    public String title;

    LayoutElementType(String s) {
        title = s;
    }
}
