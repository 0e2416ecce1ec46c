package com.welreto.alive;

import com.basic.core.base.BaseEvent;

import java.util.List;

/**
 * 扫描到的垃圾文件路径, 由清理页删除
 */
public class JunkFileEvent extends BaseEvent {
    /**
     * May be null. DWClearActivity skips it in that case.
     */
    public List<String> files;

    public JunkFileEvent(List<String> files) {
        this.files = files;
    }
}
