/*
 * Fills the list inherited from NewBaseCleanActivity with one entry per row of three parallel
 * resource arrays (title, description, icon). It then sets the load type to ALLWXJUNKFILE and sets
 * the title, and only after that calls the base class's initData and initView.
 */
package com.obsavex.clear.ui.clean

import android.os.Bundle
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.filemanager.RootHelper
import com.obsavex.clear.ui.home.NewBaseCleanActivity

class ClearWXActivity : NewBaseCleanActivity() {

    override fun initData() {
        val listParcelables = ArrayList<LayoutElementParcelable>()
        val wx_title_array = resources.getStringArray(R.array.wx_title_array)
        val wx_desc_array = resources.getStringArray(R.array.wx_desc_array)
        val wx_icon_array = resources.getIntArray(R.array.wx_icon_array)
        // The title array sets the count, so the description and icon arrays need at least as many
        // entries, or indexing throws.
        for (i in wx_title_array.indices) {
            listParcelables.add(
                RootHelper.createListParcelables(
                    wx_title_array[i],
                    wx_desc_array[i],
                    wx_icon_array[i]
                )
            )
        }
        eles.addAll(listParcelables)
        // Set before super.initData() is called.
        type = LoadFilesListTask.LoadFileType.ALLWXJUNKFILE.fileType
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val wx = getString(R.string.clear_wx)
        // Set before super.initView() runs.
        mTitle = wx
        super.initView(savedInstanceState)
    }
}
