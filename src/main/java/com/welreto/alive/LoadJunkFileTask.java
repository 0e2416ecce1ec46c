package com.welreto.alive;

import android.content.Context;

import com.obsavex.clear.asynctasks.NewLoadJunkFileTask2;
import com.obsavex.clear.entity.AllClearBean;
import com.obsavex.clear.entity.JunkDetailsType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * 用 NewLoadJunkFileTask2 扫描垃圾, 结果只交出文件路径和总大小
 */
public class LoadJunkFileTask {
    private final NewLoadJunkFileTask2 task;
    private LoadJunkFileListener loadJunkFileListener;

    public LoadJunkFileTask(Context context, ArrayList<JunkDetailsType> junkDetailsTypes) {
        // A null type list becomes an empty one, so the inner task always gets a list.
        task = new NewLoadJunkFileTask2(context, junkDetailsTypes != null ? junkDetailsTypes : new ArrayList<>());
        task.setLoadJunkFileListener(new NewLoadJunkFileTask2.LoadJunkFileListener() {
            @Override
            public void onAsyncTaskFinished(AllClearBean bean) {
                // Set the listener before executing, because events that arrive with no listener
                // are dropped. Only the file paths and total size pass through.
                if (loadJunkFileListener != null)
                    loadJunkFileListener.onAsyncTaskFinished(bean.filePath, bean.size);
            }

            @Override
            public void progress(long size) {
                if (loadJunkFileListener != null)
                    loadJunkFileListener.progress(size);
            }
        });
    }

    public void setLoadJunkFileListener(LoadJunkFileListener loadJunkFileListener) {
        this.loadJunkFileListener = loadJunkFileListener;
    }

    public void executeOnExecutor(Executor executor) {
        task.executeOnExecutor(executor);
    }

    public interface LoadJunkFileListener {
        void progress(long progress);

        void onAsyncTaskFinished(List<String> files, long size);
    }
}
