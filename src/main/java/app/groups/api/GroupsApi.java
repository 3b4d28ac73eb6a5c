/*
 * Retrofit interface with three calls on one user's group memberships. Each call puts the user id
 * in the path, takes extra query parameters from a map, and returns an RxJava Single of
 * LifeWorksResponse.
 */
package app.groups.api;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.groups.parameters.GroupIds;
import com.lanmelix.android.lifeworksdata.groups.responses.GroupsWrapper;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The user's groups: the list (with paging and search in the query), joining the groups given in
 * the body, and leaving one group.
 */
public interface GroupsApi {

    /**
     * Paging and search settings travel only as query map entries, and the reply body is read as a
     * GroupsWrapper.
     */
    @GET("/users/{user_id}/groups")
    Single<LifeWorksResponse<GroupsWrapper>> getGroups(@Path("user_id") String userId,
                                                       @QueryMap Map<String, Object> query);

    /**
     * The group ids go as the request body, written by the client's converter, and the reply stays
     * untyped.
     */
    @POST("/users/{user_id}/subscribe-groups")
    Single<LifeWorksResponse<Object>> updateGroups(@Path("user_id") String userId,
                                                   @QueryMap Map<String, Object> query,
                                                   @Body GroupIds groupIds);

    /**
     * A DELETE on one group's subscription path, with no body.
     */
    @DELETE("/users/{user_id}/subscribe-groups/{group_id}")
    Single<LifeWorksResponse<Object>> sendGroupRequest(@Path("user_id") String userId,
                                                       @Path("group_id") String groupId,
                                                       @QueryMap Map<String, Object> query);
}
