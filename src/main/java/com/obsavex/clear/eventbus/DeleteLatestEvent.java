/*
 * Works like DeleteEvent but holds LayoutElementParcelable items. Both the list and the
 * LoadFileType are stored by reference, exactly as passed in.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.asynctasks.LoadFilesListTask;

import java.util.ArrayList;

public class DeleteLatestEvent {


    public ArrayList<LayoutElementParcelable> deleteBeans;

    public LoadFilesListTask.LoadFileType type;

    public DeleteLatestEvent(ArrayList<LayoutElementParcelable> deleteBeans, LoadFilesListTask.LoadFileType type) {
        this.deleteBeans = deleteBeans;
        this.type = type;
    }
}
