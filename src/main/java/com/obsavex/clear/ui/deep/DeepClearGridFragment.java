/*
 * A fragment that shows one deep-clean category of files in a four-column grid, where the user can
 * select, delete or export them. The title and type arguments pick the category and whether items
 * are images. onCreateView builds the loading task and the adapter around one shared list, eles,
 * then starts the task; progress and finish callbacks refresh the grid and the "checked/total"
 * counter. Each element's isChecked flag holds the selection. Delete and export first copy the
 * checked items into deleteBeans, then pass that list to a DeleteTask or ExportTask. isLoad blocks
 * selection while a load or delete is running.
 */
package com.obsavex.clear.ui.deep;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.obsavex.clear.eventbus.ImagePreviewEvent;
import com.obsavex.clear.ui.filebrowser.FileHelper;
import com.obsavex.clear.ui.manager.DeleteTask;
import com.obsavex.clear.ui.preview.PreviewActivity;
import com.obsavex.clear.util.CallOtherOpenFile;
import com.obsavex.clear.util.OpenMode;
import com.obsavex.clear.widget.dialog.DeleteConfirmDialog;
import com.obsavex.clear.widget.dialog.DeleteViewHelper;
import com.obsavex.clear.widget.dialog.DeletedView;
import com.obsavex.clear.widget.dialog.DeletingDialog;
import com.obsavex.clear.widget.dialog.ExportMediaDialog;
import com.obsavex.clear.widget.dialog.ExportingMediaDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class DeepClearGridFragment extends Fragment implements View.OnClickListener {
	private static final String ARG_SECTION_TITLE = "section_title";
	private static final String ARG_SECTION_TYPE = "section_type";
	private View noJunkFileView;
	private NewFile2Adapter adapter;
	/**
	 * The same instance is handed to LoadFilesListTask and to the adapter, so items the task adds
	 * appear in the grid once the adapter is notified; removing from it removes from the grid.
	 */
	private ArrayList<LayoutElementParcelable> eles = new ArrayList<>();
	/**
	 * Rebuilt before every delete or export; each bean pairs an item's index in eles at that
	 * moment with its desc path.
	 */
	private ArrayList<DeleteBean> deleteBeans = new ArrayList<>();
	private TextView deleteBtn;
	private TextView exportTv;
	private TextView tipsTV;
	private ImageView selectIV;
	private TextView countTV;
	private boolean isImage = false;
	private View top;
	private DeleteTask deleteTask;
	private boolean allChecked;
	private DeletedView deletedView;
	private RecyclerView deepClearRC;
	private View alertTipsView;
	private String title;
	private int deepClearType;
	private LoadFilesListTask loadFilesListTask = null;
	private ExportTask exportTask = null;
	/**
	 * Set in initData and again in deleting(); cleared by the load-finished callback and by
	 * DeleteTask.finish. While true, the select-all and per-item toggles only show a loading
	 * toast.
	 */
	private boolean isLoad = false;

	/**
	 * The title and type travel as arguments so that onCreate can read them back from
	 * getArguments().
	 */
	public static DeepClearGridFragment getInstance(String title, int type) {
		DeepClearGridFragment sf = new DeepClearGridFragment();
		Bundle args = new Bundle();
		args.putString(ARG_SECTION_TITLE, title);
		args.putInt(ARG_SECTION_TYPE, type);
		sf.setArguments(args);
		return sf;
	}

	private void initData() {
		loadFilesListTask = new LoadFilesListTask(getContext(), listener, deepClearType, title, eles);
		loadFilesListTask.setOnAsyncTaskProgressUpdate(onAsyncTaskProgressUpdate);
		isLoad = true;
		adapter = new NewFile2Adapter(eles, isImage);
		adapter.setOnItemCheckedListener(onItemCheckedListener);
		adapter.setOnItemClickListener(onItemClickListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			title = getArguments().getString(ARG_SECTION_TITLE);
			deepClearType = getArguments().getInt(ARG_SECTION_TYPE);

			// Types 4 and 5 both mark the picture and expression titles as image categories.
			// isImage changes how the adapter is built and makes a click open the preview screen
			// instead of an external viewer.
			if (deepClearType == 4) {
				if (title.equals(getString(R.string.deep_picture)) || title.equals(getString(R.string.deep_expression))) {
					isImage = true;
				}
			} else if (deepClearType == 5){
				if (title.equals(getString(R.string.deep_picture)) || title.equals(getString(R.string.deep_expression))) {
					isImage = true;
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.deep_clear_fragment, container, false);
		initData();
		initView(rootView);
		loadFilesListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		return rootView;
	}

	private void initView(View rootView){
		exportTv = rootView.findViewById(R.id.deep_export_tv);
		exportTv.setOnClickListener(this);
		exportTv.setVisibility(View.VISIBLE);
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
		deepClearRC.setLayoutManager(new LinearLayoutManager(getContext()));
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
		deepClearRC.setLayoutManager(layoutManager);
		deepClearRC.setAdapter(adapter);

		// The title picks the warning text. The expression category also hides the export button,
		// and any other title leaves the tip text as it is in the layout.
		if (title.equals(getString(R.string.deep_video))){
			tipsTV.setText("聊天中产生的视频，请谨慎删除");
		}else if (title.equals(getString(R.string.deep_picture))){
			tipsTV.setText("聊天中产生的图片，请谨慎删除");
		}else if (title.equals(getString(R.string.deep_voice))){
			tipsTV.setText("聊天中产生的语音，请谨慎删除");
		}else if (title.equals(getString(R.string.deep_expression))){
			//表情深度清理无导出表情
			exportTv.setVisibility(View.GONE);
			tipsTV.setText("聊天中产生的表情，请谨慎删除");
		}else if (title.equals(getString(R.string.deep_file))){
			tipsTV.setText("使用过程中下载的文件，请谨慎删除");
		}

		deletedView = (DeletedView) rootView.findViewById(R.id.layout_deleted);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs only once loading has finished, so returning to the screen shows the grid and
		// resets the counter to 0 out of eles.size().
		if (!isLoad) {
			deepClearRC.setVisibility(View.VISIBLE);
			alertTipsView.setVisibility(View.GONE);
			setMediaCheckedCount(0, eles.size());
		}
	}

	/**
	 * For example, 3 checked of 10 shows "3/10" and enables delete; 0 checked shows "0/10" and
	 * disables it.
	 */
	private void setMediaCheckedCount(int mediaCheckedCount, int mediaCount) {
		countTV.setText(mediaCheckedCount + "/" + mediaCount);
		if (mediaCheckedCount != 0) {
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
			if (isLoad) {
				ToastUtil.getInstance().toastShowS(getString(R.string.tips_loading));
			} else {
				// allChecked flips from its own last value, not from the items' current states.
				// With 10 items, the first tap checks all and shows "10/10", and the next tap
				// unchecks all and shows "0/10".
				allChecked = !allChecked;
				selectIV.setImageResource(allChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
				setMediaCheckedCount(allChecked ? eles.size() : 0, eles.size());
				for (LayoutElementParcelable ele : eles) {
					ele.isChecked = allChecked;
				}
				adapter.notifyDataSetChanged();
			}
		}else if (v.getId() == R.id.deep_clear_delete) {
			deleteConfirm();
		}else if (v.getId() == R.id.deep_export_tv){
			// Collects the checked items before the dialog opens, so the dialog can show the count
			// and the export runs on this snapshot.
			deleteBeans.clear();
			for (int i = 0; i < eles.size(); i++) {
				if (eles.get(i).isChecked) {
					deleteBeans.add(new DeleteBean(i, eles.get(i).desc));
					eles.get(i).isChecked = true;
				}
			}
			ExportMediaDialog exportMediaDialog = new ExportMediaDialog(getContext(), deleteBeans.size());
			exportMediaDialog.setOnExportMediaSuerClick(new ExportMediaDialog.OnExportMediaSuerClick() {
				@Override
				public void onClick(boolean isMove) {
					// isMove comes from the dialog's choice and decides whether exported items
					// leave the list afterwards (see delete).
					copyOrMove(isMove);
					if (exportMediaDialog != null) {
						exportMediaDialog.dismiss();
					}
				}
			});
			exportMediaDialog.show();
		}
	}

	private void deleteConfirm(){
		if (getContext() == null){
			return;
		}
		// Only a positive answer moves on to deleting(); cancelling leaves the list and selection
		// unchanged.
		DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(getContext());
		deleteConfirmDialog.setListener(new DeleteConfirmDialog.OnDeleteConfirmListener() {
			@Override
			public void isDelete(boolean isDelete) {
				if (isDelete){
					deleting();
				}
			}
		});
		deleteConfirmDialog.show();
	}

	private void deleting(){
		final DeletingDialog deletingDialog = new DeletingDialog(getContext());
		deletingDialog.show();
		// The indexes are taken before delete(true) removes items, so each bean points to the
		// item's position in the list as it was before the removal.
		deleteBeans.clear();
		for (int i = 0; i < eles.size(); i++) {
			if (eles.get(i).isChecked) {
				deleteBeans.add(new DeleteBean(i, eles.get(i).desc));
				eles.get(i).isChecked = true;
			}
		}
		// Keeps selection locked until the DeleteTask listener's finish clears the flag.
		isLoad = true;
		deleteTask = new DeleteTask(getContext());
		deleteTask.setDeleteListener(new DeleteTask.DeleteListener() {
			@Override
			public void finish() {
				// Stops if the fragment is detached or its activity is finishing; isLoad then stays
				// true.
				if (getContext() == null || ((Activity)getContext()).isFinishing()){
					return;
				}
				isLoad = false;

				if (deletingDialog != null) {
					if (deletingDialog.isShowing()) {
						deletingDialog.dismiss();
					}
				}
				// Runs the deleted-result animation in the deletedView layout once the task
				// reports it is done.
				new DeleteViewHelper(deletedView).start();
			}

			@Override
			public void deleteIndex(int index) {
			}
		});

		deleteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, deleteBeans);
		// The checked items leave the grid as soon as the task starts, without waiting for finish.
		// The task works only from deleteBeans.
		delete(true);
	}

	private void copyOrMove(final boolean isMove) {
		final ExportingMediaDialog exportingMediaDialog = new ExportingMediaDialog(getContext(), deleteBeans.size());
		exportingMediaDialog.show();
		// Only the picture category passes the extra true flag to ExportTask.
		if (!TextUtils.isEmpty(title) && title.equals(getString(R.string.deep_picture))) {
			exportTask = new ExportTask(getContext(), isMove, true);
		} else {
			exportTask = new ExportTask(getContext(), isMove);
		}
		exportTask.setOnAsyncTaskProgressUpdate(new OnAsyncTaskProgressUpdate2() {
			@Override
			public void onProgressUpdate(int progress) {
				if (exportingMediaDialog != null) {
					exportingMediaDialog.setProgress(progress);
				}
			}
		});
		exportTask.setOnAsyncTaskFinished(new OnAsyncTaskFinished() {
			@Override
			public void onAsyncTaskFinished(Object data) {
				if (exportingMediaDialog != null) {
					// The Handler is created inside the finished callback and delays the closing
					// steps by 500 ms.
					final Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// The screen may have been left within the delay.
							if (!isAdded()) {
								return;
							}
							exportingMediaDialog.dismiss();
							// After a move the exported items are removed from the list; after a
							// copy they are only unchecked. In both cases the select-all icon goes
							// back to unselected.
							delete(isMove);
							selectIV.setImageResource(R.drawable.icon_unselect);
							ToastUtil.getInstance().toastShowL("图片保存到" + FileHelper.getDCIM() + File.separator  + getString(R.string.app_name) + "相册");
						}
					}, 500);
				}
			}
		});
		// Each export runs on a newly created cached thread pool, separate from the AsyncTask pool
		// used for loading.
		exportTask.executeOnExecutor(Executors.newCachedThreadPool(), deleteBeans);
	}

	/**
	 * Gives the result for a list [a checked, b, c checked]: delete(true) leaves [b], and
	 * delete(false) keeps all three unchecked. Either way the adapter refreshes and the counter
	 * resets to 0 out of the remaining size.
	 */
	private void delete(boolean delete) {
		List<LayoutElementParcelable> checkedEles = new ArrayList<>();
		for (LayoutElementParcelable ele : eles) {
			if (ele.isChecked) {
				checkedEles.add(ele);
			}
		}
		if (delete) {
			eles.removeAll(checkedEles);
		} else {
			for (LayoutElementParcelable ele : checkedEles) {
				ele.isChecked = false;
			}
		}
		adapter.notifyDataSetChanged();
		setMediaCheckedCount(0, eles.size());
	}

	protected void isDelete(int deleteLenth, BaseActivity.IsDeleteListener isDeleteListener) {

		// Shows the passed count in the message. Confirming removes the checked items from the
		// list and reports true to the listener; cancelling reports false.
		AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
		builder.setTitle(R.string.title_tips);
		builder.setMessage("您选择了" + deleteLenth + "个文件，删除后无法恢复，是否确认删除？");

		builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//删除文件
				delete(true);
				if (isDeleteListener != null) {
					isDeleteListener.isDelete(true);
				}
			}
		});

		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//取消删除
				if (isDeleteListener != null) {
					isDeleteListener.isDelete(false);
				}
			}
		});
		builder.show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only a running export is cancelled here. The loading and delete tasks are left to run.
		if (exportTask != null){
			if (exportTask.getStatus() == AsyncTask.Status.RUNNING){
				exportTask.cancel(true);
			}
		}
	}

	/**
	 * Called by the loading task as results arrive: it swaps the tips layout for the grid, redraws
	 * every item and shows "0/N" for the current size.
	 */
	OnAsyncTaskProgressUpdate onAsyncTaskProgressUpdate = new OnAsyncTaskProgressUpdate(){
		@Override
		public void onProgressUpdate() {
			if (deepClearRC != null && alertTipsView != null){
				deepClearRC.setVisibility(View.VISIBLE);
				alertTipsView.setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
			setMediaCheckedCount(0, eles.size());
		}
	};


	/**
	 * The Pair argument is not read. The outcome depends only on how many items loading left in
	 * eles.
	 */
	OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>>listener = new OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>>(){
		@Override
		public void onAsyncTaskFinished(Pair<OpenMode, ArrayList<LayoutElementParcelable>> list) {
			isLoad = false;
			// An empty result shows the no-junk view and hides the header with the counter and
			// buttons; otherwise the header is shown.
			if (eles != null && eles.size() == 0 && noJunkFileView != null){
				noJunkFileView.setVisibility(View.VISIBLE);
				alertTipsView.setVisibility(View.GONE);
				top.setVisibility(View.GONE);
			}else {
				top.setVisibility(View.VISIBLE);
			}
			if (deepClearRC != null && alertTipsView != null){
				deepClearRC.setVisibility(View.VISIBLE);
				alertTipsView.setVisibility(View.GONE);
			}
		}
	};

	private OnItemCheckedListener onItemCheckedListener = new OnItemCheckedListener() {

		@Override
		public void onItemChecked(int position) {
			if (isLoad) {
				ToastUtil.getInstance().toastShowS(getString(R.string.tips_loading));
			} else {
				// Toggles one item, then recounts all of them. For example, checking the last
				// unchecked item of 4 gives 4 == size, so the select-all icon turns on and the
				// counter shows "4/4".
				eles.get(position).isChecked = !eles.get(position).isChecked;
				int checkedCount = 0;
				for (LayoutElementParcelable ele : eles) {
					if (ele.isChecked) {
						checkedCount++;
					}
				}
				selectIV.setImageResource(checkedCount == eles.size() ? R.drawable.icon_select : R.drawable.icon_unselect);
				setMediaCheckedCount(checkedCount, eles.size());
				adapter.notifyItemChanged(position);
			}
		}
	};

	private OnItemClickListener onItemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(int position){
			final LayoutElementParcelable ele = eles.get(position);
			if (isImage) {
				// The sticky post keeps the whole list and the tapped position available after
				// PreviewActivity starts.
				EventBus.getDefault().postSticky(new ImagePreviewEvent(eles, position));
				Intent intent = new Intent(getContext(), PreviewActivity.class);
				startActivity(intent);
			} else {
				// Non-image items are opened by their desc path through CallOtherOpenFile.
				CallOtherOpenFile.openFile(getContext(), ele.desc);
			}
		}
	};

	/**
	 * 删除监听和回调
	 */
	private BaseActivity.IsDeleteListener isDeleteListener = new BaseActivity.IsDeleteListener() {
		@Override
		public void isDelete(boolean isDelete) {
			// A true answer runs a DeleteTask on the current deleteBeans; its finish clears isLoad
			// and plays the deleted animation. A false answer does nothing.
			if (isDelete){
				final DeleteTask deleteTask = new DeleteTask(getContext());
				deleteTask.setDeleteListener(new DeleteTask.DeleteListener() {
					@Override
					public void finish() {
						isLoad = false;

						DeleteViewHelper deleteViewHelper = new DeleteViewHelper(deletedView);
						deleteViewHelper.start();
					}

					@Override
					public void deleteIndex(int index) {
					}
				});
				deleteTask.executeOnExecutor(Executors.newCachedThreadPool(), deleteBeans);
			}
		}
	};
}
