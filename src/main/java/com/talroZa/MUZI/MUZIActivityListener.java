/*
 * Bridges game calls to the imported game SDK and reports outcomes as JSON strings through
 * mainActivityListener.sendMessageToUnity. onCreate must run first: it stores the activity,
 * publishes the static instance returned by getInstance and initializes the SDK, and the other
 * methods rely on that activity. Login, LoginOut, BuyProduct and StartCloudAdReward start their
 * SDK call on the UI thread and post each callback's reply back to the UI thread. UpdateUserInfo
 * and JumpToTap call the SDK on the caller's thread and send no reply. Login, purchase and ad
 * replies set result to "1" on success and "0" on failure.
 */
package com.talroZa.MUZI;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.higame.Jp.Listeners.OnLogOutListener;
import com.higame.Jp.Listeners.OnLoginListener;
import com.higame.Jp.Listeners.OnpayListener;
import com.higame.Jp.Listeners.RewardVideoCallback;
import com.higame.Jp.higameSDK;
import com.talroZa.SDKBase.ActivityListener;

import org.json.JSONObject;

public class MUZIActivityListener extends ActivityListener {
    /**
     * Set by onCreate; getInstance returns null until the first onCreate, then whichever listener
     * ran onCreate most recently.
     */
    private static MUZIActivityListener mMUZIActivityListener = null;
    public static MUZIActivityListener getInstance(){
        return mMUZIActivityListener;
    }

    /**
     * Package-private so ShowToastRunnable can read it; null until onCreate, so Login, LoginOut,
     * BuyProduct and StartCloudAdReward need onCreate to have run before their runOnUiThread call.
     */
    Activity activity;
    /**
     * Used only by the Login and LoginOut log lines; the other methods log through showDetailsLog.
     */
    private static final String TAG = "MUZI";


    /**
     * super.onCreate runs first, then the activity is stored before sdkInitialize receives it, so
     * the SDK and the later calls work with the same activity.
     */
    @Override
    public void onCreate(Activity paramActivity, Bundle savedInstanceState) {
        Log.e("MGSDK", "MUZIActivityListener" );
        super.onCreate(paramActivity, savedInstanceState);
        activity = paramActivity;
        mMUZIActivityListener = this;
        //SDK 初始化
        higameSDK.sdkInitialize(activity);
    }



    /**
     * Forwards teardown to the SDK instance; the base onDestroy is empty, so not calling super
     * changes nothing.
     */
    @Override
    public void onDestroy() {
        higameSDK.getInstance().onDestroy();
    }


    /**
     * Login replies always arrive as LoginCallBack; the receiver tells success from failure by
     * result, "1" with UserId and sign or "0" with errormsg.
     */
    public void Login(){
        Log.i(TAG, "Login" );
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //SDK中根据游戏业务封装的登录
                higameSDK.getInstance().Login(activity, new OnLoginListener() {
                    @Override
                    public void onLoginSuccessful(final String sdkuid, final String sign) {
                        showDetailsLog("login_sdkuid: " + sdkuid + "，login_sign:" + sign);
                        // The reply is posted through the activity, so without one no reply is
                        // sent.
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: sdkuid "u7" and sign "s9" give
                                    // {"result":"1","UserId":"u7","sign":"s9"}.
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("result", "1");
                                        json.put("UserId", sdkuid);
                                        json.put("sign", sign);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    mainActivityListener.sendMessageToUnity("LoginCallBack", json.toString());
                                }
                            });
                        }
                    }

                    // Failure keeps the LoginCallBack name, with result "0" and the SDK's message
                    // under errormsg.
                    @Override
                    public void onLoginFailed(final String exception) {
                        showDetailsLog("Login reply fail:" + exception);

                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("result", "0");
                                        json.put("errormsg", exception);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    mainActivityListener.sendMessageToUnity("LoginCallBack", json.toString());
                                }
                            });
                        }
                    }
                });
            }
        });

    }

    /**
     * Logout replies arrive as LogoutCallBack, but only for code "101"; any other code is logged
     * by showDetailsLog and no reply is sent.
     */
    public void LoginOut(){
        Log.i(TAG, "LoginOut");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //SDK中根据游戏业务封装的登出
                higameSDK.getInstance().Logout(true, new OnLogOutListener() {
                    @Override
                    public void click(final String code, final String response) {
                        showDetailsLog("Logout_listener: " + response + " , code : " + code);

                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    JSONObject json = new JSONObject();
                                    try {
                                        // result is always "0" for logout; receivers read code and
                                        // response instead.
                                        json.put("result", "0");
                                        json.put("code", code);
                                        json.put("response", response);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    if (code.equals("101")) {
                                        mainActivityListener.sendMessageToUnity("LogoutCallBack", json.toString());
                                    }
                                }
                            });
                        }

                    }
                });

            }
        });

    }

    /**
     * Runs on the caller's thread and passes the seven strings to SelectRole in the same order; no
     * reply is sent to the game.
     */
    public void UpdateUserInfo(String roleId,String roleName,String roleLevel,String serverId,String serverName,String vipLevel,String balance){
        showDetailsLog("UpdateUserInfo");
        higameSDK.getInstance().SelectRole(roleId, roleName, roleLevel, serverId, serverName, vipLevel, balance);
    }

    /**
     * orderId is captured final and echoed in both replies, so the receiver can match each
     * PayBuyProductCallBack to its request.
     */
    public void BuyProduct(final String sku, final String orderId,final String Ctext){
        showDetailsLog("BuyProduct");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                higameSDK.getInstance().Payment(activity, sku, orderId, Ctext, new OnpayListener() {
                    @Override
                    public void success(final String result) {
                        showDetailsLog("BuyProduct success: " + result);
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: orderId "A42" with result "ok" sends
                                    // {"result":"1","order_id":"A42","data":"ok"}; the failure
                                    // branch puts the SDK text under "reason" instead of "data".
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("result", "1");
                                        json.put("order_id", orderId);
                                        json.put("data", result);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    mainActivityListener.sendMessageToUnity("PayBuyProductCallBack", json.toString());

                                }
                            });
                        }
                    }

                    @Override
                    public void failed(final String result) {
                        showDetailsLog("failed: " + result);
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("result", "0");
                                        json.put("order_id", orderId);
                                        json.put("reason", result);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    mainActivityListener.sendMessageToUnity("PayBuyProductCallBack", json.toString());

                                }
                            });
                        }
                    }
                });

            }
        });

    }

    /**
     * Called on the caller's thread, not the UI thread, and sends no reply.
     */
    public void JumpToTap(String tap){
        showDetailsLog("JumpToTap");
        higameSDK.getInstance().jumpToTap(tap);
    }

    /**
     * Only RewardArrived and VideoError send StartCloudAdCallBack; adClose and SkippedVideo just
     * log, so a closed or skipped ad produces no reply from this listener.
     */
    public void StartCloudAdReward(){
        showDetailsLog("StartCloudAdReward");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                higameSDK.getInstance().RewardAd(activity, new RewardVideoCallback() {
                    @Override
                    public void RewardArrived() {
                        showDetailsLog("RewardArrived");
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The success reply carries only the result, giving
                                // {"result":"1"}.
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("result", "1");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                mainActivityListener.sendMessageToUnity("StartCloudAdCallBack", json.toString());

                            }
                        });
                    }

                    @Override
                    public void adClose() {
                        showDetailsLog("adClose");
                    }

                    @Override
                    public void VideoError() {
                        showDetailsLog("VideoError");
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The failure reply is {"result":"0","data":"VideoError"}, with
                                // data fixed rather than taken from the SDK.
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("result", "0");
                                    json.put("data", "VideoError");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                mainActivityListener.sendMessageToUnity("StartCloudAdCallBack", json.toString());

                            }
                        });
                    }

                    @Override
                    public void SkippedVideo() {
                        showDetailsLog("SkippedVideo");
                    }
                });

            }
        });

    }


    // Debug log hook; shows details as a toast only when Constant.DEBUG is set (not in this build)
    private void showDetailsLog(String details) {
        // Toasts have to be shown from a thread with a Looper, so the toast goes through
        // runOnUiThread; this works whichever thread calls showDetailsLog.
        if (Constant.DEBUG) {
            activity.runOnUiThread(new ShowToastRunnable(this, details));
        }
    }

    /**
     * Returns a fixed string, the same as MGCommonActivityListener.CallFuncTest, with no SDK call.
     */
    public String CallFuncTest(){
        return "CallFuncTest : HelloWorld";
    }
}
