/*
 * Runs every XY entry point once, in the order a host would, under Robolectric and prints each
 * outcome instead of asserting it, so it only shows the flow and fails on nothing but an
 * exception. Application-wide init comes first, then construction and initPlatform on a real
 * activity, then sign-in, role data, pay, ads, account change, exit and destroy. Each listener
 * carries its job name, so every printed line can be matched to the call that caused it.
 */
package com.xy.sdk.platform;

import android.app.Activity;
import android.os.Bundle;

import com.xy.group.xysdk.callback.XYAdResultListener;
import com.xy.group.xysdk.callback.XYResultListener;
import com.xy.group.xysdk.model.init.InitParams;
import com.xy.group.xysdk.pay.MPayInfo;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host under Robolectric and runs each job once: mvn -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Each line starts with the job name; on success the whole bundle is printed through
     * Bundle.toString, not just one key.
     */
    static XYResultListener print(final String job) {
        return new XYResultListener() {
            @Override
            public void onSuccess(Bundle bundle) {
                System.out.println(job + ": success " + bundle);
            }

            @Override
            public void onFail(int code, String message) {
                System.out.println(job + ": fail " + code + " " + message);
            }
        };
    }

    @Test
    public void run() {
        // Application-wide setup runs before anything touches the activity, the same order XYTest
        // uses in setUp.
        XYApp.initApp(RuntimeEnvironment.getApplication(), new InitParams());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XY xy = new XY(activity, print("host"));
        xy.initPlatform(activity);
        xy.setBackToLoginListener(print("back to login"));
        xy.loginPlatform(print("login"));
        // One map is reused: level 1 goes out on entering the game, then the same map, changed to
        // level 2, goes out as an upgrade, so the last print shows level 2.
        HashMap<String, String> role = new HashMap<>();
        role.put("roleName", "hero");
        role.put("roleLevel", "1");
        xy.enterGameInfo(role);
        role.put("roleLevel", "2");
        xy.upgradeRoleInfo(role);
        System.out.println("role data: submitted " + role);
        xy.pay(activity, new MPayInfo(), print("pay"));
        XYAdResultListener ads = new XYAdResultListener() {
            public void onAdFail(int code) { System.out.println("ad: fail " + code); }
            public void onAdLoadSuccess(int code) { System.out.println("ad: loaded"); }
            public void onAdLoadFail(int code) { System.out.println("ad: load failed " + code); }
            public void onAdLeave(int code) { System.out.println("ad: left"); }
            public void onAdClose(int code) { System.out.println("ad: closed"); }
            public void onRewarded() { System.out.println("ad: rewarded"); }
            public void onAdShow(int code) { System.out.println("ad: shown"); }
            public void onAdClicked(int code) { System.out.println("ad: clicked"); }
        };
        // As XYTest shows, "1" loads a video and "2" shows one, so this order should print loaded,
        // then shown, rewarded and closed.
        xy.adPlatformSDK(activity, "1", ads);
        xy.adPlatformSDK(activity, "2", ads);
        xy.changeAccount(activity, print("change account"));
        xy.exit(activity, print("exit"));
        xy.onDestroy();
        // Kept after onDestroy to show the failure path; XYTest expects this login to fail with
        // the not-initialised message.
        xy.loginPlatform(print("login after destroy"));
    }
}
