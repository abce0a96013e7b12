package com.xy.adsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xy.group.xysdk.model.init.InitParams;

/**
 * Stand-in for the XY ad SDK (an ad service, not rebuilt): a loaded video is shown once, and
 * rewards on close; showing with none loaded fails.
 */
public class XYAdSDK {
    public static final int NO_VIDEO = 1;
    private static final XYAdSDK instance = new XYAdSDK();
    private XYAdCallback callback;
    private boolean loaded;

    public static XYAdSDK getInstance() {
        return instance;
    }

    public void initApp(Application application, InitParams initParams) {
        Log.i("XYAdSDK", "initApp");
    }

    public void init(Activity activity, Context context, XYAdCallback callback) {
        this.callback = callback;
    }

    public void loadVideo() {
        loaded = true;
        callback.onAdLoadSuccess(0);
    }

    public void showVideo() {
        if (!loaded) {
            callback.onAdFail(NO_VIDEO);
            return;
        }
        loaded = false;
        callback.onAdShow(0);
        callback.onRewarded();
        callback.onAdClose(0);
    }
}
