/*
 * Drives each XY entry point from a fresh activity and records every callback as a short string in
 * seen, so each test asserts on the exact sequence of outcomes. setUp repeats the host order of
 * app init, construction and initPlatform, and tearDown always calls onDestroy. Answers the stub
 * SDK never gives on its own, such as a paid bill or malformed login data, are pushed through the
 * callback it holds, which is read by reflection.
 */
package com.xy.sdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.xy.group.xysdk.callback.XYAdResultListener;
import com.xy.group.xysdk.callback.XYResultListener;
import com.xy.group.xysdk.model.init.InitParams;
import com.xy.group.xysdk.pay.MPayInfo;
import com.xy.jiuyousdk.JiuYouHelper;
import com.xy.jiuyousdk.JiuYouResultCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Drives XY as the host does, through the stand-ins in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class XYTest {
    /**
     * All listeners append to this one list, so the order across listeners stays visible, for
     * example that changeAccount is answered by the back listener.
     */
    private final List<String> seen = new ArrayList<>();
    private Activity activity;
    private XY xy;

    @Before
    public void setUp() {
        XYApp.initApp(RuntimeEnvironment.getApplication(), new InitParams());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        xy = new XY(activity, listener("host"));
        xy.initPlatform(activity);
    }

    @After
    public void tearDown() {
        // Runs after every test, including destroyClosesTheSdkSoLoginFails, which has already
        // called onDestroy once.
        xy.onDestroy();
    }

    private XYResultListener listener(final String name) {
        return new XYResultListener() {
            @Override
            public void onSuccess(Bundle bundle) {
                // getString gives null for a missing key, so an empty bundle, like the one exit
                // sends, is recorded as "name ok null".
                seen.add(name + " ok " + bundle.getString("data"));
            }

            @Override
            public void onFail(int code, String message) {
                seen.add(name + " fail " + code + " " + message);
            }
        };
    }

    private XYAdResultListener ads(final String name) {
        return new XYAdResultListener() {
            // A failure keeps its code, so showing with nothing loaded is recorded as "a fail 1",
            // 1 being NO_VIDEO.
            public void onAdFail(int code) { seen.add(name + " fail " + code); }
            public void onAdLoadSuccess(int code) { seen.add(name + " loaded"); }
            public void onAdLoadFail(int code) { seen.add(name + " load failed"); }
            public void onAdLeave(int code) { seen.add(name + " left"); }
            public void onAdClose(int code) { seen.add(name + " closed"); }
            public void onRewarded() { seen.add(name + " rewarded"); }
            public void onAdShow(int code) { seen.add(name + " shown"); }
            public void onAdClicked(int code) { seen.add(name + " clicked"); }
        };
    }

    /** The callback the 九游 stand-in holds, to hand it answers that only tests may give. */
    private static JiuYouResultCallback held() throws Exception {
        // Reads the private callback field of the JiuYouHelper singleton, which holds whatever
        // object init last stored.
        Field field = JiuYouHelper.class.getDeclaredField("callback");
        field.setAccessible(true);
        return (JiuYouResultCallback) field.get(JiuYouHelper.getInstance());
    }

    @Test
    public void loginHandsTheSdkDataToTheHost() {
        xy.loginPlatform(listener("login"));
        assertEquals(1, seen.size());
        // The sid is a random UUID, so only the shape is matched: exactly one success carrying a
        // JSON object with a non-empty sid.
        assertTrue(seen.get(0), seen.get(0).matches("login ok \\{\"sid\":\".+\"\\}"));
    }

    @Test
    public void loginDataThatIsNotJsonReachesNoListener() throws Exception {
        xy.loginPlatform(listener("login"));
        // Clearing drops the normal login result, so only the effect of the malformed data is
        // checked.
        seen.clear();
        // The bad string must reach no listener as either success or failure, and it must throw
        // nothing that escapes, or the test would fail.
        held().onLoginSuccess("not json");
        assertEquals(List.of(), seen);
    }

    @Test
    public void destroyClosesTheSdkSoLoginFails() {
        xy.onDestroy();
        xy.loginPlatform(listener("login"));
        // After onDestroy the SDK is closed, so login answers NOT_OPEN and its message, and both
        // reach the listener unchanged.
        assertEquals(List.of("login fail " + JiuYouHelper.NOT_OPEN + " 九游SDK not initialised"), seen);
    }

    @Test
    public void payFailsWith203UnlessBillingAnswersPaid() throws Exception {
        xy.pay(activity, new MPayInfo(), listener("pay"));
        // Stub billing always answers NOT_PAID (2), yet the listener sees 203 with the SDK's
        // message; a later answer with code 0 then reaches the same listener as a success.
        assertEquals(List.of("pay fail 203 not paid"), seen);
        held().inBillingResult(0, "paid");
        assertEquals("pay ok null", seen.get(1));
    }

    @Test
    public void roleDataReachesTheSdk() {
        HashMap<String, String> role = new HashMap<>();
        role.put("roleName", "hero");
        xy.createRoleInfo(role);
        xy.enterGameInfo(role);
        xy.fixRoleNameInfo(role);
        xy.upgradeRoleInfo(role);
        // The SDK stub logs one line per submitRoleData, so four identical lines show that create,
        // enter, rename and upgrade each submitted the same map.
        assertEquals(4, ShadowLog.getLogsForTag("JiuYouHelper").stream()
                .filter(log -> log.msg.equals("submitRoleData {roleName=hero}")).count());
    }

    @Test
    public void changeAccountReachesTheBackToLoginListenerOnceSet() {
        // With no back-to-login listener set, this call reports to no one, not even the host
        // listener.
        xy.backToLoginPlatform();
        assertEquals(List.of(), seen);
        xy.setBackToLoginListener(listener("back"));
        xy.changeAccount(activity, listener("change"));
        // The account change is answered only through the back-to-login listener; the change
        // listener records nothing.
        assertEquals(List.of("back ok null"), seen);
    }

    @Test
    public void exitTellsTheListener() {
        xy.exit(activity, listener("exit"));
        assertEquals(List.of("exit ok null"), seen);
    }

    @Test
    public void videoEventsReachTheLatestAdListener() {
        // Showing ("2") before any load fails with NO_VIDEO, "1" loads, and an unknown name
        // records nothing for b; the final show reports to c, the latest listener, not to a.
        xy.adPlatformSDK(activity, "2", ads("a"));
        xy.adPlatformSDK(activity, "1", ads("a"));
        xy.adPlatformSDK(activity, "other", ads("b"));
        assertEquals(List.of("a fail 1", "a loaded"), seen);
        xy.adPlatformSDK(activity, "2", ads("c"));
        assertEquals(List.of("a fail 1", "a loaded", "c shown", "c rewarded", "c closed"), seen);
    }
}
