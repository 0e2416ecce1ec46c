/*
 * Tracks the device's screen-on, screen-off and unlock transitions and fans each one out once to
 * registered listeners and forwarded broadcast receivers. Two sources feed a main-looper handler:
 * a system broadcast receiver for the screen and user-present actions, and a self-rescheduling
 * poll that compares the current screen and keyguard state against the last values seen. Both
 * sources only post messages, and the handler turns each message into callbacks. Three "called"
 * flags drop repeats, so a transition seen by both the broadcast and the poll is delivered once.
 * Registering the first listener starts the receiver and the poll, and removing the last one stops
 * both.
 */
package com.main;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import net.talmetec.BrandEventLogger;
import net.talmetec.EventParams;
import net.talrolor.BaseApp;
import net.brisarex.utils.CommonUtils;

public class ScreenMonitor {

    private static final String TAG = "ALIVE2." + ScreenMonitor.class.getSimpleName();

    /**
     * Analytics event names passed to the app event logger. Several of them are rate-limited below
     * through a stored timestamp and BaseUtils.isExpire with a 300000L window.
     */
    public static final String EVENT_SCREEN_MONITOR_INIT = "ev_scrmnt_init";
    public static final String EVENT_SCREEN_MONITOR_INIT_FAIL = "ev_scrmnt_init_fail";
    public static final String EVENT_SCREEN_MONITOR_INVOKED = "ev_scrmnt_inv";
    public static final String EVENT_SCREEN_MONITOR_DELIVERED = "ev_scrmnt_dlv";
    public static final String EVENT_SCREEN_MONITOR_CHECK_POLLING_FINISH = "ev_scrmnt_chk_plfnsh";
    public static final String EVENT_SCREEN_MONITOR_CHECK_POLLING_NOT_EXPIRE = "ev_scrmnt_chk_plnexp";
    public static final String EVENT_SCREEN_MONITOR_CHECK_POLLING_EXPIRE = "ev_scrmnt_chk_plexp";
    public static final String EVENT_SCREEN_MONITOR_DETECT = "ev_scrmnt_dtct";
    public static final String EVENT_SCREEN_MONITOR_DETECT2 = "ev_scrmnt_dtct2";
    public static final String EVENT_SCREEN_MONITOR_DETECT_FAIL = "ev_scrmnt_dtct_fail";
    public static final String EVENT_SCREEN_MONITOR_DETECT_FAIL2 = "ev_scrmnt_dtct_fail2";
    public static final String EVENT_SCREEN_MONITOR_DETECT_FAIL3 = "ev_scrmnt_dtct_fail3";
    public static final String EVENT_SCREEN_MONITOR_HANDLE_MSG = "ev_scrmnt_hdlmsg";
    public static final String EVENT_SCREEN_MONITOR_HANDLE_MSG2 = "ev_scrmnt_hdlmsg2";
    public static final String EVENT_SCREEN_MONITOR_RECEIVE = "ev_scrmnt_rcv2";
    public static final String EVENT_SCREEN_MONITOR_INIT2 = "ev_scrmnt_init2";

    /**
     * Short codes used both as the reason logged for a delivery and as the action of the Intent
     * forwarded to each extra receiver. They are not the system action strings.
     */
    public static final String MY_SCREEN_OFF = "sof";
    public static final String MY_SCREEN_ON = "son";
    public static final String MY_USER_PRESENT = "usp";

    /**
     * Handler message codes. MSG_CHECK drives the polling loop, and the other three ask for a
     * transition to be delivered.
     */
    public static final int MSG_CHECK = 1;
    public static final int MSG_SCREEN_OFF = 2;
    public static final int MSG_USER_PRESENT = 3;
    public static final int MSG_SCREEN_ON = 4;

    /**
     * Created lazily by getInstance.
     */
    private static ScreenMonitor instance;
    /**
     * Both lists may hold null entries or the same entry more than once. Dispatch skips nulls and
     * calls a repeated entry once per occurrence.
     */
    private final List<Listener> callbacks = new ArrayList<>(4);
    private final List<BroadcastReceiver> receivers = new ArrayList<>(4);
    public Context context;
    public KeyguardManager keyguardManager;
    // will update in polling task
    public boolean isInteractive;
    /**
     * Last screen-on state seen by either the poll or the broadcast receiver. The poll compares
     * the current state against it to detect a change.
     */
    public boolean isDebugScreenOn;
    /**
     * Repeat guards read and reset by the handler. A message is delivered only when its guard
     * allows it, and delivery then updates the guards so that a second identical message is
     * dropped.
     */
    private boolean screenOnCalled;
    private boolean screenOffCalled;
    private boolean userPresentCalled;
    /**
     * Bound to the main looper, so all dispatch and flag updates run on the main thread.
     */
    public ScreenMonitorHandler screenMonitorHandler = new ScreenMonitorHandler();
    /**
     * Period of the MSG_CHECK loop. Half of it is also the minimum gap a poll needs before it runs
     * detection.
     */
    public int pollingDelayMs = 500;
    public long pollingScreenStateCalledCounter = 0;
    /**
     * Time of the previous poll, used to skip detection when two polls run too close together.
     */
    public long startTimestamp;
    private int lastMessageId = 0;
    private long debuggingLastPollingStateTime = 0;
    private long debuggingLastCheckPollingStateTime = 0;
    private long debuggingLastCheckPollingStateCountZeroTime = 0;
    private long debuggingLastCheckPollingStateCountZeroTime2 = 0;
    private long debuggingLastCheckPollingStateNotExpireTime = 0;
    private long debuggingLastCheckPollingStateExpireTime = 0;
    public SreenBroadcastReceiver sreenBroadcastReceiver;

    /**
     * Seeds the state so that the first real transition is delivered. With the screen off, all
     * guards are false. With the screen on and unlocked, all guards are true. With the screen on
     * and locked, only user-present is still pending.
     */
    private ScreenMonitor(Context context) {
        this.context = context;

        // init states
        try {
            keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            isInteractive = !keyguardManager.isKeyguardLocked();
        } catch (Exception e) {
            isInteractive = true;
            BaseApp.instance.getEventLogger().logEvent(
                    EVENT_SCREEN_MONITOR_INIT_FAIL,
                    new EventParams().reason(e.getMessage() == null ? "na" : e.getMessage()));
        }
        isDebugScreenOn = isScreenOn(context);
        if (!isDebugScreenOn) {
            screenOffCalled = false;
            screenOnCalled = false;
            userPresentCalled = false;
        } else {
            if (isInteractive) {
                screenOffCalled = true;
                screenOnCalled = true;
                userPresentCalled = true;
            } else {
                screenOffCalled = true;
                screenOnCalled = true;
                userPresentCalled = false;
            }
        }
        startTimestamp = System.currentTimeMillis();
    }

    @SuppressWarnings("deprecation")
    private boolean isScreenOn(Context context) {
        return CommonUtils.INSTANCE.isScreenOn(context) == Boolean.TRUE;
    }

    /**
     * One poll, run from the MSG_CHECK handler every pollingDelayMs. It posts messages for any
     * change since the previous poll and never calls listeners directly. The outer catch logs any
     * failure, so the loop keeps going.
     */
    public void checkPollingScreenState() {
        pollingScreenStateCalledCounter++;
        try {
            //-------------------------------------------------------------------------------------
            // Step 0: timestamps
            long now = System.currentTimeMillis();

            //-------------------------------------------------------------------------------------
            // Step 1: read keyguard state
            boolean isKeyguardLocked = !isInteractive;
            // On failure the previous keyguard state is kept (the opposite of isInteractive), so
            // no user-present transition is inferred.
            try {
                isKeyguardLocked = keyguardManager.isKeyguardLocked();
            } catch (Exception e) {
            }

            //-------------------------------------------------------------------------------------
            // Step 2: check screen state
            int detect_event_count = 0; // count how many events are detected
            int lock_event_cout = 0;
            try {
                keyguardManager.isKeyguardLocked();
            } catch (Exception e) {
            }
            boolean isScreenOn = isScreenOn(context);
            // A poll arriving within half the period of the previous one only refreshes the stored
            // state. With pollingDelayMs of 500, a gap of 120 ms skips detection, while the normal
            // 500 ms gap runs it.
            if (now - startTimestamp < pollingDelayMs / 2) {
                if (BaseUtils.INSTANCE.isExpire(debuggingLastCheckPollingStateNotExpireTime, 300000L)) {
                    debuggingLastCheckPollingStateNotExpireTime = System.currentTimeMillis();
                    BaseApp.instance.getEventLogger().logEvent(
                            EVENT_SCREEN_MONITOR_CHECK_POLLING_NOT_EXPIRE);
                }
            } else {
                if (BaseUtils.INSTANCE.isExpire(debuggingLastCheckPollingStateExpireTime, 300000L)) {
                    debuggingLastCheckPollingStateExpireTime = System.currentTimeMillis();
                    BaseApp.instance.getEventLogger().logEvent(EVENT_SCREEN_MONITOR_CHECK_POLLING_EXPIRE);
                }
                // The screen went from off to on since the last observation.
                if (!isDebugScreenOn && isScreenOn) {
                    BaseApp.instance.getEventLogger().logEvent(
                            EVENT_SCREEN_MONITOR_DETECT);
                    detect_event_count++;
                    lock_event_cout++;
                    screenMonitorHandler.sendEmptyMessage(MSG_SCREEN_ON);
                }
                if (isDebugScreenOn && !isScreenOn) {
                    BaseApp.instance.getEventLogger().logEvent(
                            EVENT_SCREEN_MONITOR_DETECT);
                    detect_event_count++;
                    lock_event_cout++;
                    screenMonitorHandler.sendEmptyMessage(MSG_SCREEN_OFF);
                }
                // The device was locked at the last observation and is unlocked now, which is
                // treated as the user being present.
                if (!isInteractive && !isKeyguardLocked) {
                    // User is present
                    BaseApp.instance.getEventLogger().logEvent(
                            EVENT_SCREEN_MONITOR_DETECT);
                    detect_event_count++;
                    lock_event_cout++;
                    screenMonitorHandler.sendEmptyMessage(MSG_USER_PRESENT);
                }
                // Counts any screen change a second time, so a screen change leaves
                // detect_event_count at 2 or more.
                if (isDebugScreenOn != isScreenOn) {
                    BaseApp.instance.getEventLogger().logEvent(
                            EVENT_SCREEN_MONITOR_DETECT2);
                    detect_event_count++;
                }
                // Both "nothing detected" events are throttled separately with their own
                // timestamps.
                if (lock_event_cout == 0 && BaseUtils.INSTANCE.isExpire(debuggingLastCheckPollingStateCountZeroTime, 300000L)) {
                    debuggingLastCheckPollingStateCountZeroTime = System.currentTimeMillis();
                    BaseApp.instance.getEventLogger().logEvent(
                            EVENT_SCREEN_MONITOR_DETECT_FAIL);
                }
                if (detect_event_count == 0 && BaseUtils.INSTANCE.isExpire(debuggingLastCheckPollingStateCountZeroTime2, 300000L)) {
                    debuggingLastCheckPollingStateCountZeroTime2 = System.currentTimeMillis();
                    BaseApp.instance.getEventLogger().logEvent(EVENT_SCREEN_MONITOR_DETECT_FAIL3);
                }
            }

            // Wraps the call counter so that it stays below 100.
            if (pollingScreenStateCalledCounter >= 100) pollingScreenStateCalledCounter = 0;

            //-------------------------------------------------------------------------------------
            // Update states
            isInteractive = !isKeyguardLocked;
            isDebugScreenOn = isScreenOn;
            startTimestamp = now;

            if (BaseUtils.INSTANCE.isExpire(debuggingLastCheckPollingStateTime, 300000L)) {
                debuggingLastCheckPollingStateTime = System.currentTimeMillis();
                BaseApp.instance.getEventLogger().logEvent(
                        EVENT_SCREEN_MONITOR_CHECK_POLLING_FINISH);
            }

        } catch (Exception e) {
            BaseApp.instance.getEventLogger().logEvent(EVENT_SCREEN_MONITOR_DETECT_FAIL2,
                    new EventParams().reason(e.getMessage() == null ? "na" : e.getMessage()));
        }
    }

    /**
     * Uses the system screen-on, screen-off and user-present actions. The receiver reference is
     * kept so that unregisterScreenReceiver can remove it.
     */
    private void registerScreenReceiver() {
        sreenBroadcastReceiver = new SreenBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(sreenBroadcastReceiver, filter);
    }

    private void unregisterScreenReceiver() {
        if (sreenBroadcastReceiver != null) {
            context.unregisterReceiver(sreenBroadcastReceiver);
            sreenBroadcastReceiver = null;
        }
    }

    /**
     * On the first call, builds the single instance with BaseApp.instance as its context.
     */
    public static ScreenMonitor getInstance() {
        if (instance == null) {
            instance = new ScreenMonitor(BaseApp.instance);
        }
        return instance;
    }

    /**
     * Removing pending MSG_CHECK messages ends the loop, because only the handler reschedules it.
     */
    private void stopPollingScreenState() {
        unregisterScreenReceiver();
        screenMonitorHandler.removeMessages(MSG_CHECK);
    }

    private void startPollingScreenState() {

        registerScreenReceiver();

        // The local variable is true when the keyguard is not locked. So with the screen on,
        // "unlocked" picks MSG_USER_PRESENT and "locked" picks MSG_SCREEN_ON.
        boolean isKeyguardLocked = !keyguardManager.isKeyguardLocked();
        boolean isScreenOn1 = isScreenOn(context);
        if (isScreenOn1) {
            if (isKeyguardLocked) {
                lastMessageId = MSG_USER_PRESENT;
            } else {
                lastMessageId = MSG_SCREEN_ON;
            }
        } else {
            lastMessageId = MSG_SCREEN_OFF;
        }

        BaseApp.instance.getEventLogger().logEvent(EVENT_SCREEN_MONITOR_INIT2);
        // Starts the poll immediately. Each handled MSG_CHECK then schedules the next one.
        screenMonitorHandler.sendEmptyMessage(MSG_CHECK);

    }

    /**
     * Must run on the main thread. Only the registration that brings the listener count to 1
     * starts monitoring, so registering again after the count returns to zero restarts it.
     */
    public void register(Listener listener, BroadcastReceiver broadcastReceiver) {
        CommonUtils.INSTANCE.mainThreadOrThrow();
        BrandEventLogger.INSTANCE.logEventWithBrand(BaseApp.instance.getEventLogger(),
                EVENT_SCREEN_MONITOR_INIT, new EventParams());
        callbacks.add(listener);
        receivers.add(broadcastReceiver);
        if (callbacks.size() == 1) {
            // Call start screen monitor here
            startPollingScreenState();
        }
    }

    /**
     * List.remove drops only the first matching entry. Monitoring stops only when the listener
     * list is empty, whatever remains in the receiver list.
     */
    public void unregister(Listener listener, BroadcastReceiver broadcastReceiver) {
        CommonUtils.INSTANCE.mainThreadOrThrow();
        callbacks.remove(listener);
        receivers.remove(broadcastReceiver);
        if (callbacks.size() < 1) stopPollingScreenState();
    }

    public interface Listener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    /**
     * Runs on the main thread, because it is registered without a handler. It updates the stored
     * state at once, so the next poll does not report the same transition again. It then posts the
     * message rather than dispatching inline.
     */
    public class SreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent == null ? null : intent.getAction();
            // A missing action becomes "NA" before the switch, because switching on a null String
            // would throw, and "NA" falls to the default case.
            if (TextUtils.isEmpty(action))
                action = "NA";
            BaseApp.instance.getEventLogger().logEvent(EVENT_SCREEN_MONITOR_RECEIVE,
                    new EventParams("action", action));
            switch (action) {
                // Screen-on leaves isInteractive unchanged. The keyguard may still be locked, so
                // unlocking is left to the user-present broadcast or to the poll.
                case Intent.ACTION_SCREEN_ON:
                    isDebugScreenOn = true;
                    screenMonitorHandler.sendEmptyMessage(MSG_SCREEN_ON);
                    break;

                case Intent.ACTION_SCREEN_OFF:
                    isInteractive = false;
                    isDebugScreenOn = false;
                    screenMonitorHandler.sendEmptyMessage(MSG_SCREEN_OFF);
                    break;

                case Intent.ACTION_USER_PRESENT:
                    isInteractive = true;
                    isDebugScreenOn = true;
                    screenMonitorHandler.sendEmptyMessage(MSG_USER_PRESENT);
                    break;

                default:
                    break;
            }
        }
    }

    public class ScreenMonitorHandler extends Handler {

        public ScreenMonitorHandler() {
            super(Looper.getMainLooper());
        }

        /**
         * Each delivery calls every listener first and then every extra receiver with a forwarded
         * Intent.
         */
        public void handleMessage(Message message) {

            switch (message.what) {
                case MSG_CHECK:
                    if (BaseUtils.INSTANCE.isExpire(debuggingLastPollingStateTime, 300000L)) {
                        debuggingLastPollingStateTime = System.currentTimeMillis();
                        BaseApp.instance.getEventLogger().logEvent(EVENT_SCREEN_MONITOR_HANDLE_MSG);
                    }
                    checkPollingScreenState();
                    sendEmptyMessageDelayed(MSG_CHECK, pollingDelayMs);
                    break;

                case MSG_SCREEN_OFF:
                    BaseApp.instance.getEventLogger().logEvent(EVENT_SCREEN_MONITOR_HANDLE_MSG2);
                    // Screen-off is delivered unless it is already the current delivered state
                    // with on and present both clear. For example, the guards after an unlock (off
                    // false, on true, present true) allow it. Right after a screen-off (off true,
                    // on false, present false) they block a duplicate.
                    if (!screenOffCalled || screenOnCalled || userPresentCalled) {
                        BrandEventLogger.INSTANCE.logEventWithBrand(BaseApp.instance.getEventLogger(),
                                EVENT_SCREEN_MONITOR_INVOKED, new EventParams().reason(MY_SCREEN_OFF));
                        BrandEventLogger.INSTANCE.logEventWithBrand(BaseApp.instance.getEventLogger(), EVENT_SCREEN_MONITOR_DELIVERED, new EventParams().reason(MY_SCREEN_OFF));
                        for (Listener listener : callbacks) {
                            if (listener != null) {
                                listener.onScreenOff();
                            }
                        }
                        for (BroadcastReceiver r : receivers) {
                            if (r != null) {
                                r.onReceive(context, new Intent(MY_SCREEN_OFF));
                            }
                        }
                        // Clearing on and present lets the next screen-on and unlock be delivered.
                        screenOffCalled = true;
                        screenOnCalled = false;
                        userPresentCalled = false;
                    }
                    lastMessageId = message.what;
                    break;

                case MSG_USER_PRESENT:
                    BaseApp.instance.getEventLogger().logEvent(EVENT_SCREEN_MONITOR_HANDLE_MSG2);
                    // Delivered once per unlock. Only a screen-off clears userPresentCalled again.
                    if (!userPresentCalled) {
                        BrandEventLogger.INSTANCE.logEventWithBrand(BaseApp.instance.getEventLogger(), EVENT_SCREEN_MONITOR_INVOKED, new EventParams().reason(MY_USER_PRESENT));
                        BrandEventLogger.INSTANCE.logEventWithBrand(BaseApp.instance.getEventLogger(), EVENT_SCREEN_MONITOR_DELIVERED, new EventParams().reason(MY_USER_PRESENT));

                        for (Listener listener : callbacks) {
                            if (listener != null) {
                                listener.onUserPresent();
                            }
                        }
                        for (BroadcastReceiver r : receivers) {
                            if (r != null) {
                                r.onReceive(context, new Intent(MY_USER_PRESENT));
                            }
                        }

                        // screenOnCalled is left as it is, so a later MSG_SCREEN_ON without a
                        // screen-off in between stays suppressed.
                        screenOffCalled = false;
                        userPresentCalled = true;
                    }
                    lastMessageId = message.what;
                    break;

                case MSG_SCREEN_ON:
                    BaseApp.instance.getEventLogger().logEvent(EVENT_SCREEN_MONITOR_HANDLE_MSG2);
                    // For example, after a screen-off (on false) the first MSG_SCREEN_ON, from
                    // either the broadcast or the poll, is delivered. Any repeat is dropped until
                    // the next screen-off.
                    if (!screenOnCalled) {
                        BrandEventLogger.INSTANCE.logEventWithBrand(BaseApp.instance.getEventLogger(), EVENT_SCREEN_MONITOR_INVOKED, new EventParams().reason(MY_SCREEN_ON));
                        BrandEventLogger.INSTANCE.logEventWithBrand(BaseApp.instance.getEventLogger(), EVENT_SCREEN_MONITOR_DELIVERED, new EventParams().reason(MY_SCREEN_ON));
                        for (Listener listener : callbacks) {
                            if (listener != null) {
                                listener.onScreenOn();
                            }
                        }
                        for (BroadcastReceiver r : receivers) {
                            if (r != null) {
                                r.onReceive(context, new Intent(MY_SCREEN_ON));
                            }
                        }

                        // userPresentCalled is not cleared here. If the screen comes on while the
                        // device is still unlocked, user-present is not delivered again.
                        screenOffCalled = false;
                        screenOnCalled = true;
                    }
                    lastMessageId = message.what;
                    break;

                default:
                    BaseApp.instance.getEventLogger().logEvent(EVENT_SCREEN_MONITOR_HANDLE_MSG2);
                    break;
            }

        }
    }
}
