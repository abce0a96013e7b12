package com.xy.group.xysdk.callback;

/** Stand-in for the host framework's ad listener: the events the plug-in forwards. */
public interface XYAdResultListener {
    void onAdFail(int code);

    void onAdLoadSuccess(int code);

    void onAdLoadFail(int code);

    void onAdLeave(int code);

    void onAdClose(int code);

    void onRewarded();

    void onAdShow(int code);

    void onAdClicked(int code);
}
