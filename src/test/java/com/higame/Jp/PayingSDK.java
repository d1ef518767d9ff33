/*
 * Swaps the SDK's shared instance for one whose Payment succeeds and whose RewardAd reports an
 * error and then a skip. Call install after sdkInitialize, which would replace the instance. The
 * new instance starts with no signed-in user.
 */
package com.higame.Jp;

import android.app.Activity;

import com.higame.Jp.Listeners.OnpayListener;
import com.higame.Jp.Listeners.RewardVideoCallback;

/** Test-only SDK whose store pays and whose ad fails: the branches that the stand-in never takes. */
public class PayingSDK extends higameSDK {
    public static void install() {
        instance = new PayingSDK();
    }

    @Override
    public void Payment(Activity activity, String sku, String orderId, String ctext, OnpayListener listener) {
        listener.success("paid " + sku);
    }

    @Override
    public void RewardAd(Activity activity, RewardVideoCallback callback) {
        callback.VideoError();
        callback.SkippedVideo();
    }
}
