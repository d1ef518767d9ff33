/*
 * Lifecycle listener that, when its activity is created, keeps that activity and publishes itself
 * as the static instance returned by getInstance, which yields null until onCreate has run.
 * CallFuncTest returns a fixed string.
 */
package com.talroZa.MGCommon;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.talroZa.SDKBase.ActivityListener;

public class MGCommonActivityListener extends ActivityListener{

    private static MGCommonActivityListener mMGCommonActivityListener = null;
    private Activity activity;
    public static  MGCommonActivityListener getInstance(){
        return mMGCommonActivityListener;
    }

    public MGCommonActivityListener(){

    }
    @Override
    public void onCreate(Activity paramActivity, Bundle savedInstanceState){
        Log.e("MGSDK", "MGCommonActivityListener" );
        super.onCreate(paramActivity, savedInstanceState);
        activity = paramActivity;
        // Assigned last, so getInstance only returns this listener once it already holds its
        // activity.
        mMGCommonActivityListener = this;
    }

    public String CallFuncTest(){
        return "CallFuncTest : HelloWorld";
    }



}
