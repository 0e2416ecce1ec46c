/*
 * Scan-list entry with a title, a description, check and risk flags, and a scan state that starts
 * at WAITING on construction.
 */
package com.obsavex.clear.entity;

public class AntiVirusItem {
    public String title;
    public String desc;
    public State state;
    public boolean isCheck;
    public boolean isRisk;

    public AntiVirusItem(String title) {
        this.title = title;
        state = AntiVirusItem.State.WAITING;
    }

    public enum State {
        WAITING,
        SCANING,
        SCAN_COMPLETE
    }
}
