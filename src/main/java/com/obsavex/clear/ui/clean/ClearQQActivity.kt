/*
 * Sets up the shared clean screen from NewBaseCleanActivity for QQ junk, with five list entries,
 * the QQ junk file type and the screen title.
 */
package com.obsavex.clear.ui.clean

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.obsavex.clear.R
import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.filemanager.RootHelper
import com.obsavex.clear.ui.home.NewBaseCleanActivity

class ClearQQActivity : NewBaseCleanActivity() {

    /**
     * The entries and the type are filled in before super.initData runs, so the base class sees
     * them when it runs. Only the first entry passes true as its last argument.
     */
    override fun initData() {
        eles.add(RootHelper.createListParcelables(getString(R.string.qq_file_title), getString(R.string.qq_file_describe), ContextCompat.getDrawable(mContext, R.drawable.icon_clear_file), true))
        eles.add(RootHelper.createListParcelables(getString(R.string.qq_head_cache_title), getString(R.string.qq_wx_head_describe), ContextCompat.getDrawable(mContext, R.drawable.clear_icon_head), false))
        eles.add(RootHelper.createListParcelables(getString(R.string.qq_spatial_cache_title), getString(R.string.qq_spatial_cache_desc), ContextCompat.getDrawable(mContext, R.drawable.icon_clear_qq_space), false))
        eles.add(RootHelper.createListParcelables(getString(R.string.qq_temporary_cache_title), getString(R.string.qq_temporary_cache_desc), ContextCompat.getDrawable(mContext, R.drawable.icon_clear_cache), false))
        eles.add(RootHelper.createListParcelables(getString(R.string.qq_short_video_cache_title), getString(R.string.qq_short_video_cache_desc), ContextCompat.getDrawable(mContext, R.drawable.icon_clear_shor_video), false))
        type = LoadFilesListTask.LoadFileType.ALLQQJUNKFILE.fileType
        super.initData()
    }

    /**
     * The title is set before super.initView runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        topTitleTV.text = getString(R.string.clear_qq)
        super.initView(savedInstanceState)
    }

}
