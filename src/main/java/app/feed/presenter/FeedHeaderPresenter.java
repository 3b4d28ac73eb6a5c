/*
 * Drives the header of the new-post composer: when the grouping feature is on, it combines the
 * user's profile with the cached company and, only if the company settings enable posting, chooses
 * a group and shows the group header. It also runs paged user searches for suggestions, forwards
 * images chosen in the picker to the preview, and creates posts, uploading the first attached
 * image to the created post before telling the view. The selected group field is shared state:
 * attachImagePicker, setGroup and the profile fallback write it, and createPost reads it to tag
 * the post. attachImagePicker must be called before subscribeToImageSelection, because the picker
 * it stores is used without a null check.
 */
package app.feed.presenter;

import android.text.TextUtils;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.imagepicker.ImagePickerLauncher;
import com.lanmelix.android.feed.mvp.views.FeedGroupsView;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.company.responses.CompanySettings;
import com.lanmelix.android.lifeworksdata.company.responses.CompanySettingsGrouping;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.feed.parameters.NewFeedPostBody;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.user.parameters.UserSearchParameters;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import app.analytics.FeedPostEvents;
import app.company.CompanyRepository;
import app.company.model.CompanyInfo;
import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;
import app.text3.StringUtilsKt;
import feature.FeatureFlag;
import app.feed.data.FeedRepository;
import user.UserDataManager;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import analytics.AnalyticsEventTracker;
import paging.Paginator;
import validation.NotEmptyValidator;

import java.io.File;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public final class FeedHeaderPresenter extends BasePresenter<FeedGroupsView> {
    private final UserDataManager userDataManager;
    private final CompanyRepository companyDataManager;
    private final FeedRepository feedDataManager;
    private final AnalyticsEventTracker analyticsEventTracker;
    /**
     * Advanced after each successful search and rewound on every query change, so repeated
     * searchUsers calls for one query fetch consecutive pages.
     */
    private  final Paginator searchPager;
    private final NotEmptyValidator queryValidator;

    /**
     * Held apart from the composite disposable so that a new search can cancel just the previous
     * one; detachView also disposes it.
     */
    private Disposable searchSubscription;
    private ImagePickerLauncher imagePicker;
    /**
     * Currently selected group; a null group or an empty id counts as "none chosen" in
     * applyGroupSelection.
     */
    private Group group;

    @Inject
    public FeedHeaderPresenter(UserDataManager mUserDataManager,
                               CompanyRepository mCompanyDataManager,
                               FeedRepository mFeedDataManager,
                               AnalyticsEventTracker mAnalyticsEventTracker,
                               CompositeDisposable compositeDisposable,
                               ErrorPresenter errorHandler) {
        super(compositeDisposable,errorHandler);
        userDataManager = mUserDataManager;
        companyDataManager = mCompanyDataManager;
        feedDataManager = mFeedDataManager;
        this.analyticsEventTracker = mAnalyticsEventTracker;
        searchPager = new Paginator();
        queryValidator = new NotEmptyValidator();
    }

    /**
     * zipWith waits for both the profile and the cached company, and filter turns the result into
     * a Maybe that completes empty when posting is disabled, so no header is shown then. Errors
     * from either source are dropped.
     */
    private final void loadProfileAndCompany(){
        addDisposable(userDataManager.getProfile()
                .zipWith(companyDataManager.getCachedCompany(),
                        (theUser, currentCompany) ->combineProfileAndCompany(theUser, currentCompany)
                )
                .filter(combined -> isPostEnabled(combined))
                .subscribe(  pair ->applyGroupSelection(this, pair),
                        __ -> FeedHeaderPresenter.ignoreError(__)));
    }

    private static final Pair<Profile,Company> combineProfileAndCompany(Profile user, Company company) {
        return  new Pair(user, company);
    }

    /**
     * Returns false whenever the settings or their grouping are missing, so only an explicit
     * postEnabled value of true lets the header load continue.
     */
    private static final boolean isPostEnabled(Pair<Profile,Company> combined){
        CompanySettings companySettings;
        CompanySettingsGrouping settingGroup;
        companySettings = combined.getSecond().getCompanySettings();
        boolean result = false;
        if(companySettings != null){
            settingGroup = companySettings.getCompanySettingsGrouping();
            if(settingGroup != null)
                result = settingGroup.getPostEnabled();
        }
        return result;
    }

    /**
     * Static helper that takes the presenter explicitly. isCurrent is true when the profile's
     * group id equals the selected one: after the fallback picks the user's own group it is true,
     * while a different group set earlier through setGroup gives false, and a profile without a
     * group gives false.
     */
    private  static final void applyGroupSelection(FeedHeaderPresenter this$0, Pair<Profile,Company> combined){
        final Group currentGroup;
        Group selectedGroup = this$0.group;
        CharSequence selectedId = selectedGroup == null ? null : selectedGroup.getId();
        // Fall back to the user's own group when no group has been chosen yet
        if (selectedId == null || selectedId.length() == 0) {
            this$0.group = combined.getFirst().getGroup();
        }

        currentGroup = this$0.group;
        if (currentGroup != null) {
            FeedGroupsView view = this$0.getView();
            Group profileGroup = combined.getFirst().getGroup();
            boolean isCurrent = profileGroup != null?this$0.isCurrentGroup(profileGroup):false;
            view.showGroupHeader(currentGroup, isCurrent);
        }
    }

    /**
     * Objects.equals compares ids null-safely, so with no group selected this returns true only
     * for an argument whose id is also null. A Group is accepted here, so Group is a CompanyInfo.
     */
    private final boolean isCurrentGroup(CompanyInfo group) {
        Group selectedGroup = this.group;

        return Objects.equals(selectedGroup != null?selectedGroup.getId():null, group.getId());
    }

    /**
     * Load failures are swallowed; the only visible effect is that the group header is never
     * shown.
     */
    private static final void ignoreError(Throwable e){

    }

  /**
   * Passes the value emitted by the picker straight to the view's image preview.
   */
  private static final void onPickerSearchText(FeedHeaderPresenter this$0, String it){
      FeedGroupsView view = this$0.getView();
      view.showImagePreview(it);
  }

  private  static final void ignoreSelectionError(Throwable e){

  }

  /**
   * The create call's response body is cast to the created FeedPost, whose id the image upload
   * needs.
   */
  private static final SingleSource<FeedPost> attachImageAndPost(FeedHeaderPresenter this$0, final NewFeedPostBody newFeedPost, LifeWorksResponse it){
      Object body = it.getBody();
      return this$0.uploadImageIfAttached((FeedPost)body, newFeedPost);
  }



  private static final void onPostCreated(FeedHeaderPresenter this$0, FeedPost it){
      ((FeedGroupsView)this$0.getView()).onPostCreated();
  }

  /**
   * Reached for a failure in either the create request or the follow-up image upload; the view is
   * told first, then the shared error presenter shows the error.
   */
  private static final void onPostCreateError(FeedHeaderPresenter this$0, Throwable error){
      ((FeedGroupsView)this$0.getView()).onPostFailed();
      this$0.showFailure(error);
  }

  /**
   * Uploads only the first image path, and only when the body reports an attached image and that
   * path is not empty; the post from the upload response then replaces the created one. Otherwise
   * the created post passes through unchanged.
   */
  private final Single<FeedPost> uploadImageIfAttached(final FeedPost feedPost, NewFeedPostBody newFeedPost){
      Single single;
      List body = newFeedPost.getImages();
      if(newFeedPost.hasAttachedImage() && !TextUtils.isEmpty((CharSequence)body.get(0))){
          single = this.feedDataManager.uploadFeedPostMedia(feedPost.getId(), new File((String) body.get(0))).map(FeedHeaderPresenter::extractFeedPost);
      }else{
          single = Single.just(feedPost);
      }

      return single;

  }

  private static final FeedPost extractFeedPost(LifeWorksResponse it){
      return (FeedPost)it.getBody();
  }

    /**
     * Runs in doOnSuccess, before results reach the view, so the pager moves on only after a
     * successful response and a failed request repeats the same page.
     */
    private static final void onUserSearchStarted(FeedHeaderPresenter this$0, LifeWorksResponse __) {
        this$0.searchPager.nextPage();
    }

    private static final void onUserSearchResults(FeedHeaderPresenter this$0, LifeWorksResponse response) {
        ((FeedGroupsView)this$0.getView()).showSuggestions((List)response.getBody());
    }

    private static final void onUserSearchError(FeedHeaderPresenter this$0, Throwable __) {
        this$0.getView().showGenericError();
    }

    private final void resetSearch(){
       searchPager.restoreDefaultOffset();
    }

    /**
     * Invalid queries are ignored. Any search still running is disposed so that its late results
     * cannot overwrite the new ones. Searches cover all groups, sorted alphabetically, with the
     * pager's current offset.
     */
    public final void searchUsers( final String query){
      if(queryValidator.isValid(query)) {
          if (searchSubscription != null)
              searchSubscription.dispose();

          searchSubscription = userDataManager.searchUsers(searchPager
                          .withPaging(new UserSearchParameters()
                                  .withMyGroupOnly(false)
                                  .withOrder(UserSearchParameters.SortOrder.ALPHABETICAL)
                                  .withSearchTerm(query)
                                  .build()))
                  .doOnSuccess(_this-> onUserSearchStarted(this, _this))
                  .subscribe(_this-> onUserSearchResults(this, _this),
                          err-> FeedHeaderPresenter.onUserSearchError(this, err));
      }

    }


    /**
     * The group is replaced only when its id is non-empty, so passing null or a group with a blank
     * id keeps the current selection.
     */
    public final void attachImagePicker(ImagePickerLauncher imagePicker, Group group) {
        this.imagePicker = imagePicker;
        if(StringUtilsKt.isNotNullOrEmpty(group == null? null : group.getId()))
              this.group = group;

    }

    /**
     * Depends on attachImagePicker having set the picker first. Selection errors are ignored.
     */
    public final void subscribeToImageSelection() {

        addDisposable(this.imagePicker.pickImage()
                .subscribe(__ -> FeedHeaderPresenter.onPickerSearchText(this, __),
                       __->FeedHeaderPresenter.ignoreSelectionError(__)));

    }

    /**
     * With the grouping flag off, no profile or company is loaded and the group header never
     * appears through this path.
     */
    @Override
    public void onAttach() {
        if (FeatureFlag.GROUPING.isEnabled()) {
            loadProfileAndCompany();
        }

    }


    @Override
    public void detachView(){
        if(searchSubscription != null)
            searchSubscription.dispose();

        super.detachView();
    }


    /**
     * Unlike attachImagePicker, this accepts null and clears the selection, in which case the
     * header is not refreshed.
     */
    public final void setGroup(Group group) {
        this.group = group;
        if(group != null){
            ((FeedGroupsView)this.getView()).showGroupHeader(group, isCurrentGroup(group));
        }

    }

    /**
     * The creation event is tracked before the request, so it is recorded even if posting fails.
     * The post is tagged with the selected group's id only when a group is set.
     */
    public final void createPost(String msg, List<String> images) {

        analyticsEventTracker.track(FeedPostEvents.INSTANCE.createdEvent());

        final NewFeedPostBody newFeedPost = new NewFeedPostBody();
        newFeedPost.setMessage(msg);
        newFeedPost.setImages(images);
        final Group selectedGroup = this.group;

        if(selectedGroup != null)
            newFeedPost.addGroupId(selectedGroup.getId());

        // Creation and upload run in sequence through flatMap, so the view hears of success only
        // after the image, if any, is uploaded.
        addDisposable(feedDataManager
                .createPost(newFeedPost)
                .flatMap(__ -> attachImageAndPost(FeedHeaderPresenter.this, newFeedPost, __))
                .subscribe(__->FeedHeaderPresenter.onPostCreated (this,  __), __ -> FeedHeaderPresenter.onPostCreateError(this, __)));

    }


    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.NewPostCompose.INSTANCE;
    }

    /**
     * The pager is rewound first so a new query starts at the first page; an invalid query clears
     * suggestions instead of searching.
     */
    public final void onSearchQueryChanged( final String searchString) {
        resetSearch();
        if(queryValidator.isValid(searchString))
             searchUsers(searchString);
        else
             this.getView().resetSuggestions();

    }

}
