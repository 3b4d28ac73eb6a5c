/*
 * Retrofit declarations for three calls on one user's groups: listing them, subscribing to the
 * groups named in a request body, and leaving one group. Each call returns a Single of
 * LifeWorksResponse. Each call takes an extra map whose entries Retrofit adds to the URL as query
 * parameters.
 */
package groups;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.groups.parameters.GroupIds;
import com.lanmelix.android.lifeworksdata.groups.responses.GroupsWrapper;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.Single;

import java.util.Map;

public interface GroupsService {
    @GET("/users/{user_id}/groups")
    Single<LifeWorksResponse<GroupsWrapper>> getGroups(
            @Path("user_id") String userId,
            @QueryMap Map<String, Object> query
    );

    /**
     * The groups to join are sent as the serialized GroupIds body. The user id fills the path.
     */
    @POST("/users/{user_id}/subscribe-groups")
    Single<LifeWorksResponse<Object>> subscribeToGroups(
            @Path("user_id") String userId,
            @QueryMap Map<String, Object> query,
            @Body GroupIds groups
    );

    /**
     * Leaving is a DELETE on the subscribe-groups path with the group id added as a second path
     * segment.
     */
    @DELETE("/users/{user_id}/subscribe-groups/{group_id}")
    Single<LifeWorksResponse<Object>> leaveGroup(
            @Path("user_id") String userId,
            @Path("group_id") String groupId,
            @QueryMap Map<String, Object> query
    );
}
