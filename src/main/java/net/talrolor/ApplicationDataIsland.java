package net.talrolor;

/**
 * 进程内共享的状态; null 表示尚未取得
 */
public class ApplicationDataIsland {

    public static Long firstInstallTime;

    public static Integer pid;

    public static Boolean isMainProcess;

    /**
     * Unlike the boxed fields, these start as false rather than null.
     */
    public static boolean isUsingFullScreenGesture;

    public static boolean isShowingOwnLockerActivity;
}
