/*
 * Binds LayoutElementParcelable files into one of three row styles, chosen by the public type
 * field: image grid cells, video grid cells or list rows. The two-argument constructor picks the
 * grid layout and sets type. The one-argument constructor picks the list layout and leaves type at
 * 0, which matches neither constant and so falls through to the list branch. Thumbnails are loaded
 * through GlideImageLoader. Selection areas are registered as child clicks, so the owning code
 * toggles isChecked and asks for a rebind.
 */
package com.obsavex.clear.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.GlideImageLoader;
import com.obsavex.clear.R;

import java.io.File;
import java.util.List;

public class LatestFileAdapter extends BaseQuickAdapter<LayoutElementParcelable,BaseViewHolder> {

    public static int TYPE_IMAGE = 1;
    public static int TYPE_VIDEO = 2;

    /**
     * Must stay consistent with the layout chosen by the constructor, because each branch of
     * convert looks up view ids that exist only in its own layout.
     */
    public int type;

    public LatestFileAdapter(List<LayoutElementParcelable> list){
        super(R.layout.layout_file_item_list,list);
    }

    public LatestFileAdapter(int type, List<LayoutElementParcelable> list){
        super(R.layout.layout_file_item_grid_new,list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LayoutElementParcelable parcelable) {
        if(type == TYPE_IMAGE){
            ImageView imageView = baseViewHolder.getView(R.id.media_item_small_icon);
            imageView.setVisibility(View.VISIBLE);
            // desc is used as the local file path of the image.
            GlideImageLoader.loadLocalImage2(mContext, parcelable.desc,imageView);
            baseViewHolder.addOnClickListener(R.id.media_item_select_ll);
            baseViewHolder.setImageResource(R.id.media_item_select,parcelable.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
            // This overlay is shown only for checked items and set to GONE otherwise. Setting both
            // states stops a recycled cell from keeping the previous item's selection look.
            View view = baseViewHolder.getView(R.id.media_item_select_);
            if(parcelable.isChecked){
                view.setVisibility(View.VISIBLE);
            }else {
                view.setVisibility(View.GONE);
            }
        }else if(type == TYPE_VIDEO){
            ImageView imageView = baseViewHolder.getView(R.id.media_item_small_icon);
            imageView.setVisibility(View.VISIBLE);
            // A stored thumbnail is used only if its path is non-empty and the file still exists
            // on disk. Otherwise a cover is loaded from the video path in desc, and the existence
            // check touches the file system on every bind.
            if(!TextUtils.isEmpty(parcelable.thumbnails) && new File(parcelable.thumbnails).exists()){
                GlideImageLoader.loadLocalImage(mContext,parcelable.thumbnails,imageView);
            }else {
                GlideImageLoader.loadCover(imageView,parcelable.desc,mContext);
            }
            baseViewHolder.addOnClickListener(R.id.media_item_select_ll);
            baseViewHolder.setImageResource(R.id.media_item_select,parcelable.isChecked ? R.drawable.icon_select : R.drawable.icon_unselect);
            View view = baseViewHolder.getView(R.id.media_item_select_);
            if(parcelable.isChecked){
                view.setVisibility(View.VISIBLE);
            }else {
                view.setVisibility(View.GONE);
            }
        }else {
            // An empty title or size leaves that text view unchanged instead of clearing it.
            if (!TextUtils.isEmpty(parcelable.title)) {
                baseViewHolder.setText(R.id.layout_file_item_title, parcelable.title);
            }
            if (!TextUtils.isEmpty(parcelable.size)) {
                baseViewHolder.setText(R.id.layout_file_item_desc1, parcelable.size);
            }

            ImageView iconView = baseViewHolder.getView(R.id.layout_file_item_icon);
            // elementType decides where the icon comes from: pictures load from desc, videos from
            // a thumbnail or cover, and anything else, including a null type, uses the icon
            // drawable.
            if (parcelable.elementType == LayoutElementType.PICTURE) {
                GlideImageLoader.loadLocalImage2(mContext,parcelable.desc,iconView);
            }else if (parcelable.elementType == LayoutElementType.VIDEO){
                if(!TextUtils.isEmpty(parcelable.thumbnails) && new File(parcelable.thumbnails).exists()){
                    GlideImageLoader.loadLocalImage(mContext,parcelable.thumbnails,iconView);
                }else {
                    GlideImageLoader.loadCover(iconView,parcelable.desc,mContext);
                }
            }else {
                iconView.setImageDrawable(parcelable.icon);
            }
            iconView.setVisibility(View.VISIBLE);

            baseViewHolder.addOnClickListener(R.id.layout_file_item_select_ll);

            baseViewHolder.setImageResource(R.id.layout_file_item_select,parcelable.isChecked?R.drawable.icon_select:R.drawable.icon_unselect);
        }
    }
}
