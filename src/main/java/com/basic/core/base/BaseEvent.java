package com.basic.core.base;

/**
 * Common parent of the EventBus events, so one subscriber can take several event types.
 */
public class BaseEvent {
}
