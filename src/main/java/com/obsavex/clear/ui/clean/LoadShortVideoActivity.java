/*
 * Screen listing cached short-video files grouped by source, so the user can pick groups to clear.
 * initData starts LoadShortVideoTask and builds the adapter over the shared mVideos list, and
 * initView wires the views and shows a loading tip. When the task finishes, either the list or an
 * empty-state image replaces the tip. Tapping a group's select icon toggles it and recolours the
 * clear button. The button gathers the selected paths and sizes into an AllClearBean, posts it as
 * a sticky ClearEvent, opens ClearActivity and closes this screen.
 */
package com.obsavex.clear.ui.clean;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.core.ADConfig;
import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.R;
import com.obsavex.clear.app.App;
import com.obsavex.clear.base.BaseActivity;
import com.obsavex.clear.entity.AllClearBean;
import com.obsavex.clear.entity.FileBean;
import com.obsavex.clear.entity.VideoBean;
import com.obsavex.clear.eventbus.ClearEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class LoadShortVideoActivity extends BaseActivity implements View.OnClickListener {
    private View alertTipsV;
    private View defaultIV;
    private LoadShortVideoTask loadShortVideoTask;
    /**
     * The adapter holds this same list instance, so each change here must be followed by a notify
     * call.
     */
    private List<VideoBean> mVideos = new ArrayList<>();
    private RecyclerView recyclerView;
    private LoadShortVideoAdapter adapter;
    private Button clearBT;
    private ImageView imageView;
    /**
     * True while at least one group is selected; onClick checks it first.
     */
    boolean isSelect = false;
    private ADConfig closeConfig;
    private ADConfig config;

    @Override
    protected int getLayoutId() {
        return R.layout.short_video_activity;
    }

    @Override
    protected void initData() {
        super.initData();
        App.getInstance().getData();
        loadShortVideoTask = new LoadShortVideoTask();
        loadShortVideoTask.setLoadWXLintener(new LoadShortVideoTask.LoadShorVideoLintener() {
            @Override
            public void onAsyncTaskFinished(List<VideoBean> videos) {
                // An empty result hides both the tip and the list and shows the default image.
                if (videos.size() == 0) {
                    alertTipsV.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    defaultIV.setVisibility(View.VISIBLE);
                } else {
                    alertTipsV.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    defaultIV.setVisibility(View.GONE);
                }

                // Appended to the shared list, so notifyDataSetChanged is enough to show the new
                // rows.
                mVideos.addAll(videos);
                adapter.notifyDataSetChanged();
                LogcatUtil.d("加载完成");
            }
        });
        // A fresh cached pool runs the scan right away instead of queueing behind AsyncTask's
        // default serial executor.
        loadShortVideoTask.executeOnExecutor(Executors.newCachedThreadPool());
        adapter = new LoadShortVideoAdapter(mVideos, this);
        adapter.setShortVideoListener(new LoadShortVideoAdapter.ShortVideoListener() {
            @Override
            public void isSelect(int position) {
                // Position is the one bound by the adapter; the flag lives on the bean, so a
                // rebind redraws the right icon.
                mVideos.get(position).isSelect = !mVideos.get(position).isSelect;
                adapter.notifyItemChanged(position);
                // Reset, then scan all groups and stop at the first selected one, so deselecting
                // the last group turns the button off.
                isSelect = false;
                for (VideoBean videoBean : mVideos) {
                    if (videoBean.isSelect) {
                        isSelect = true;
                        break;
                    }
                }
                if (isSelect) {
                    // Only the drawable changes; the button stays clickable, and onClick relies on
                    // isSelect instead.
                    clearBT.setBackgroundResource(R.drawable.btn_background);
                } else {
                    clearBT.setBackgroundResource(R.drawable.btn_disabled_background);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadShortVideoTask != null && loadShortVideoTask.getStatus() == AsyncTask.Status.RUNNING) {
            // cancel(true) interrupts the scan, and a cancelled AsyncTask skips onPostExecute, so
            // the listener never touches this destroyed screen's views.
            loadShortVideoTask.cancel(true);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("短视频");
        alertTipsV = findViewById(R.id.alert_tips_layout);
        defaultIV = findViewById(R.id.clear_short_default);
        clearBT = findViewById(R.id.clear_button);
        clearBT.setOnClickListener(this);
        imageView = findViewById(R.id.image);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_background));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Uses the adapter built in initData, so initData must run first; otherwise the list gets
        // a null adapter.
        recyclerView.setAdapter(adapter);
        // Start state: only the loading tip is visible until the task reports back.
        defaultIV.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        alertTipsV.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clear_button) {
            if (!isSelect) {
                return;
            }
            AllClearBean allClearBean = new AllClearBean();
            for (VideoBean videoBean : mVideos) {
                if (videoBean.isSelect) {
                    // For example, two selected groups of 3 and 2 files add 5 paths, and size
                    // becomes the sum of both groups' totals.
                    for (FileBean fileBean : videoBean.fileBeanList) {
                        allClearBean.filePath.add(fileBean.path);
                    }
                    allClearBean.size = allClearBean.size + videoBean.size;
                }
            }
            // Selected groups that are all zero-size give nothing to clear, so nothing is posted.
            if (allClearBean.size == 0) {
                return;
            }
            // Sticky posting keeps the event so ClearActivity can still get it after it registers,
            // even though it starts after this call.
            EventBus.getDefault().postSticky(new ClearEvent(allClearBean));
            Intent intent = new Intent(this, ClearActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("fulllScreenAD", config);
            bundle.putSerializable("closeAD", closeConfig);
            intent.putExtras(bundle);
            startActivity(intent);
            // Finishing here means Back from ClearActivity does not return to this list.
            finish();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

}
