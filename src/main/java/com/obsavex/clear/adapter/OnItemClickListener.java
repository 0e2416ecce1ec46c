/*
 * A callback that receives the adapter position of a tapped item or row.
 */
package com.obsavex.clear.adapter;

public interface OnItemClickListener {
    void onItemClick(int position);
}
