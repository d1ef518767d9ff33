// Stand-in for the higame platform SDK, which can't be had here: the sign-in callback.
package com.higame.Jp.Listeners;

public interface OnLoginListener {
    void onLoginSuccessful(String sdkuid, String sign);
    void onLoginFailed(String exception);
}
