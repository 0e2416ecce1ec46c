/*
 * A callback that receives the adapter position whose select control was tapped.
 */
package com.obsavex.clear.adapter;

public interface OnItemCheckedListener {
    void onItemChecked(int position);
}
