/*
 * Carries one FileType value, stored in fileType when the event is constructed.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.ui.file.FileType;

public class FileTypeLatestEvent {
    public FileType fileType;

    public FileTypeLatestEvent(FileType type) {
        this.fileType = type;
    }

}
