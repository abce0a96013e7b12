package com.xy.jiuyousdk;

/** Stand-in for the 九游 SDK helper's result callback (sign-in and billing service). */
public interface JiuYouResultCallback {
    void inBillingResult(int code, String message);

    void onLoginFail(int code, String message);

    void onLoginSuccess(String data);

    void onLogout();
}
