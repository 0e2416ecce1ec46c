/*
 * Configures the shared file-list screen to list every video file by setting fileType before the
 * base data loading runs.
 */
package com.obsavex.clear.ui.manager

import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.base.BaseFileListActivity

class VideoActivity : BaseFileListActivity() {
    override fun initView() {
        super.initView()
    }

    override fun initData() {
        fileType = LoadFilesListTask.LoadFileType.ALLVIDEO.fileType
        super.initData()
    }
}
