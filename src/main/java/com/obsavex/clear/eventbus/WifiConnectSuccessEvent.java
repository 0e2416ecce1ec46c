package com.obsavex.clear.eventbus;

/**
 * Wi-Fi connection succeeded.
 */
public class WifiConnectSuccessEvent {
}
