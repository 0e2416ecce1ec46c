package com.obsavex.clear.ui.manager;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.adapter.newadapter.FileGridAdapter;
import com.obsavex.clear.base.BaseActivity;
import com.obsavex.clear.entity.DeleteBean;
import com.obsavex.clear.entity.DeleteImageBean;
import com.obsavex.clear.eventbus.ImageListEvent;
import com.obsavex.clear.eventbus.ImagePreviewEvent;
import com.obsavex.clear.ui.preview.PreviewActivity;
import com.obsavex.clear.widget.ClearBtnView;
import com.obsavex.clear.widget.DefaultTrashView;
import com.obsavex.clear.widget.HeadLoadingView;
import com.obsavex.clear.widget.dialog.DeleteConfirmDialog;
import com.obsavex.clear.widget.dialog.DeleteViewHelper;
import com.obsavex.clear.widget.dialog.DeletedView;
import com.obsavex.clear.widget.dialog.DeletingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executors;

/**
 * 一个相册的图片网格：勾选、全选、删除，点图片进入预览。图片来自相册列表页的粘性 ImageListEvent。
 */
public class ImageSelectActivity extends BaseActivity {

    /**
     * The adapter was built on this same list, so every change to eles must be followed by a
     * notify call on the adapter.
     */
    private final ArrayList<LayoutElementParcelable> eles = new ArrayList<>();
    private final ArrayList<DeleteBean> deleteBeans = new ArrayList<>();
    private final FileGridAdapter adapter = new FileGridAdapter(R.layout.layout_file_item_grid, eles);
    private String title;
    /**
     * Number of checked items in eles. Toggling, select-all and deletion keep it in step, and
     * refreshCount trusts it.
     */
    private int selectCount = 0;
    private HeadLoadingView headView;
    private ClearBtnView clearBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.image_select_activity;
    }

    /**
     * Sticky, so a list posted before this activity exists is still delivered on register.
     * Removing it stops a later registration from receiving the same list again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onImageListEvent(ImageListEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        title = event.title;
        eles.clear();
        eles.addAll(event.eles);
    }

    @Override
    protected void initData() {
        super.initData();
        // In MAIN mode, registering on the main thread delivers the sticky event right away, so
        // title and eles are filled before initView reads them, if initData runs first.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        if (topTitleTV != null)
            topTitleTV.setText(title);
        headView = findViewById(R.id.layout_file_head_view);
        clearBtn = findViewById(R.id.layout_clear_btn);
        RecyclerView recyclerView = findViewById(R.id.layout_file_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        headView.loaded();
        refreshCount();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().postSticky(new ImagePreviewEvent(eles, position));
                startActivity(new Intent(ImageSelectActivity.this, PreviewActivity.class));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click toggles one item, so the count moves by exactly one.
                LayoutElementParcelable ele = eles.get(position);
                ele.isChecked = !ele.isChecked;
                selectCount += ele.isChecked ? 1 : -1;
                adapter.notifyItemChanged(position);
                refreshCount();
            }
        });
        headView.getSelectAllV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unless every item is checked, check all; otherwise uncheck all. Example: 3 of 5
                // checked gives 5 checked. An empty list counts as all checked and stays at 0.
                boolean all = selectCount != eles.size();
                for (LayoutElementParcelable ele : eles) {
                    ele.isChecked = all;
                }
                selectCount = all ? eles.size() : 0;
                adapter.notifyDataSetChanged();
                refreshCount();
            }
        });
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectCount == 0)
                    return;
                DeleteConfirmDialog dialog = new DeleteConfirmDialog(ImageSelectActivity.this);
                dialog.setListener(new DeleteConfirmDialog.OnDeleteConfirmListener() {
                    @Override
                    public void isDelete(boolean isDelete) {
                        if (isDelete)
                            deleting();
                    }
                });
                dialog.show();
            }
        });
    }

    private void refreshCount() {
        headView.setSelectCount(selectCount, eles.size());
        // With no items, 0 equals the size, so the non-zero test keeps the icon unselected.
        headView.getAllSelectIV().setImageResource(selectCount != 0 && selectCount == eles.size()
                ? R.drawable.icon_select : R.drawable.icon_unselect);
        clearBtn.setEnable(selectCount != 0);
        if (eles.isEmpty()) {
            clearBtn.setVisibility(View.GONE);
            adapter.setEmptyView(new DefaultTrashView(this));
        }
    }

    private void deleting() {
        final DeletingDialog deletingDialog = new DeletingDialog(this);
        deletingDialog.show();
        deleteBeans.clear();
        // Each DeleteBean keeps the item's index in eles before removal, plus its desc.
        for (int i = 0; i < eles.size(); i++) {
            if (eles.get(i).isChecked)
                deleteBeans.add(new DeleteBean(i, eles.get(i).desc));
        }
        DeleteTask deleteTask = new DeleteTask(this);
        deleteTask.setDeleteListener(new DeleteTask.DeleteListener() {
            @Override
            public void deleteIndex(int index) {
            }

            @Override
            public void finish() {
                deletingDialog.dismiss();
                // Checked items are removed only after the task finishes. Until then the indexes
                // in deleteBeans still match eles.
                Iterator<LayoutElementParcelable> it = eles.iterator();
                while (it.hasNext()) {
                    if (it.next().isChecked)
                        it.remove();
                }
                selectCount = 0;
                adapter.notifyDataSetChanged();
                refreshCount();
                new DeleteViewHelper((DeletedView) findViewById(R.id.layout_deleted)).start();
                // 相册列表页据此去掉已删除的图片
                EventBus.getDefault().post(new DeleteImageBean(title, new ArrayList<>(deleteBeans)));
            }
        });
        // Each deletion runs on a newly created cached thread pool.
        deleteTask.executeOnExecutor(Executors.newCachedThreadPool(), deleteBeans);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
