/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.obsavex.clear.eventbus;

/**
 * desc : 分享后回到页面
 */
public class ShareEvent {
    public ShareEvent() {
    }


}
