/*
 * Gathers user operations behind one class. Most methods call the web repository and compose the
 * result with the transformer factory's observable transformer. A few methods use the database
 * source or the sign-up flow store directly. fetchProfile, syncCompanyProfile and updateProfile
 * use the save transformer, which is given a callback that writes the network profile to the
 * database. getProfileWithFallback reads the database first and turns to that caching fetch when
 * the read fails.
 */
package user;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinAudioMediaUrl;
import com.lanmelix.android.lifeworksdata.recognition.responses.Recognition;
import com.lanmelix.android.lifeworksdata.pelvilin.parameters.UpdateActiveCategoryBody;
import com.lanmelix.android.lifeworksdata.pelvilin.parameters.UpdateSessionBody;
import com.lanmelix.android.lifeworksdata.user.models.SignUpFlow;
import com.lanmelix.android.lifeworksdata.user.parameters.BasicProfileBody;
import com.lanmelix.android.lifeworksdata.user.parameters.ProfileBody;
import com.lanmelix.android.lifeworksdata.user.parameters.ResetPasswordBody;
import com.lanmelix.android.lifeworksdata.user.responses.FamilyMemberProfile;
import com.lanmelix.android.lifeworksdata.user.responses.JwtToken;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.lifeworksdata.user.responses.UserCreditCard;
import com.lanmelix.android.lifeworksdata.user.responses.UserSignupInvitationCode;

import app.auth.SignUpFlowStore;
import app.auth.UserDatabaseSource;
import app.auth.UserRepository;

import app.rx.TransformerFactory;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data manager that controls the cached and network user data
 */
public final class UserDataManager {
    /**
     * Used only in syncCompanyProfile, to turn the company's profile field visibility and
     * editability into JSON strings for the database.
     */
    private final Gson gson;
    private final UserRepository userWebSource;
    private final UserDatabaseSource userDatabaseSource;
    /**
     * Holds the in-progress sign-up flow. getSignUpFlow, setSignUpFlow and clearSignUpFlow are its
     * only users here.
     */
    private final SignUpFlowStore userSignUpSharedPreferenceSource;
    /**
     * Supplies the transformers composed onto the web and database calls here.
     * createSaveTransformer is also given a callback that stores the response in the database.
     */
    private final TransformerFactory transformerFactory;

    public UserDataManager(Gson gson, UserRepository userWebSource,
                           UserDatabaseSource userDatabaseSource,
                           SignUpFlowStore userSignUpSharedPreferenceSource,
                           TransformerFactory transformerFactory) {
        // Each check throws a NullPointerException naming the parameter, so a missing dependency
        // fails at construction rather than on first use.
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(userWebSource, "userWebSource");
        Intrinsics.checkNotNullParameter(userDatabaseSource, "userDatabaseSource");
        Intrinsics.checkNotNullParameter(userSignUpSharedPreferenceSource, "userSignUpSharedPreferenceSource");
        Intrinsics.checkNotNullParameter(transformerFactory, "transformerFactory");
        
        this.gson = gson;
        this.userWebSource = userWebSource;
        this.userDatabaseSource = userDatabaseSource;
        this.userSignUpSharedPreferenceSource = userSignUpSharedPreferenceSource;
        this.transformerFactory = transformerFactory;
    }

    /**
     * Makes the same web call as inviteFamilyMember. Both forward the user id and email unchanged,
     * without null checks.
     */
    public Single<LifeWorksResponse<FamilyMemberProfile>> addFamilyMember(String userId, String email) {
        return userWebSource.addFamilyMember(userId, email).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * Reads the audio URL through getProfileAudioUrl on the web source.
     */
    public Single<LifeWorksResponse<PelvilinAudioMediaUrl>> getMediaUrl(String userId) {
        return userWebSource.getProfileAudioUrl(userId).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * As a Completable, this reports only completion or an error, with no response body.
     */
    public Completable updateActiveCategory(String userId, UpdateActiveCategoryBody body) {
        return userWebSource.updateActiveCategory(userId, body).compose(transformerFactory.createObservableTransformer());
    }

    public Completable updateSession(String userId, UpdateSessionBody body) {
        return userWebSource.updateSession(userId, body).compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<User>> getUser(String userId) {
        return userWebSource.getUser(userId).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * Reads the flow from the local store, not the network, and no transformer is applied.
     */
    public Single<SignUpFlow> getSignUpFlow() {
        return userSignUpSharedPreferenceSource.getSignUpFlow();
    }

    /**
     * Rejects a null flow before saving. To remove the stored flow, use clearSignUpFlow.
     */
    public void setSignUpFlow(SignUpFlow signUpFlow) {
        Intrinsics.checkNotNullParameter(signUpFlow, "signUpFlow");
        userSignUpSharedPreferenceSource.saveSignUpFlow(signUpFlow);
    }

    /**
     * temporaryToken is not checked and may be null, as in updateProfile. Unlike updateProfile,
     * the result is not saved to the database.
     */
    public Single<LifeWorksResponse<Profile>> putProfile(ProfileBody profileBody, String temporaryToken) {
        Intrinsics.checkNotNullParameter(profileBody, "profileBody");
        return userWebSource.updateProfile(profileBody, temporaryToken).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * Fetch and store the user profile from the API
     */
    public Single<LifeWorksResponse<Profile>> fetchProfile() {
        // The save callback stores component1() of the response, while the Single still emits the
        // whole LifeWorksResponse to the subscriber.
        return userWebSource.getProfile().compose(transformerFactory.createSaveTransformer((LifeWorksResponse<Profile> body) -> userDatabaseSource.saveProfile(body.component1())));
    }

    public Single<LifeWorksResponse<Profile>> syncCompanyProfile(Company company) {
        Intrinsics.checkNotNullParameter(company, "company");
        // Fetches the profile as fetchProfile does. The same callback then saves the profile first
        // and after that the company's field visibility and editability as JSON strings, so both
        // are written together for one response.
        return userWebSource.getProfile().compose(transformerFactory.createSaveTransformer(body -> {
            userDatabaseSource.saveProfile(body.component1());
            userDatabaseSource.updateProfileFields(gson.toJson(company.getProfileFieldsVisibility()), gson.toJson(company.getProfileFieldEditability()));
        }));
    }

    public void cacheProfile(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Writes a profile the caller already holds, with no network call and no transformer.
        userDatabaseSource.saveProfile(profile);
    }

    public Single<LifeWorksResponse<UserSignupInvitationCode>> getSignupInvitationCode(String invitationCode, String servicePostcode) {
        Intrinsics.checkNotNullParameter(invitationCode, "invitationCode");
        // Only the invitation code is checked. servicePostcode is forwarded as given, null or not.
        return userWebSource.validateInvitationCode(invitationCode, servicePostcode).compose(transformerFactory.createObservableTransformer());
    }

    public Completable markPostsAsRead(String userId, String[] postIds) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(postIds, "postIds");
        // Marking posts as read goes through removeFeedPosts on the web source. The id array is
        // forwarded as is, even when empty.
        return userWebSource.removeFeedPosts(userId, postIds).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * Get new JWT tokens for this user
     */
    public Single<LifeWorksResponse<List<JwtToken>>> getJwtToken(String userId) {
        return userWebSource.getJwtTokens(userId).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * Reset password
     */
    public Completable resetPassword(ResetPasswordBody resetPasswordBody) {
        // The check reports the parameter under the name emailBody, so a null body produces that
        // name in the exception.
        Intrinsics.checkNotNullParameter(resetPasswordBody, "emailBody");
        return userWebSource.resetPassword(resetPasswordBody).compose(transformerFactory.createObservableTransformer());
    }
    public Completable resetPasswordAtBaseUrl(String baseUrl, ResetPasswordBody resetPasswordBody) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(resetPasswordBody, "emailBody");
        // Unlike resetPassword, this sends the request through requestPasswordResetLink with an
        // explicit base URL, which must not be null.
        return userWebSource.requestPasswordResetLink(baseUrl, resetPasswordBody).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * Get users credit cards
     */
    public Single<LifeWorksResponse<List<UserCreditCard>>> getCreditCards(String userId) {
        return userWebSource.getCreditCards(userId).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * Post a user profile photo
     */
    public Single<LifeWorksResponse<ApiImage>> uploadProfileImage(String userId, File body) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(body, "body");
        // The File is passed to the web source as given. This method does not check that it exists
        // or is readable.
        return userWebSource.uploadProfileImage(userId, body).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * remove profile image
     */
    public Single<LifeWorksResponse<ApiImage>> deleteProfileImage(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return userWebSource.getProfileImage(userId).compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<User>>> searchUsers(Map<String, ? extends Object> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The query map is forwarded unchanged, so its entries are the search parameters the web
        // source receives.
        return userWebSource.searchUsers(query).compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<FamilyMemberProfile>>> getInvitedMembers(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Lists the user's family members through getFamilyMembers on the web source.
        return userWebSource.getFamilyMembers(userId).compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<FamilyMemberProfile>> removeFamilyMember(String userId, String userIdToRemove) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userIdToRemove, "userIdToRemove");
        // Both ids must be non-null. The response body is typed as a FamilyMemberProfile.
        return userWebSource.removeFamilyMember(userId, userIdToRemove).compose(transformerFactory.createObservableTransformer());
    }

    /**
     * Invites the member with this e-mail into the primary user's family.
     */
    public Single<LifeWorksResponse<FamilyMemberProfile>> inviteFamilyMember(String primaryUserID, String emailAddress) {
        return userWebSource.addFamilyMember(primaryUserID, emailAddress).compose(transformerFactory.createObservableTransformer());
    }


    public Single<LifeWorksResponse<AuthInfo>> createBasicProfile(BasicProfileBody basicProfileBody) {
        Intrinsics.checkNotNullParameter(basicProfileBody, "basicProfileBody");
        // Registers through registerProfile. The AuthInfo response goes to the caller and is not
        // stored here.
        return userWebSource.registerProfile(basicProfileBody).compose(transformerFactory.createObservableTransformer());
    }

    public Completable deleteCreditCard(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return userWebSource.deleteCreditCard(userId).compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<AuthInfo>> createRenveLor(BasicProfileBody basicProfileBody) {
        Intrinsics.checkNotNullParameter(basicProfileBody, "basicProfileBody");
        // Takes the same body type as createBasicProfile but calls updateBasicProfile on the web
        // source.
        return userWebSource.updateBasicProfile(basicProfileBody).compose(transformerFactory.createObservableTransformer());
    }

    public Single<LifeWorksResponse<List<Recognition>>> getUserRecognitions(String userId, Map<String, ? extends Object> query) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(query, "query");
        // Both the user id and the query map must be non-null. The query is forwarded unchanged.
        return userWebSource.getRecognitions(userId, query).compose(transformerFactory.createObservableTransformer());
    }

    public void clearSignUpFlow() {
        // Clears the stored sign-up flow immediately, with no Single or Completable to subscribe
        // to.
        userSignUpSharedPreferenceSource.clearSignUpFlow();
    }

    public Single<Profile> getStoredProfile() {
        // Reads only the database. Any failure of that read reaches the subscriber, unlike in
        // getProfileWithFallback.
        return userDatabaseSource.getProfileSingle().compose(transformerFactory.createObservableTransformer());
    }

    /**
     * The name most screens use for getStoredProfile.
     */
    public Single<Profile> getProfile() {
        return getStoredProfile();
    }

    public Object getStoredProfileAsync(Continuation<? super Profile> continuation) {
        // Coroutine form of the stored read for Kotlin callers. Following Kotlin's suspend
        // convention, it returns either the profile or the suspension marker, and no transformer
        // is applied.
        return userDatabaseSource.getProfileCoroutine(continuation);
    }

    /**
     * The profile for screens that show it: the stored one, or the network one when none is stored.
     */
    public Single<Profile> observeProfile() {
        // Despite its name, this emits one value rather than a stream, because it is simply
        // getProfileWithFallback.
        return getProfileWithFallback();
    }

    /**
     * This data manager method looks for locally saved profiles
     * before going to the network if no locally saved profile is present.
     */
    public Single<Profile> getProfileWithFallback() {
        // Any error from the database read triggers fetchProfile, not only an empty store. That
        // fetch also saves the network profile. map then unwraps getBody() so both branches emit a
        // Profile. For example, a failed read leads to one network call whose profile is cached
        // and then emitted.
        return userDatabaseSource.getProfileSingle().compose(transformerFactory.createObservableTransformer()).onErrorResumeNext((Throwable it) -> fetchProfile().map((response) -> response.getBody()));
    }

    public Single<LifeWorksResponse<Profile>> updateProfile(ProfileBody profileBody) {
        Intrinsics.checkNotNullParameter(profileBody, "profileBody");
        // Passes null as the temporary token, unlike putProfile. The returned profile is written
        // to the database through the save transformer's callback.
        return userWebSource.updateProfile(profileBody, null).compose(transformerFactory.createSaveTransformer((LifeWorksResponse<Profile> body) -> userDatabaseSource.saveProfile(body.component1())));
    }

    }
