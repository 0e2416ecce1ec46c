/*
 * Keeps one process-wide list of Tracking rules in memory, backed by a JSON copy in MMKV under the
 * key "Tracking". setTrackings replaces the list and persists it, and getTrackings loads the
 * persisted copy lazily whenever the in-memory list is empty.
 */
package com.ad.core.data;

import com.basic.core.util.MMKVUtil;
import com.basic.core.util.coreutil.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TrackingManager {
    /**
     * getTrackings returns this same list object, so callers share it and can change it.
     */
    private List<Tracking> trackings = new ArrayList<>();

    private static volatile TrackingManager sInstance;

    private TrackingManager() {
    }

    public static TrackingManager getInstance() {
        if (null == sInstance) {
            synchronized (TrackingManager.class) {
                if (null == sInstance) {
                    sInstance = new TrackingManager();
                }
            }
        }
        return sInstance;
    }

    public void setTrackings(List<Tracking> trackings) {
        if (null != trackings) {
            this.trackings.clear();
            this.trackings.addAll(trackings);
        }
        MMKVUtil.encode("Tracking", GsonUtils.toJson(trackings));
    }

    public List<Tracking> getTrackings() {
        if (trackings.size() == 0) {
            // An empty list counts as not loaded, so a stored empty array is read again from MMKV
            // on every call.
            List<Tracking> list = GsonUtils.fromJson(MMKVUtil.decodeString("Tracking"), new TypeToken<List<Tracking>>() {
            }.getType());
            if (null != list) {
                trackings.addAll(list);
            }
        }
        return trackings;
    }
}
