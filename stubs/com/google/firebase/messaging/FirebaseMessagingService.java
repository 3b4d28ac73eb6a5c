// Stands in for firebase-messaging's com.google.firebase.messaging.FirebaseMessagingService (no
// registry serves it): a plain Service whose callbacks do nothing until a subclass overrides them.
// Nothing delivers messages here; a test or the start calls onMessageReceived / onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
