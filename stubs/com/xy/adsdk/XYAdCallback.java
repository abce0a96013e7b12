package com.xy.adsdk;

/** Stand-in for the XY ad SDK's callback (ad service). */
public interface XYAdCallback {
    void onAdFail(int code);

    void onAdLoadSuccess(int code);

    void onAdLoadFail(int code);

    void onAdLeave(int code);

    void onAdClose(int code);

    void onRewarded();

    void onAdShow(int code);

    void onAdClicked(int code);
}
