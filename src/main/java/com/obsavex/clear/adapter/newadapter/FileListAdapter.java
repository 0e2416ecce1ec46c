/*
 * Renders file rows for several scan categories in one list adapter. It picks the row content from
 * an integer category set at construction, compared against the fileType codes of
 * LoadFilesListTask.LoadFileType. Every branch fills the title and selection mark from the item
 * and registers the selection area as a child-click target, so whoever listens for child clicks
 * decides what a tap does. A category matching no branch leaves the row unbound. The constructor
 * without a type leaves it at 0, so its rows are bound only if some category's code is 0.
 */
package com.obsavex.clear.adapter.newadapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.basic.core.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obsavex.clear.GlideImageLoader;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.asynctasks.LoadFilesListTask;
import com.obsavex.clear.util.UnitConversionUtil;

import java.io.File;
import java.util.List;

/**
 * 文件列表的adapter
 */
public class FileListAdapter extends BaseQuickAdapter<LayoutElementParcelable, FileListViewHolder> {

    /**
     * Category code that selects the binding branch in convert; it is not changed after
     * construction.
     */
    private int type;

    public FileListAdapter(int layoutResId, @Nullable List<LayoutElementParcelable> data) {
        super(layoutResId, data);
    }

    public FileListAdapter(int layoutResId, @Nullable List<LayoutElementParcelable> data,int type) {
        super(layoutResId, data);
        this.type=type;
    }

    /**
     * Uses the standard file list row layout, so callers pass only the data and the category.
     */
    public FileListAdapter(@Nullable List<LayoutElementParcelable> data,int type) {
        super(R.layout.layout_file_item_list, data);
        this.type=type;
    }

    @Override
    protected void convert(FileListViewHolder holder, LayoutElementParcelable item) {

        // Music rows show a fixed music icon and the formatted date, with no size on the right.
        if (type == LoadFilesListTask.LoadFileType.ALLMUSIC.fileType) {
            holder.layoutFileItemTitle.setText(item.title);
            holder.layoutFileItemDesc1.setText(TimeUtils.format(item.date));
            holder.layoutFileItemSelect.setImageResource(item.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
            holder.layoutFileItemIcon.setVisibility(View.VISIBLE);
            holder.layoutFileItemIcon.setImageResource(R.drawable.icon_music_item);

            holder.addOnClickListener(R.id.layout_file_item_select_ll);

        }
        else if (type == LoadFilesListTask.LoadFileType.ALLVIDEO.fileType) {
            holder.layoutFileItemTitle.setText(item.title);
            holder.layoutFileItemDesc1.setText(TimeUtils.format(item.date));
            // Video rows fill the separate video icon view and format the size with
            // autoConversion, while the other categories use autoConversion2.
            holder.layoutFileItemVideoIcon.setVisibility(View.VISIBLE);
            holder.layoutFileItemRightDesc.setText(UnitConversionUtil.autoConversion(item.longSize));
            holder.layoutFileItemSelect.setImageResource(item.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);

            // A stored thumbnail path is used only when it is non-empty and the file still exists;
            // otherwise a cover is loaded from the video path in desc.
            if (!TextUtils.isEmpty(item.thumbnails) && new File(item.thumbnails).exists()) {
                GlideImageLoader.loadLocalImage(mContext, item.thumbnails, holder.layoutFileItemVideoIcon);
            } else {
                GlideImageLoader.loadCover(holder.layoutFileItemVideoIcon, item.desc, mContext);
            }

            holder.addOnClickListener(R.id.layout_file_item_select_ll);

        }
        else if (type == LoadFilesListTask.LoadFileType.BIGFILE.fileType) {
            holder.layoutFileItemTitle.setText(item.title);
            holder.layoutFileItemDesc1.setText(TimeUtils.format(item.date));
            holder.layoutFileItemRightDesc.setText(UnitConversionUtil.autoConversion2(item.longSize));
            holder.layoutFileItemSelect.setImageResource(item.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
            holder.layoutFileItemIcon.setVisibility(View.VISIBLE);

            // Large files without a resolved icon fall back to the default package icon drawable.
            if (item.icon == null) {
                holder.layoutFileItemIcon.setImageResource(R.drawable.icon_apk_default);
            } else {
                holder.layoutFileItemIcon.setImageDrawable(item.icon);
            }

            holder.addOnClickListener(R.id.layout_file_item_select_ll);
        }
        else if (type == LoadFilesListTask.LoadFileType.AllAPK.fileType) {
            holder.layoutFileItemTitle.setText(item.title);
            holder.layoutFileItemDesc1.setText(TimeUtils.format(item.date));
            holder.layoutFileItemRightDesc.setText(UnitConversionUtil.autoConversion2(item.longSize));
            holder.layoutFileItemSelect.setImageResource(item.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
            holder.layoutFileItemIcon.setVisibility(View.VISIBLE);

            if (item.icon == null) {
                holder.layoutFileItemIcon.setImageResource(R.drawable.icon_apk_default);
            } else {
                holder.layoutFileItemIcon.setImageDrawable(item.icon);
            }

            holder.addOnClickListener(R.id.layout_file_item_select_ll);
        }
        else if (type == LoadFilesListTask.LoadFileType.ALLDOCUMENT.fileType) {
            holder.layoutFileItemTitle.setText(item.title);
            holder.layoutFileItemDesc1.setText(TimeUtils.format(item.date));
            holder.layoutFileItemRightDesc.setText(UnitConversionUtil.autoConversion2(item.longSize));
            holder.layoutFileItemSelect.setImageResource(item.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
            holder.layoutFileItemIcon.setVisibility(View.VISIBLE);
            holder.layoutFileItemIcon.setImageDrawable(item.icon);

            holder.addOnClickListener(R.id.layout_file_item_select_ll);
        }
        else if (type == LoadFilesListTask.LoadFileType.ALLWXJUNKFILE.fileType || type == LoadFilesListTask.LoadFileType.ALLQQJUNKFILE.fileType) {
            holder.layoutFileItemTitle.setText(item.title);
            holder.layoutFileItemDesc1.setText(item.desc);
            holder.layoutFileItemIcon.setVisibility(View.VISIBLE);
            holder.layoutFileItemIcon.setImageDrawable(item.icon);
            holder.layoutFileItemSelect.setImageResource(item.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);

            // A zero size means nothing was found. The selection mark is hidden with INVISIBLE,
            // which keeps its space so the row does not shift, and a not-found message replaces
            // the size. The else branch sets VISIBLE again because holders are reused between
            // rows.
            if (item.longSize == 0) {
                holder.layoutFileItemSelect.setVisibility(View.INVISIBLE);
                holder.layoutFileItemRightDesc.setText(R.string.clear_not_found);
            } else {
                holder.layoutFileItemSelect.setVisibility(View.VISIBLE);
                holder.layoutFileItemRightDesc.setText(UnitConversionUtil.autoConversion2(item.longSize));
                // The primary highlight color is applied only to rows with a non-zero size.
                holder.layoutFileItemRightDesc.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            }

            holder.addOnClickListener(R.id.layout_file_item_select_ll);
        }
    }



}
