/*
 * Handles the server reply to an auto-login request. When state is 1 it stores the returned
 * account fields and the encrypted password, passes the optional red, window and auth blocks to
 * ExtraInfoHandler, and writes the stored name and password to the account file. If the
 * change-account popup is still showing, a DelayedLoginTask carrying this callback and nurl is
 * posted on the main looper. Any other state, a parse failure or a network error ends in
 * showLoginError with the listener.
 */
package com.ralrotia.core;

import android.os.Handler;
import android.os.Looper;

import com.ralrotia.bean.UserInfo;
import com.ralrotia.utils.AccountTools;
import com.ralrotia.utils.DebugLogger;
import com.ralrotia.utils.ExtraInfoHandler;
import com.ralrotia.utils.PasswordCipher;
import com.ralrotia.utils.PersonalUtil;
import com.ralrotia.utils.Util;

import org.json.JSONObject;

/**
 * 自动登录的网络回调。认证成功后存储用户数据和账号信息,
 * 如果切换账号弹窗仍在显示, 则在剩余时间后延迟执行后续登录任务.
 */
class AutoLoginCallback implements RequestCallBack {

    /**
     * Shared session state is read from here: requestManager for tracking, plus the popup,
     * lastLoginTime and loginTimeoutMillis that set the delay.
     */
    final SdkSessionManager loginHost;
    final String password;
    final SQResultListener listener;
    /**
     * Set only when the reply's beta object is present and non-null; otherwise it keeps its
     * earlier value.
     */
    String betaInfo;

    AutoLoginCallback(SdkSessionManager loginHost, String password, SQResultListener listener) {
        this.loginHost = loginHost;
        this.password = password;
        this.listener = listener;
    }

    @Override
    public void onRequestSuccess(String response) {
        // The success event is tracked before parsing, so it is counted even when the body turns
        // out to be invalid.
        loginHost.requestManager.sdkTrackAction("421", false);
        try {
            JSONObject json = new JSONObject(response);
            if (json.getInt("state") == 1) {
                JSONObject data = json.getJSONObject("data");
                // Each getString throws if its key is missing, and fields stored before that point
                // are not rolled back.
                Util.setUserid(SdkSessionManager.appContext, data.getString("uid"));
                Util.setUsername(SdkSessionManager.appContext, data.getString("uname"));
                Util.setToken(SdkSessionManager.appContext, data.getString("token"));
                // The password is stored encrypted; it is read back below, so the account file
                // gets the encrypted form.
                Util.setPassword(SdkSessionManager.appContext, PasswordCipher.encrypt(password));
                Util.setUserBindPhone(SdkSessionManager.appContext, data.getString("bp"));
                Util.setUserBindEmail(SdkSessionManager.appContext, data.getString("bm"));
                DebugLogger.log("自动登录");
                if (data.has("red")) {
                    ExtraInfoHandler.handleRed(data.getString("red"), SdkSessionManager.appContext);
                }
                if (data.has("window")) {
                    ExtraInfoHandler.handleWindow(data.getString("window"), SdkSessionManager.appContext);
                }
                if (data.has("auth")) {
                    ExtraInfoHandler.handleAuth(data.getString("auth"), SdkSessionManager.appContext);
                } else {
                    // Without an auth block the four personal values are reset to empty, so values
                    // from an earlier login are not kept.
                    PersonalUtil.setPersonalCode(SdkSessionManager.appContext, "");
                    PersonalUtil.setPersonalUrl(SdkSessionManager.appContext, "");
                    PersonalUtil.setPersonalDurl(SdkSessionManager.appContext, "");
                    PersonalUtil.setPersonalPayCode(SdkSessionManager.appContext, "");
                }
                // nurl is required: reading it throws when absent, which jumps to the generic
                // error.
                String nurl = data.getString("nurl");
                if (!data.isNull("beta")) {
                    betaInfo = data.getJSONObject("beta").toString();
                }
                UserInfo info = new UserInfo();
                info.setUname(Util.getUsername(SdkSessionManager.appContext));
                info.setUpwd(Util.getPassword(SdkSessionManager.appContext));
                AccountTools.setAccountToFile(SdkSessionManager.appContext, info);
                if (loginHost.changeAccountPopup != null && loginHost.changeAccountPopup.isShowing()) {
                    // For example, with a timeout of 3000 ms and 1200 ms elapsed, the task runs
                    // after 1800 ms; at 3000 ms or more nothing is posted.
                    long elapsed = System.currentTimeMillis() - loginHost.lastLoginTime;
                    if (elapsed < loginHost.loginTimeoutMillis) {
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new DelayedLoginTask(this, nurl), loginHost.loginTimeoutMillis - elapsed);
                    }
                }
            } else {
                loginHost.showLoginError(json.getString("msg"), listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loginHost.showLoginError("自动登录异常，请重新登录", listener);
        }
    }

    @Override
    public void onRequestError(String error) {
        loginHost.requestManager.sdkTrackAction("422", false);
        loginHost.showLoginError(error, listener);
    }
}
