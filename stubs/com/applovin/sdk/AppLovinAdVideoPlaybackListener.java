// Stand-in for AppLovin's video playback callback (com.applovin.sdk.AppLovinAdVideoPlaybackListener);
// the app passes none, so it is only a type here.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
