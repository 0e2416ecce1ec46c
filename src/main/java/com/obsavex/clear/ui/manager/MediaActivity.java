package com.obsavex.clear.ui.manager;

import com.obsavex.clear.R;
import com.obsavex.clear.asynctasks.LoadFilesListTask;
import com.obsavex.clear.base.BaseFileListActivity;

/**
 * 大文件（extra type = BIGFILE）或安装包（默认）列表
 */
public class MediaActivity extends BaseFileListActivity {

    /**
     * With no type extra, the list shows installation packages (AllAPK).
     */
    @Override
    protected void initData() {
        // 须在 super.initData() 之前设置
        setFileType(getIntent().getIntExtra("type", LoadFilesListTask.LoadFileType.AllAPK.fileType));
        super.initData();
        // Any type other than BIGFILE gets the installation-package title.
        if (topTitleTV != null)
            topTitleTV.setText(getFileType() == LoadFilesListTask.LoadFileType.BIGFILE.fileType
                    ? R.string.file_manager_big_file_title : R.string.installation_package_management);
    }
}
