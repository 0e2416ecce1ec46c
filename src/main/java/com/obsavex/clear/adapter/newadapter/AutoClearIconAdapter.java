/*
 * Shows a strip of app icons from a list of strings. Each string is handed as a local image
 * reference to the shared Glide loader, together with the adapter's context.
 */
package com.obsavex.clear.adapter.newadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.GlideImageLoader;
import com.obsavex.clear.R;

import java.util.List;

public class AutoClearIconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AutoClearIconAdapter(List<String> data) {
        super(R.layout.auto_clear_icon_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.app_icon);
        GlideImageLoader.loadLocalImage(mContext, item,imageView);
    }
}
