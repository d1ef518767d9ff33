// Stand-in for the higame platform SDK, which can't be had here: the sign-out callback.
package com.higame.Jp.Listeners;

public interface OnLogOutListener {
    void click(String code, String response);
}
