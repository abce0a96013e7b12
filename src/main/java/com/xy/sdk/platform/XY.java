/*
 * Connects the PlatformSDK contract to the XYSDK wrapper, which handles login, payment and role
 * data, and to the XYAdSDK wrapper, which handles ads. initPlatform must run first. It stores the
 * Activity and Context and registers callbacks with both SDKs. Those callbacks later report to the
 * listeners saved by loginPlatform, payPlatformSDK, adPlatformSDK and setBackToLoginListener. A
 * successful login passes its JSON to loginToServer, which moves to the UI thread and calls the
 * base class's loginSuccessCallback. A logout from the SDK is turned into backToLoginPlatform.
 */
package com.xy.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xy.adsdk.XYAdCallback;
import com.xy.adsdk.XYAdSDK;
import com.xy.group.platform.PlatformSDK;
import com.xy.group.util.LogUtils;
import com.xy.group.xysdk.callback.MLoginListener;
import com.xy.group.xysdk.callback.XYAdResultListener;
import com.xy.group.xysdk.callback.XYResultListener;
import com.xy.group.xysdk.pay.MPayInfo;
import com.xy.sdk.qdsdk.XYGameCallback;
import com.xy.sdk.qdsdk.XYSDK;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 玖游SDK
 */
public class XY extends PlatformSDK {
    /**
     * 登录结果回调
     */
    protected XYResultListener loginResultListener;
    /**
     * 返回登录结果回调
     */
    protected XYResultListener backLoginResultListener;

    /**
     * Set only by initPlatform, by casting its Context. loginToServer needs it to reach the UI
     * thread, so initPlatform must have run before any login result arrives.
     */
    protected Activity mActivity;
    protected Context mContext;
    /**
     * 支付结果回调
     */
    protected XYResultListener payResultListener;

    /**
     * Replaced on every adPlatformSDK call. The ad callbacks registered in initPlatform forward
     * each event to whichever listener was stored most recently.
     */
    protected XYAdResultListener mAdResultCallback;

    public XY(Context context, XYResultListener callback){
        super(context,callback);
    }

    @Override
    public void silentSignInPlatform(Context context, XYResultListener callback) {
    }

    @Override
    public void setSwitchAccountListener(XYResultListener listener) {
    }

    @Override
    public void adPlatformSDK(Context activity, String adName, XYAdResultListener callback) {
        // Stored before the load or show starts, so the results of this request reach this caller.
        mAdResultCallback = callback;
        // adName must be non-null. "1" loads a video and "2" shows one. Any other value only
        // replaces the stored listener and starts nothing.
        if (adName.equals("1")){
            XYAdSDK.getInstance().loadVideo();
        } else if (adName.equals("2")){
            XYAdSDK.getInstance().showVideo();
        }
    }

    @Override
    public void backToLoginPlatform() {
        // Does nothing until setBackToLoginListener has been called. The listener gets an empty
        // Bundle, so it carries no account data.
        if(backLoginResultListener != null){
            backLoginResultListener.onSuccess(new Bundle());
        }
    }

    /**
     * 角色扩展数据提交
     * @param roleInfo
     */
    @Override
    public void createRoleInfo(HashMap<String,String> roleInfo) {
        super.createRoleInfo(roleInfo);
        LogUtils.d("XY ---> createRoleInfo");
        // The same map goes first to the base class and then to submitRoleData. Create, enter,
        // rename and upgrade all end in this single submission call.
        XYSDK.getInstance().submitRoleData(roleInfo);
    }

    /**
     * 角色扩展数据提交
     * @param roleInfo
     */
    @Override
    public void enterGameInfo(HashMap<String,String> roleInfo) {
        super.enterGameInfo(roleInfo);
        LogUtils.d("XY --> enterGameInfo");
        XYSDK.getInstance().submitRoleData(roleInfo);
    }

    @Override
    public void changeAccount(final Context ctx, XYResultListener callback) {
        super.changeAccount(ctx,callback);
        // After the base class handles the callback, the SDK logs the account out. The logout
        // event then comes back through onLoginOut to backToLoginPlatform.
        XYSDK.getInstance().changeAccount();
    }

    /**
     * 退出
     * @param ctx
     * @param callback
     */
    @Override
    public void exit(Context ctx, XYResultListener callback){
        super.exit(ctx,callback);
        // The base class and the SDK both receive the same callback, so any exit result the SDK
        // sends goes straight to the caller.
        XYSDK.getInstance().exit(ctx,callback);
    }

    /**
     * 角色名称修改提交
     * @param roleInfo
     */
    @Override
    public void fixRoleNameInfo(HashMap<String, String> roleInfo) {
        super.fixRoleNameInfo(roleInfo);
        LogUtils.d("XY --> fixRoleNameInfo");
        XYSDK.getInstance().submitRoleData(roleInfo);
    }

    @Override
    public void initPlatform(final Context ctx) {
        // ctx must be an Activity, or this cast throws ClassCastException.
        mActivity = (Activity) ctx;
        mContext =  ctx;
        // Login and payment results are mapped onto the listeners saved by loginPlatform and
        // payPlatformSDK. Those methods must therefore run before the matching results arrive.
        XYSDK.getInstance().init(mActivity,mContext, new XYGameCallback() {
            @Override
            public void onLoginFail(String message, int errCode) {        //九游登陆失败
                loginResultListener.onFail(errCode,message);
            }

            @Override
            public void onLoginOk(String message, int errCode, JSONObject data) { //九游登陆成功
                loginToServer(data);
            }

            @Override
            public void onLoginOut() {  //退出
                backToLoginPlatform();
            }

            @Override
            public void onPayResult(boolean isSuccess, String message) {
                if (isSuccess) {
                    payResultListener.onSuccess(new Bundle());
                } else {
                    // A failed payment is reported with the fixed code 203 and the SDK's message.
                    // Success carries an empty Bundle.
                    payResultListener.onFail(203,message);
                }
            }
        });


        // Each ad event is forwarded one-to-one, with its code, to the listener stored by
        // adPlatformSDK.
        XYAdSDK.getInstance().init(mActivity,mContext, new XYAdCallback() {
            @Override
            public void onAdFail(int code) {
                //广告失败
                mAdResultCallback.onAdFail(code);

            }

            @Override
            public void onAdLoadSuccess(int code) {
                //广告加载成功
                mAdResultCallback.onAdLoadSuccess(code);
            }

            @Override
            public void onAdLoadFail(int code) {

                //广告加载失败
                mAdResultCallback.onAdLoadFail(code);
            }

            @Override
            public void onAdLeave(int code) {

                mAdResultCallback.onAdLeave(code);
//离开广告
            }

            @Override
            public void onAdClose(int code) {
                mAdResultCallback.onAdClose(code);
//关闭广告

            }

            @Override
            public void onRewarded() {
//游戏奖励，比如说广告观看完成
                mAdResultCallback.onRewarded();

            }

            @Override
            public void onAdShow(int code) {

                mAdResultCallback.onAdShow(code);
//广告曝光

            }

            @Override
            public void onAdClicked(int code) {

                mAdResultCallback.onAdClicked(code);
            }
        });

    }

    @Override
    public void loginPlatform(XYResultListener callback) {
        LogUtils.d("XY ---> onLogin");
        // Stored before login() starts, so that onLoginFail and loginToServer report to this
        // caller.
        loginResultListener = callback;
        //调用九游SDK的登录方法
        XYSDK.getInstance().login();
    }

    /**
     * Called from onLoginOk. data is never null here, because XYSDK skips onLoginOk when parsing
     * fails.
     */
    public void loginToServer(JSONObject data) {
        // Posts the work to the Activity's UI thread, so loginSuccessCallback always runs there,
        // whichever thread delivered the login result.
        mActivity.runOnUiThread(new Runnable() { //返回主线程
            @Override
            public void run() {
                //登录服务器
                loginSuccessCallback(mContext, data.toString(), loginResultListener, new MLoginListener() {
                    @Override
                    public void data(String action, String data) {

                    }
                });
            }
        });
    }

    @Override
    public void ActivityResultPlatform(int requestCode, int resultCode, Intent data) {
    }


    @Override
    public void onDestroy() {
        // The base class cleans up first, then the SDK is shut down.
        super.onDestroy();
        //九游SDK在application中初始化，在destroy中关闭
        XYSDK.getInstance().onDestroy();
    }
    @Override
    public void pay(Context context, MPayInfo payInfo, XYResultListener callback) {
        // Adds nothing to the base implementation. The SDK payment call is made in payPlatformSDK.
        super.pay(context, payInfo, callback);
    }

    /**
     * 支付接口调用
     * @param context 参数当前上下文
     * @param payinfo 参数支付对象
     * @param type    参数支付类型
     * @param callback  参数为回调
     */
    @Override
    public void payPlatformSDK(Context context, MPayInfo payinfo, String type, XYResultListener callback) {
        // Saved before the payment starts so onPayResult can report to it. A later payment
        // replaces this listener.
        payResultListener = callback;
        XYSDK.getInstance().pay(payinfo,type);
    }

    @Override
    public void upgradeRoleInfo(HashMap<String, String> roleInfo) {
        super.upgradeRoleInfo(roleInfo);
        LogUtils.d("XY --> upgradeRoleInfo");
        XYSDK.getInstance().submitRoleData(roleInfo);
    }

    @Override
    public void setBackToLoginListener(XYResultListener listener) {
        super.setBackToLoginListener(listener);
        // The base class keeps its copy, and this field holds one for backToLoginPlatform.
        backLoginResultListener = listener;
    }

    @Override
    public void startGame() {
    }
    @Override
    public void jumpLeisureSubject() {
    }
}
