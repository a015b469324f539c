/*
 * Plain stand-in for the Google Analytics SDK for Android v3 class of this name (not available
 * here). It only builds the map of a hit; nothing is sent.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {
    private final Map<String, String> mMap = new HashMap<String, String>();

    /**
     * A screen-view hit: hit type ("&t") "appview".
     */
    public static MapBuilder createAppView() {
        MapBuilder builder = new MapBuilder();
        builder.mMap.put("&t", "appview");
        return builder;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(mMap);
    }
}
