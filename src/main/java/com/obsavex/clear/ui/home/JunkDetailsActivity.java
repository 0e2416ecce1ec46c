/*
 * Shows scanned junk files grouped by category in an expandable list, lets the user tick single
 * files or whole groups, and hands the ticked files to ClearActivity. Groups arrive as a sticky
 * JunkDetailsEvent whose map is turned into JunkDetailsItem2 entries in list, the data list shared
 * with ExpandableAdapter. Child clicks flip isChecked flags on a group and its JunkDetailsBean
 * children and keep the group flag equal to whether every child is ticked. Pressing delete gathers
 * ticked paths and sizes into an AllClearBean, posts it as a sticky ClearEvent and opens
 * ClearActivity.
 */
package com.obsavex.clear.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.core.ADConfig;
import com.basic.core.util.LogcatUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.ExpandableAdapter;
import com.obsavex.clear.base.BaseActivity;
import com.obsavex.clear.entity.AllClearBean;
import com.obsavex.clear.entity.JunkDetailsBean;
import com.obsavex.clear.entity.JunkDetailsItem2;
import com.obsavex.clear.eventbus.ClearEvent;
import com.obsavex.clear.eventbus.JunkDetailsEvent;
import com.obsavex.clear.ui.clean.ClearActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 扫描后垃圾详情界面
 */
public class JunkDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ADConfig scanConfig;
    private ADConfig closeConfig;

    private Button deleteBtn;
    /**
     * Same list that is passed to ExpandableAdapter, so adapter positions from click callbacks are
     * used as indices into it.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private ExpandableAdapter mAdapter;

    /**
     * Number of ticked files counted by the delete handler; a count of zero stops the handoff.
     */
    private int checkCount = 0;

    public HashMap<Integer, List<JunkDetailsBean>> eles;

    @Override
    protected int getLayoutId() {
        return R.layout.junk_details_activity;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered before mAdapter exists, so a sticky event delivered during registration fills
        // list while mAdapter is still null; the adapter built next starts from that filled list.
        EventBus.getDefault().register(this);

        if(getIntent() != null && getIntent().getExtras() != null){
            scanConfig = (ADConfig) getIntent().getExtras().get("fulllScreenAD");
            closeConfig = (ADConfig) getIntent().getExtras().get("closeAD");
        }

        mAdapter = new ExpandableAdapter(list);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                if(adapter instanceof BaseMultiItemQuickAdapter){

                    // getParentPositionInAll gives -1 when the clicked item has no parent, that is
                    // when it is itself a group, so the group's own position is used instead.
                    int parentPosition = ((BaseMultiItemQuickAdapter) adapter).getParentPositionInAll(pos);
                    if (parentPosition == -1) {
                        parentPosition =  pos;
                    }

                    JunkDetailsItem2 parent =(JunkDetailsItem2) list.get(parentPosition);
                    List<JunkDetailsBean> sublist = parent.getSubItems();
                    // Group toggle: the group's new flag is copied onto every child, so ticking a
                    // group ticks all its files.
                    if(view.getId() == R.id.layout_file_item_title_select_ll){
                        // 父布局选择
                      parent.isChecked = !parent.isChecked;
                      for(JunkDetailsBean bean :sublist){
                          bean.ele.isChecked = parent.isChecked;
                      }

                    }else if(view.getId() == R.id.layout_file_item_select_ll){
                        // Children sit directly after their group, so the child index is the
                        // offset past the group row: group at 3 and child at 5 give index 5 - 3 -
                        // 1 = 1.
                        JunkDetailsBean bean = sublist.get(pos - parentPosition - 1);
                        if(bean != null){
                            bean.ele.isChecked = !bean.ele.isChecked;
                        }

                        // 判断有没有成员false
                        boolean hasFalse = false;
                        for(JunkDetailsBean bean1 : sublist){
                            if(!bean1.ele.isChecked){
                                hasFalse = true;
                                break;
                            }
                        }

                        // The group stays ticked only while none of its children is unticked.
                        parent.isChecked = !hasFalse;
                    }

                    // A full refresh redraws both the clicked row and its group row.
                    mAdapter.notifyDataSetChanged();

                }
            }
        });

    }

    @Override
    protected void initView() {
        super.initView();
        deleteBtn = findViewById(R.id.delete);
        deleteBtn.setOnClickListener(this);
        deleteBtn.setBackgroundResource(R.drawable.btn_background);

        recyclerView = findViewById(R.id.recyclerview);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        Drawable shape = ContextCompat.getDrawable(this,R.drawable.divider1_background);
        dividerItemDecoration.setDrawable(shape);

        recyclerView.setLayoutManager(new LinearLayoutManager(JunkDetailsActivity.this));
        recyclerView.setAdapter(mAdapter);
        // Expands every group so each child sits right after its group, which the index math in
        // the click handler relies on.
        mAdapter.expandAll();
        LogcatUtil.d("initView");
    }

    /**
     * Sticky, so an event posted before this screen registered is still delivered; it runs on the
     * main thread because it changes list and the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void  onEventMainThred(JunkDetailsEvent event){

        eles =  event.eles;
        LogcatUtil.d(eles.size());

        // HashMap iteration order is not defined, so groups can appear in a different order from
        // their keys.
        for(Map.Entry<Integer, List<JunkDetailsBean>> entry : eles.entrySet()){
            int key = entry.getKey();

            JunkDetailsItem2 groupEntity = new JunkDetailsItem2(getType(key));
            List<JunkDetailsBean> datas =  entry.getValue();
            // Keys with a null or empty file list are skipped, so no empty group is shown.
            if(datas == null || datas.size() == 0){
                continue;
            }

            for(JunkDetailsBean bean : datas){
                groupEntity.addSubItem(bean);
                // The group size is the sum of its files' longSize: files of 100 and 250 give 350.
                groupEntity.size += bean.ele.longSize;
            }

            list.add(groupEntity);
        }


        // mAdapter is null when the event arrives during registration in initData.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Only ticked children are collected; each one's desc is added as a file path and its
        // longSize to the total.
        if(view.getId() == R.id.delete){

            AllClearBean clearBean = new AllClearBean();
            for (MultiItemEntity multiItemEntity : list) {
                if (multiItemEntity instanceof JunkDetailsItem2) {

                    List<JunkDetailsBean> items = ((JunkDetailsItem2) multiItemEntity).getSubItems();
                    for (JunkDetailsBean bean : items) {
                        if (bean.ele.isChecked) {
                            clearBean.filePath.add(bean.ele.desc);
                            clearBean.size += bean.ele.longSize;
                            checkCount ++;
                        }
                    }
                }
            }

            LogcatUtil.d("选中文件数量" + checkCount);


            // With nothing ticked the screen stays open and nothing is sent.
            if(checkCount == 0){
                return;
            }


            // 发送
            EventBus.getDefault().postSticky(new ClearEvent(clearBean));

            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            intent.setClass(JunkDetailsActivity.this, ClearActivity.class);
            intent.putExtras(mBundle);
            JunkDetailsActivity.this.startActivity(intent);
            // Finished so this screen leaves the back stack once the handoff is done.
            JunkDetailsActivity.this.finish();


        }
    }


    /**
     * Maps group keys 0 to 6 to display labels, such as key 2 giving the app-log label; any other
     * key gives an empty title.
     */
    public String getType(int index){

        String msg = "";
        switch (index) {
            case 0:
                msg = "垃圾";
                break;
            case 1:
                msg = "缓存垃圾";
                break;
            case 2:
                msg = "应用日志";
                break;
            case 3:
                msg = "应用广告";
                break;
            case 4:
                msg = "应用卸载残留";
                break;
            case 5:
                msg = "用户数据";
                break;
            case 6:
                msg = "自定义";
                break;
        }

        return msg;

    }

}
