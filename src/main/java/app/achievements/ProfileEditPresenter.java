/*
 * Runs the profile edit screen: it loads the user's profile and the cached company together, keeps
 * the edits in one shared form-state object, and builds the form's component list. Every field
 * callback writes into that form state. The photo picker and the date and gender pickers also
 * change it, or the photo fields, and then redraw the hub. Saving checks the form, then chains an
 * optional photo delete or upload, a profile update built from the form state, and a cache write.
 * `loadData` must store `profileEditData` before anything reads the form state or the photo state,
 * because those reads throw until it is set.
 */
package app.achievements;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.company.CompanyRepository;
import app.datepicker.DatePickerFragment;
import app.image.NorriToCallback;
import app.logout.ObservableExtensionsKt;
import app.prefs.SharedPreferencesProvider;
import app.profile.FieldVisibilityMap;
import app.profile.model.ProfileFields;
import app.profile2.BirthdayLimits;
import app.profile2.DateLimits;
import app.profile2.ProfileFieldValidator;
import app.profile2.WorkStartLimits;
import app.ui2.ViewUtils;
import user.UserDataManager;
import validation.PhoneNumberValidator;
import appcore.DateUtils;
import autoclose.NorriToPresenter;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.imagepicker.ImagePickerLauncher;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.user.parameters.ProfileBody;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import feature.GsonNullableWrapper;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.SetsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import profile.ProfileComponentBuilder;
import profile.ProfileEditFieldFactory;

import spacing.Padding;

import ui.toolbar.ToolbarMenuItem;

public final class ProfileEditPresenter extends NorriToPresenter<HubView> {
    /**
     * Request codes for the two date pickers, matched in `onActivityResult`. `buildFormItems`
     * passes the same values as literals (-4673 for the birthday, -4671 for the start date), so a
     * change here must be made there too.
     */
    private static final int REQ_CODE_DATE_BIRTHDAY = -4673;
    private static final int REQ_CODE_DATE_START = -4671;

    @Inject
    public UserDataManager userDataManager;
    @Inject
    public CompanyRepository companyDataManager;
    @Inject
    public SharedPreferencesProvider sharedPreferenceProvider;

    /**
     * Lazily created `ProfileFields` that holds every in-progress edit. Once it is created, the
     * same instance is returned on each later access.
     */
    private final Lazy formState;

    /**
     * Set by `onProfileLoaded`. Reading it through the form state, `shouldShowPhoto` or
     * `isLeaveOfAbsenceUser` before that throws an uninitialized-property exception.
     */
    private ProfileEditData profileEditData;
    /**
     * Toolbar item shown while a save runs; `onProfileLoaded` sets it to the loading indicator.
     */
    private ToolbarMenuItem editModeSection;
    /**
     * Toolbar item shown when no save is running; `onProfileLoaded` sets it to the save button
     * wired to `saveHandler`.
     */
    private ToolbarMenuItem viewModeSection;
    /**
     * Passed to the text-field builders on each rebuild. It is set to true when a save starts, and
     * no shown code resets it.
     */
    private boolean saveInProgress;
    /**
     * Path returned by the image picker for a photo chosen but not yet uploaded. Null means no new
     * photo.
     */
    private String selectedPhotoPath;
    /**
     * True after the user picks the remove option. Picking a new photo resets it to false.
     */
    private boolean photoRemoved;

    /**
     * Opens the image picker; used by both the profile image selector and the change-photo field.
     */
    private final Function1<Context, Unit> photoPickerHandler;
    /**
     * Validates the form and runs the save chain; attached to the toolbar save button.
     */
    private final Function1<Context, Unit> saveHandler;


    /**
     * Immutable pairing of the loaded profile and company, with the company's field maps parsed
     * lazily on first use.
     */
    public static final class ProfileEditData {
        private final Profile profile;
        private final Company company;
        private final Lazy visibilityState;
        private final Lazy editabilityState;

        public ProfileEditData(Profile profile, Company company) {
            Intrinsics.checkNotNullParameter(profile, "profile");
            Intrinsics.checkNotNullParameter(company, "company");
            this.profile = profile;
            this.company = company;
            // Built from the company's editability map, and returned by `getFieldEditability`.
            this.visibilityState = LazyKt.lazy(() ->
                    FieldVisibilityMap.Companion.fromMap(company.getProfileFieldEditability()));
            // Built from the company's visibility map, and returned by `getFieldsVisibility`.
            this.editabilityState = LazyKt.lazy(() ->
                    FieldVisibilityMap.Companion.fromMap(company.getProfileFieldsVisibility()));
        }

        public final Company getCompany() {
            return company;
        }

        public final Profile getProfile() {
            return profile;
        }

        /**
         * Company field-visibility map, used for the year-of-birth switch and the secondary email
         * fields.
         */
        public final FieldVisibilityMap getFieldsVisibility() {
            return (FieldVisibilityMap) editabilityState.getValue();
        }

        /**
         * Company field-editability map, used by the validator and by most field builders.
         */
        public final FieldVisibilityMap getFieldEditability() {
            return (FieldVisibilityMap) visibilityState.getValue();
        }
    }
    
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    public ProfileEditPresenter() {

        // Seeds the form from the loaded profile on first access. Later redraws reuse this
        // instance, so edits survive `refreshHub` calls.
        this.formState = LazyKt.lazy(() -> {
            ProfileEditData editData = profileEditData;
            if (editData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profileEditData");
                editData = null;
            }

            Profile profile = editData.getProfile();
            return new ProfileFields(profile);
        });

        // Only a `FragmentActivity` context can launch the picker. Any other context makes the
        // call do nothing.
        this.photoPickerHandler = context -> {
                    Intrinsics.checkNotNullParameter(context, "context");
                    boolean isActivity = (context instanceof FragmentActivity);
                    FragmentActivity activity;
                    if (isActivity) {
                        activity = (FragmentActivity) context;
                    } else {
                        activity = null;
                    }

                    // The picker gets a remove callback only while a photo is showing. That
                    // callback marks the photo removed, drops any pending path and redraws, so the
                    // avatar fallback appears.
                    if (activity != null) {
                        // pick a photo
                        Disposable pickerDisposable = new ImagePickerLauncher(activity,
                                shouldShowPhotoFor(this)
                                ? (Function0<Unit>) () -> {
                            // clears the current photo
                            setPhotoRemoved(this, true);
                            setSelectedPhotoPath(this, null);
                            refreshHub(false, true);
                            return Unit.INSTANCE;
                            }
                                        : null)
                                        .pickImage()
                                        .subscribe((path) -> {
                            // A newly picked photo cancels an earlier removal, and its path takes
                            // priority in `buildProfileImage`.
                            setPhotoRemoved(this, false);
                            setSelectedPhotoPath(this, (String) path);
                            refreshHub(false, true);
                            }, (error) -> {
                                // A picker failure leaves the photo state unchanged and only shows
                                // a generic warning.
                                HubView view = getView();
                                if (view != null) {
                                    view.showWarning(new StringRes(
                                                    R.string.dictionary_generic_error_message_to_user));
                                }
                            });

                        Intrinsics.checkNotNullExpressionValue(pickerDisposable, "invoke$lambda-2");
                        // Ties the picker subscription to the presenter's composite disposable.
                        ObservableExtensionsKt.addTo(pickerDisposable, this.getCompositeDisposable());
                    }
                    return Unit.INSTANCE;
        };

        // On valid input, it builds a lazy chain of photo step, profile update and cache write.
        // Nothing runs until the final subscribe. On invalid input, it redraws and warns instead.
        this.saveHandler = (it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                // Set before validation, so the redraw in the invalid branch also builds fields
                // with the save flag on.
                setSaveInProgress(this, true);
                ProfileEditData editData = profileEditData;
                if (editData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileEditData");
                    editData = null;
                }

                FieldVisibilityMap editability = editData.getFieldEditability();

                // Checks the current form state against the company editability map. The
                // leave-of-absence flag changes which fields are checked.
                if (ProfileFieldValidator.instance.isProfileValid(editability, getFormStateOf(this), isLeaveOfAbsenceOf(this))) {

                // `defer` postpones the photo decision until subscription, so it reads the photo
                // flags as they are when the save starts.
                Single savePhotoStep = Single.defer(() -> {
                    ProfileEditData data;
                    if (isPhotoRemoved(this)) {
                        data = getProfileEditData(this);
                        if (data == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("profileEditData");
                            data = null;
                        }

                        // A delete is only requested when the stored image is not the default. If
                        // it is the default, the code falls through to the upload check, where the
                        // path is null after a removal, so the current image is kept.
                        if (!data.getProfile().isImageProfileDefault()) {
                            UserDataManager userManager = this.getUserDataManager();
                            data = getProfileEditData(this);
                            if (data == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileEditData");
                                data = null;
                            }

                            return userManager.deleteProfileImage(data.getProfile().getId());
                        }
                    }

                    // A pending photo path is uploaded as a file for the profile's id.
                    String photoPath = getSelectedPhotoPath(this);
                    Single profileImage;
                    if (photoPath == null) {
                        profileImage = null;
                    } else {
                        UserDataManager userManager = this.getUserDataManager();
                        data = getProfileEditData(this);
                        if (data == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("profileEditData");
                            data = null;
                        }

                        profileImage = userManager.uploadProfileImage(data.getProfile().getId(), new File(photoPath));
                    }

                    // With no removal and no new photo, the step emits the existing image URL, so
                    // the chain always reaches the profile update.
                    if (profileImage == null) {
                        data = getProfileEditData(this);
                        if (data == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("profileEditData");
                            data = null;
                        }

                        profileImage = Single.just(data.getProfile().getProfileImage());
                        Intrinsics.checkNotNullExpressionValue(profileImage, "run {\n                  …ge)\n                    }");
                    }

                    return profileImage;
                });

                // The photo step's result is ignored. The body is built from the form state when
                // this step runs, after any photo change.
                Single updateProfileStep = savePhotoStep.flatMap(result -> {
                    Intrinsics.checkNotNullParameter(result, "it");
                    return getUserDataManager()
                            .updateProfile(buildProfileBodyFor(this,
                                    getFormStateOf(this)));
                });

                // The saved profile from the response body replaces the cached one.
                Single cacheProfileStep = updateProfileStep.doOnSuccess((response) -> {
                    getUserDataManager().cacheProfile((Profile)((LifeWorksResponse)response).getBody());
                });

                // At subscription time, clears the hub and swaps the save button for the loading
                // indicator.
                Single setProgressStep = cacheProfileStep.doOnSubscribe((disposable) -> {
                    HubView view = getView();
                    if (view != null) {
                        view.clearContent();
                    }

                    setSavingState(this, true);
                });

                // On success: restore the toolbar, announce the update through the title, return
                // result code 1234, and close the screen.
                Disposable saveProfileStep = setProgressStep.subscribe((response) -> {
                    setSavingState(this, false);
                    HubView view = getView();
                    if (view != null) {
                        view.setTitle(new StringRes(R.string.fragment_edit_profile_profile_updated));
                    }

                    view = getView();
                    if (view != null) {
                        HubView.ViewDefaults.setResult$default(view, 1234, null, 2, null);
                    }

                    view = getView();
                    if (view != null) {
                        view.close();
                    }

                }, (error) -> {
                    // On failure the toolbar is restored and the form is left cleared, with only a
                    // warning shown.
                    setSavingState(this, false);
                    HubView view = getView();
                    if (view != null) {
                        view.showWarning(new StringRes(
                                        R.string.dictionary_generic_error_message_to_user));
                    }

                });

                Intrinsics.checkNotNullExpressionValue(saveProfileStep, "defer {\n                …e_to_user))\n            }");
                ObservableExtensionsKt.addTo(saveProfileStep, this.getCompositeDisposable());
                } else {
                    // Redraws so the fields can show their validation state, then shows the
                    // parameter-validation warning.
                    refreshHub(false, true);
                    HubView currentView = getView();
                    if (currentView != null) {
                        currentView.showWarning(new StringRes(
                                        R.string.dictionary_api_error_param_validation));
                    }
                }
                return Unit.INSTANCE;
            };
    }

    /**
     * Maps the form state to the update request. Values that fail checks are sent as null, and
     * missing dates as 0.
     */
    private final ProfileBody toProfileBody(ProfileFields fields) {
        String firstName = fields.getFirstName();
        String lastName = fields.getLastName();
        Boolean birthdayVisible = fields.isBirthdayVisible();
        GsonNullableWrapper gender;
        // Case-insensitive match against the three accepted values. For example, the blank picker
        // choice "" becomes a wrapper holding null, while "Male" is sent as typed.
        if (!StringsKt.equals("male", fields.getGender(), true) && !StringsKt.equals("female", fields.getGender(), true) && !StringsKt.equals("other", fields.getGender(), true)) {
            gender = new GsonNullableWrapper<>(null);
        } else {
            gender = new GsonNullableWrapper<>(fields.getGender());
        }

        String note = fields.getNote();
        String jobTitle = fields.getJobTitle();
        String mobile;

        // Each phone number is kept only if `PhoneNumberValidator(true)` accepts it; otherwise
        // null is sent.
        if (new PhoneNumberValidator(true).isValid(fields.getMobile())) {
            mobile = fields.getMobile();
        } else {
            mobile = null;
        }

        String workPhone;
        Integer startDate;
        Integer birthday;
        if (new PhoneNumberValidator(true).isValid(fields.getWorkPhone())) {
            workPhone = fields.getWorkPhone();
        } else {
            workPhone = null;
        }

        // Dates become integers through `DateUtils.dateToInt`. A cleared birthday is sent as 0.
        if (fields.getBirthday() != null) {
            birthday = DateUtils.dateToInt(fields.getBirthday());
        } else {
            birthday = 0;
        }

        // A cleared start date is also sent as 0.
        if (fields.getStartDate() != null) {
            startDate = DateUtils.dateToInt(fields.getStartDate());
        }
        else {
            startDate = 0;
        }

        String secondaryEmail = fields.getSecondaryEmailAddress();

        // Chooses which email address notifications go to; see `getNotificationEmailFieldName`.
        String notificationEmailField = this.getNotificationEmailFieldName();
        // Every constructor slot the form does not edit is passed as null.
        return new ProfileBody(firstName, lastName, null, jobTitle, null, null, note, birthdayVisible, birthday, gender, mobile, workPhone, startDate, null, null, null, null, null, null, null, secondaryEmail, notificationEmailField);
    }

    /**
     * Reads the year, month and day that the date picker put in the hub data, using 1 for any
     * value that is missing or not an `Integer`. It returns the UTC date, but never a date later
     * than now.
     */
    private final Date readSelectedDate() {
        // Set defaults for the values
        Number defaultDay = 1;
        Object extra = getHubData().get("EXTRA_SELECTED_YEAR");
        Number year;
        if (extra instanceof Integer) {
            year = (Integer)extra;
        } else {
            year = null;
        }

        // A missing year falls back to 1.
        if (year == null) {
            year = 1;
        }

        int yearValue = year.intValue();
        extra = getHubData().get("EXTRA_SELECTED_MONTH");
        Number month;
        if (extra instanceof Integer) {
            month = (Integer)extra;
        } else {
            month = null;
        }

        // A missing month falls back to 1. The value goes straight to `Calendar.set`, whose month
        // field is zero-based.
        if (month == null) {
            month = 1;
        }

        int monthValue = month.intValue();
        extra = getHubData().get("EXTRA_SELECTED_DAY_OF_MONTH");
        Number day;
        if (extra instanceof Integer) {
            day = (Integer) extra;
        } else {
            day = null;
        }

        // Only a present `Integer` day replaces the default of 1.
        if (day != null) {
            defaultDay = day;
        }
        int dayValue = defaultDay.intValue();

        // Captures the current UTC time before the calendar is reused for the selected date.
        Calendar calendar = Calendar.getInstance(DateUtils.utc);

        long now = calendar.getTimeInMillis();
        // Clears every field so hours, minutes and milliseconds are zero and the result is
        // midnight UTC.
        calendar.clear();

        // For example, a year, month and day that lie ahead of the captured time make the check
        // below return the captured time instead.
        calendar.set(yearValue, monthValue, dayValue);

        // a selected date is never later than now
        if (calendar.getTimeInMillis() > now) {
            return new Date(now);
        }

        return new Date(calendar.getTimeInMillis());
    }

    /**
     * Leave-of-absence users get "email" when their secondary address is null or empty, and
     * "secondary_email_address" otherwise. Other users keep the field name already stored on the
     * profile.
     */
    private final String getNotificationEmailFieldName() {
        String fieldName;
        if (isLeaveOfAbsenceUser()) {
            CharSequence secondaryEmail = getFormState().getSecondaryEmailAddress();
            // A null address and an empty one are handled the same way.
            boolean isEmpty = secondaryEmail == null || secondaryEmail.length() == 0;
            if (isEmpty) {
                fieldName = "email";
            } else {
                fieldName = "secondary_email_address";
            }
        } else {
            ProfileEditData editData = profileEditData;
            if (editData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profileEditData");
                editData = null;
            }

            // For other users the form cannot change this choice.
            fieldName = editData.getProfile().getNotificationEmailField();
        }

        return fieldName;
    }

    /**
     * Creates the form state on first call; throws before `profileEditData` is set.
     */
    private final ProfileFields getFormState() {
        return (ProfileFields)this.formState.getValue();
    }


    /**
     * Picks the image in priority order: a pending picked path, then the avatar resource when no
     * photo should show, then the stored profile image URL. Both URL cases use the avatar resource
     * as placeholder and error image.
     */
    private final AndroidImage buildProfileImage(Profile profile) {
        int avatarRes = ViewUtils.getAvatarResource(profile);

        // A pending local path wins even over a removal flag, because picking a photo clears that
        // flag.
        if(selectedPhotoPath != null) {
                return new ImageUrl(new ImageUrlBuilder(selectedPhotoPath, ImageUrlCropMode.Fill.INSTANCE, SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE), null, null, 24, null), avatarRes, avatarRes, false, null, 24, null);
            }
        else if(!shouldShowPhoto()) {
            // Shown for a default image with nothing picked, or after a removal.
            return new ImageRes(avatarRes, null, false, null, 0, 30, null);
        } else {
            // Stored image, cropped to fill and centred on the face.
            return new ImageUrl(new ImageUrlBuilder(profile.getProfileImage(), ImageUrlCropMode.Fill.INSTANCE, SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE), null, null, 24, null), avatarRes, avatarRes, false, null, 24, null);
        }

    }

    /**
     * Read from the loaded profile; throws before `profileEditData` is set.
     */
    private final boolean isLeaveOfAbsenceUser() {
        ProfileEditData editData = this.profileEditData;
        if (editData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileEditData");
            editData = null;
        }

        return editData.getProfile().isLeaveOfAbsenceUser();
    }

    /**
     * The three injected getters throw while injection has not filled their field. The call
     * throws, so the null assignment after it never runs.
     */
    public final CompanyRepository getCompanyDataManager() {
        CompanyRepository repository = this.companyDataManager;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("companyDataManager");
            repository = null;
        }
        return repository;
    }

    public final SharedPreferencesProvider getSharedPreferenceProvider() {
        SharedPreferencesProvider provider = this.sharedPreferenceProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceProvider");
            provider = null;
        }
        return provider;
    }

    public final UserDataManager getUserDataManager() {
        UserDataManager manager = this.userDataManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
            manager = null;
        }
        return manager;
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        injector.visit(this);
    }

    /**
     * Only handles results from the two date pickers. An unknown request code with an OK result
     * still triggers a refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // -1 is Android's `RESULT_OK`, so a cancelled picker leaves the dates unchanged.
        if (resultCode == -1) {
            if (requestCode != REQ_CODE_DATE_BIRTHDAY) {
                if (requestCode == REQ_CODE_DATE_START) {
                    getFormState().setStartDate(this.readSelectedDate());
                }
            } else {
                getFormState().setBirthday(this.readSelectedDate());
            }

            // Redraws so the date fields show the new value.
            this.refresh();
        }
    }

    /**
     * Waits for both the profile fetch and the cached company. Either one failing ends in
     * `onFormItemsError`.
     */
    @Override
    public void loadData()
    {
        ProfileEditPresenter presenter = this;

        // two fetches merged into one
        Single<ProfileEditData> combinedSource = Single.zip(
                getUserDataManager().fetchProfile().map(response -> response.getBody()),
                getCompanyDataManager().getCachedCompany(),
                (profile, company) -> createProfileData(profile, company));

        // `doOnSuccess` runs before `map`, so `profileEditData` is set before `buildFormItems`
        // reads the form state and photo state.
        Disposable subscription = combinedSource
                .doOnSuccess(data -> onProfileLoaded(presenter, data))
                .map(data -> buildFormItems(presenter,data))
                .subscribe(
                       list -> onFormItemsLoaded(presenter, list),
                        error -> onFormItemsError(presenter, error)
                );

        // Adds the subscription to the presenter's composite disposable.
        this.getCompositeDisposable().add(subscription);
    }

    /**
     * Combines the two zip results into one `ProfileEditData`.
     */
    private static final ProfileEditData createProfileData(Profile user, Company company) {
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(company, "company");
            return new ProfileEditData(user, company);
    }

    /**
     * Stores the loaded data and creates the two toolbar items, showing both. `toggleEditMode`
     * later decides which one is visible.
     */
    private static final void onProfileLoaded(ProfileEditPresenter presenter, ProfileEditData data) {
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            Intrinsics.checkNotNullExpressionValue(data, "it");
            // A repeat load replaces this data, but the lazily created form state keeps its first
            // profile.
            presenter.profileEditData = data;
            ProfileEditFieldFactory factory = ProfileEditFieldFactory.instance;
            presenter.editModeSection = factory.loadingIndicator();
            presenter.viewModeSection = factory.saveButton(presenter.saveHandler);
            HubView view = presenter.getView();
            if (view != null) {
                    ToolbarMenuItem editItem = presenter.editModeSection;
                    Intrinsics.checkNotNull(editItem);
                    ToolbarMenuItem viewItem = presenter.viewModeSection;
                    Intrinsics.checkNotNull(viewItem);
                    ToolbarMenuItem[] items = new ToolbarMenuItem[]{editItem, viewItem};
                    view.showList(CollectionsKt.listOf(items));
            }

    }

    /**
     * Builds the form in display order: banner, basic info, contact info, then other info. Each
     * text callback writes straight into the shared form state without redrawing, while the
     * switch, picker and dialog callbacks redraw.
     */
    private static final List buildFormItems(final ProfileEditPresenter presenter, final ProfileEditData data) {
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            Intrinsics.checkNotNullParameter(data, "it");

            // The first fourteen items are fixed. The secondary email fields, whose count comes
            // from the factory, follow them.
            ListItem[] item = new ListItem[14];

            ProfileEditFieldFactory factory = ProfileEditFieldFactory.instance;



            // Dismissing the banner redraws and stores false under the same key that item 0 reads,
            // so the banner stays hidden afterwards.
            NorriToCallback introBannerCallback = new NorriToCallback<>(
                    "DismissProfileEditIntroBanner",
                    (Function1<Context, Unit>) (context) -> {
                        Intrinsics.checkNotNullParameter(context, "it");
                        presenter.refreshHub(false, true);
                        presenter.getSharedPreferenceProvider().getDefaultPrefs().edit()
                                .putBoolean("com.lanmelix.android.profile.compositor;SHOULD_SHOW_BANNER_KEY", false).apply();
                        return Unit.INSTANCE;
                    }
            );

            // The banner shows by default when the preference was never written.
            item[0] = factory.introBanner(presenter.getSharedPreferenceProvider().getDefaultPrefs().getBoolean(
                    "com.lanmelix.android.profile.compositor;SHOULD_SHOW_BANNER_KEY", true), introBannerCallback);

            StringRes titleStringRes = new StringRes(R.string.dictionary_basic_info);
            item[1] = factory.titleText(
                    "BasicInfoTitleText",titleStringRes, new Padding.Only(R.dimen.xsmall, 0, 0, 0, 14, null));

            Function1<Context, Unit> profileSelectorFunc = presenter.photoPickerHandler;
            Unit unit = Unit.INSTANCE;

            // The selector image reflects the current photo state, and tapping it opens the same
            // picker as the change-photo field.
            item[2] = factory.profileImageSelector(presenter.buildProfileImage(data.getProfile()),
                    new NorriToCallback<>(unit, profileSelectorFunc));
            // Shares the picker handler with item 2.
            item[3] = factory.changePhotoField(presenter.photoPickerHandler);

            // Each text field gets the save flag so it can render differently while a save runs.
            item[4] = factory.bioField(getFormStateOf(presenter), data.getFieldEditability(), presenter.saveInProgress,
                    new NorriToCallback<>("BioEvent", (Function1<String, Unit>) (text) -> {
                                Intrinsics.checkNotNullParameter(text, "text");
                                getFormStateOf(presenter).setNote(text);
                                return Unit.INSTANCE;
                            }
                            ));


            item[5] = factory.firstNameField(data.getProfile(), getFormStateOf(presenter),
                    data.getFieldEditability(), presenter.saveInProgress, new NorriToCallback<>("FirstNameEvent",
                            (Function1<String, Unit>) (text) -> {
                                Intrinsics.checkNotNullParameter(text, "text");
                                getFormStateOf(presenter).setFirstName(text);
                                return Unit.INSTANCE;
                            }));

            item[6] = factory.lastNameField(data.getProfile(), getFormStateOf(presenter),
                    data.getFieldEditability(), presenter.saveInProgress, new NorriToCallback<>("LastNameEvent",
                            (Function1<String, Unit>) (text) -> {
                                Intrinsics.checkNotNullParameter(text, "text");
                                getFormStateOf(presenter).setLastName(text);
                                return Unit.INSTANCE;
                            }));

            // The birthday picker's latest allowed date depends on the current start date, and the
            // start-date picker's earliest date depends on the birthday, so each limits the other.
            item[7] = factory.birthDateField(getFormStateOf(presenter), data.getFieldEditability(),
                    new NorriToCallback<>("BirthDateEvent", (Function1<View, Unit>) (view) -> {
                                Intrinsics.checkNotNullParameter(view, "it");
                                BirthdayLimits limits = new BirthdayLimits(getFormStateOf(presenter).getBirthday());
                                showDatePickerFor(presenter, limits.getCurrentDateCalendar(),
                                        limits.getMinimumDateCalendar(
                                                null),
                                        limits.getMaximumDateCalendar(getFormStateOf(presenter).getStartDate()),
                                        -4673);
                                return Unit.INSTANCE;
                            }), new NorriToCallback<>("BirthDateClear", (Function1<String, Unit>) (s) -> {
                                Intrinsics.checkNotNullParameter(s, "it");
                                getFormStateOf(presenter).setBirthday(null);
                                return Unit.INSTANCE;
                            }));

            // The switch uses the company visibility map rather than the editability map, and
            // redraws after each toggle.
            item[8] = factory.yearOfBirthSwitch(getFormStateOf(presenter).isBirthdayVisible(), data.getFieldsVisibility(),
                    new NorriToCallback<>(unit,
                    (Function3<Context, String, Boolean, Unit>) (context, key, isChecked) -> {
                                            Intrinsics.checkNotNullParameter(context, "$noName_0");
                                            Intrinsics.checkNotNullParameter(key, "$noName_1");
                                            getFormStateOf(presenter).setBirthdayVisible(isChecked);
                                            presenter.refreshHub(false, true);
                                            return Unit.INSTANCE;
                            }));

            // Shows the stored gender; taps open the option dialog in `showGenderPicker`.
            item[9] = factory.genderField(getFormStateOf(presenter).getGender(), data.getFieldEditability(),
                    new NorriToCallback<>("GenderEvent", (Function1<View, Unit>) (view) -> {
                Intrinsics.checkNotNullParameter(view, "it");
                showGenderPickerFor(presenter);
                return Unit.INSTANCE;}));

            item[10] = factory.titleText("ContactInfoTitleText",
                    new StringRes(R.string.dictionary_contact_info),
                    new Padding.Only(R.dimen.xsmall, R.dimen.xsmall, 0, 0, 12, null));

            item[11] = factory.mobileNumberField(getFormStateOf(presenter), data.getFieldEditability(), presenter.saveInProgress,
                    new NorriToCallback<>("MobileEvent", (Function1<String, Unit>) (text) -> {
                Intrinsics.checkNotNullParameter(text, "text");
                getFormStateOf(presenter).setMobile(text);
                return Unit.INSTANCE;}));

            item[12] = factory.workNumberField(getFormStateOf(presenter), data.getFieldEditability(), presenter.saveInProgress,
                    new NorriToCallback<>("WorkNumberEvent",
                            (Function1<String, Unit>) (text) -> {
                                Intrinsics.checkNotNullParameter(text, "text");
                                getFormStateOf(presenter).setWorkPhone(text);
                                return Unit.INSTANCE;}));

            item[13] = factory.emailField(data.getProfile());

            // Copied into a mutable list so the variable-length sections can be appended.
            List formItems = CollectionsKt.mutableListOf(item);

            // The factory decides from the leave-of-absence flag and both company maps which
            // secondary email items to return.
            List secondaryEmailItems = factory.secondaryEmailFields(getFormStateOf(presenter),
                    isLeaveOfAbsenceOf(presenter), data.getFieldEditability(),
                    data.getFieldsVisibility(), presenter.saveInProgress,
                    new NorriToCallback<>("SecondaryEmailEvent", (Function1<String, Unit>) (text) -> {
                                Intrinsics.checkNotNullParameter(text, "text");
                                getFormStateOf(presenter).setSecondaryEmailAddress(text);
                                return Unit.INSTANCE;}
                           ));

            // The factory's secondary email items follow item 13 in the order it returns them.
            formItems.addAll(secondaryEmailItems);
            formItems.add(factory.titleText("OtherInfoTitleText",
                    new StringRes(R.string.dictionary_other_info)
                    , new Padding.Only(R.dimen.xsmall, R.dimen.xsmall, 0, 0, 12, null)));

            formItems.add(factory.jobTitleField(getFormStateOf(presenter), data.getFieldEditability(),new NorriToCallback<>("JobTitleEvent", (Function1<String, Unit>) (text) -> {
                                Intrinsics.checkNotNullParameter(text, "text");
                                getFormStateOf(presenter).setJobTitle(text);
                                return Unit.INSTANCE;}
                           )));

            // The start-date field gets a company display name from `ProfileComponentBuilder`. Its
            // limits also use the company, read again from `profileEditData` when tapped.
            formItems.add(factory.startDateField(getFormStateOf(presenter),
                    data.getFieldEditability(),
                    ProfileComponentBuilder.INSTANCE.companyDisplayName(data.getCompany()),
                    new NorriToCallback<>("StartDateEvent",
                            (Function1<View, Unit>) (view) -> {
                                Intrinsics.checkNotNullParameter(view, "it");
                                Date startDate = getFormStateOf(presenter).getStartDate();
                                ProfileEditData editData = getProfileEditData(presenter);
                                if (editData == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("profileEditData");
                                    editData = null;
                                }

                                Company company = editData.getCompany();
                                // The earliest allowed start date depends on the current birthday;
                                // no latest date is passed.
                                WorkStartLimits limits = new WorkStartLimits(startDate, company);
                                showDatePickerFor(presenter, limits.getCurrentDateCalendar(),
                                        limits.getMinimumDateCalendar(getFormStateOf(presenter).getBirthday()),
                                        limits.getMaximumDateCalendar(null), -4671);
                                return Unit.INSTANCE;
                            }),
                    new NorriToCallback<>("StartDateClear", (Function1<String, Unit>) (s) -> {
                                Intrinsics.checkNotNullParameter(s, "it");
                                getFormStateOf(presenter).setStartDate(null);
                                return Unit.INSTANCE;}
                            )));

            // The group field reads only the profile and gets no callback.
            formItems.add(factory.groupField(data.getProfile()));

            formItems.add(new SpacingComponent("GroupFieldBottomSpace",
                    new DimenRes(R.dimen.xxxsmall)));
            // Returns a read-only copy.
            return CollectionsKt.toList(formItems);
    }

    /**
     * Composes the items and renders them, passing true to `renderNorriToComposer`.
     */
    private static final void onFormItemsLoaded(ProfileEditPresenter presenter, List list) {
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            NorriToComposer composer = new NorriToComposer();
            Intrinsics.checkNotNullExpressionValue(list, "it");
            presenter.renderNorriToComposer(composer.compose(list),
                    true);
    }

    /**
     * Load failures go to the base presenter's error handling.
     */
    private static final void onFormItemsError(ProfileEditPresenter presenter, Throwable error) {
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.onError(error);
    }

    /**
     * Exactly one toolbar item is visible: the loading indicator while saving, the save button
     * otherwise. Before loading, both are null and nothing changes.
     */
    private final void toggleEditMode(boolean saving) {
        ToolbarMenuItem menuItem = viewModeSection;
        if (menuItem != null) {
            menuItem.setVisibleState(!saving);
        }

        menuItem = editModeSection;
        if (menuItem != null) {
            menuItem.setVisibleState(saving);
        }
    }

    /**
     * Does nothing when no view is attached; the result returns through `onActivityResult` with
     * the given request code.
     */
    private final void showDatePicker(Calendar selected, Calendar minimum, Calendar maximum, int requestCode) {
        HubView view = this.getView();
        if (view != null) {
            view.showFragment(DatePickerFragment.FACTORY.newInstance(selected, minimum, maximum, requestCode));
        }
    }

    /**
     * Offers four options in a fixed order that the index switch below depends on. Reordering the
     * list without the switch would store the wrong gender.
     */
    private final void showGenderPicker() {
        HubView view = getView();
        if (view != null) {
            HubView.ViewDefaults.showOptions$default(view, null, new StringRes(
                    R.string.dictionary_gender),
                    false, null,
                    null, null, null,
                    CollectionsKt.listOf((new StringRes[]{
                            new StringRes(R.string.dictionary_gender_blank),
                            new StringRes(R.string.dictionary_other_no_plural),
                            new StringRes(R.string.dictionary_gender_male),
                            new StringRes(R.string.dictionary_gender_female)})),
                    (Function3<AlertDialog, Integer, CharSequence, Unit>) (dialog, which, text) -> {
                        Intrinsics.checkNotNullParameter(dialog, "$noName_0");
                        Intrinsics.checkNotNullParameter(text, "$noName_2");
                        ProfileFields fields = getFormStateOf(this);
                        String gender;
                        // Index 0 and any unknown index store "", which `toProfileBody` sends as
                        // null.
                        switch (which) {
                            case 0:
                                gender = "";
                                break;
                            case 1:
                                gender = "other";
                                break;
                            case 2:
                                gender = "male";
                                break;
                            case 3:
                                gender = "female";
                                break;
                            default:
                                gender = "";
                        }

                        fields.setGender(gender);
                        // Clearing the gender sets the screen title to an accessibility message.
                        switch (which) {
                            case 0:
                                HubView hubView = this.getView();
                                if (hubView != null) {
                                    hubView.setTitle(new StringRes(R.string.accessibility_no_gender_selected));
                                }
                                break;
                        }

                        // Redraws so the gender field shows the new choice.
                        refreshHub(false, true);
                        return Unit.INSTANCE;
                    }, null, null, null, null, 7805, null);
        }

    }

    /**
     * True when a pending photo exists, or when the stored image is not the default and has not
     * been removed. For example, a default image with nothing picked gives false.
     */
    private final boolean shouldShowPhoto() {
        ProfileEditData editData = profileEditData;
        if (editData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileEditData");
            editData = null;
        }

        // `&&` binds tighter than `||`, so a pending path makes this true even after a removal.
        return !editData.getProfile().isImageProfileDefault() && !photoRemoved || selectedPhotoPath != null;
    }

    /**
     * The static accessors below give the lambdas access to the private members, with `$this` as
     * the target presenter.
     */
    public static final ProfileBody buildProfileBodyFor(ProfileEditPresenter $this, ProfileFields it) {
        return $this.toProfileBody(it);
    }

    public static final ProfileEditData getProfileEditData(ProfileEditPresenter $this) {
        return $this.profileEditData;
    }

    public static final ProfileFields getFormStateOf(ProfileEditPresenter $this) {
        return $this.getFormState();
    }

    public static final String getSelectedPhotoPath(ProfileEditPresenter $this) {
        return $this.selectedPhotoPath;
    }

    public static final boolean isPhotoRemoved(ProfileEditPresenter $this) {
        return $this.photoRemoved;
    }

    public static final boolean isLeaveOfAbsenceOf(ProfileEditPresenter $this) {
        return $this.isLeaveOfAbsenceUser();
    }

    /**
     * Only the save handler calls this, with true.
     */
    public static final void setSaveInProgress(ProfileEditPresenter $this, boolean saveInProgress) {
        $this.saveInProgress = saveInProgress;
    }

    /**
     * Saving state only switches the toolbar items; `saveInProgress` is separate.
     */
    public static final void setSavingState(ProfileEditPresenter $this, boolean state) {
        $this.toggleEditMode(state);
    }

    /**
     * Null means no pending photo.
     */
    public static final void setSelectedPhotoPath(ProfileEditPresenter $this, String path) {
        $this.selectedPhotoPath = path;
    }

    public static final void setPhotoRemoved(ProfileEditPresenter $this, boolean removed) {
        $this.photoRemoved = removed;
    }

    /**
     * Passes the date limits and request code on unchanged.
     */
    public static final void showDatePickerFor(ProfileEditPresenter $this, Calendar selected, Calendar minimum, Calendar maximum, int requestCode) {
        $this.showDatePicker(selected, minimum, maximum, requestCode);
    }

    public static final void showGenderPickerFor(ProfileEditPresenter $this) {
        $this.showGenderPicker();
    }

    public static final boolean shouldShowPhotoFor(ProfileEditPresenter $this) {
        return $this.shouldShowPhoto();
    }

    /**
     * Reports this screen as `ProfileEdit` for analytics.
     */
    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.ProfileEdit.INSTANCE;
    }

}
