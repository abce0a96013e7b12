/*
 * Application-level start-up: passes the Application and InitParams to the game SDK first, then to
 * the ad SDK.
 */
package com.xy.sdk.platform;

import android.app.Application;
import android.util.Log;

import com.xy.adsdk.XYAdSDK;
import com.xy.group.xysdk.model.init.InitParams;
import com.xy.sdk.qdsdk.XYSDK;

/**
 * 九游  application
 */
public class XYApp {
    public static void initApp(Application application, InitParams initParams){
        Log.i("sdklog","XYApp ---> initApp");
        XYSDK.getInstance().initApp(application,initParams);
        XYAdSDK.getInstance().initApp(application,initParams);
    }
}
