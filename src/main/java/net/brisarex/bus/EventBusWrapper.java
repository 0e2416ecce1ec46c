package net.brisarex.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用内独立的事件总线
 */
public class EventBusWrapper extends EventBus {
}
