package com.talroZa.MUZI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.higame.Jp.PayingSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MUZIActivityListenerTest {
    private final List<String[]> sent = new ArrayList<>();
    private Activity activity;
    private MUZIActivityListener listener;

    @Before
    public void startAsTheGameDoes() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        listener = new MUZIActivityListener();
        // The bridge is set before onCreate, the same order the game uses.
        listener.mainActivityListener = (name, json) -> sent.add(new String[] {name, json});
        listener.onCreate(activity, null);
    }

    /** Checks that exactly one message reached Unity under that name and returns its JSON. */
    private JSONObject onlyMessage(String name) throws Exception {
        assertEquals(1, sent.size());
        assertEquals(name, sent.get(0)[0]);
        // Removing the message leaves sent empty, so a later onlyMessage in the same test sees
        // only the next reply.
        return new JSONObject(sent.remove(0)[1]);
    }

    @Test
    public void onCreatePublishesTheListener() {
        assertSame(listener, MUZIActivityListener.getInstance());
        assertEquals("CallFuncTest : HelloWorld", MUZIActivityListener.getInstance().CallFuncTest());
    }

    @Test
    public void loginSendsTheUserThenRefusesASecondSignIn() throws Exception {
        listener.Login();
        JSONObject json = onlyMessage("LoginCallBack");
        assertEquals("1", json.getString("result"));
        assertFalse(json.getString("UserId").isEmpty());
        assertFalse(json.getString("sign").isEmpty());

        listener.Login();
        json = onlyMessage("LoginCallBack");
        assertEquals("0", json.getString("result"));
        assertFalse(json.getString("errormsg").isEmpty());
    }

    @Test
    public void loginOutForwardsOnlyCode101() throws Exception {
        listener.LoginOut();
        assertTrue(sent.isEmpty());

        listener.Login();
        // Drops the LoginCallBack so that only the logout reply is counted.
        sent.clear();
        listener.LoginOut();
        JSONObject json = onlyMessage("LogoutCallBack");
        // The result stays 0 even for a successful sign-out, and code carries the 101 from the
        // SDK.
        assertEquals("0", json.getString("result"));
        assertEquals("101", json.getString("code"));
    }

    @Test
    public void updateUserInfoHandsTheRoleToTheSdk() {
        listener.UpdateUserInfo("r1", "Ann", "7", "s2", "East", "3", "150");
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("higameSDK")) {
            logged |= item.type == Log.INFO && item.msg.contains("r1,Ann,7,s2,East,3,150");
        }
        assertTrue(logged);
    }

    @Test
    public void buyProductAnswersUnpaidForEachOrder() throws Exception {
        listener.BuyProduct("gems_10", "order-1", "ten gems");
        JSONObject json = onlyMessage("PayBuyProductCallBack");
        assertEquals("0", json.getString("result"));
        assertEquals("order-1", json.getString("order_id"));
        assertTrue(json.getString("reason").contains("gems_10"));

        // A second order checks that order_id and reason come from each call, not from the first
        // one.
        listener.BuyProduct("gold_5", "order-2", "five gold");
        json = onlyMessage("PayBuyProductCallBack");
        assertEquals("order-2", json.getString("order_id"));
        assertTrue(json.getString("reason").contains("gold_5"));
    }

    @Test
    public void rewardedAdSendsOneResultAndNothingOnClose() throws Exception {
        listener.StartCloudAdReward();
        JSONObject json = onlyMessage("StartCloudAdCallBack");
        assertEquals("{\"result\":\"1\"}", json.toString());
    }

    @Test
    public void paidOrderAndFailedAdReachUnity() throws Exception {
        // This runs after setup's onCreate, so the paying instance is the one in use from here on.
        PayingSDK.install();
        listener.BuyProduct("gems_10", "order-3", "ten gems");
        JSONObject json = onlyMessage("PayBuyProductCallBack");
        assertEquals("1", json.getString("result"));
        assertEquals("order-3", json.getString("order_id"));
        assertEquals("paid gems_10", json.getString("data"));

        listener.StartCloudAdReward();
        // VideoError and SkippedVideo both fire, yet only one message, carrying VideoError, may
        // arrive.
        json = onlyMessage("StartCloudAdCallBack");
        assertEquals("0", json.getString("result"));
        assertEquals("VideoError", json.getString("data"));
    }

    @Test
    public void jumpToTapOpensTheLink() {
        listener.JumpToTap("https://example.com/game");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/game", intent.getDataString());
    }

    @Test
    public void onDestroyReleasesTheSignIn() {
        listener.Login();
        sent.clear();
        listener.onDestroy();
        listener.LoginOut();
        assertTrue(sent.isEmpty());
    }
}
