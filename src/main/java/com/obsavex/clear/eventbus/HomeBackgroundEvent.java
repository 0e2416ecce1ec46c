/*
 * Carries a list of FileBean entries, kept as the same list object that was passed in.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.mvp.model.bean.FileBean;

import java.util.List;

public class HomeBackgroundEvent {

    public List<FileBean> fileBeans;

    public HomeBackgroundEvent(List<FileBean> fileBeans) {
        this.fileBeans = fileBeans;
    }
}
