/*
 * Retrofit service declaration for feed posts, their comments and their actions. Each method
 * returns a Single that emits the server response wrapped in LifeWorksResponse once it is
 * subscribed. Post-scoped calls put postId into the {post_id} path segment, and the Map parameters
 * become URL query parameters.
 */
package app.feed.api;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.feed.parameters.Comment;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedPostComment;
import com.lanmelix.android.lifeworksdata.feed.parameters.NewFeedPostBody;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPostAction;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface FeedApi {
    @POST("/feed/post")
    Single<LifeWorksResponse<FeedPost>> createPost(@Body NewFeedPostBody body);

    /**
     * Whatever entries the caller puts in the map are sent as query string parameters; an empty
     * map sends none.
     */
    @GET("/feed/post")
    Single<LifeWorksResponse<List<FeedPost>>> getPosts(@QueryMap Map<String, Object> queryMap);

    @GET("/feed/post/search")
    Single<LifeWorksResponse<List<FeedPost>>> searchPosts(@QueryMap Map<String, Object> queryMap);

    @Multipart
    @POST("/feed/post/{post_id}/image")
    Single<LifeWorksResponse<FeedPost>> uploadPostImage(@Path("post_id") String postId, @Part MultipartBody.Part image);

    @GET("/feed/post/{post_id}")
    Single<LifeWorksResponse<FeedPost>> getPost(@Path("post_id") String postId, @QueryMap Map<String, Object> queryMap);

    /**
     * Adding and removing an action share one path and differ only by HTTP method, POST here and
     * DELETE below, and both carry their details in the query map rather than a body.
     */
    @POST("/feed/post/{post_id}/action")
    Single<LifeWorksResponse<FeedPost>> addPostAction(@Path("post_id") String postId, @QueryMap Map<String, Object> queryMap);

    @DELETE("/feed/post/{post_id}/action")
    Single<LifeWorksResponse<FeedPost>> deletePostAction(@Path("post_id") String postId, @QueryMap Map<String, Object> queryMap);

    @GET("/feed/post/{post_id}/action")
    Single<LifeWorksResponse<List<FeedPostAction>>> getPostActions(@Path("post_id") String postId, @QueryMap Map<String, Object> queryMap);

    @GET("/feed/post/{post_id}/comment")
    Single<LifeWorksResponse<List<FeedPostComment>>> getPostComments(@Path("post_id") String postId, @QueryMap Map<String, Object> queryMap);

    /**
     * Unlike the other post-scoped calls, the new comment is sent as the request body instead of
     * through a query map.
     */
    @POST("/feed/post/{post_id}/comment")
    Single<LifeWorksResponse<FeedPostComment>> addComment(@Path("post_id") String postId, @Body Comment comment);
}
