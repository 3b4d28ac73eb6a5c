/*
 * Declares the Retrofit endpoints for the current user and for other users. They cover profiles,
 * password reset, sign-up invitations and account creation, family member accounts, payment cards,
 * profile images, recognitions, wellness session progress and dismissed feed posts. Calls that
 * report only success or failure return Completable, and the others return a Single of
 * LifeWorksResponse wrapping the body. Path prefixes mix /user and /users from one endpoint to the
 * next and must be kept exactly as written.
 */
package app.user;

import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedPostIds;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinAudioMediaUrl;
import com.lanmelix.android.lifeworksdata.recognition.responses.Recognition;
import com.lanmelix.android.lifeworksdata.pelvilin.parameters.UpdateActiveCategoryBody;
import com.lanmelix.android.lifeworksdata.pelvilin.parameters.UpdateSessionBody;
import com.lanmelix.android.lifeworksdata.user.parameters.AddFamilyMemberBody;
import com.lanmelix.android.lifeworksdata.user.parameters.BasicProfileBody;
import com.lanmelix.android.lifeworksdata.user.parameters.ProfileBody;
import com.lanmelix.android.lifeworksdata.user.parameters.ResetPasswordBody;
import com.lanmelix.android.lifeworksdata.user.responses.FamilyMemberProfile;
import com.lanmelix.android.lifeworksdata.user.responses.JwtToken;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.lifeworksdata.user.responses.UserCreditCard;
import com.lanmelix.android.lifeworksdata.user.responses.UserSignupInvitationCode;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.http.PUT;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface UserApi {

    @GET("/user/me")
    Single<LifeWorksResponse<Profile>> getProfile();

    /**
     * The caller passes the token, and it is sent as the Wam-Token header of this request.
     */
    @PUT("/user/me")
    Single<LifeWorksResponse<Profile>> updateProfile(@Header("Wam-Token") String authToken, @Body ProfileBody profileBody);

    @POST("/user/reset-password-request")
    Completable requestPasswordReset(@Body ResetPasswordBody body);

    /**
     * There is no fixed path here: Retrofit uses the full URL the caller gives. The body type is
     * the same as for the reset request.
     */
    @POST
    Completable resetPassword(@Url String url, @Body ResetPasswordBody body);

    @GET("/user/{user_id}")
    Single<LifeWorksResponse<User>> getUser(@Path("user_id") String idString);

    /**
     * Takes two path segments, the invitation code and then the one-time pin.
     * getSignupInvitationByCode looks up an invitation by the code alone.
     */
    @GET("/user/signup-invitation-code/{invitation_code}/{one_time_pin}")
    Single<LifeWorksResponse<UserSignupInvitationCode>> getSignupInvitation(@Path("invitation_code") String invitationCode, @Path("one_time_pin") String oneTimePin);

    @POST("/user")
    Single<LifeWorksResponse<AuthInfo>> createAccount(@Body BasicProfileBody body);

    @GET("/users/{user_id}/dependant-accounts")
    Single<LifeWorksResponse<List<FamilyMemberProfile>>> getFamilyMembers(@Path("user_id") String userId);

    /**
     * Family members are addressed under the owner's user id. Removal also names the family
     * member's id, and both calls answer with a FamilyMemberProfile.
     */
    @POST("/users/{user_id}/dependant-accounts")
    Single<LifeWorksResponse<FamilyMemberProfile>> addFamilyMember(@Path("user_id") String userId, @Body AddFamilyMemberBody userAsDependent);

    @DELETE("/users/{user_id}/dependant-accounts/{family_user_id}")
    Single<LifeWorksResponse<FamilyMemberProfile>> removeFamilyMember(@Path("user_id") String userId, @Path("family_user_id") String familyUserId);

    @DELETE("/user/{user_id}/credit-card-details")
    Completable deleteCreditCardDetails(@Path("user_id") String userId);

    /**
     * Takes the same body type as createAccount but posts to the limited-accounts path, and both
     * calls answer with AuthInfo.
     */
    @POST("/users/limited-accounts")
    Single<LifeWorksResponse<AuthInfo>> createRenveLor(@Body BasicProfileBody limitedProfileBody);

    @DELETE("/user/{user_id}/image-profile")
    Single<LifeWorksResponse<ApiImage>> deleteProfileImage(@Path("user_id") String userId);

    @GET("/user")
    Single<LifeWorksResponse<List<User>>> getUsers(@QueryMap Map<String, Object> params);

    /**
     * A POST that creates tokens for the user and answers with a list of JwtToken.
     */
    @POST("/users/{user_id}/jwt/zendesk")
    Single<LifeWorksResponse<List<JwtToken>>> createZendeskJwt(@Path("user_id") String userId);

    @GET("/users/{user_id}/cards")
    Single<LifeWorksResponse<List<UserCreditCard>>> getCreditCards(@Path("user_id") String userId);

    /**
     * Returns the recognitions for one user, filtered by the query map.
     */
    @GET("/user/{user_id}/recognition")
    Single<LifeWorksResponse<List<Recognition>>> getRecognitions(@Path("user_id") String userId,
                                                                 @QueryMap Map<String, Object> params);

    /**
     * These are the progress endpoints, each under the user's id. The active category is set by
     * POST, the active session by PUT, and the active session's contents are read by GET.
     */
    @POST("/users/{user_id}/wellness/categories/active")
    Completable updateActiveCategory(@Path("user_id") String userId, @Body UpdateActiveCategoryBody body);

    @PUT("/users/{user_id}/wellness/categories/active/series/active/sessions/active")
    Completable updateSession(@Path("user_id") String userId, @Body UpdateSessionBody body);
    @GET("/users/{user_id}/wellness/categories/active/series/active/sessions/active/contents")
    Single<LifeWorksResponse<PelvilinAudioMediaUrl>> getPelvilinAudio(@Path("user_id") String userId);
    /**
     * The image is sent as one multipart part, and the call answers with an ApiImage, as
     * deleteProfileImage also does.
     */
    @Multipart
    @POST("/user/{user_id}/image-profile")
    Single<LifeWorksResponse<ApiImage>> uploadProfileImage(@Path("user_id") String userId, @Part MultipartBody.Part image);

    @GET("/user/signup-invitation-code/{invitation_code}")
    Single<LifeWorksResponse<UserSignupInvitationCode>> getSignupInvitationByCode(@Path("invitation_code") String invitationCode);

    /**
     * The post ids go in the request body, and only success or failure is reported.
     */
    @POST("/users/{user_id}/dismiss-posts")
    Completable dismissPosts(@Path("user_id") String userId, @Body FeedPostIds feedPostIds);
}
