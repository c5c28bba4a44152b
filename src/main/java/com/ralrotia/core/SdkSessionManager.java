/*
 * Starts an auto login: it shows a popup with the account name, records the start time and sends
 * the URL-encoded credentials to the server's login path, with an AutoLoginCallback taking the
 * result.
 */
package com.ralrotia.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

public class SdkSessionManager {

    /**
     * Static, so each new manager replaces the context for every instance.
     */
    static Context appContext;
    final RequestManager requestManager;
    AlertDialog changeAccountPopup;
    long lastLoginTime;
    long loginTimeoutMillis = 3000;

    public SdkSessionManager(Context context, String serverUrl) {
        appContext = context.getApplicationContext();
        requestManager = new RequestManager(serverUrl);
    }

    public void autoLogin(Activity activity, String uname, String password, SQResultListener listener) {
        // Must be called on a UI thread; the button has no listener, so clicking it only closes
        // the dialog.
        changeAccountPopup = new AlertDialog.Builder(activity).setMessage(uname)
                .setPositiveButton("切换账号", null).show();
        lastLoginTime = System.currentTimeMillis();
        requestManager.request("login?uname=" + Uri.encode(uname) + "&upwd=" + Uri.encode(password),
                new AutoLoginCallback(this, password, listener));
    }

    void showLoginError(String msg, SQResultListener listener) {
        listener.onFailure(msg);
    }
}
