/*
 * Sends each GET request on its own new thread by appending a path to the base URL, then hands the
 * whole body or a fixed error message to an optional callback.
 */
package com.ralrotia.core;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

class RequestManager {

    final String serverUrl;

    RequestManager(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    void request(String path, RequestCallBack callback) {
        new Thread(() -> {
            String body;
            try (InputStream in = new URL(serverUrl + path).openStream()) {
                // The \A delimiter makes the whole stream one token; an empty body makes next()
                // throw, which is reported as an error.
                body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            } catch (Exception e) {
                if (callback != null) callback.onRequestError("网络异常，请重试");
                return;
            }
            if (callback != null) callback.onRequestSuccess(body);
        }).start();
    }

    public void sdkTrackAction(String action, boolean flag) {
        // Fire-and-forget with no callback, and action is appended without URL encoding.
        request("track?action=" + action + "&flag=" + flag, null);
    }
}
