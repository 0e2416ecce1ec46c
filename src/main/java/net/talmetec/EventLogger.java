package net.talmetec;

/**
 * Event reporting; DummyEventLogger is the form that only writes logs.
 */
public interface EventLogger {

    void logEvent(String event);

    void logEvent(String event, EventParams params);

    /**
     * Page shows are reported apart from named events.
     */
    void logPageShow(UiPage page);

    void reportError(Throwable t);
}
