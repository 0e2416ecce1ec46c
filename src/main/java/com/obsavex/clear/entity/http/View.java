/*
 * Holds four display switches. Each helper returns true only when its field equals exactly 1, so 0
 * or any other value keeps that item shown.
 */
package com.obsavex.clear.entity.http;

public class View {

    public int indexsft; // 能量页是否隐藏

    public int tabvideo; // 短视频是否隐藏

    public int apk; // 我的页界面 是否隐藏，1隐藏

    public int money; // 我的页面 余额是否隐藏，1隐藏

    public boolean tabVideoIsHide() {
        return tabvideo == 1;
    }


    public boolean indexsftIsHide() {
        return indexsft == 1;
    }

    public boolean apkIsHide() {
        return apk == 1;
    }

    public boolean moneyHide() {
        return money == 1;
    }

    @Override
    public String toString() {
        // money is not printed here, though moneyHide reads it.
        return "View{" +
                "indexsft=" + indexsft +
                ", tabvideo=" + tabvideo +
                ", apk=" + apk +
                '}';
    }
}
