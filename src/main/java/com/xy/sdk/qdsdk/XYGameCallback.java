/*
 * Receives sign-in, sign-out and payment outcomes: login failure with message and code, login
 * success with JSON data, and pay success.
 */
package com.xy.sdk.qdsdk;

import org.json.JSONObject;

/**
 * 九游SDK结果回调，由XY在initPlatform中实现
 */
public interface XYGameCallback {
    void onLoginFail(String message, int errCode);

    void onLoginOk(String message, int errCode, JSONObject data);

    void onLoginOut();

    void onPayResult(boolean isSuccess, String message);
}
