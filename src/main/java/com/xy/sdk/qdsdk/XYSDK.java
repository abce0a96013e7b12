/*
 * A lazily created singleton that forwards each call to JiuYouHelper's singleton. init registers
 * one JiuYouResultCallback that turns helper results into XYGameCallback calls. A billing code
 * becomes a boolean, login data becomes a JSONObject, and a logout becomes onLoginOut. Every
 * result is dropped while no XYGameCallback is stored.
 */
package com.xy.sdk.qdsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xy.group.xysdk.callback.XYResultListener;
import com.xy.group.xysdk.model.init.InitParams;
import com.xy.group.xysdk.pay.MPayInfo;
import com.xy.jiuyousdk.JiuYouHelper;
import com.xy.jiuyousdk.JiuYouResultCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用九游的名称写的SDK
 */
public class XYSDK {
    private final static String TAG = "XYSDK";

    private static XYSDK instance = null;
    protected XYGameCallback mCallback;
    /**
     * The first caller creates the instance inside a lock on the class. The second null check
     * stops two threads that both saw null from each creating one.
     */
    public static XYSDK getInstance(){
        if (instance == null){
            synchronized (XYSDK.class){
                if (instance == null){
                    instance = new XYSDK();
                }
            }
        }
        return instance;
    }

    /**
     * 登录接口
     */
    public void login(){
        JiuYouHelper.getInstance().login();
    }
    public void submitRoleData(HashMap<String, String> roleinfo){
        JiuYouHelper.getInstance().submitRoleData(roleinfo);
    }

    /**
     * 切换账号（登出九游账号）
     */
    public void changeAccount(){
        JiuYouHelper.getInstance().logout();
    }

    /**
     * 退出
     */
    public void exit(Context context, XYResultListener xyResultListener){
        JiuYouHelper.getInstance().exit(context,xyResultListener);
    }

    public void pay(MPayInfo payInfo,String type){
        JiuYouHelper.getInstance().pay(payInfo,type);
    }

    public void initApp(Application application, InitParams initParams)
    {
        JiuYouHelper.getInstance().initApp(application,initParams);
    }


    /**
     * 初始化九游SDK并注册结果回调
     * @param activity
     */
    public void init(Activity activity,Context context,XYGameCallback callback){
        // Replaced on each init, so only the callback from the latest init receives results.
        mCallback=callback;

        JiuYouHelper.getInstance().init(activity, context, new JiuYouResultCallback() {
            @Override
            public void inBillingResult(int code, String message) {
                if (mCallback != null) {
                    // Only code 0 counts as success. Any other code, negative ones included, is
                    // reported as a failure with the same message.
                    if (code == 0) {
                        mCallback.onPayResult(true,message);
                    } else {
                        mCallback.onPayResult(false,message);
                    }
                }
            }

            @Override
            public void onLoginFail(int code, String message) {
                if (mCallback != null) {
                    mCallback.onLoginFail(message, code);
                }
            }

            @Override
            public void onLoginSuccess(String data) {
                // If data is not valid JSON, the exception is printed and jsonData stays null. The
                // success line is still logged, but neither onLoginOk nor onLoginFail is called.
                JSONObject jsonData = null;
                try {
                    jsonData = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i(TAG, "登录成功");
                if (mCallback != null && jsonData != null) {
                    // The caller receives a fixed message and code 0, whatever the helper sent.
                    // Only the parsed data is passed on.
                    mCallback.onLoginOk("登录成功",0,jsonData);
                }
            }

            @Override
            public void onLogout() {
                if (mCallback != null) {
                    mCallback.onLoginOut();
                }
            }
        });
    }


    public void onDestroy(){
        JiuYouHelper.getInstance().onDestroy();
    }

}
