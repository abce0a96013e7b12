package com.xy.jiuyousdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.xy.group.xysdk.callback.XYResultListener;
import com.xy.group.xysdk.model.init.InitParams;
import com.xy.group.xysdk.pay.MPayInfo;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the 九游 SDK helper (a sign-in and billing service, not rebuilt): signs in with a
 * new session id while the SDK is open, and billing always answers unpaid.
 */
public class JiuYouHelper {
    public static final int NOT_OPEN = 1;
    public static final int NOT_PAID = 2;
    private static final JiuYouHelper instance = new JiuYouHelper();
    private JiuYouResultCallback callback;
    private boolean open;

    public static JiuYouHelper getInstance() {
        return instance;
    }

    public void initApp(Application application, InitParams initParams) {
        open = true;
    }

    public void init(Activity activity, Context context, JiuYouResultCallback callback) {
        this.callback = callback;
    }

    public void login() {
        if (!open) {
            callback.onLoginFail(NOT_OPEN, "九游SDK not initialised");
            return;
        }
        try {
            callback.onLoginSuccess(new JSONObject().put("sid", UUID.randomUUID().toString()).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void logout() {
        callback.onLogout();
    }

    public void submitRoleData(HashMap<String, String> roleInfo) {
        Log.i("JiuYouHelper", "submitRoleData " + roleInfo);
    }

    public void pay(MPayInfo payInfo, String type) {
        callback.inBillingResult(NOT_PAID, "not paid");
    }

    public void exit(Context context, XYResultListener listener) {
        listener.onSuccess(new Bundle());
    }

    public void onDestroy() {
        open = false;
    }
}
