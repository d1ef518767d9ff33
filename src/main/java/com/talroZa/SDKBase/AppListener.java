/*
 * Application-level hooks with empty defaults for subclasses to override.
 */
package com.talroZa.SDKBase;

import android.app.Application;

public class AppListener {
    public void onCreate(Application paramApplication){}
    public void onForeground() {}
    public void onBackground() {}
}
