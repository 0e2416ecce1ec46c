/*
 * Binds AlbumBean rows to the my_image_item layout. Each row shows the album title, its element
 * count as text, and the first element's image as the icon.
 */
package com.obsavex.clear.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.GlideImageLoader;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.AlbumBean;

import java.util.ArrayList;

public class AlbumAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> {
    public AlbumAdapter(ArrayList<AlbumBean> list) {
        super(R.layout.my_image_item_activity, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        helper.setText(R.id.my_image_item_title, item.title);
        // A null element list counts as 0, so the count text is always set, e.g. "0" or "12".
        helper.setText(R.id.my_image_item_describe, (item.eles == null ? 0 : item.eles.size()) + "");

        // Empty or null albums return here, before get(0) could throw.
        if (item.eles == null || item.eles.size() == 0) {
            return;
        }
        ImageView imageView = helper.getView(R.id.my_image_item_icon);
        // The first element's desc is passed to the loader as the local image path.
        GlideImageLoader.loadLocalImage2(mContext, item.eles.get(0).desc, imageView);
    }
}
