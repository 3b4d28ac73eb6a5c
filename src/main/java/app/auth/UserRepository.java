/*
 * Adapts UserApi for callers. Almost every method checks its non-null arguments and returns the
 * Single or Completable from one UserApi call as it is. A few methods shape the request first:
 * uploadProfileImage builds a multipart part, removeFeedPosts and addFamilyMember wrap their
 * arguments in body objects, and requestPasswordResetLink builds a full URL. updateProfile and
 * validateInvitationCode choose between API arguments or calls depending on whether a user id was
 * given.
 */
package app.auth;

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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.text3.StringUtilsKt;
import app.user.UserApi;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

public final class UserRepository {
    /**
     * Every method delegates to this API, and the repository keeps no other state.
     */
    private final UserApi userService;

    public UserRepository(UserApi userService) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        this.userService = userService;
    }

    public final Single<LifeWorksResponse<AuthInfo>> updateBasicProfile(BasicProfileBody basicProfileBody) {
        Intrinsics.checkNotNullParameter(basicProfileBody, "basicProfileBody");
        // This takes the same body type as registerProfile, but it is sent through
        // createRenveLor.
        Single<LifeWorksResponse<AuthInfo>> updateBasicProfile = userService.createRenveLor(basicProfileBody);
        return updateBasicProfile;
    }

    public final Single<LifeWorksResponse<AuthInfo>> registerProfile(BasicProfileBody basicProfileBody) {
        Intrinsics.checkNotNullParameter(basicProfileBody, "basicProfileBody");
        Single<LifeWorksResponse<AuthInfo>> registerProfile = userService.createAccount(basicProfileBody);
        return registerProfile;
    }

    public final Single<LifeWorksResponse<ApiImage>> uploadProfileImage(String userId, File body) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(body, "body");


        // The whole File becomes the request body under the multipart/form-data media type. OkHttp
        // reads the file contents when the body is written, so the file has to exist until then.
        RequestBody fileBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), body);

        // The part is named "image" and carries the file's own name as its filename. For example,
        // a File at cache/avatar.jpg is sent with filename avatar.jpg.
        MultipartBody.Part imageFileBodyMultipart =
                MultipartBody.Part.createFormData("image", body.getName(), fileBody);
        Intrinsics.checkNotNullExpressionValue(imageFileBodyMultipart, "imageFileBody");

        Single<LifeWorksResponse<ApiImage>> uploadProfileImage = userService.uploadProfileImage(userId, imageFileBodyMultipart);
        return uploadProfileImage;


    }

    /**
     * Takes a user id, not a card id, and targets that user's stored credit card details.
     */
    public final Completable deleteCreditCard(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Completable deleteCreditCardDetails = userService.deleteCreditCardDetails(userId);
        return deleteCreditCardDetails;
    }

    /**
     * Resolves omitted arguments before calling updateProfile. Bit value 2 in mask marks userId as
     * not supplied, so it is replaced by null. Example: mask 2 with userId "42" still calls
     * updateProfile(body, null), while mask 0 keeps "42". The marker argument is ignored.
     */
    public static Single updateProfile$default(UserRepository userRepository, ProfileBody profileBody, String userId, int mask, Object marker) {
        if ((mask & 2) != 0) {
            userId = null;
        }
        return userRepository.updateProfile(profileBody, userId);
    }

    /**
     * A null userId is sent as an empty string rather than null, so the API call always gets a
     * non-null id. A non-null id, even an empty one, is passed through unchanged.
     */
    public final Single<LifeWorksResponse<Profile>> updateProfile(ProfileBody body, String userId) {
        Intrinsics.checkNotNullParameter(body, "body");
        return userId != null ? userService.updateProfile(userId, body) : userService.updateProfile("", body);

    }

    public final Single<LifeWorksResponse<Profile>> getProfile() {
        Single<LifeWorksResponse<Profile>> profile = userService.getProfile();
        return profile;
    }

    /**
     * The path is forwarded unchanged; this class adds no prefix or encoding.
     */
    public final Single<LifeWorksResponse<User>> getUser(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Single<LifeWorksResponse<User>> user = userService.getUser(path);
        return user;
    }

    public final Single<LifeWorksResponse<List<UserCreditCard>>> getCreditCards(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Single<LifeWorksResponse<List<UserCreditCard>>> creditCards = userService.getCreditCards(userId);
        return creditCards;
    }

    public final Single<LifeWorksResponse<List<User>>> searchUsers(Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The cast only changes the static type, so the same map instance reaches the API with its
        // keys and values untouched.
        Single<LifeWorksResponse<List<User>>> users = userService.getUsers((Map<String, Object>) params);
        return users;
    }

    public final Single<LifeWorksResponse<List<Recognition>>> getRecognitions(String path, Map<String, ? extends Object> query) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(query, "query");
        // As in searchUsers, the query map is passed as the same instance under a wider static
        // type.
        Single<LifeWorksResponse<List<Recognition>>> recognitions = userService.getRecognitions(path, (Map<String, Object>) query);
        return recognitions;
    }

    /**
     * Despite the get prefix, this forwards to the API's JWT-creation call for the user and
     * returns its token list.
     */
    public final Single<LifeWorksResponse<List<JwtToken>>> getJwtTokens(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Single<LifeWorksResponse<List<JwtToken>>> jwtTokens = userService.createZendeskJwt(userId);
        return jwtTokens;
    }

    /**
     * The ids are wrapped in one FeedPostIds body, so all the given posts go in a single call. The
     * Completable reports only completion or error.
     */
    public final Completable removeFeedPosts(String userId, String[] postIds) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(postIds, "postIds");
        Completable dismissPosts = userService.dismissPosts(userId, new FeedPostIds(postIds));
        return dismissPosts;
    }

    public final Single<LifeWorksResponse<FamilyMemberProfile>> removeFamilyMember(String userId, String userIdToRemove) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userIdToRemove, "userIdToRemove");
        Single<LifeWorksResponse<FamilyMemberProfile>> removeFamilyMember = userService.removeFamilyMember(userId, userIdToRemove);
        return removeFamilyMember;
    }

    public final Single<LifeWorksResponse<ApiImage>> getProfileImage(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Single<LifeWorksResponse<ApiImage>> deleteProfileImage = userService.deleteProfileImage(userId);
        return deleteProfileImage;
    }

    public final Single<LifeWorksResponse<List<FamilyMemberProfile>>> getFamilyMembers(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Single<LifeWorksResponse<List<FamilyMemberProfile>>> familyMembers = userService.getFamilyMembers(userId);
        return familyMembers;
    }

    public final Single<LifeWorksResponse<PelvilinAudioMediaUrl>> getProfileAudioUrl(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Single<LifeWorksResponse<PelvilinAudioMediaUrl>> pelvilinAudio = userService.getPelvilinAudio(userId);
        return pelvilinAudio;
    }

    /**
     * The email is not validated here. It is wrapped in an AddFamilyMemberBody and sent for the
     * given user.
     */
    public final Single<LifeWorksResponse<FamilyMemberProfile>> addFamilyMember(String userId, String email) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(email, "email");
        Single<LifeWorksResponse<FamilyMemberProfile>> addFamilyMember = userService.addFamilyMember(userId, new AddFamilyMemberBody(email));
        return addFamilyMember;
    }

    /**
     * Sends the body to the API's own reset endpoint. By contrast, requestPasswordResetLink
     * targets a URL built from a base the caller supplies.
     */
    public final Completable resetPassword(ResetPasswordBody emailBody) {
        Intrinsics.checkNotNullParameter(emailBody, "emailBody");
        Completable requestPasswordReset = userService.requestPasswordReset(emailBody);
        return requestPasswordReset;
    }

    public final Completable requestPasswordResetLink(String baseUrl, ResetPasswordBody emailBody) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(emailBody, "emailBody");
        // The endpoint is appended by plain concatenation, so baseUrl should have no trailing
        // slash. "host" gives "host/user/reset-password-request", but "host/" gives
        // "host//user/reset-password-request".
        Completable resetPassword = userService.resetPassword(baseUrl + "/user/reset-password-request", emailBody);
        return resetPassword;
    }

    /**
     * Unlike most methods, this one accepts a null userId. A non-empty id selects the lookup
     * scoped to that user, while null or empty falls back to the code-only lookup. Example:
     * ("ABC", "") calls getSignupInvitationByCode("ABC").
     */
    public final Single<LifeWorksResponse<UserSignupInvitationCode>> validateInvitationCode(String invitationCode, String userId) {
        Single<LifeWorksResponse<UserSignupInvitationCode>> signupInvitation;
        Intrinsics.checkNotNullParameter(invitationCode, "invitationCode");
        if (StringUtilsKt.isNotNullOrEmpty(userId)) {
            UserApi userApi = userService;
            // This check cannot fail once isNotNullOrEmpty has passed; it only narrows userId to
            // non-null for the call.
            Intrinsics.checkNotNull(userId);
            signupInvitation = userApi.getSignupInvitation(invitationCode, userId);
        } else {
            signupInvitation = userService.getSignupInvitationByCode(invitationCode);
        }
        return signupInvitation;

    }

    /**
     * Like updateSession, this returns a Completable, so callers learn only whether the update
     * finished or failed.
     */
    public final Completable updateActiveCategory(String userId, UpdateActiveCategoryBody body) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(body, "body");
        Completable updateActiveCategory = userService.updateActiveCategory(userId, body);
        return updateActiveCategory;
    }

    public final Completable updateSession(String userId, UpdateSessionBody body) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(body, "body");
        Completable updateSession = userService.updateSession(userId, body);
        return updateSession;
    }

}
