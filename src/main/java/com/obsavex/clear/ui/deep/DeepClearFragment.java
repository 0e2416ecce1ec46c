/*
 * Shows one deep-clear category as a checkable file list that loads in the background and can be
 * deleted in bulk. onCreate reads the title and type from the arguments. onCreateView then builds
 * the task and adapter in initData, binds the views in initView, and only after that starts the
 * load. The load task, the adapter and the delete callbacks all work on the same eles instance,
 * and the progress and finish callbacks refresh the list, the counter and the empty state.
 * Select-all and item taps toggle isChecked on eles, and delete sends the checked paths in
 * deleteBeans to DeleteTask.
 */
package com.obsavex.clear.ui.deep;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.ToastUtil;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.adapter.NewFileAdapter;
import com.obsavex.clear.adapter.OnItemCheckedListener;
import com.obsavex.clear.asynctasks.LoadFilesListTask;
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished;
import com.obsavex.clear.asynctasks.OnAsyncTaskProgressUpdate;
import com.obsavex.clear.base.BaseActivity;
import com.obsavex.clear.entity.DeleteBean;
import com.obsavex.clear.ui.manager.DeleteTask;
import com.obsavex.clear.util.CallOtherOpenFile;
import com.obsavex.clear.util.OpenMode;
import com.obsavex.clear.widget.dialog.DeleteConfirmDialog;
import com.obsavex.clear.widget.dialog.DeleteViewHelper;
import com.obsavex.clear.widget.dialog.DeletedView;
import com.obsavex.clear.widget.dialog.DeletingDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executors;

public class DeepClearFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_SECTION_TITLE = "section_title";

    private static final String ARG_SECTION_TYPE = "section_type";

    private String title;

    private int deepClearType;

    /**
     * Header holding the counter and the select-all icon. It is hidden when a finished load leaves
     * no items.
     */
    private View top;

    /**
     * Loading tip. It is hidden on the first progress update, on finish, or in onStart once
     * loading is over.
     */
    private View alertTipsView;

    /**
     * Empty-state view, shown only when the finished load leaves eles empty.
     */
    private View noJunkFileView;

    private TextView tipsTV;

    private TextView deleteBtn;

    private ImageView selectIV;

    private RecyclerView deepClearRC;

    private TextView countTV;

    private DeletedView deletedView;

    /**
     * Select-all state. Only the select icon flips it; per-item taps change the icon image but
     * leave this flag as it was.
     */
    private boolean allChecked;

    /**
     * Backing list handed to the load task and the adapter, so the callbacks count and prune the
     * same instance the adapter draws.
     */
    private ArrayList<LayoutElementParcelable> eles = new ArrayList<>();

    /**
     * Built by deleting(): each bean holds an item's index and its path (desc). It is cleared at
     * the start of each deletion and reused by both delete listeners.
     */
    private ArrayList<DeleteBean> deleteBeans = new ArrayList<>();

    private NewFileAdapter adapter;

    private LoadFilesListTask loadFilesListTask;

    /**
     * True from initData until the load finishes or a deletion finishes. While it is true, item
     * taps only show a loading toast and onStart skips its refresh.
     */
    private boolean isLoad = false;

    /**
     * Stores the title and type as arguments, which Android restores when the fragment is
     * re-created, and onCreate reads them back.
     */
    public static DeepClearFragment getInstance(String title, int deepClearType) {
        DeepClearFragment fragment = new DeepClearFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_TITLE, title);
        args.putInt(ARG_SECTION_TYPE, deepClearType);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {

        // The listener field is already set here because field initializers run when the fragment
        // is constructed, before onCreateView calls initData.
        loadFilesListTask = new LoadFilesListTask(getContext(), listener, deepClearType, title, eles);

        loadFilesListTask.setOnAsyncTaskProgressUpdate(onAsyncTaskProgressUpdate);

        // Set before the task starts, so checks tapped before the load completes are refused.
        isLoad = true;

        adapter = new NewFileAdapter(eles);

        adapter.setOnClickListener(new NewFileAdapter.OnClickListener() {
            @Override
            public void onClick(int p) {

                // Voice items of the WX and QQ types are not opened, and a toast says playback is
                // unsupported because of encryption. Every other item is opened through
                // CallOtherOpenFile using its path in desc.
                if (deepClearType == DeepClearActivity.DEEP_CLEAR_INTENT_TYPE_WX && title.equals(getString(R.string.deep_voice))) {

                    ToastUtil.getInstance().toastShowS("微信加密限制，暂不支持播放。");

                } else if (deepClearType == DeepClearActivity.DEEP_CLEAR_INTENT_TYPE_QQ && title.equals(getString(R.string.deep_voice))) {

                    ToastUtil.getInstance().toastShowS("QQ加密限制，暂不支持播放。");

                } else {

                    LogcatUtil.d("将要打开的文件" + eles.get(p).desc);
                    CallOtherOpenFile.openFile(getContext(), eles.get(p).desc);

                }

            }
        });

        adapter.setOnItemCheckedListener(onItemCheckedListener);
    }

    OnAsyncTaskProgressUpdate onAsyncTaskProgressUpdate = new OnAsyncTaskProgressUpdate() {
        @Override
        public void onProgressUpdate() {

            // Shows the list and hides the loading tip as soon as any progress arrives, rather
            // than waiting for the load to finish.
            if (deepClearRC != null && alertTipsView != null) {
                deepClearRC.setVisibility(View.VISIBLE);
                alertTipsView.setVisibility(View.GONE);
            }

            adapter.notifyDataSetChanged();

            // Each update resets the counter to zero checked out of the current size; for example,
            // after twelve items have arrived it reads 0/12.
            setMediaCheckedCount(0, eles.size());
        }
    };

    OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>> listener = new OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>>() {
        @Override
        public void onAsyncTaskFinished(Pair<OpenMode, ArrayList<LayoutElementParcelable>> data) {
            isLoad = false;
            // An empty result swaps in the empty-state view and hides the header; any other result
            // shows the header.
            if (eles != null && eles.size() == 0) {
                noJunkFileView.setVisibility(View.VISIBLE);
                alertTipsView.setVisibility(View.GONE);
                top.setVisibility(View.GONE);
            } else {
                top.setVisibility(View.VISIBLE);
            }

            if (deepClearRC != null && alertTipsView != null) {
                deepClearRC.setVisibility(View.VISIBLE);
                alertTipsView.setVisibility(View.GONE);
            }
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance always sets both arguments, and title is needed by initView and the click
        // handler.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_SECTION_TITLE);
            deepClearType = getArguments().getInt(ARG_SECTION_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.deep_clear_fragment, container, false);

        initData();

        initView(rootView);

        // executeOnExecutor runs the background work on a new cached pool and delivers the
        // progress and finish callbacks on the main thread.
        loadFilesListTask.executeOnExecutor(Executors.newCachedThreadPool());

        return rootView;

    }

    private void initView(View rootView) {
        top = rootView.findViewById(R.id.deep_clear_title);
        noJunkFileView = rootView.findViewById(R.id.alert_no_junk_tips_layout);
        deleteBtn = rootView.findViewById(R.id.deep_clear_delete);
        deleteBtn.setOnClickListener(this);
        countTV = rootView.findViewById(R.id.deep_clear_count);
        selectIV = rootView.findViewById(R.id.deep_clear_select);
        selectIV.setOnClickListener(this);
        alertTipsView = rootView.findViewById(R.id.alert_tips_layout);
        tipsTV = rootView.findViewById(R.id.deep_clear_tips);
        deepClearRC = rootView.findViewById(R.id.deep_clear_recyclerview);
        deepClearRC.setLayoutManager(new LinearLayoutManager(this.getContext()));
        DividerItemDecoration division = new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
        division.setDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.divider1_background));
        deepClearRC.addItemDecoration(division);
        deepClearRC.setAdapter(adapter);

        // Chooses the caution text by comparing the title with string resources. A title that
        // matches none of them keeps the layout's own text.
        if (title.equals(getString(R.string.deep_video))) {
            tipsTV.setText("聊天中产生的视频，请谨慎删除");
        } else if (title.equals(getString(R.string.deep_picture))) {
            tipsTV.setText("聊天中产生的图片，请谨慎删除");
        } else if (title.equals(getString(R.string.deep_voice))) {
            tipsTV.setText("聊天中产生的语音，请谨慎删除");
        } else if (title.equals(getString(R.string.deep_expression))) {
            tipsTV.setText("聊天中产生的表情，请谨慎删除");
        } else if (title.equals(getString(R.string.deep_file))) {
            tipsTV.setText("使用过程中下载的文件，请谨慎删除");
        }

        deletedView = rootView.findViewById(R.id.layout_deleted);

    }

    /**
     * When the page comes back after loading is over, it shows the list again and resets the
     * counter to 0/size; during a load this is left to the task callbacks.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!isLoad) {
            deepClearRC.setVisibility(View.VISIBLE);
            alertTipsView.setVisibility(View.GONE);
            setMediaCheckedCount(0, eles.size());
        }
    }


    /**
     * Writes "checked/size" to the counter, for example 3/10. The delete button is enabled, with
     * the active background, only when checkedCount is non-zero.
     */
    private void setMediaCheckedCount(int checkedCount, int size) {
        countTV.setText(checkedCount + "/" + size);
        if (checkedCount != 0) {
            deleteBtn.setEnabled(true);
            deleteBtn.setBackgroundResource(R.drawable.btn_background);
        } else {
            deleteBtn.setEnabled(false);
            deleteBtn.setBackgroundResource(R.drawable.btn_disabled_background);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.deep_clear_select) {

            // Select-all puts every item into the new state and sets the counter to all or none,
            // for example 10/10 or 0/10.
            allChecked = !allChecked;
            selectIV.setImageResource(allChecked ? R.drawable.icon_select : R.drawable.icon_unselect);

            setMediaCheckedCount(allChecked ? eles.size() : 0, eles.size());
            for (LayoutElementParcelable ele : eles) {
                ele.isChecked = allChecked;
            }
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.deep_clear_delete) {
            deleteConfirm();
        }
    }

    /**
     * Returns early when the fragment has no context, since the dialog needs one. Deletion starts
     * only when the user confirms.
     */
    private void deleteConfirm() {
        if (this.getContext() == null) {
            return;
        }
        DeleteConfirmDialog dialog = new DeleteConfirmDialog(this.getContext());
        dialog.setListener(new DeleteConfirmDialog.OnDeleteConfirmListener() {
            @Override
            public void isDelete(boolean b) {
                if (b) {
                    deleting();
                }
            }
        });
        dialog.show();
    }


    /**
     * Builds a dialog that states the count i and reports the user's choice to the listener. With
     * a null listener, both buttons just close the dialog.
     */
    protected void isDelete(final int i, final BaseActivity.IsDeleteListener isDeleteListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setTitle(R.string.title_tips);
        builder.setMessage("您选择了" + i + "个文件，删除后无法恢复，是否确认删除？");
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isDeleteListener != null) {
                    isDeleteListener.isDelete(true);
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isDeleteListener != null) {
                    isDeleteListener.isDelete(false);
                }
            }
        });
        builder.show();
    }

    /**
     * Shows the progress dialog, collects each checked item as a DeleteBean of index and path, and
     * then runs DeleteTask on a new cached pool with that list.
     */
    private void deleting() {
        final DeletingDialog deletingDialog = new DeletingDialog(getContext());
        deletingDialog.show();
        deleteBeans.clear();
        for (int i = 0; i < eles.size(); i++) {
            if (eles.get(i).isChecked) {
                deleteBeans.add(new DeleteBean(i, eles.get(i).desc));
                eles.get(i).isChecked = true;
            }
        }

        DeleteTask deleteTask = new DeleteTask(this.getContext());
        deleteTask.setDeleteListener(new DeleteTask.DeleteListener() {
            @Override
            public void deleteIndex(int index) {
                // Removes from eles every element whose path matches any collected bean, not just
                // the reported index. It then redraws the list and resets the counter to 0 out of
                // the new size.
                for (Iterator<LayoutElementParcelable> iterator = eles.iterator(); iterator.hasNext(); ) {
                    LayoutElementParcelable ele = iterator.next();
                    for (DeleteBean deleteBean : deleteBeans) {
                        if (deleteBean.path.equals(ele.desc)) iterator.remove();
                    }
                }

                adapter.notifyDataSetChanged();

                setMediaCheckedCount(0, eles.size());
            }

            @Override
            public void finish() {
                // Clears the loading flag, dismisses the progress dialog if it is still showing,
                // and starts DeleteViewHelper on deletedView.
                isLoad = false;
                if (deletingDialog != null && deletingDialog.isShowing()) {
                    deletingDialog.dismiss();
                }

                new DeleteViewHelper(deletedView).start();
            }
        });
        deleteTask.executeOnExecutor(Executors.newCachedThreadPool(), deleteBeans);
    }

    /**
     * While loading, this only shows a toast. Otherwise it toggles item p, recounts every checked
     * item, and shows the selected icon only when all items are checked (for example 5 of 5). It
     * then updates the counter and redraws only row p.
     */
    private OnItemCheckedListener onItemCheckedListener = new OnItemCheckedListener() {
        @Override
        public void onItemChecked(int p) {

            if (isLoad) {
                ToastUtil.getInstance().toastShowS(getString(R.string.tips_loading));
                return;
            }

            eles.get(p).isChecked = !eles.get(p).isChecked;
            // A one-element array holds the running count of checked items.
            int[] checked = new int[]{0};
            for (LayoutElementParcelable ele : eles) {
                if (ele.isChecked) {
                    checked[0]++;
                }
            }

            selectIV.setImageResource(checked[0] == eles.size() ? R.drawable.icon_select : R.drawable.icon_unselect);
            setMediaCheckedCount(checked[0], eles.size());
            adapter.notifyItemChanged(p);
        }
    };

    /**
     * On a positive flag, runs DeleteTask on deleteBeans as left by the last deleting() call and
     * prunes eles by path on each progress report. It does nothing on a negative flag, and its
     * finish callback is empty.
     */
    private BaseActivity.IsDeleteListener isDeleteListener = new BaseActivity.IsDeleteListener() {
        @Override
        public void isDelete(boolean flag) {
            if (flag) {
                DeleteTask deleteTask = new DeleteTask(DeepClearFragment.this.getContext());
                deleteTask.setDeleteListener(new DeleteTask.DeleteListener() {
                    @Override
                    public void deleteIndex(int index) {
                        for (Iterator<LayoutElementParcelable> iterator = eles.iterator(); iterator.hasNext(); ) {
                            LayoutElementParcelable ele = iterator.next();
                            for (DeleteBean deleteBean : deleteBeans) {
                                if (deleteBean.path.equals(ele.desc)) iterator.remove();
                            }
                        }

                        adapter.notifyDataSetChanged();

                        setMediaCheckedCount(0, eles.size());
                    }

                    @Override
                    public void finish() {

                    }
                });
                deleteTask.executeOnExecutor(Executors.newCachedThreadPool(), deleteBeans);
            }
        }
    };

}
