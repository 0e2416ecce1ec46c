/*
 * Binds a file category card with a title, an icon and a size split into a number view and a unit
 * view, then draws a shadow around the card. It is registered as item type 200; the other FileBean
 * providers here use 100 and 300.
 */
package com.obsavex.clear.adapter.provider;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.basic.core.util.DimenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obsavex.clear.R;
import com.obsavex.clear.mvp.model.bean.FileBean;
import com.obsavex.clear.util.UnitConversionUtil;
import com.sxu.shadowdrawable.ShadowDrawable;

/**
 * 图片，视频，音樂，文档 条目
 */
public class FileItemProvider1 extends BaseItemProvider<FileBean, BaseViewHolder> {
    @Override
    public int layout() {
        return R.layout.file_fragment_item1;
    }

    @Override
    public void convert(BaseViewHolder helper, FileBean data, int position) {
        helper.setText(R.id.file_fragment_item_title,data.title);

        // A zero size skips the conversion and shows the "- -" placeholder with an empty unit.
        if (data.longSize != 0){
            // The converted text is split on spaces. For example, "12 KB" gives two parts, so "12"
            // goes to the size view and "KB" to the unit view. A single part fills only the size
            // view, and three or more parts set neither view.
            String[] strings = UnitConversionUtil.autoConversion2(data.longSize).split(" ");
            if (strings.length == 1){
                helper.setText(R.id.file_fragment_item_size,strings[0]);
            }else if (strings.length ==2){
                helper.setText(R.id.file_fragment_item_size,strings[0]);
                helper.setText(R.id.file_fragment_item_unit,strings[1]);
            }
        }else {
            helper.setText(R.id.file_fragment_item_size,"- -");
            helper.setText(R.id.file_fragment_item_unit,"");
        }
        helper.setImageResource(R.id.file_fragment_item_icon,data.icon);

        View file_fragment_item_card = helper.getView(R.id.file_fragment_item_card);
        // The shadow is reapplied on every bind. It uses white and the card background colour, two
        // 8 dp sizes converted to pixels with the card's context, and two zero values.
        ShadowDrawable.setShadowDrawable(file_fragment_item_card,ContextCompat.getColor(mContext,R.color.colorWhite)
                , DimenUtils.dp2px(mContext,8), ContextCompat.getColor(mContext,R.color.cardview_color_background)
                ,DimenUtils.dp2px(mContext,8),0,0);
    }

    @Override
    public int viewType() {
        return 200;
    }
}
