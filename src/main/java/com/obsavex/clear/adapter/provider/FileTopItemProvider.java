/*
 * Binds the header row (item type 100) of the file list: a PercentageView set from the item's
 * percent, plus a title and a description.
 */
package com.obsavex.clear.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.obsavex.clear.R;
import com.obsavex.clear.mvp.model.bean.FileBean;
import com.obsavex.clear.widget.PercentageView;

public class FileTopItemProvider extends BaseItemProvider<FileBean, BaseViewHolder> {
    @Override
    public int layout() {
        return R.layout.file_fragment_top;
    }

    @Override
    public void convert(BaseViewHolder helper, FileBean data, int position) {
        PercentageView top_size_ = helper.getView(R.id.file_top_size_);
        // percent is passed straight to setAngle with no conversion in this provider.
        top_size_.setAngle(data.percent);

        helper.setText(R.id.file_top_title,data.title);
        helper.setText(R.id.file_top_desc,data.desc);
    }

    @Override
    public int viewType() {
        return 100;
    }
}
