package com.xy.group.xysdk.pay;

/** Stand-in for the host framework's order; the plug-in only hands it on. */
public class MPayInfo {
}
