package com.obsavex.clear.base;

import android.content.Context;
import android.view.View;

import com.obsavex.clear.R;
import com.obsavex.clear.adapter.newadapter.FileListAdapter;
import com.obsavex.clear.widget.ClearBtnView;
import com.obsavex.clear.widget.DefaultTrashView;
import com.obsavex.clear.widget.HeadLoadingView;
import com.obsavex.clear.widget.dialog.DeletedView;

/**
 * Keeps the header, clear button and deleted banner of a file list screen in step with its list.
 * When the list ends up empty, header and button are hidden and the trash view is shown instead.
 */
public class BaseFileListHelper {

    private final HeadLoadingView headView;
    private final FileListAdapter adapter;
    private final ClearBtnView clearBtn;
    private final DeletedView deletedView;
    private final Context context;

    public BaseFileListHelper(HeadLoadingView headView, FileListAdapter adapter, ClearBtnView clearBtn,
                              DeletedView deletedView, Context context) {
        this.headView = headView;
        this.adapter = adapter;
        this.clearBtn = clearBtn;
        this.deletedView = deletedView;
        this.context = context;
    }

    //加载中：显示已找到的文件数
    public void loading(int count) {
        // Nothing can be selected while loading, so the header shows 0 of count.
        headView.setSelectCount(0, count);
    }

    //加载完成：尚未选中任何文件
    public void loaded() {
        headView.loaded();
        // The total is read from the adapter's data, so the list must be filled before loaded is
        // called.
        int count = adapter.getData().size();
        setTopViewDesc(0, count);
        adapter.notifyDataSetChanged();
        if (count == 0)
            showEmpty();
    }

    //删除完成：显示删除提示，剩余 count 个
    public void deleted(int count) {
        // The selection is reset to 0 after a delete, and count is what remains.
        setTopViewDesc(0, count);
        deletedView.deleted();
        if (count == 0)
            showEmpty();
    }

    public void setTopViewDesc(int selectCount, int total) {
        headView.setSelectCount(selectCount, total);
        // The all-select icon is on only when every item is selected and there is at least one.
        // For example, 3 of 3 shows icon_select, while 0 of 0 shows icon_unselect.
        headView.getAllSelectIV().setImageResource(selectCount != 0 && selectCount == total
                ? R.drawable.icon_select : R.drawable.icon_unselect);
        // Clearing needs at least one selected file.
        clearBtn.setEnable(selectCount != 0);
    }

    private void showEmpty() {
        headView.setVisibility(View.GONE);
        clearBtn.setVisibility(View.GONE);
        // The trash view takes the place of the list through the adapter's empty view.
        adapter.setEmptyView(new DefaultTrashView(context));
    }
}
