/*
 * Builds the fixed rows of a file screen and fills in a storage summary row. initData returns the
 * rows with placeholder descriptions, and the App's view config decides whether two of them are
 * added. getSDInfo overwrites percent, title and desc on whichever bean it is given, in place.
 */
package com.obsavex.clear.mvp.model

import android.content.Context

import com.basic.core.mvp.BaseModel
import com.obsavex.clear.R
import com.obsavex.clear.app.App
import com.obsavex.clear.mvp.contract.FileContract
import com.obsavex.clear.mvp.model.bean.FileBean
import com.obsavex.clear.util.SystemUtils
import com.obsavex.clear.util.UnitConversionUtil

import java.util.ArrayList

class FileModel : BaseModel(), FileContract.Model {

    override fun initData(context: Context?): ArrayList<FileBean> {
        val data = ArrayList<FileBean>()

        data.add(FileBean(1, 0, "手机空间充足", "已用：" ))
        data.add(FileBean(2, R.drawable.icon_file_last, "最近文件", "- -" ))
        data.add(FileBean(2, R.drawable.icon_file, "大文件", "- -" ))
        // These titles come from resources through the nullable context, so a null context gives
        // each of these rows a null title.
        data.add(FileBean(3, R.drawable.icon_file_image,
            context?.getString(R.string.file_title_picture), "- -" ))
        data.add(FileBean(3, R.drawable.icon_file_video,
            context?.getString(R.string.file_title_video), "- -" ))
        data.add(FileBean(3, R.drawable.icon_file_document,
            context?.getString(R.string.file_title_document), "- -" ))
        data.add(FileBean(3, R.drawable.icon_file_music,
            context?.getString(R.string.file_title_music), "- -"))
        data.add(FileBean(3, R.drawable.icon_file_wx,
            context?.getString(R.string.file_title_wx), "- -"))
        data.add(FileBean(3, R.drawable.icon_file_qq,
            context?.getString(R.string.file_title_qq), "- -"))
        // Shown when no view config is loaded, or when the config does not hide it
        if ((App.getInstance().data != null
                    && App.getInstance().data.view != null
                    && !App.getInstance().data.view.indexsftIsHide())
            || App.getInstance().data == null || App.getInstance().data.view == null
        ) {
            // The condition reduces to this: the row is added unless data and view are both
            // present and indexsftIsHide() returns true.
            data.add(FileBean(3, R.drawable.icon_file_software,
                context?.getString(R.string.file_title_app), "- -"))
        }
        if ((App.getInstance().data != null
                    && App.getInstance().data.view != null
                    && !App.getInstance().data.view.apkIsHide())
            || App.getInstance().data == null || App.getInstance().data.view == null
        ) {
        // The same rule as above applies here, with apkIsHide() as the check.
        data.add(FileBean(3, R.drawable.icon_file_install,
            context?.getString(R.string.file_title_install), "- -"))
        }

        return data
    }

    override fun getSDInfo(fileBean: FileBean) {
        val total = SystemUtils.getSDTotalSize()
        val used = total - SystemUtils.getSDAvailableSize()
        // Percent is the used fraction of total. For example, total 64 and available 4 give used
        // 60 and percent 0.9375, which is above 0.9, so the title switches to the alternate text.
        fileBean.percent = (used * 1.0 / total).toFloat()
        if (fileBean.percent > 0.9) {
            fileBean.title = "手机空间严重不足"
        }else {
            fileBean.title = "手机空间充足"
        }
        // The description shows used and total, each converted with autoConversion and joined by a
        // slash.
        fileBean.desc = "已用：" + UnitConversionUtil.autoConversion(used) +
            "/" + UnitConversionUtil.autoConversion(total)

    }

}
