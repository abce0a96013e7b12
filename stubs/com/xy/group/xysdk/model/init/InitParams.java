package com.xy.group.xysdk.model.init;

/** Stand-in for the host framework's init parameters; the plug-in only hands them on. */
public class InitParams {
}
