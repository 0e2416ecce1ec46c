/*
 * Carries one package name string, pkgName, set once when the event is constructed.
 */
package com.obsavex.clear.eventbus;

public class DownloadApkEvent {
    public String pkgName;

    public DownloadApkEvent(String pkgName) {
        this.pkgName = pkgName;
    }
}
