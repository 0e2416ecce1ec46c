/*
 * Walks the external storage tree on a background thread and appends one line per regular file to
 * text1.txt at the storage root. Each line holds the file's modification time, formatted by
 * TimeUtils, followed by its path. A toast is shown when the walk is done. doInBackground uses the
 * recursive depth-first getAllFiles. func is a recursive variant that writes paths only, and
 * folderMethod1 walks breadth-first with a queue while counting folders and files.
 */
package com.obsavex.clear.ui.manager;

import android.os.AsyncTask;
import android.os.Environment;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.TimeUtils;
import com.basic.core.util.ToastUtil;
import com.obsavex.clear.util.FileIOUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class LoadAllFIleTask extends AsyncTask {


    @Override
    protected Object doInBackground(Object[] params) {
        File file = new File(Environment.getExternalStorageDirectory().getPath());
        getAllFiles(file);

        LogcatUtil.d("查找完毕");

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        ToastUtil.getInstance().toastShowL("检索完毕！！！");
    }

    /**
     * Depth-first: recurses into each subdirectory before moving on to the next sibling. A null
     * listFiles result, such as for an unreadable directory, ends that branch.
     */
    private void getAllFiles(File file) {
        File[] files = file.listFiles();
        if (files == null) return;

        for (File f : files) {
            if (f.isDirectory()) {
                getAllFiles(f);
            } else {
                LogcatUtil.d(f.getPath());
                FileIOUtils.writeFileFromString(Environment.getExternalStorageDirectory().getPath() + File.separator + "text1.txt",
                        TimeUtils.format(f.lastModified()) + " " + f.getPath() + "\n", true);
            }
        }

    }

    /**
     * Directories whose name contains MicroMsg are not entered. Lines here carry only the path,
     * with no timestamp, and each file is also printed to standard output.
     */
    private void func(File file) { //传入文件
        File[] files = file.listFiles(); //获取子文件
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory() && !f.getName().contains("MicroMsg"))  //判断是否为文件夹
            {
                func(f); //是：走自己，地柜调用func
            }
            if (f.isFile()) {
                FileIOUtils.writeFileFromString(Environment.getExternalStorageDirectory().getPath() + File.separator + "text1.txt",
                        f.getPath() + "\n", true);
                System.out.println(f);
            }
        }
    }

    public void folderMethod1(String paths) {
        File file = new File(paths);
        List<String> pathList = new ArrayList<String>();
        int folderCount = 0;
        int filecount = 0;
        if (file.exists()) {
            if (file.listFiles() == null) {
                return;
            }

            // Breadth-first: the queue starts with the root alone. Each pass removes the head,
            // appends its subdirectories to the tail and records its files, so every entry at one
            // depth is handled before any deeper one.
            LinkedList<File> list = new LinkedList<>(Arrays.asList(file));

            while (!list.isEmpty()) {

                File[] files = list.removeFirst().listFiles();
                if (files == null) continue;

                for (File file2 : files) {
                    if (file2.isDirectory()) {
                        String dirName = file2.getName();
                        list.add(file2);
                        folderCount++;
                    } else {
                        LogcatUtil.d(file2.getPath());
                        pathList.add(file2.getPath());
                        FileIOUtils.writeFileFromString(Environment.getExternalStorageDirectory().getPath() + File.separator + "text1.txt",
                                TimeUtils.format(file2.lastModified()) + " " + file2.getPath() + "\n", true);
                        filecount++;
                    }
                }

            }
        } else {
            System.out.println("文件不存在!");
        }
        // The counts exclude the root itself; folderCount is the number of subdirectories found at
        // any depth.
        System.out.println("文件夹数量:" + folderCount + ",文件数量:" + filecount);
    }
}
