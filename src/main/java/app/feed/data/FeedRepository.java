/*
 * Gathers feed data access behind one class. Post creation, listing, search, post actions,
 * comments and media upload go to FeedApi, the wellbeing feed comes from ChallengesApi, and
 * featured EAP articles come from EapContentApi. Most methods forward their arguments and return
 * the API's Single untouched. Two do work of their own: media upload wraps a File in a multipart
 * part, and the EAP call turns a raw Retrofit Response into a LifeWorksResponse that also carries
 * the HTTP headers.
 */
package app.feed.data;

import app.feed.api.FeedApi;

import app.eap.api.EapContentApi;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic;
import com.lanmelix.android.lifeworksdata.feed.parameters.Comment;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedPostComment;
import com.lanmelix.android.lifeworksdata.feed.parameters.NewFeedPostBody;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPostAction;
import com.lanmelix.android.lifeworksdata.feed.responses.WellbeingFeedPost;

import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import remoteapi.ChallengesApi;

import retrofit2.Response;

public class FeedRepository {
    private final EapContentApi eapSource;
    private final FeedApi feedApi;
    private final ChallengesApi wellbeingSource;

    public FeedRepository(FeedApi feedApi, ChallengesApi challengesApi, EapContentApi eapContentApi) {
        this.feedApi = feedApi;
        this.wellbeingSource = challengesApi;
        this.eapSource = eapContentApi;
    }

    public Single<LifeWorksResponse<FeedPost>> createPost(NewFeedPostBody newFeedPostBody) {
        return this.feedApi.createPost(newFeedPostBody);
    }

    public Single<LifeWorksResponse<FeedPost>> uploadFeedPostMedia(String postId, File file) {
        // The file is sent as form field image, with the fixed file name image_to_upload and a
        // multipart/form-data content type, whatever its real name or format. RequestBody.create
        // reads it from disk when the request is written, so the file must still exist at that
        // point.
        return this.feedApi.uploadPostImage(postId, MultipartBody.Part.createFormData("image", "image_to_upload", RequestBody.create(MediaType.parse("multipart/form-data"), file)));
    }

    public Single<LifeWorksResponse<List<WellbeingFeedPost>>> getWellbeingFeedPosts() {
        return this.wellbeingSource.getWellbeingFeed();
    }

    public Single<LifeWorksResponse<List<EapContentItemBasic>>> getEapContent(boolean requestGlobalContent) {
        // Each emitted Retrofit Response is unwrapped. A missing body makes unwrapResponse throw,
        // and the Single then ends in that error instead of emitting a value.
        return this.eapSource.getFeaturedArticles(requestGlobalContent).map(response -> FeedRepository.unwrapResponse(response));
    }

    public Single<LifeWorksResponse<List<FeedPost>>> getFeedPosts(Map<String, Object> map) {
        return this.feedApi.getPosts(map);
    }

    public Single<LifeWorksResponse<List<FeedPost>>> getFilteredFeedPosts(Map<String, Object> map) {
        return this.feedApi.searchPosts(map);
    }

    public Single<LifeWorksResponse<FeedPost>> getFeedPost(String postId, Map<String, Object> queryMap) {
        return this.feedApi.getPost(postId, queryMap);
    }

    /**
     * A like: this calls addPostAction and returns the updated FeedPost.
     */
    public Single<LifeWorksResponse<FeedPost>> updateFeedPost(String postId, Map<String, Object> queryMap) {
        return this.feedApi.addPostAction(postId, queryMap);
    }

    /**
     * An unlike: this calls deletePostAction and returns the updated FeedPost.
     */
    public Single<LifeWorksResponse<FeedPost>> deleteFeedPostAction(String postId, Map<String, Object> queryMap) {
        return this.feedApi.deletePostAction(postId, queryMap);
    }

    public Single<LifeWorksResponse<List<FeedPostComment>>> getFeedPostComments(String postId, Map<String, Object> queryMap) {
        return this.feedApi.getPostComments(postId, queryMap);
    }

    public Single<LifeWorksResponse<List<FeedPostAction>>> getFeedPostActions(String postId, Map<String, Object> queryMap) {
        return this.feedApi.getPostActions(postId, queryMap);
    }

    public Single<LifeWorksResponse<FeedPostComment>> addComment(String postId, Comment comment) {
        return this.feedApi.addComment(postId, comment);
    }

    /**
     * Rebuilds the response so the headers travel with it: body, paging and error come from the
     * parsed body, and headers come from the HTTP response. Retrofit leaves body null for
     * unsuccessful statuses, so a 404, for example, fails here with the null body exception rather
     * than reaching callers as a LifeWorksResponse.
     */
    private static LifeWorksResponse<List<EapContentItemBasic>> unwrapResponse(Response<LifeWorksResponse<List<EapContentItemBasic>>> rVar) throws Exception {
        if (rVar.body() == null) {
            throw new Exception("null body");
        }
        return new LifeWorksResponse(rVar.body().getBody(), rVar.body().getPaging(), rVar.body().getError(), rVar.headers());
    }
}
