/*
 * Finishes an auto login: it closes the session manager's account popup, then reports success with
 * the next URL and beta info.
 */
package com.ralrotia.core;

import android.os.Bundle;

class DelayedLoginTask implements Runnable {

    final AutoLoginCallback callback;
    final String nurl;

    DelayedLoginTask(AutoLoginCallback callback, String nurl) {
        this.callback = callback;
        this.nurl = nurl;
    }

    @Override
    public void run() {
        // This touches the dialog, so the task must run on the thread that showed it.
        callback.loginHost.changeAccountPopup.dismiss();
        Bundle data = new Bundle();
        data.putString("nurl", nurl);
        data.putString("beta", callback.betaInfo);
        callback.listener.onSuccess(data);
    }
}
