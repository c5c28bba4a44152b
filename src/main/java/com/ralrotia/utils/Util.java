/*
 * Reads and writes account fields as strings in the private SharedPreferences file "sdk", each
 * under its own key; PersonalUtil and ExtraInfoHandler write to the same file through save.
 */
package com.ralrotia.utils;

import android.content.Context;

public class Util {

    static void save(Context context, String key, String value) {
        // apply() writes to disk asynchronously, but later reads in this process already see the
        // new value.
        context.getSharedPreferences("sdk", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void setUserid(Context context, String userid) {
        save(context, "userid", userid);
    }

    public static void setUsername(Context context, String username) {
        save(context, "username", username);
    }

    public static void setToken(Context context, String token) {
        save(context, "token", token);
    }

    public static void setPassword(Context context, String password) {
        save(context, "password", password);
    }

    public static void setUserBindPhone(Context context, String phone) {
        save(context, "bindPhone", phone);
    }

    public static void setUserBindEmail(Context context, String email) {
        save(context, "bindEmail", email);
    }

    public static String getUsername(Context context) {
        // Returns an empty string when no name has been stored.
        return context.getSharedPreferences("sdk", Context.MODE_PRIVATE).getString("username", "");
    }

    public static String getPassword(Context context) {
        return context.getSharedPreferences("sdk", Context.MODE_PRIVATE).getString("password", "");
    }
}
