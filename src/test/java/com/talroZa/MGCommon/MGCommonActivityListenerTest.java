/*
 * Checks two things after onCreate runs with a Robolectric activity and no saved state. First,
 * getInstance returns the very listener created, so static calls from Unity reach it. Second, its
 * CallFuncTest gives the fixed greeting.
 */
package com.talroZa.MGCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MGCommonActivityListenerTest {
    @Test
    public void onCreatePublishesTheListener() {
        MGCommonActivityListener listener = new MGCommonActivityListener();
        listener.onCreate(Robolectric.buildActivity(Activity.class).setup().get(), null);
        assertSame(listener, MGCommonActivityListener.getInstance());
        assertEquals("CallFuncTest : HelloWorld", MGCommonActivityListener.getInstance().CallFuncTest());
    }
}
