package com.obsavex.clear.eventbus;

/**
 * This class is a wrap for message in eventbus.
 * Usage:
 * EventBus.getDefault().post(MessageWrap.getInstance("hello"));
 * EventBus.getDefault().register(this);
 * // should override this method if defined class MessageWrap
 * @Subscribe(threadMode = ThreadMode.MAIN)
 * public void onEvent(MessageWrap message) {
 * }
 */

public class MessageWrap {
    /**
     * final, so the message cannot change after the event is posted.
     */
    public final String message;

    /**
     * This is the only way to build one, since the constructor is private. Each call returns a new
     * instance.
     */
    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }

    private MessageWrap(String message) {
        this.message = message;
    }


}
