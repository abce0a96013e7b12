package com.xy.group.xysdk.callback;

/** Stand-in for the host framework's game-server login listener. */
public interface MLoginListener {
    void data(String action, String data);
}
