/*
 * Measures the disk space used by five fixed groups of chat-app directories on external storage on
 * a background thread and returns one ClearBean per group. doInBackground calls find once per
 * category, type1 through type5 in that order, and find adds up the sizes of those directories
 * that exist. onPostExecute runs on the main thread and hands the list to the listener if one is
 * still set. removeListener clears it, so a finished task does not call back into a screen that
 * has gone.
 */
package com.obsavex.clear.ui.home;

import android.os.AsyncTask;

import com.obsavex.clear.entity.ClearBean;
import com.obsavex.clear.ui.filebrowser.FileHelper;
import com.obsavex.clear.ui.manager.RemoveListener;
import com.obsavex.clear.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadQQTask extends AsyncTask<Void, Void,  List<ClearBean>> implements RemoveListener {

    private LoadQQLintener loadQQLintener;

    @Override
    protected  List<ClearBean> doInBackground(Void... voids) {

         // Filled in category order, so the result always has five entries, even when nothing is
         // found.
         List<ClearBean> clearBeans = new ArrayList<>();

        //----------------背景皮肤----------------

        //1.存储路径
        String SkinPathQQ = FileHelper.getSDPath() + File.separator +"tencent" + File.separator + "MobileQQ"  + File.separator + "ar_model";
        String SkinPathWC = FileHelper.getSDPath() + File.separator +"tencent" + File.separator + "Tim"  + File.separator + "ar_model";

        // Each find call adds exactly one bean, here the one for type1.
        find(new String[]{SkinPathQQ, SkinPathWC},
                ClearBean.CleanType.type1,clearBeans);

        //-----------------表情-------------------
        //1.存储路径
        String DoutuResQQ = FileHelper.getSDPath() + File.separator +"tencent" + File.separator + "MobileQQ"  + File.separator + "DoutuRes";
        String apolloQQ = FileHelper.getSDPath() + File.separator + "tencent" + File.separator +"MobileQQ" + File.separator + ".apollo";

        String DoutuResWC = FileHelper.getSDPath() + File.separator +"tencent" + File.separator + "Tim"  + File.separator + "DoutuRes";
        String apolloWC = FileHelper.getSDPath() + File.separator + "tencent" + File.separator +"Tim" + File.separator + ".apollo";

        find(new String[]{DoutuResQQ, apolloQQ,DoutuResWC, apolloWC},
                ClearBean.CleanType.type2,clearBeans);


        //-----------------头像-------------------
        //1.存储路径
        String headQQ = FileHelper.getSDPath() + File.separator +"tencent" + File.separator + "MobileQQ"  + File.separator + "head";
        String headTim = FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "Tim" + File.separator +"head";

        find(new String[]{headQQ, headTim},
                ClearBean.CleanType.type3,clearBeans);

        //-----------------动画表情-------------------
        //1.存储路径
        String animationQQ = FileHelper.getSDPath() + File.separator +"tencent" + File.separator + "MobileQQ"  + File.separator + "emoji";
        String animationTim = FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "Tim" + File.separator +"emoji";

        find(new String[]{animationQQ, animationTim},
                ClearBean.CleanType.type4,clearBeans);

        //-----------------缓存-------------------
        //1.存储路径
        String cacheQQ = FileHelper.getSDPath() + File.separator + "Android" + File.separator +"data" + File.separator + "com.tencent.mobileqq"  + File.separator + "cache" + File.separator + "tencent_sdk_download";
        String cacheTim = FileHelper.getSDPath() + File.separator + "Android" + File.separator +"data" + File.separator + "com.tencent.tim"  + File.separator + "cache" + File.separator + "tencent_sdk_download";

        // The cache paths lie under Android/data, unlike the other groups, but are measured the
        // same way.
        find(new String[]{cacheQQ, cacheTim},
                ClearBean.CleanType.type5,clearBeans);

        return clearBeans;
    }

    /**
     * 扫描
     */
    private void find(String[] paths, ClearBean.CleanType cleanType, List<ClearBean> clearBeans){
        // Directories that do not exist add nothing: one directory of 3000 bytes plus one missing
        // gives a size of 3000.
        long mSize = 0;
        for(String path : paths){
            File file = new File(path);
            if(file.exists()){
                mSize += FileUtils.getDirLength(file);
            }
        }

        ClearBean bean = new ClearBean();
        bean.clearType = cleanType;
        bean.size = mSize;
        // Every given path is stored, including those that did not exist, so later deletion has to
        // cope with missing directories.
        bean.filePath = Arrays.asList(paths);
        // The bean is added even when mSize is zero.
        clearBeans.add(bean);
    }

    @Override
    protected void onPostExecute( List<ClearBean> mclearBeans) {
        super.onPostExecute(mclearBeans);
        // The listener is null after removeListener or when none was set, and the result is then
        // dropped.
        if(loadQQLintener != null){
            loadQQLintener.onAsyncTaskFinished(mclearBeans);
        }
    }

    /**
     * Callback for results; this task only calls the list variant.
     */
    public interface LoadQQLintener{
        void onAsyncTaskFinished(long[] result);

        void onAsyncTaskFinished( List<ClearBean> mclearBeans);
    }

    /**
     * Sets the callback that onPostExecute reports to.
     */
    public void setLoadWXLintener(LoadQQLintener loadQQLintener) {
        this.loadQQLintener = loadQQLintener;
    }

    @Override
    public void removeListener() {
        this.loadQQLintener = null;
    }
}
