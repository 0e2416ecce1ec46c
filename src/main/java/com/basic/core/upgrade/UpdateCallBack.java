/*
 * Hooks for the forced and the suggested update dialogs, covering creation, the update click and
 * the close click. HotFixBuilder carries an implementation into Upgrade.init.
 */
package com.basic.core.upgrade;

public interface UpdateCallBack {
    /**
     * 强制更新弹出的对话框的点击事件
     */
    void constraintUpdateCreate();

    /**
     * 强制更新弹出的对话框的点击事件
     */
    void constraintUpdate();

    /**
     * 强制更新弹出的对话框的关闭点击事件
     */
    void constraintUpdateClose();

    /**
     * 建议更新弹出的对话框的点击事件
     */
    void suggestUpdateCreate();

    /**
     * 建议更新弹出的对话框的点击事件
     */
    void suggestUpdate();

    /**
     * 建议更新弹出的对话框的关闭点击事件
     */
    void suggestUpdateClose();
}
