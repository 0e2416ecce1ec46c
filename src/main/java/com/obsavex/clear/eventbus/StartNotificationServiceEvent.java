package com.obsavex.clear.eventbus;

/**
 * Posted (sticky) when the notification listener service has started.
 */
public class StartNotificationServiceEvent {
}
