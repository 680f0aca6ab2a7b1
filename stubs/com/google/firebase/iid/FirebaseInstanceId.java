// Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId): no Firebase
// server, so the token is a random id made on first use and kept in the app's own preferences
// for as long as the app is installed.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FirebaseInstanceId {
  private static final FirebaseInstanceId instance = new FirebaseInstanceId();

  public static FirebaseInstanceId getInstance() {
    return instance;
  }

  // The SDK finds the application on its own; so does this, through the running process.
  public synchronized String getToken() {
    SharedPreferences preferences = ActivityThread.currentApplication().getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
    String token = preferences.getString("token", null);
    // The token is made on the spot, so this never returns null, whereas Firebase's getToken gives
    // null until a token has been fetched.
    if(token == null) {
      token = UUID.randomUUID().toString();
      preferences.edit().putString("token", token).commit();
    }

    return token;
  }
}
