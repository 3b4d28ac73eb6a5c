/*
 * Robolectric tests of the notification features, each of which starts from a signed-in home
 * screen via Screens.signedIn. One opens the in-app notification list from the More tab and checks
 * which fragment fills the frame container and what it lists. The other two call
 * FirebaseNotificationService directly. One passes it a message and checks the system notification
 * that results; the other passes it a new token and checks that work is queued under one unique
 * name.
 */
package start.jobs;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.navigation.BottomNavigationItem;

import com.google.firebase.messaging.RemoteMessage;
import com.lanmelix.android.R;
import com.lanmelix.android.inappnotifications.service.FirebaseNotificationService;

import inappnotifications2.InAppNotificationsFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With a paused looper, posted main-thread tasks wait, which is why each service call below is
 * followed by StandInApp.settle before any assertion.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotificationsJobsTest {

    @After
    public void stopServer() {
        // JUnit runs this after every test, whether it passed or failed.
        StandInServer.stop();
    }

    @Test
    public void inAppNotificationCentre() throws Exception {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.MORE);
        Activity shown = Screens.tap(home, R.id.fragment_more_notification_icon_container);
        Fragment top = ((FragmentActivity) shown).getSupportFragmentManager().findFragmentById(R.id.fragment_frame_container);
        // String.valueOf makes the failure message name the fragment actually found, or "null"
        // when the container is empty.
        assertTrue(String.valueOf(top), top instanceof InAppNotificationsFragment);
        String list = Screens.text(shown);
        assertTrue(list, list.contains("Bob recognised you"));
    }

    @Test
    public void pushNotificationReceipt() throws Exception {
        Screens.signedIn();
        FirebaseNotificationService service = Robolectric.setupService(FirebaseNotificationService.class);
        // The message carries a title, the body "Bob recognised you" and a link, and is handed to
        // the service as if Firebase had delivered it.
        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Well done", "Bob recognised you", Uri.parse("wa://feed"))));
        StandInApp.settle();
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted, so a missing or duplicate post fails here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // It is the body, not the title "Well done", that must appear as the notification's
        // content text.
        assertEquals("Bob recognised you", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText().toString());
    }

    @Test
    public void registerPushToken() throws Exception {
        Screens.signedIn();
        Robolectric.setupService(FirebaseNotificationService.class).onNewToken("push-token-1");
        StandInApp.settle();
        // getWorkInfosForUniqueWork returns a future, and get blocks until it resolves; one entry
        // means one work item is recorded under "NEW_TOKEN_WORKER".
        List<WorkInfo> work = WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork("NEW_TOKEN_WORKER").get();
        assertEquals(1, work.size());
    }
}
