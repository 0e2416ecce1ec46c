/*
 * Pairs a list of DeleteBean items with a LoadFileType. The list is kept by reference and is not
 * copied.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.asynctasks.LoadFilesListTask;
import com.obsavex.clear.entity.DeleteBean;

import java.util.ArrayList;

public class DeleteEvent {

    public ArrayList<DeleteBean> deleteBeans;

    public LoadFilesListTask.LoadFileType type;

    public DeleteEvent(ArrayList<DeleteBean> deleteBeans, LoadFilesListTask.LoadFileType type) {
        this.deleteBeans = deleteBeans;
        this.type = type;
    }
}
