package inappnotifications;

import android.app.Application;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import di.RetrofitModule;
import di.StandInGraph;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import notifications.InAppNotificationsRepository;
import notifications2.InAppNotification;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: in-app notification centre: list the user's notifications, open one (marked read). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class InAppNotificationsDataManagerTest {
    private final StandInGraph g = new StandInGraph();
    // di/AppModule: the repository on NotificationApi, then the data manager with the error mapper
    private final InAppNotificationsDataManager notifications = new InAppNotificationsDataManager(
            new InAppNotificationsRepository(RetrofitModule.INSTANCE.provideNotificationService(g.client, g.gson, g.environment)), g.errorMapper);

    @After
    public void tearDown() {
        g.close();
    }

    @SuppressWarnings("unchecked")
    private List<? extends InAppNotification> list() throws InterruptedException {
        // Passes an empty parameter map to the list call and returns only the response body.
        return ((LifeWorksResponse<List<InAppNotification>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> notifications.getInAppNotifications(new HashMap<>(), c))).getBody();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void openingANotificationMarksOnlyThatOneRead() throws InterruptedException {
        g.signIn("alice@northwind.example", "Passw0rd!");
        List<? extends InAppNotification> all = list();
        // The server holds two notifications for this user, with n2 first, carrying its url.
        assertEquals(2, all.size());
        assertEquals("n2", all.get(0).getNotificationId());
        assertEquals("wa://wallet", all.get(0).getUrl());

        // Marking n1 as seen returns the updated notification, already read.
        InAppNotification opened = ((LifeWorksResponse<InAppNotification>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> notifications.markSingleNotificationAsSeen("n1", c))).getBody();
        assertTrue(opened.isRead());
        all = list();
        // n2 at index 0 is still unread and n1 at index 1 is now read, so marking changed only the
        // one notification.
        assertFalse(all.get(0).isRead());
        assertTrue(all.get(1).isRead());
    }
}
