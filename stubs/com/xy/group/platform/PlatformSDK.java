package com.xy.group.platform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xy.group.xysdk.callback.MLoginListener;
import com.xy.group.xysdk.callback.XYAdResultListener;
import com.xy.group.xysdk.callback.XYResultListener;
import com.xy.group.xysdk.pay.MPayInfo;

import java.util.HashMap;

/**
 * Stand-in for the XY platform framework's channel base class (the host that loads this plug-in):
 * only the members the plug-in overrides or calls. The super calls do nothing, except pay, which
 * hands the order on to payPlatformSDK.
 */
public abstract class PlatformSDK {
    public PlatformSDK(Context context, XYResultListener callback) {
    }

    public abstract void silentSignInPlatform(Context context, XYResultListener callback);

    public abstract void setSwitchAccountListener(XYResultListener listener);

    public abstract void adPlatformSDK(Context activity, String adName, XYAdResultListener callback);

    public abstract void backToLoginPlatform();

    public abstract void initPlatform(Context ctx);

    public abstract void loginPlatform(XYResultListener callback);

    public abstract void ActivityResultPlatform(int requestCode, int resultCode, Intent data);

    public abstract void payPlatformSDK(Context context, MPayInfo payinfo, String type, XYResultListener callback);

    public abstract void startGame();

    public abstract void jumpLeisureSubject();

    public void createRoleInfo(HashMap<String, String> roleInfo) {
    }

    public void enterGameInfo(HashMap<String, String> roleInfo) {
    }

    public void fixRoleNameInfo(HashMap<String, String> roleInfo) {
    }

    public void upgradeRoleInfo(HashMap<String, String> roleInfo) {
    }

    public void changeAccount(Context ctx, XYResultListener callback) {
    }

    public void exit(Context ctx, XYResultListener callback) {
    }

    public void setBackToLoginListener(XYResultListener listener) {
    }

    public void onDestroy() {
    }

    public void pay(Context context, MPayInfo payInfo, XYResultListener callback) {
        payPlatformSDK(context, payInfo, "", callback);
    }

    /**
     * Stands in for the host's login to its game server: hands the channel's login data on to
     * the listener in a Bundle under "data".
     */
    public void loginSuccessCallback(Context context, String data, XYResultListener callback, MLoginListener loginListener) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        callback.onSuccess(bundle);
    }
}
