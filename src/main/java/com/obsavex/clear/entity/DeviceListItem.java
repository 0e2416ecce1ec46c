/*
 * Scan-list entry keyed either by a title string or by an int title resource, with a description,
 * check and risk flags, and a scan state.
 */
package com.obsavex.clear.entity;

public class DeviceListItem {
    public String title;
    public int titleId;
    public String desc;
    public State state;
    public boolean isCheck;
    public boolean isRisk;

    public DeviceListItem(String title) {
        this.title = title;
        state = DeviceListItem.State.WAITING;
    }

    public DeviceListItem(int titleId) {
        this.titleId = titleId;
        state = DeviceListItem.State.WAITING;
    }

    /**
     * Unlike the one-argument constructors, which start the state at WAITING, this one takes the
     * state as given, so passing null leaves the state null.
     */
    public DeviceListItem(int titleId, State state) {
        this.titleId = titleId;
        this.state = state;
    }

    public enum State {
        WAITING,
        SCANING,
        SCAN_COMPLETE
    }
}
