/*
 * Caches the child views of a file list row for FileListAdapter, which reads these package-private
 * fields directly from the same package. The lookups happen once per holder in the constructor,
 * and an id absent from the inflated layout leaves its field null. The row has two image slots, a
 * general icon and a video thumbnail, and the adapter fills whichever suits the category.
 */
package com.obsavex.clear.adapter.newadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obsavex.clear.R;

public class FileListViewHolder extends BaseViewHolder {

    TextView layoutFileItemTitle;
    TextView layoutFileItemDesc1;
    TextView layoutFileItemDesc2;
    TextView layoutFileItemRightDesc;
    ImageView layoutFileItemSelect;
    ImageView layoutFileItemVideoIcon;
    ImageView layoutFileItemIcon;
    LinearLayout layoutFileItemSelectLL;

    public FileListViewHolder(View itemView) {
        super(itemView);
        layoutFileItemTitle = (TextView) itemView.findViewById(R.id.layout_file_item_title);
        layoutFileItemDesc1 = (TextView) itemView.findViewById(R.id.layout_file_item_desc1);
        layoutFileItemDesc2 = (TextView) itemView.findViewById(R.id.layout_file_item_desc2);
        layoutFileItemRightDesc = (TextView) itemView.findViewById(R.id.layout_file_item_right_desc);
        layoutFileItemSelect = (ImageView) itemView.findViewById(R.id.layout_file_item_select);
        layoutFileItemVideoIcon = (ImageView) itemView.findViewById(R.id.layout_file_item_void_icon);
        layoutFileItemIcon = (ImageView) itemView.findViewById(R.id.layout_file_item_icon);
        layoutFileItemSelectLL = (LinearLayout) itemView.findViewById(R.id.item_select_ll);

    }
}
