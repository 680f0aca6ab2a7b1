// Stand-in for Firebase's push message service (com.google.firebase.messaging.FirebaseMessagingService):
// each start of the service delivers the message its intent extras make up.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  public void onMessageReceived(RemoteMessage remoteMessage) {
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Every start reaches onMessageReceived, whether or not the message has a notification block.
    // FCM itself shows notification messages while the app is in the background.
    this.onMessageReceived(new RemoteMessage(intent.getExtras()));
    this.stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }
}
