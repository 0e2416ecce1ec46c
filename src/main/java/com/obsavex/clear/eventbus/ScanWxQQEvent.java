/*
 * Carries scan results: a list of elements, the total and selected sizes, and a list of ClearBean
 * entries.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.entity.ClearBean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc :微信扫描 更新界面
 */
public class ScanWxQQEvent {

    public List<LayoutElementParcelable> eles = new ArrayList<>();

    public long totalSize;
    public long selectSize;

    public List<ClearBean> clearBeans;


    /**
     * Copies the elements into the field's own list and leaves both sizes at 0 and clearBeans
     * null.
     */
    public ScanWxQQEvent(List<LayoutElementParcelable> eles1) {
        this.eles.addAll(eles1);
    }

    public ScanWxQQEvent(List<LayoutElementParcelable> eles, long totalSize, long selectSize, List<ClearBean> clearBeans) {
        // Here the field takes the caller's list itself, unlike the copy made by the other
        // constructor.
        this.eles = eles;
        this.totalSize = totalSize;
        this.selectSize = selectSize;
        this.clearBeans = clearBeans;
    }
}
