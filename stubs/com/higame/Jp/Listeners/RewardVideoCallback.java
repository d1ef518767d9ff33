// Stand-in for the higame platform SDK, which can't be had here: the rewarded ad callback.
package com.higame.Jp.Listeners;

public interface RewardVideoCallback {
    void RewardArrived();
    void adClose();
    void VideoError();
    void SkippedVideo();
}
