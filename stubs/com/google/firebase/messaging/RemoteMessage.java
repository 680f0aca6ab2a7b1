// Stand-in for a Firebase push message (com.google.firebase.messaging.RemoteMessage), made from the
// Bundle a sender gives it as FCM delivers one: the "gcm.notification.title" and
// "gcm.notification.body" keys make the notification block, every other key is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle == null ? new Bundle() : bundle;
  }

  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for(String key : this.bundle.keySet()) {
      // Only gcm.notification. keys are skipped, so keys such as from, collapse_key or other gcm.
      // and google. keys count as data. FCM's getData leaves those out.
      if(!key.startsWith("gcm.notification.")) {
        data.put(key, this.bundle.getString(key));
      }
    }

    return data;
  }

  public Notification getNotification() {
    if(!this.bundle.containsKey("gcm.notification.title") && !this.bundle.containsKey("gcm.notification.body")) {
      return null;
    }

    return new Notification(this.bundle.getString("gcm.notification.title"), this.bundle.getString("gcm.notification.body"));
  }

  public static final class Notification {
    private final String title;
    private final String body;

    private Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return this.title;
    }

    public String getBody() {
      return this.body;
    }
  }
}
