/*
 * List row of type 2 that wraps one element, copying its path from ele.desc and its size from
 * ele.longSize.
 */
package com.obsavex.clear.entity;

import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.util.UnitConversionUtil;

public class JunkDetailsApkItem extends JunkDetailsItemBase {
    public LayoutElementParcelable ele;

    /**
     * The checked flag is written to both this row and the wrapped element, so the two start out
     * in step.
     */
    public JunkDetailsApkItem(LayoutElementParcelable ele, boolean isChecked) {
        this.ele = ele;
        this.isChecked = isChecked;
        this.ele.isChecked = isChecked;
        this.path = ele.desc;
        this.longSize = ele.longSize;
    }

    public String getSize() {
        return UnitConversionUtil.autoConversion(longSize);
    }

    /**
     * cast multiplies the byte count before it is formatted; for example, longSize 1024 with cast
     * 3 formats 3072 bytes.
     */
    public String getSize(int cast) {
        return UnitConversionUtil.autoConversion(longSize * cast);
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
