package com.basic.core.mvp;

/**
 * <b>功能描述：</b>model中的协议接口<br>
 */
public interface IModel {
    /**
     * presenter销毁时，执行此操作
     */
    void onDetach();
}
