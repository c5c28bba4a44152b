/*
 * Stores extra info strings from the server in the shared "sdk" preferences, and parses the auth
 * value as JSON into four personal fields.
 */
package com.ralrotia.utils;

import android.content.Context;

import org.json.JSONObject;

public class ExtraInfoHandler {

    public static void handleRed(String red, Context context) {
        Util.save(context, "red", red);
    }

    public static void handleWindow(String window, Context context) {
        Util.save(context, "window", window);
    }

    public static void handleAuth(String auth, Context context) throws Exception {
        // Fields are saved one at a time, so a missing key throws only after the earlier ones are
        // stored.
        JSONObject json = new JSONObject(auth);
        PersonalUtil.setPersonalCode(context, json.getString("code"));
        PersonalUtil.setPersonalUrl(context, json.getString("url"));
        PersonalUtil.setPersonalDurl(context, json.getString("durl"));
        PersonalUtil.setPersonalPayCode(context, json.getString("paycode"));
    }
}
