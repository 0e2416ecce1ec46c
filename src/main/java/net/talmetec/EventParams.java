package net.talmetec;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 事件参数
 */
public class EventParams {

    private static final String KEY_REASON = "reason";

    /**
     * Insertion order is kept, so JSON keys follow set() order. Setting a key again replaces its
     * value but keeps its place.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public EventParams() {
    }

    public EventParams(String key, Object value) {
        set(key, value);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    /**
     * Changes this object, not a copy, and returns it for chaining.
     */
    public EventParams with(String key, Object value) {
        set(key, value);
        return this;
    }

    public EventParams reason(String reason) {
        return with(KEY_REASON, reason);
    }

    // A new object on every call, so changes to it do not reach these params.
    public JSONObject asJson() {
        return new JSONObject(values);
    }
}
