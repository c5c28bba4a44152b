/*
 * Receives the outcome of one RequestManager request, called on that request's background thread.
 */
package com.ralrotia.core;

interface RequestCallBack {

    void onRequestSuccess(String response);

    void onRequestError(String error);
}
