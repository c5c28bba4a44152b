/*
 * Writes the account name and password as two UTF-8 lines to the app-private file "account",
 * replacing earlier content; a null field is written as the text null.
 */
package com.ralrotia.utils;

import android.content.Context;

import com.ralrotia.bean.UserInfo;

import java.io.FileOutputStream;

public class AccountTools {

    public static void setAccountToFile(Context context, UserInfo info) throws Exception {
        try (FileOutputStream out = context.openFileOutput("account", Context.MODE_PRIVATE)) {
            out.write((info.getUname() + "\n" + info.getUpwd()).getBytes("UTF-8"));
        }
    }
}
