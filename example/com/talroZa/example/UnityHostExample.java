/*
 * Runs one whole session the way the game would: one bridge is set on both listeners, then each
 * gets onCreate, after which the tests show getInstance returns that listener, so every later
 * script call goes through it. Each MUZI reply comes back through the bridge and prints as a name
 * followed by its JSON. The two CallFuncTest results are printed directly. The session ends with a
 * sign-out, then onDestroy in the reverse order of creation.
 */
package com.talroZa.example;

import android.app.Activity;

import com.talroZa.MGCommon.MGCommonActivityListener;
import com.talroZa.MUZI.MUZIActivityListener;
import com.talroZa.SDKBase.ActivityListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the Unity game's activity and scripts: creates the listeners, hands them a bridge that
 * prints each message meant for Unity, forwards onCreate and onDestroy, and calls what the scripts
 * call. An example run under Robolectric, not a test: it asserts nothing. Android's log is printed
 * too, so the role handed to the SDK shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLog.stream = System.out;
        ActivityListener.MainActivityListener unity = (name, json) -> System.out.println(name + " " + json);
        MGCommonActivityListener common = new MGCommonActivityListener();
        MUZIActivityListener muzi = new MUZIActivityListener();
        common.mainActivityListener = unity;
        muzi.mainActivityListener = unity;
        common.onCreate(activity, null);
        muzi.onCreate(activity, null);

        System.out.println(MGCommonActivityListener.getInstance().CallFuncTest());
        System.out.println(MUZIActivityListener.getInstance().CallFuncTest());
        MUZIActivityListener.getInstance().Login();
        // The arguments are role id, name, level, server id, server name, VIP level and balance.
        // The listener test shows they reach the SDK's SelectRole in this same order.
        MUZIActivityListener.getInstance().UpdateUserInfo("1001", "Hero", "12", "s1", "Server 1", "2", "300");
        MUZIActivityListener.getInstance().BuyProduct("gems_100", "order-0001", "100 gems");
        MUZIActivityListener.getInstance().StartCloudAdReward();
        MUZIActivityListener.getInstance().JumpToTap("https://example.com/game");
        // getNextStartedActivity hands back the intent that JumpToTap started, or null if no
        // activity was started.
        System.out.println("JumpToTap started " + shadowOf(activity).getNextStartedActivity());
        // The user is still signed in from the Login above, so this is a sign-out the listener
        // forwards to Unity.
        MUZIActivityListener.getInstance().LoginOut();
        muzi.onDestroy();
        common.onDestroy();
    }
}
