// Stand-in for the higame platform SDK, which can't be had here. It signs in a guest, keeps the
// role, has no store (every payment answers unpaid) and no ad network (the ad plays through at once).
package com.higame.Jp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.higame.Jp.Listeners.OnLogOutListener;
import com.higame.Jp.Listeners.OnLoginListener;
import com.higame.Jp.Listeners.OnpayListener;
import com.higame.Jp.Listeners.RewardVideoCallback;

import java.util.UUID;

public class higameSDK {
    static higameSDK instance;
    private Activity activity;
    private String userId;
    private String[] role;

    public static void sdkInitialize(Activity activity) {
        instance = new higameSDK();
        instance.activity = activity;
    }

    public static higameSDK getInstance() {
        return instance;
    }

    public void Login(Activity activity, OnLoginListener listener) {
        if (userId != null) {
            listener.onLoginFailed("already signed in as " + userId);
            return;
        }
        userId = UUID.randomUUID().toString();
        listener.onLoginSuccessful(userId, Integer.toHexString(userId.hashCode()));
    }

    /** The stand-in has no account screen, so the flag changes nothing. */
    public void Logout(boolean confirm, OnLogOutListener listener) {
        if (userId == null) {
            listener.click("100", "nobody is signed in");
            return;
        }
        listener.click("101", "signed out " + userId);
        userId = null;
    }

    public void SelectRole(String roleId, String roleName, String roleLevel, String serverId,
                           String serverName, String vipLevel, String balance) {
        role = new String[] {roleId, roleName, roleLevel, serverId, serverName, vipLevel, balance};
        Log.i("higameSDK", "SelectRole " + String.join(",", role));
    }

    public void Payment(Activity activity, String sku, String orderId, String ctext, OnpayListener listener) {
        listener.failed("no store here: " + sku + " not paid");
    }

    public void jumpToTap(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void RewardAd(Activity activity, RewardVideoCallback callback) {
        callback.RewardArrived();
        callback.adClose();
    }

    public void onDestroy() {
        activity = null;
        userId = null;
    }
}
