package com.ralrotia.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    /**
     * Volatile because the listener may write it from a thread other than the test loop that reads
     * it.
     */
    volatile String result;

    @Test
    public void autoLoginEndsInSuccess() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkSessionManager manager = new SdkSessionManager(activity, new File("stubs").toURI().toString());
        manager.autoLogin(activity, "player1", "secret", new SQResultListener() {
            public void onSuccess(Bundle data) {
                result = data.getString("nurl");
            }

            public void onFailure(String msg) {
                result = msg;
            }
        });
        // Polls for up to 500 rounds of 10 ms, and each round also advances the main looper by
        // loginTimeoutMillis (3000 ms) so tasks posted there with a delay get to run.
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(manager.loginTimeoutMillis, TimeUnit.MILLISECONDS);
        }
        assertEquals("http://localhost/game", result);
    }
}
