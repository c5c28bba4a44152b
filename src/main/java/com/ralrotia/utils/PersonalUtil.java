/*
 * Stores the personal code, URL, download URL and pay code under separate keys in the same "sdk"
 * preferences file that Util uses; ExtraInfoHandler fills all four from one JSON object.
 */
package com.ralrotia.utils;

import android.content.Context;

public class PersonalUtil {

    public static void setPersonalCode(Context context, String code) {
        Util.save(context, "personalCode", code);
    }

    public static void setPersonalUrl(Context context, String url) {
        Util.save(context, "personalUrl", url);
    }

    public static void setPersonalDurl(Context context, String durl) {
        Util.save(context, "personalDurl", durl);
    }

    public static void setPersonalPayCode(Context context, String payCode) {
        Util.save(context, "personalPayCode", payCode);
    }
}
