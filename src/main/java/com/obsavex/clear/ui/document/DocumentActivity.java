package com.obsavex.clear.ui.document;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obsavex.clear.Const;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.asynctasks.LoadFilesListTask;
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished2;
import com.obsavex.clear.base.BaseActivity;
import com.obsavex.clear.entity.DocumentDOCEvent;
import com.obsavex.clear.entity.DocumentPDFEvent;
import com.obsavex.clear.entity.DocumentPPTEvent;
import com.obsavex.clear.entity.DocumentXLSEvent;
import com.obsavex.clear.eventbus.FileFragmentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * 文档管理：Const.titles 每种文档一个标签页。文件列表来自文件管理页的粘性 FileFragmentEvent，
 * 或（没有 file_fragment_flag 时）在这里按类型扫描，再以各类型的粘性事件交给对应标签页。
 */
public class DocumentActivity extends BaseActivity {

    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab;
    }

    @Override
    protected void initData() {
        super.initData();
        // 上次未打开过的标签页留下的旧列表
        for (Class<?> c : new Class<?>[]{DocumentDOCEvent.class, DocumentPDFEvent.class, DocumentPPTEvent.class, DocumentXLSEvent.class})
            EventBus.getDefault().removeStickyEvent(c);
        for (String title : Const.titles) {
            fragments.add(PlaceholderFragment.Companion.newInstance(title));
        }
        EventBus.getDefault().register(this);
        if (!getIntent().getBooleanExtra("file_fragment_flag", false)) {
            for (final String title : Const.titles) {
                final ArrayList<LayoutElementParcelable> list = new ArrayList<>();
                LoadFilesListTask task = new LoadFilesListTask(this, null,
                        LoadFilesListTask.LoadFileType.ALLDOCUMENT.fileType, title, list);
                task.setOnAsyncTaskFinished2(new OnAsyncTaskFinished2() {
                    @Override
                    public void onAsyncTaskFinished(long size) {
                        postDocuments(title, list);
                    }
                });
                task.executeOnExecutor(Executors.newCachedThreadPool());
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(), Const.titles, fragments));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }

    //文件管理页已扫描好的文档，按标题分组
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFileFragmentEvent(FileFragmentEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        for (Pair<String, ArrayList<LayoutElementParcelable>> pair : event.documengPairs) {
            postDocuments(pair.first, pair.second);
        }
    }

    /**
     * 粘性发送，尚未创建的标签页注册时也能收到。
     */
    private void postDocuments(String title, ArrayList<LayoutElementParcelable> eles) {
        Object event;
        if ("DOC".equals(title))
            event = new DocumentDOCEvent(eles);
        else if ("PDF".equals(title))
            event = new DocumentPDFEvent(eles);
        else if ("PPT".equals(title))
            event = new DocumentPPTEvent(eles);
        else if ("XLS".equals(title))
            event = new DocumentXLSEvent(eles);
        else
            return;
        EventBus.getDefault().postSticky(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
