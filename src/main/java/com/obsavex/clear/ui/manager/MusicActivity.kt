/*
 * Configures the shared file-list screen to list every music file by setting fileType before the
 * base data loading runs.
 */
package com.obsavex.clear.ui.manager

import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.base.BaseFileListActivity

class MusicActivity : BaseFileListActivity() {
    override fun initView() {
        super.initView()
    }

    override fun initData() {
        fileType = LoadFilesListTask.LoadFileType.ALLMUSIC.fileType
        super.initData()
    }
}
