/*
 * Shows a full-screen intro carousel, built once the user's profile arrives, from the category set
 * held by the intro store. loadData turns each category into a slide, appends a pelvilin setup
 * slide or a Get Started button, adds a skip toolbar item and renders the list. Exits go through
 * finishIntro, which marks the intro seen for the cached profile and then either launches home
 * during onboarding or closes the view. A perks slide may carry a newsletter toggle that updates
 * the profile and caches the result in benefitNewsEnabled. The pelvilin slide opens a walkthrough
 * whose result comes back through onActivityResult and finishes the intro.
 */
package app.mfa2;

import android.content.Context;

import app.account.AppIntroStore;
import app.analytics.NewsletterOptOutEvent;
import app.components.ActionableFullscreenCarouselComponent;
import app.components.FullScreenCarouselComponent;
import app.components2.ComponentHolder;
import app.image.NorriToCallback;
import app.logout.ObservableExtensionsKt;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.NorriToModeSwitcher;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.hubkitcomponents.ToggleableFullScreenCarouselComponent;
import com.lanmelix.android.lifeworksdata.user.parameters.ProfileBody;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;

import feature.FeatureFlag;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.disposables.Disposable;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import user.UserDataManager;

import analytics.AnalyticsEventTracker;

import spacing.Margin;
import spacing.Padding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ui.toolbar.ToolbarMenuItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.AppIntroCategory;

public final class AppIntroPresenter extends NorriToPresenter<NorriToModeSwitcher> {

    /**
     * Used when opening the pelvilin walkthrough; any result arriving with this code finishes the
     * intro, whatever the result code.
     */
    private static final int PELVILIN_INTRO_REQUEST_CODE = 10007;
    /**
     * Hub data key. Only a value equal to Boolean.TRUE counts as onboarding, so a missing, null or
     * non-Boolean entry takes the close-the-view path in finishIntro and turns off the pelvilin
     * setup.
     */
    private static final String CONTEXT_KEY_IS_ONBOARDING = "KEY_IS_ONBOARDING";
    /**
     * Event name attached to the Get Started button's callback.
     */
    private static final String EVENT_BUTTON_CLICKED_EVENT = "ButtonClickEvent";
    /**
     * Event name attached to the newsletter toggle's callback on the perks slide.
     */
    private static final String PERKS_INTRO_NEWSLETTER_EVENT = "PerksIntroNewsletterEvent";
    /**
     * Component id of the toggleable perks slide; the plain perks slide uses a different id.
     */
    private static final String PERKS_INTRO = "PerksIntro";

    /**
     * Filled by the visitor in handleAction or by IntroInjector's setters. loadData dereferences
     * userDataManager and appIntroHelper, so both must be set before it runs.
     */
    @Inject public UserDataManager userDataManager;
    @Inject public AppIntroStore appIntroHelper;
    @Inject public WellbeingRouter wellbeingRouter;
    @Inject public AnalyticsEventTracker analyticsTracker;

    /**
     * Latest profile from observeProfile. It is null until the first emission, and while it is
     * null finishIntro cannot mark the intro seen.
     */
    private Profile profile;
    /**
     * Null until a newsletter update succeeds. After that it overrides the profile's email setting
     * whenever the perks slide is rebuilt; a failed update leaves it unchanged.
     */
    private Boolean benefitNewsEnabled;
    /**
     * Set only while building slides, when EAP_WELLNESS is present. It decides whether the last
     * slide is the pelvilin setup or the Get Started button.
     */
    private boolean showPelvilinSetup;
    /**
     * Position of the final slide. It is set on each profile emission that builds slides and is
     * read by the skip handler.
     */
    private int pelvilinIndex;

    static {
        new Companion(null);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void onViewCreated() {
        finishIntro();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // super sees every result first; results carrying other request codes go no further.
        super.onActivityResult(requestCode, resultCode);
        if (requestCode == PELVILIN_INTRO_REQUEST_CODE) {
            finishIntro();
        }
    }

    @Override
    public void loadData() {

        // Each profile emission builds the slides again, renders them and adds the skip item
        // again; errors are passed to onError.
        Disposable profileDisposable = userDataManager.observeProfile().subscribe(
                (Profile profile) -> {
                    this.profile = profile;
                    EnumSet<AppIntroCategory> seenCategories = appIntroHelper.getSeenCategories();
                    // With no categories there are no slides to show, so the intro finishes at
                    // once and is marked seen for the profile just received.
                    if (seenCategories.isEmpty()) {
                        finishIntro();
                    } else {
                        List<ListItem> slidesList = buildSlides(profile, seenCategories);
                        // The last slide is always the pelvilin slide or Get Started. For
                        // example, two categories plus that slide give 3 slides and index 2.
                        pelvilinIndex = slidesList.size() - 1;
                        showSkipButton();
                        NorriToComposer norriToComposer = new NorriToComposer();
                        renderNorriToComposer(norriToComposer.compose(slidesList), true);
                    }
                },
                AppIntroPresenter.this::onError
        );

        // Ties the profile subscription to the presenter's composite disposable so it is disposed
        // along with it.
        ObservableExtensionsKt.addTo(profileDisposable, getCompositeDisposable());
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.Intro.INSTANCE;
    }

    /**
     * Does nothing when no view is attached; otherwise it shows a one-item toolbar list holding
     * the skip action.
     */
    private void showSkipButton() {
        HubView view = getView();
        if (view != null) {
            ToolbarMenuItem skipButton = new ToolbarMenuItem(
                    R.id.action_skip,
                    R.string.dictionary_skip
            );
            skipButton.setClickHandler(it -> {
                // While the pelvilin setup is pending, skipping jumps to the last slide instead of finishing
                if(showPelvilinSetup) {
                    NorriToModeSwitcher modeSwitcher = getView();
                    // When the view is mode switchable, or the pelvilin setup is not pending, the
                    // click falls through and finishes the intro.
                    if(modeSwitcher != null && !modeSwitcher.isModeSwitchable()){
                        HubView currentView = getView();
                        if(currentView != null){
                            // Passes the final slide's index that loadData computed from the slide
                            // count.
                            currentView.setPadding(ZeroPx.INSTANCE, pelvilinIndex);
                        }
                        return Unit.INSTANCE;
                    }
                }
                finishIntro();
                return Unit.INSTANCE;
            });
            view.showList(CollectionsKt.listOf(skipButton));
        }
    }

    /**
     * cacheProfile runs before either exit, so the intro is marked seen whether home is launched
     * or the view is closed.
     */
    private void finishIntro() {
        cacheProfile();
        Object isOnboarding = getHubData().get(CONTEXT_KEY_IS_ONBOARDING);
        if (Boolean.TRUE.equals(isOnboarding)) {
            HubView view = getView();
            if (view != null) {
                // LaunchHomeAction receives a Context and starts the launch activity with it.
                view.setContextAction(LaunchHomeAction.INSTANCE);
            }
        } else {
            HubView view = getView();
            if (view != null) {
                view.close();
            }
        }
    }

    /**
     * Skipped while no profile has arrived, for example if finishIntro runs before the first
     * profile emission.
     */
    private void cacheProfile() {
        if (profile != null) {
            appIntroHelper.markIntroSeen(profile);
        }
    }

    /**
     * Slides follow EnumSet iteration order, which is the enum declaration order, not insertion
     * order. As a side effect this sets showPelvilinSetup.
     */
    private List<ListItem> buildSlides(Profile profile, EnumSet<AppIntroCategory> seenCategories) {
        // Example: a set holding COMPANY_FEEDS and EAP_WELLNESS during onboarding, with an empty
        // pelvilin list and the max-categories flag at 3, gives two category slides, sets
        // showPelvilinSetup, and then adds a pelvilin slide built with 3, for 3 slides.
        List<ListItem> slides = new ArrayList<>();
        for (AppIntroCategory category : seenCategories) {
            switch (category) {
                case COLLEAGUE_DIRECTORY:
                    slides.add(createObdeRelSlide());
                    break;
                case COMPANY_FEEDS:
                    slides.add(createNewsFeedSlide());
                    break;
                case EAP_WELLNESS:
                    slides.add(createEapWellnessSlide());
                    showPelvilinSetup = shouldShowPelvilinSetup(profile);
                    break;
                case EVERYDAY_WELLNESS:
                    slides.add(createEverydayWellnessSlide());
                    break;
                case GIVE_RECOGNITION:
                    slides.add(createGiveRecognitionSlide());
                    break;
                case EXCLUSIVE_PERKS:
                    slides.add(createExclusivePerksSlide(profile));
                    break;
            }
        }

        if (showPelvilinSetup) {
            // A null flag value becomes 0 categories.
            Integer numberOfCategories = FeatureFlag.PELVILIN_MAX_CATEGORIES.getIntValue();
            slides.add(createPelvilinSlide(numberOfCategories == null ? 0 : numberOfCategories));
        } else {
            StringRes getStarted = new StringRes(R.string.dictionary_get_started);
            // Get Started finishes the intro the same way the skip item's fall-through does.
            Function1<Context, Unit> clickListener = it -> {
                finishIntro();
                return Unit.INSTANCE;
            };
            NorriToCallback<Function1<Context, Unit>> norriToCallback = new NorriToCallback<>(EVENT_BUTTON_CLICKED_EVENT,
                    clickListener);
            ButtonComponent viewComponent = new ButtonComponent(
                    "GetStartedButton",
                    getStarted,
                    norriToCallback);
            // ComponentHolder wraps the button so it can sit in the ListItem list.
            slides.add(new ComponentHolder(viewComponent));

        }
        return slides;
    }

    private ListItem createPelvilinSlide(int numberOfCategories) {

        // Marks the intro seen first, then opens the walkthrough with the request code that
        // onActivityResult watches and passes the category limit; the view stays open until that
        // result arrives.
        Function1<Context, Unit> primaryAction = context -> {
            cacheProfile();
            wellbeingRouter.goToPelvilinWalkthrough(context, PELVILIN_INTRO_REQUEST_CODE,
                    numberOfCategories);
            return Unit.INSTANCE;
        };
        // Declining the setup finishes the intro immediately.
        Function1<Context, Unit> secondaryAction = it -> {
            finishIntro();
            return Unit.INSTANCE;
        };

        return new ActionableFullscreenCarouselComponent(
                "AppIntroPelvilinSetup",
                new StringRes(R.string.carousel_app_intro_wellness_title),
                new StringRes(R.string.carousel_app_intro_wellness_content),
                null,
                null,
                new NorriToCallback<>(numberOfCategories, primaryAction),
                new NorriToCallback<>(numberOfCategories, secondaryAction), 24, null
        );
    }

    /**
     * Slide for the EAP_WELLNESS category. The ImageRes arguments after the drawable are the same
     * in every slide built in this class.
     */
    private ListItem createEapWellnessSlide() {
        return new FullScreenCarouselComponent(
                "AppIntroEapWellness",
                new StringRes(R.string.wellness_app_into_slide_title),
                new StringRes(R.string.wellness_app_into_slide_content),
                new ImageRes(R.drawable.illu_pelvilin_wellbeing, null, false,
                        null, 0, 30, null
                )
        );
    }

    /**
     * Plain carousel slide for the GIVE_RECOGNITION category.
     */
    private ListItem createGiveRecognitionSlide() {
        return new FullScreenCarouselComponent(
                "AppIntroGiveRecognition",
                new StringRes(R.string.carousel_app_intro_give_recognition_title),
                new StringRes(R.string.carousel_app_intro_give_recognition_body),
                new ImageRes(R.drawable.illu_recognition, null, false, null, 0, 30, null)
        );
    }

    /**
     * Plain carousel slide for the EVERYDAY_WELLNESS category.
     */
    private ListItem createEverydayWellnessSlide() {
        return new FullScreenCarouselComponent(
                "AppIntroEverydayWellness",
                new StringRes(R.string.carousel_app_intro_everyday_wellness_title),
                new StringRes(R.string.carousel_app_intro_everyday_wellness_body),
                new ImageRes(R.drawable.illu_everyday_wellness, null, false, null, 0, 30, null)
        );
    }


    /**
     * Plain carousel slide for the COMPANY_FEEDS category.
     */
    private ListItem createNewsFeedSlide() {
        return new FullScreenCarouselComponent(
                "AppIntroNewsFeed",
                new StringRes(R.string.carousel_app_intro_company_feed_title),
                new StringRes(R.string.carousel_app_intro_company_feed_body),
                new ImageRes(R.drawable.illu_newsfeed, null, false, null, 0, 30, null)
        );
    }

    /**
     * Plain carousel slide for the COLLEAGUE_DIRECTORY category.
     */
    private ListItem createObdeRelSlide() {
        return new FullScreenCarouselComponent(
                "AppIntroObdeRel",
                new StringRes(
                        R.string.carousel_app_intro_colleague_directory_title),
                new StringRes(
                        R.string.carousel_app_intro_colleague_directory_body),
                new ImageRes(
                        R.drawable.illu_colleague_directory, null, false, null, 0, 30, null
                )
        );
    }

    /**
     * Returns the toggleable newsletter slide when the PERKS_NEWSLETTER flag is enabled, and the
     * plain perks slide otherwise; profile is read only in the first case.
     */
    private ListItem createExclusivePerksSlide(Profile profile) {

        if (FeatureFlag.PERKS_NEWSLETTER.isEnabled()) {

            StringRes title = new StringRes(R.string.menu_bottom_navigation_view_perks);
            StringRes description = new StringRes(R.string.carousel_app_intro_exclusive_perks_body);
            ImageRes image = new ImageRes(R.drawable.illu_exclusive_perks, null, false, null, 0, 30, null);
            WrapContent animationSize = WrapContent.INSTANCE;

            // Initial toggle state: the cached benefitNewsEnabled when it is set, otherwise the
            // profile's benefit news setting, or false if the profile has no email settings. For
            // example, after a successful switch-off benefitNewsEnabled is false, so a rebuild
            // shows the toggle off even if this profile still reports true.
            boolean isEnable = benefitNewsEnabled == null
                    ? profile.getUserNotificationEmailSettings() != null && profile.getUserNotificationEmailSettings().getBenefitNews()
                    : benefitNewsEnabled == true;

            StringRes newsletterTitle = new StringRes(R.string.carousel_app_intro_exclusive_perks_newsletter_title);
            StringRes newsletterDescription = new StringRes(R.string.carousel_app_intro_exclusive_perks_newsletter_body);
            TextStyleModel titleTextStyle = new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk1, 0, false, null, 28, null);
            TextStyleModel descriptionTextStyle = new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, 0, false, null, 28, null);
            ImageRes newsletterBackground = new ImageRes(R.drawable.bg_base_rounded_corners, null, false, null, 0, 30, null);
            Padding paddingConfigValue = new Padding.All(R.dimen.xsmall);
            Margin toggleableMargin = new Margin.All(new DimenRes(R.dimen.xsmall));

            // The name argument is ignored; context and isChecked are passed on, and context is
            // kept for a possible retry.
            Function3<Context, String, Boolean, Unit> newsLetterChangeListener = (context, name, isChecked) -> {
                updateNewsletter(context, isChecked);
                return Unit.INSTANCE;
            };
            String newsletterEvent = PERKS_INTRO_NEWSLETTER_EVENT;
            NorriToCallback<Function3<Context, String, Boolean, Unit>> callback = new NorriToCallback<>(newsletterEvent, newsLetterChangeListener);

            return new ToggleableFullScreenCarouselComponent(
                    PERKS_INTRO,
                    title,
                    description,
                    image,
                    animationSize,
                    true,
                    newsletterTitle,
                    titleTextStyle,
                    newsletterDescription,
                    descriptionTextStyle,
                    isEnable,
                    true,
                    callback,
                    newsletterBackground, paddingConfigValue, toggleableMargin);

        } else {
            return new FullScreenCarouselComponent(
                    "AppIntroExclusivePerks",
                    new StringRes(
                            R.string.carousel_app_intro_exclusive_perks_title),
                    new StringRes(
                            R.string.carousel_app_intro_exclusive_perks_body),
                    new ImageRes(
                            R.drawable.illu_exclusive_perks, null, false, null, 0, 30, null
                    )
            );
        }
    }

    private void updateNewsletter(Context context, boolean isChecked) {
        // The update's only non-null values are a benefit_news entry set to isChecked and the
        // trailing "email" argument. Progress is shown as soon as the request is subscribed.
        Disposable disposable = userDataManager
                .updateProfile(new ProfileBody(null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        MapsKt.mapOf(TuplesKt.to("benefit_news", isChecked)), null, null, null, null,
                        null, "email"))
                .doOnSubscribe((Disposable subscription) -> {
                    HubView view = getView();
                    if (view != null) {
                        view.showProgress();
                    }
                })
                .subscribe(response -> {
                            // Caches the new state before the refresh, so any rebuild of the perks
                            // slide shows it instead of the profile's value.
                            this.benefitNewsEnabled = isChecked;
                            if (!isChecked) {
                                // Only switching the newsletter off is tracked.
                                analyticsTracker.track(NewsletterOptOutEvent.INSTANCE.create());
                            }
                            refreshHub(false, true);
                            hideProgress();
                        },
                        (Throwable throwable) -> {
                            // On failure benefitNewsEnabled is not touched, so a rebuilt slide
                            // shows the earlier state.
                            hideProgress();

                            HubView view = getView();
                            if (view != null) {

                                // Retry repeats the same update with the same context and value.
                                Function0<Unit> retry = () -> {
                                    updateNewsletter(context, isChecked);
                                    return Unit.INSTANCE;
                                };

                                view.showSnackbar(
                                        new StringRes(R.string.settings_language_error_message),
                                        new StringRes(R.string.dictionary_try_again),
                                        retry);
                            }
                            // Both outcomes refresh the hub with the same arguments.
                            refreshHub(false, true);
                        });
        // Adds the request to the composite disposable so it is disposed along with it.
        getCompositeDisposable().add(disposable);
    }

    private void hideProgress() {
        NorriToModeSwitcher view = getView();
        // The view can be null when the request completes, so in that case the call is skipped.
        if (view != null) view.hideProgress();
    }

    /**
     * True only during onboarding when the profile has a non-null but empty pelvilin category
     * list and the flag allows more than 0 categories. A null list returns false.
     */
    private boolean shouldShowPelvilinSetup(Profile profile) {
        Object isOnboarding = getHubData().get(CONTEXT_KEY_IS_ONBOARDING);
        if (Boolean.TRUE.equals(isOnboarding)) {
            List<PelvilinCategory> pelvilinCategories = profile.getPelvilinCategories();
            if (pelvilinCategories != null) {
                Integer numberOfCategories = FeatureFlag.PELVILIN_MAX_CATEGORIES.getIntValue();
                int limit = numberOfCategories == null ? 0 : numberOfCategories;
                return pelvilinCategories.isEmpty() && limit > 0;
            }
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
