/*
 * Carries a FolderBean list in a final field. The reference cannot change, but the list itself can
 * still be modified.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.FolderBean;

import java.util.ArrayList;

public class FolderBeanEvent {

    public final ArrayList<FolderBean> fileBeans;

    public FolderBeanEvent(ArrayList<FolderBean> fileBeans) {
        this.fileBeans = fileBeans;
    }
}
