/*
 * Sends debug messages to logcat under one fixed tag.
 */
package com.ralrotia.utils;

import android.util.Log;

public class DebugLogger {

    public static void log(String msg) {
        Log.d("ralrotia", msg);
    }
}
