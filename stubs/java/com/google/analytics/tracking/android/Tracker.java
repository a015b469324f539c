/*
 * Plain stand-in for the Google Analytics SDK for Android v3 class of this name (not available
 * here). It keeps the fields set on it and sends nothing anywhere.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> mFields = new HashMap<String, String>();

    /**
     * Keeps key/value (e.g. "&cd" = screen name) for the hits that follow.
     */
    public void set(String key, String value) {
        mFields.put(key, value);
    }

    /**
     * Sends nothing: there is no analytics service here.
     */
    public void send(Map<String, String> params) {
    }
}
