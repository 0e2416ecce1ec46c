/*
 * Marker event with no fields; posting it is the whole signal.
 */
package com.obsavex.clear.eventbus;

//获取 积分触发的下载
public class ProfitTaskEvent{
    public ProfitTaskEvent() {
    }
}
