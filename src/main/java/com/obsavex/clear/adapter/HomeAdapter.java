/*
 * Binds home-screen entries, each showing its name. The accelerate entry is picked out by
 * comparing its name with the clear_phone_accelerate string. That entry shows an animated GIF
 * until its isOver flag is set, then a static selected icon replaces the GIF. Every other entry
 * shows its own Drawable.
 */
package com.obsavex.clear.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.ItemBean;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 首页Fragment的适配器
 */
public class HomeAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public HomeAdapter(List<ItemBean> list) {
        super(R.layout.fragment_dashboard_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        TextView textView = helper.getView(R.id.document_class_title);
        textView.setText(item.name);

        ImageView imageView = helper.getView(R.id.document_class_icon);
        GifImageView iv = helper.getView(R.id.document_class_gif_icon);

        // Matching is done on the displayed text, so item.name must be non-null and must equal the
        // resource string for the current locale.
        if (item.name.equals(mContext.getString(R.string.clear_phone_accelerate))) {

            if (item.isOver) {
                // A finished accelerate row shows the selected image and hides the GIF.
                imageView.setImageResource(R.drawable.function_list_jiasu_iv_selected);
                imageView.setVisibility(View.VISIBLE);
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                // Only this branch changes the title color, to colorTextTitle.
                textView.setTextColor(mContext.getResources().getColor(R.color.colorTextTitle));
            }

        } else {

            // Other rows use the item's own Drawable rather than a resource id.
            imageView.setImageDrawable(item.icon);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
