/*
 * Shows a four-column grid of files for one cleaning category and lets the user check items, then
 * delete or export them. getInstance stores a title and a type in the arguments. onCreate reads
 * them and decides whether items open as images. onCreateView builds the load task and adapter
 * over the shared eles list and starts the load on a new cached thread pool. The isLoad flag is
 * true from initData until the load finishes, and again while a delete is pending; while it is
 * set, the select-all toggle and per-item checks are refused. Delete and export both copy the
 * checked rows into deleteBeans as position and desc pairs, which the background tasks then
 * receive.
 */
package com.obsavex.clear.ui.deep;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.core.util.ToastUtil;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.adapter.NewFile2Adapter;
import com.obsavex.clear.adapter.OnItemCheckedListener;
import com.obsavex.clear.adapter.OnItemClickListener;
import com.obsavex.clear.asynctasks.ExportTask;
import com.obsavex.clear.asynctasks.LoadFilesListTask;
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished;
import com.obsavex.clear.asynctasks.OnAsyncTaskProgressUpdate;
import com.obsavex.clear.asynctasks.OnAsyncTaskProgressUpdate2;
import com.obsavex.clear.base.BaseActivity;
import com.obsavex.clear.entity.DeleteBean;
import com.obsavex.clear.ui.manager.DeleteTask;
import com.obsavex.clear.util.CallOtherOpenFile;
import com.obsavex.clear.util.OpenMode;
import com.obsavex.clear.widget.dialog.ExportMediaDialog;
import com.obsavex.clear.widget.dialog.ExportingMediaDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Serves as the click handler for the three views wired in initView: the select-all icon, the
 * delete button and the export text.
 */
public class DeepClearGridFragment2 extends Fragment implements View.OnClickListener {

    private static final String ARG_SECTION_TYPE = "section_type";
    private static final String ARG_SECTION_TITLE = "section_title";

    private RecyclerView deepClearRC;
    private NewFile2Adapter adapter;
    private TextView deleteBtn, countTV, tipsTV, exportTv;
    private ImageView selectIV;

    /**
     * One list is handed to the load task, the adapter and every listener here. Each element's
     * isChecked field is the only record of selection, so every count is recomputed from it.
     */
    private ArrayList<LayoutElementParcelable> eles = new ArrayList<>();
    /**
     * Reused by both delete and export. It is cleared and refilled on each click with the
     * element's position in eles at that moment and its desc.
     */
    private ArrayList<DeleteBean> deleteBeans = new ArrayList<>();

    private View alertTipsView;
    private View top;
    private View noJunkFileView;

    private int deepClearType;
    private String title;
    private boolean allChecked;
    private boolean isLoad = false;
    /**
     * Set in onCreate and passed to the adapter. Item clicks also read it to pick openFile2 over
     * openFile.
     */
    private boolean isImage = false;

    private LoadFilesListTask loadFilesListTask;

    /**
     * The title must be non-null, because onCreate and initView call equals on it.
     */
    public static DeepClearGridFragment2 getInstance(String title, int type) {
        DeepClearGridFragment2 fragment = new DeepClearGridFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_TITLE, title);
        args.putInt(ARG_SECTION_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before initView, which hands this adapter to the RecyclerView. The listener fields
     * it registers are already assigned, since field initializers finish during construction.
     */
    private void initData() {
        loadFilesListTask = new LoadFilesListTask(getContext(), listener, deepClearType, title, eles);
        loadFilesListTask.setOnAsyncTaskProgressUpdate(onAsyncTaskProgressUpdate);
        isLoad = true;
        adapter = new NewFile2Adapter(eles, isImage);
        adapter.setOnItemCheckedListener(onItemCheckedListener);
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_SECTION_TITLE);
            deepClearType = getArguments().getInt(ARG_SECTION_TYPE);
            // Type 4 treats both the picture and the expression titles as images, and type 5 only
            // the picture title. Any other type leaves isImage false.
            if (deepClearType == 4) {
                if (title.equals(getString(R.string.deep_picture)) || title.equals(getString(R.string.deep_expression))) {
                    isImage = true;
                }
            } else if (deepClearType == 5) {
                if (title.equals(getString(R.string.deep_picture))) {
                    isImage = true;
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.deep_clear_fragment, container, false);
        initData();
        initView(v);
        // Started after initView, so the progress and finish callbacks find the views already
        // bound.
        loadFilesListTask.executeOnExecutor(Executors.newCachedThreadPool());
        return v;
    }

    private void initView(View v) {
        exportTv = v.findViewById(R.id.deep_export_tv);
        exportTv.setOnClickListener(this);
        exportTv.setVisibility(View.VISIBLE);

        top = v.findViewById(R.id.deep_clear_title);
        noJunkFileView = v.findViewById(R.id.alert_no_junk_tips_layout);
        deleteBtn = v.findViewById(R.id.deep_clear_delete);
        deleteBtn.setOnClickListener(this);
        countTV = v.findViewById(R.id.deep_clear_count);
        selectIV = v.findViewById(R.id.deep_clear_select);
        selectIV.setOnClickListener(this);
        alertTipsView = v.findViewById(R.id.alert_tips_layout);
        tipsTV = v.findViewById(R.id.deep_clear_tips);
        deepClearRC = v.findViewById(R.id.deep_clear_recyclerview);
        deepClearRC.setLayoutManager(new LinearLayoutManager(getContext()));
        deepClearRC.setLayoutManager(new GridLayoutManager(getContext(), 4));
        deepClearRC.setAdapter(adapter);

        // Chooses a caution message from the title. A title matching none of the five strings
        // leaves the layout's own text.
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
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs only once loading has already finished, for example when the fragment starts again.
        // It reveals the list and resets the counter; during the first load, the load callbacks do
        // this instead.
        if (!isLoad) {
            deepClearRC.setVisibility(View.VISIBLE);
            alertTipsView.setVisibility(View.GONE);
            setMediaCheckedCount(0, eles.size());
        }
    }

    /**
     * Shows checked over total, so 3 of 10 checked reads 3/10, and enables delete only for a
     * non-zero count. Each call also sets the select-all icon to the unselected image.
     */
    private void setMediaCheckedCount(int checked, int count) {
        selectIV.setImageResource(R.drawable.icon_unselect);
        countTV.setText(checked + "/" + count);
        if (checked != 0) {
            deleteBtn.setEnabled(true);
            deleteBtn.setBackgroundResource(R.drawable.btn_background);
        } else {
            deleteBtn.setEnabled(false);
            deleteBtn.setBackgroundResource(R.drawable.btn_disabled_background);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.deep_clear_select) {
            if (isLoad) {
                ToastUtil.getInstance().toastShowS(getString(R.string.tips_loading));
                return;
            }
            // Flips between checking every element and none. The counter is set to size/size or
            // 0/size before the flags are changed.
            allChecked = !allChecked;
            selectIV.setImageResource(allChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
            setMediaCheckedCount(allChecked ? eles.size() : 0, eles.size());
            for (LayoutElementParcelable ele : eles) {
                ele.isChecked = allChecked;
            }
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.deep_clear_delete) {
            // Takes a snapshot of checked positions before anything is removed, so the indices
            // match eles as it stood at this click.
            deleteBeans.clear();
            for (int i = 0; i < eles.size(); i++) {
                if (eles.get(i).isChecked) {
                    deleteBeans.add(new DeleteBean(i, eles.get(i).desc));
                    eles.get(i).isChecked = true;
                }
            }
            // Blocks toggling while the confirm dialog and DeleteTask are pending. DeleteTask's
            // finish callback, or cancelling the dialog, sets it back to false.
            isLoad = true;
            isDelete(deleteBeans.size(), isDeleteListener);
        } else if (view.getId() == R.id.deep_export_tv) {
            deleteBeans.clear();
            for (int i = 0; i < eles.size(); i++) {
                if (eles.get(i).isChecked) {
                    deleteBeans.add(new DeleteBean(i, eles.get(i).desc));
                    eles.get(i).isChecked = true;
                }
            }
            // The dialog is given the selection size, and its callback receives whether the export
            // should move or copy.
            ExportMediaDialog exportMediaDialog = new ExportMediaDialog(getContext(), deleteBeans.size());
            exportMediaDialog.setOnExportMediaSuerClick(new ExportMediaDialog.OnExportMediaSuerClick() {
                @Override
                public void onClick(boolean isMove) {
                    copyOrMove(isMove);
                    if (exportMediaDialog != null)
                        exportMediaDialog.dismiss();
                }
            });
            exportMediaDialog.show();
        }
    }

    /**
     * Shows a progress dialog sized by the selection and runs ExportTask over deleteBeans. Once
     * the task finishes, it waits 500 ms before closing the dialog and applying the result to the
     * list.
     */
    private void copyOrMove(boolean isMove) {
        ExportingMediaDialog exportingMediaDialog = new ExportingMediaDialog(getContext(), deleteBeans.size());
        exportingMediaDialog.show();
        ExportTask exportTask = new ExportTask(getContext(), isMove);
        exportTask.setOnAsyncTaskProgressUpdate(new OnAsyncTaskProgressUpdate2() {
            @Override
            public void onProgressUpdate(int count) {
                if (exportingMediaDialog != null)
                    exportingMediaDialog.setProgress(count);
            }
        });
        exportTask.setOnAsyncTaskFinished(new OnAsyncTaskFinished() {
            @Override
            public void onAsyncTaskFinished(Object o) {
                if (exportingMediaDialog != null) {
                    // The Handler is created on the thread running this callback. The delayed step
                    // then calls delete with the move flag captured from the export dialog.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exportingMediaDialog.dismiss();
                            delete(isMove);
                        }
                    }, 500);
                }
            }
        });
        exportTask.executeOnExecutor(Executors.newCachedThreadPool(), deleteBeans);
    }

    /**
     * Applies a delete or export outcome to the list: a move removes every checked element, while
     * a copy only clears their checks. Example: with five elements and positions 1 and 3 checked,
     * a move leaves three elements and a copy leaves five unchecked, so the counter reads 0/3 or
     * 0/5.
     */
    private void delete(boolean isMove) {
        List<LayoutElementParcelable> delete = new ArrayList<>();
        for (LayoutElementParcelable ele : eles) {
            if (ele.isChecked) {
                delete.add(ele);
            }
        }
        if (isMove) {
            eles.removeAll(delete);
        } else {
            for (LayoutElementParcelable layoutElementParcelable : delete) {
                layoutElementParcelable.isChecked = false;
            }
        }
        adapter.notifyDataSetChanged();
        setMediaCheckedCount(0, eles.size());
    }

    /**
     * index is the number of selected files quoted in the message, not a position in the list.
     */
    protected void isDelete(int index, BaseActivity.IsDeleteListener isDeleteListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.title_tips);
        builder.setMessage("您选择了" + index + "个文件，删除后无法恢复，是否确认删除？");
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The list is updated before DeleteTask starts, so the rows disappear at once.
                // deleteBeans still holds the positions from before the removal for the task to
                // use.
                delete(true);
                if (isDeleteListener != null) {
                    isDeleteListener.isDelete(true);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isDeleteListener != null)
                    isDeleteListener.isDelete(false);
            }
        });
        builder.show();
    }

    /**
     * Each progress report from the load task reveals the list, redraws every row and resets the
     * counter to 0 over the current size of eles.
     */
    OnAsyncTaskProgressUpdate onAsyncTaskProgressUpdate = new OnAsyncTaskProgressUpdate() {
        @Override
        public void onProgressUpdate() {
            if (deepClearRC != null && alertTipsView != null) {
                deepClearRC.setVisibility(View.VISIBLE);
                alertTipsView.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            setMediaCheckedCount(0, eles.size());
        }
    };

    /**
     * Runs when loading ends and clears isLoad so selection is allowed. If the result's list is
     * present and empty, it switches to the no-junk view; otherwise it shows the title bar.
     */
    OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>> listener = new OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>>() {
        @Override
        public void onAsyncTaskFinished(Pair<OpenMode, ArrayList<LayoutElementParcelable>> openModeArrayListPair) {
            isLoad = false;
            if (openModeArrayListPair != null && openModeArrayListPair.second != null
                    && openModeArrayListPair.second.size() == 0 && noJunkFileView != null) {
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

    /**
     * Toggles one element, then recounts all checks in a full pass; checking a fourth item out of
     * ten gives 4/10. The icon is set to selected only when the count equals the list size.
     */
    private OnItemCheckedListener onItemCheckedListener = new OnItemCheckedListener() {
        @Override
        public void onItemChecked(int position) {
            if (isLoad) {
                ToastUtil.getInstance().toastShowS(getString(R.string.tips_loading));
                return;
            }
            eles.get(position).isChecked = !eles.get(position).isChecked;
            int count = 0;
            for (LayoutElementParcelable ele : eles) {
                if (ele.isChecked) {
                    count++;
                }
            }
            selectIV.setImageResource(count == eles.size() ? R.drawable.icon_select : R.drawable.icon_unselect);
            setMediaCheckedCount(count, eles.size());
            adapter.notifyItemChanged(position);
        }
    };

    /**
     * Opens the tapped element's desc in another app, using openFile2 for image categories.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            LayoutElementParcelable bean = eles.get(position);
            if (isImage)
                CallOtherOpenFile.openFile2(getContext(), bean.desc);
            else
                CallOtherOpenFile.openFile(getContext(), bean.desc);
        }
    };

    /**
     * Receives the confirm dialog's choice. On confirm, DeleteTask runs over deleteBeans, its
     * per-index callback does nothing, and finish clears isLoad; on cancel, isLoad is cleared at
     * once.
     */
    private BaseActivity.IsDeleteListener isDeleteListener = new BaseActivity.IsDeleteListener() {
        @Override
        public void isDelete(boolean isDelete) {
            if (isDelete) {
                DeleteTask deleteTask = new DeleteTask(getContext());
                deleteTask.setDeleteListener(new DeleteTask.DeleteListener() {
                    @Override
                    public void deleteIndex(int index) {

                    }

                    @Override
                    public void finish() {
                        isLoad = false;
                    }
                });
                deleteTask.executeOnExecutor(Executors.newCachedThreadPool(), deleteBeans);
            } else {
                isLoad = false;
            }
        }
    };
}
