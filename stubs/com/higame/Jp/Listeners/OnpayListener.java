// Stand-in for the higame platform SDK, which can't be had here: the payment callback.
package com.higame.Jp.Listeners;

public interface OnpayListener {
    void success(String result);
    void failed(String result);
}
