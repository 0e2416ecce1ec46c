/*
 * Binds a compact FileBean row (item type 300) with a title, a description and an icon.
 */
package com.obsavex.clear.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obsavex.clear.R;
import com.obsavex.clear.mvp.model.bean.FileBean;

public class FileItemProvider2 extends BaseItemProvider<FileBean, BaseViewHolder> {
    @Override
    public int layout() {
        return R.layout.file_fragment_item2;
    }

    @Override
    public void convert(BaseViewHolder helper, FileBean data, int position) {
        helper.setText(R.id.file_fragment_item_title,data.title);

        // The description comes from desc only when the size is non-zero; a zero size shows "0"
        // whatever desc holds.
        if (data.longSize != 0){
            helper.setText(R.id.file_fragment_item_desc,data.desc);
        }else {
            helper.setText(R.id.file_fragment_item_desc,"0");
        }
        helper.setImageResource(R.id.file_fragment_item_icon,data.icon);
    }

    @Override
    public int viewType() {
        return 300;
    }
}
