/*
 * Public result hook for SDK operations: a Bundle on success, a message on failure.
 */
package com.ralrotia.core;

import android.os.Bundle;

public interface SQResultListener {

    void onSuccess(Bundle data);

    void onFailure(String msg);
}
