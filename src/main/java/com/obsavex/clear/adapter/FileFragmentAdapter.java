/*
 * Shows one card per file category with an icon, title and size. A loading spinner gives way to
 * the select mark once the category is flagged as loaded. Every card gets a white background and
 * an 8dp shadow from ShadowDrawable, applied on each bind.
 */
package com.obsavex.clear.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.basic.core.util.DimenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.FileType;
import com.obsavex.clear.util.UnitConversionUtil;
import com.sxu.shadowdrawable.ShadowDrawable;

import java.util.List;

public class FileFragmentAdapter extends BaseQuickAdapter<FileType, BaseViewHolder> {

    public FileFragmentAdapter(List<FileType> list) {
        super(R.layout.file_fragment_item_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileType item) {
        helper.setImageResource(R.id.layout_file_item_void_icon, item.iconId);
        helper.setText(R.id.layout_file_item_title, item.title);
        // The formatted size is written first so that the zero check below can overwrite it.
        helper.setText(R.id.layout_file_item_right_desc, UnitConversionUtil.autoConversion(item.longSize));
        if (item.longSize == 0) {
            // A size of 0 shows 未发现 ("not found") instead of a formatted zero. This relies on
            // running after the general setText.
            helper.setText(R.id.layout_file_item_right_desc, "未发现");
        }

        ImageView select = helper.getView(R.id.layout_file_item_select);
        ProgressBar progressBar = helper.getView(R.id.layout_file_item_loading);
        // Both branches set both views, so a recycled card never shows the spinner and the select
        // mark together.
        if (item.isLoaded) {
            progressBar.setVisibility(View.GONE);
            select.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the select mark's space reserved, so the text does
            // not shift when loading finishes.
            select.setVisibility(View.INVISIBLE);
        }

        // Both 8dp values are converted to pixels for the current density. The last two zeros give
        // the shadow no x or y offset.
        ShadowDrawable.setShadowDrawable(helper.itemView, ContextCompat.getColor(mContext, R.color.colorWhite),
                DimenUtils.dp2px(mContext, 8), ContextCompat.getColor(mContext, R.color.cardview_color_background),
                DimenUtils.dp2px(mContext, 8), 0, 0);
    }
}
