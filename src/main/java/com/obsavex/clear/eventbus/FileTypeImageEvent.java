/*
 * Carries one FileType value, stored in fileType when the event is constructed.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.ui.file.FileType;

public class FileTypeImageEvent {
    public FileType fileType;

    public FileTypeImageEvent(FileType type) {
        this.fileType = type;
    }
}
