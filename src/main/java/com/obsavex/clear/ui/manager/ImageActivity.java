/*
 * Shows image files grouped into one album row per parent folder. The images come from a
 * LoadFilesListTask scan of all images, or, when the intent flag file_fragment_flag is true, from
 * a sticky FileFragmentEvent. Both sources feed mAllEle, and notifyData regroups that list into
 * albumBeans for the adapter. Tapping an album posts its images in a sticky ImageListEvent and
 * opens ImageSelectActivity. A later sticky DeleteImageBean drops the deleted paths from mAllEle
 * and regroups.
 */
package com.obsavex.clear.ui.manager;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.core.ADConfig;
import com.basic.core.util.LogcatUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.AlbumAdapter;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.app.App;
import com.obsavex.clear.asynctasks.LoadFilesListTask;
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished;
import com.obsavex.clear.base.BaseActivity;
import com.obsavex.clear.entity.AlbumBean;
import com.obsavex.clear.entity.DeleteBean;
import com.obsavex.clear.entity.DeleteImageBean;
import com.obsavex.clear.eventbus.FileFragmentEvent;
import com.obsavex.clear.eventbus.ImageListEvent;
import com.obsavex.clear.util.OpenMode;
import com.obsavex.clear.widget.DefaultTrashView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageActivity extends BaseActivity {

    private RecyclerView recyclerView;
    /**
     * Flat list of every loaded image. albumBeans is always rebuilt from this list rather than
     * edited directly.
     */
    private ArrayList<LayoutElementParcelable> mAllEle = new ArrayList<>();
    private ArrayList<AlbumBean> albumBeans = new ArrayList<>();
    /**
     * albumBeans is handed to the adapter once. notifyData clears and refills that same list
     * rather than assigning a new one, then calls notifyDataSetChanged.
     */
    private AlbumAdapter adapter = new AlbumAdapter(albumBeans);
    private LoadFilesListTask loadFilesListTask;
    private boolean isFileFragment = false;

    @Override
    protected int getLayoutId() {
        return R.layout.image_activity;
    }

    @Override
    protected void initData() {
        super.initData();
        isFileFragment = getIntent().getBooleanExtra("file_fragment_flag", false);
        LogcatUtil.d("isFileFragment" + isFileFragment);
        // With the flag set, no scan runs; the images arrive through the FileFragmentEvent branch
        // of the event handler instead.
        if (!isFileFragment) {
            loadFilesListTask = new LoadFilesListTask(ImageActivity.this,
                    listener, LoadFilesListTask.LoadFileType.ALLIMAGE.fileType, null);
            loadFilesListTask.executeOnExecutor(Executors.newCachedThreadPool());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider5_background));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumBean albumBean = albumBeans.get(position);
                // Posted sticky, so the event stays available to a subscriber that registers after
                // this post.
                EventBus.getDefault().postSticky(new ImageListEvent(albumBean.eles, albumBean.title));
                Intent intent1 = new Intent(ImageActivity.this, ImageSelectActivity.class);
                startActivity(intent1);
            }
        });
        List<ADConfig> ad = null;
        if (App.getInstance().getData() != null)
            ad = App.getInstance().getData().ad;
    }

    OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>> listener =
            new OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>>() {
                @Override
                public void onAsyncTaskFinished(Pair<OpenMode, ArrayList<LayoutElementParcelable>> data) {
                    // Replaces the whole list with the scan result rather than appending to it.
                    dissDialog();
                    mAllEle.clear();
                    mAllEle.addAll(data.second);
                    notifyData();
                }
            };

    /**
     * Sticky, so an event posted before this activity registered in initView is delivered at
     * registration. Both branches defer notifyData by 100 ms through weakHandler.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThred(Object object) {
        //刷新列表
        if (object instanceof DeleteImageBean) {
            DeleteImageBean deleteImageBean = (DeleteImageBean) object;
            // Removal goes through the iterator, because calling mAllEle.remove inside this loop
            // would throw ConcurrentModificationException. An element is dropped when its desc
            // equals a deleted path and both are non-empty.
            Iterator it = mAllEle.iterator();
            while (it.hasNext()) {
                final LayoutElementParcelable layout = (LayoutElementParcelable) it.next();
                for (int i = 0; i < deleteImageBean.deleteBeans.size(); i++) {
                    DeleteBean deleteBean = deleteImageBean.deleteBeans.get(i);
                    if (!TextUtils.isEmpty(layout.desc) && !TextUtils.isEmpty(deleteBean.path)
                            && layout.desc.equals(deleteBean.path)) {
                        it.remove();
                    }
                }
            }

            weakHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyData();
                }
            }, 100);

        }
        //文件管理器图片发送过来
        else if (object instanceof FileFragmentEvent) {
            FileFragmentEvent fragmentEvent = (FileFragmentEvent) object;
            mAllEle.addAll(fragmentEvent.eles);
            weakHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyData();
                    // The FileFragmentEvent is cleared after use so it is not delivered again; the
                    // DeleteImageBean branch leaves its event sticky.
                    EventBus.getDefault().removeStickyEvent(object);
                }
            }, 100);
        }
    }

    private void notifyData() {

        albumBeans.clear();

        // Groups images by parent folder path. For example, a/Camera/1.jpg, a/Camera/2.jpg and
        // a/Pictures/3.png give the key a/Camera with two items and a/Pictures with one. Files
        // that no longer exist on disk, or that have no parent, are skipped.
        HashMap<String, ArrayList<LayoutElementParcelable>> imageClass = new HashMap<>();
        for (LayoutElementParcelable layoutElementParcelable : mAllEle) {
            if (TextUtils.isEmpty(layoutElementParcelable.desc))
                break;
            File file = new File(layoutElementParcelable.desc);
            if (!file.exists())
                continue;
            //这里相当于去扫描出来的图片进行分类 得到相同路径下的集和
            //最终得到是<路径,List<file>>这样的键值对对象类型
            if (file.getParentFile() == null)
                continue;
            String key = file.getParentFile().getPath();

            if (imageClass.containsKey(key)) {
                //相同就将其加进列表
                imageClass.get(key).add(layoutElementParcelable);
            } else {
                //不同新建列表
                ArrayList<LayoutElementParcelable> imageItems = new ArrayList<>();
                imageItems.add(layoutElementParcelable);
                imageClass.put(key, imageItems);
            }

        }

        String folderName;
        // HashMap iteration order is unspecified, so the album order does not follow the scan
        // order.
        for (Map.Entry<String, ArrayList<LayoutElementParcelable>> entry : imageClass.entrySet()) {
            String key = entry.getKey();
            // Keeps the part after the last separator; for example,
            // /storage/emulated/0/DCIM/Camera becomes Camera.
            folderName = key.substring(key.lastIndexOf(File.separator) + 1);

            AlbumBean albumBean = new AlbumBean(folderName, (ArrayList<LayoutElementParcelable>) entry.getValue());
            albumBeans.add(albumBean);
        }

        adapter.notifyDataSetChanged();


        // With no albums, an empty-state view is shown instead of the list.
        if (albumBeans.size() == 0)
            adapter.setEmptyView(new DefaultTrashView(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus no longer delivers events to the destroyed activity.
        albumBeans.clear();
        mAllEle.clear();
        EventBus.getDefault().unregister(this);
    }
}
