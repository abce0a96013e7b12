package com.xy.group.xysdk.callback;

import android.os.Bundle;

/** Stand-in for the host framework's result listener. */
public interface XYResultListener {
    void onSuccess(Bundle bundle);

    void onFail(int code, String message);
}
