/*
 * Retrofit service for in-app notifications, declared as suspend functions. The trailing
 * Continuation receives each result, and the Object return type is how a suspend function appears
 * from Java. Each query-map entry becomes one URL query parameter.
 */
package app.notifications;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import notifications2.InAppNotification;

public interface NotificationApi {

    @GET("/user/notification")
    Object getNotifications(@QueryMap Map<String, Object> params, Continuation<? super LifeWorksResponse<? extends List<InAppNotification>>> continuation);

    /**
     * Retrofit substitutes notificationId into the path, URL-encoding it.
     */
    @PUT("/user/notification/{notificationId}/mark-as-read")
    Object markAsRead(@Path("notificationId") String notificationId,
                      Continuation<? super LifeWorksResponse<InAppNotification>> continuation);

    /**
     * The response carries no body value; the call completes with Unit.
     */
    @PUT("/user/notification/seen")
    Object markAsSeen(@QueryMap Map<String, Object> params, Continuation<? super Unit> continuation);
}
