/*
 * Plain stand-in for GCMRegistrar of the legacy GCM client library (gcm.jar, not available here).
 * There are no Google services and no push service here, so no registration id is ever issued:
 * register only records the requested sender ids (comma-joined, key "senderIds") in the
 * SharedPreferences "com.google.android.gcm", and getRegistrationId returns the stored id
 * (key "regId") or "".
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;

public final class GCMRegistrar {
    private static final String PREFERENCES = "com.google.android.gcm";
    private static final String PROPERTY_REG_ID = "regId";
    private static final String PROPERTY_SENDER_IDS = "senderIds";

    private GCMRegistrar() {
    }

    /** No-op: there is no device check without Google services. */
    public static void checkDevice(Context context) {
    }

    /** No-op: there is no manifest check without the GCM library. */
    public static void checkManifest(Context context) {
    }

    public static String getRegistrationId(Context context) {
        return getPreferences(context).getString(PROPERTY_REG_ID, "");
    }

    /**
     * Records the request only; no id is issued.
     */
    public static void register(Context context, String... senderIds) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < senderIds.length; i++) {
            if (i > 0) {
                joined.append(',');
            }
            joined.append(senderIds[i]);
        }
        getPreferences(context).edit()
                .putString(PROPERTY_SENDER_IDS, joined.toString())
                .commit();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
