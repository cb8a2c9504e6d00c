/*
 * Writes debug and warning messages to the Android log under one shared TAG; logDException also
 * accepts a null exception.
 */
package com.cyvinex.suiconnector.utils;

import android.util.Log;

public class Logger {
    public final static String TAG = "Gfklog";

    public static void logDException(Exception e) {
        if (e == null) {
            Log.d(TAG, "Exception: no message");
        } else {
            Log.d(TAG, "Exception: " + e.getMessage(), e);
        }
    }

    public static void logD(String m) {
        Log.d(TAG, m);
    }

    public static void logW(String m) {
        Log.w(TAG, m);
    }
}
