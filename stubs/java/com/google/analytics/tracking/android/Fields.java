/*
 * Plain stand-in for the Google Analytics SDK for Android v3 class of this name (not available
 * here): field names only.
 */
package com.google.analytics.tracking.android;

public class Fields {
    public static final String SCREEN_NAME = "&cd";
}
