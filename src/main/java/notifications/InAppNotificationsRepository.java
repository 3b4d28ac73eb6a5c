/*
 * Thin repository that forwards in-app notification requests to the notification API as Kotlin
 * suspend calls. The Continuation parameters are passed straight through to the API.
 */
package notifications;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import app.notifications.NotificationApi;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import notifications2.InAppNotification;

import kotlin.jvm.internal.Intrinsics;

public final class InAppNotificationsRepository {
    private final NotificationApi notificationsService;

    public InAppNotificationsRepository(NotificationApi mInAppNotificationsService) {
        Intrinsics.checkNotNullParameter(mInAppNotificationsService, "mInAppNotificationsService");
        this.notificationsService = mInAppNotificationsService;
    }

    public final Object fetchNotifications(Map<String, ?> map, Continuation<? super LifeWorksResponse<? extends List<InAppNotification>>> continuation) {
        // The wildcard map is cast to Map<String, Object> without copying and handed to the API
        // unchanged.
        return this.notificationsService.getNotifications((Map<String, Object>) map, continuation);
    }

    public final Object updateSettings(Map<String, ?> map, Continuation<? super Unit> continuation) {
        Object markAsSeen = this.notificationsService.markAsSeen((Map<String, Object>) map, continuation);
        // If markAsSeen suspends, the suspension marker is returned so the caller resumes later.
        // Otherwise the API's result is discarded and Unit is returned.
        return markAsSeen == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? markAsSeen : Unit.INSTANCE;
    }

    public final Object fetchNotification(String notificationId, Continuation<? super LifeWorksResponse<InAppNotification>> continuation) {
        // Forwards the id to markAsRead and returns that call's response or suspension marker.
        return this.notificationsService.markAsRead(notificationId, continuation);
    }
}
