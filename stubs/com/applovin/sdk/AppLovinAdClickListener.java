// Stand-in for AppLovin's ad click callback (com.applovin.sdk.AppLovinAdClickListener); the app
// passes none, so it is only a type here.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
