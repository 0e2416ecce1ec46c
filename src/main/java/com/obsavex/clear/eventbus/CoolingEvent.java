/*
 * Copies eles, size and isHigh out of a LoadInstallAPPResult.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.entity.LoadInstallAPPResult;

import java.util.ArrayList;

public class CoolingEvent {

    public ArrayList<LayoutElementParcelable> eles = new ArrayList<>();
    public long size;
    public boolean isHigh;

    public CoolingEvent(LoadInstallAPPResult result) {
        // Replaces the list made at the field with the result's own list, so both share one list.
        // A null result throws.
        this.eles = result.eles;
        size = result.size;
        isHigh = result.isHigh;
    }

}
