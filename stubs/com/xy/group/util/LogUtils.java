package com.xy.group.util;

import android.util.Log;

/** Stand-in for the host framework's logger: writes to android.util.Log. */
public class LogUtils {
    public static void d(String msg) {
        Log.d("XYLog", msg);
    }
}
