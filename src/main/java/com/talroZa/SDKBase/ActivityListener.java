/*
 * Base class for per-module activity hooks, where every lifecycle method is an empty default so
 * subclasses override only what they need. The mainActivityListener field is the reply channel
 * that subclasses call, and it must be assigned before a subclass sends a reply.
 */
package com.talroZa.SDKBase;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class ActivityListener {
    public MainActivityListener mainActivityListener;
    public interface MainActivityListener {
        /**
         * callbackName is a name such as "LoginCallBack"; json is its payload.
         */
        void sendMessageToUnity(String callbackName, String json);
    }
    public void onCreate(Activity paramActivity, Bundle savedInstanceState){}
    public void onStart(){}
    public void onResume(){}
    public void onPause(){}
    public void onStop(){}
    public void onRestart(){}
    public void onDestroy(){}
    public void onActivityResult(int requestCode, int resultCode, Intent data){}
    public void onNewIntent(Intent intent){}
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){}
    public void onConfigurationChanged(Configuration newConfig){}
}
