package ka936.ui

import android.view.View

/**
 * 视图尺寸监听器
 */
interface ViewSizeListener {
    /**
     * 视图尺寸变化时调用
     * @param view 当前视图
     * @param width 宽度
     * @param height 高度
     */
    fun onViewChanged(view: View, width: Int, height: Int) {
    }
}
