package com.obsavex.clear.util;

import com.basic.core.util.coreutil.GsonUtils;
import com.google.gson.JsonParseException;

public class JsonUtil {

    /**
     * One shared instance, which holds no state.
     */
    private static final JsonUtil INSTANCE = new JsonUtil();

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Null when the text is not JSON of that shape.
     */
    public <T> T fromJson(String json, Class<T> type) {
        // Only JsonParseException is caught, and JsonSyntaxException is one of its kind. Other
        // runtime errors pass to the caller.
        try {
            return GsonUtils.fromJson(json, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
