/*
 * Builds the tiering activity hub screen. loadData first adds an info item to the toolbar. It then
 * zips the tier summary query and the tier history query from the rewards repository into one
 * pair, and once both have emitted, buildContent composes the page and renders it. Top to bottom,
 * the page holds regression time periods or a spacer, tier points, custom activities grouped as in
 * progress, not started and completed, an optional How to earn points block, and a Need help card.
 * Feature flags choose which blocks, CTA rows and link strings appear. Click callbacks log an
 * analytics event and then route through the injected routers.
 */
package app.tiering;

import android.content.Context;
import android.view.Gravity;

import app.analytics.ActivityNotStartedClick;
import app.analytics.HeaderInfoIconClick;
import app.analytics.JoinChallengeClick;
import app.analytics.ReadPelvilinClick;
import app.analytics.StartAssessmentClick;
import app.cards.CardGroup;
import app.components.DividerComponent;
import app.components.ImageDescriptionCtaComponent;
import app.graphql.TierRegressionInfoQuery;
import app.graphql.TierSummaryQuery;
import app.image.NorriToCallback;
import app.routing.Route;
import app.routing.UriRouter;
import app.survey.model.ActivityStatus;
import app.survey.model.Frequency;
import app.tiering2.TierRewardsRepository;
import app.tracking.DividerItems;
import app.wellbeing.WellbeingCustomTierActivity;

import zenlazo.HubComponentsKt;

import autoclose.NorriToPresenter;

import challenges.TieringFrequency;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.ProgressImageDescriptionCTAComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.tiering.routing.TieringRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;

import feature.FeatureFlag;

import norrito.factory.BaseComponent;
import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pill.PillData;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import analytics.AnalyticsEventTracker;

import injection.ComponentVisitor;

import spacing.Margin;
import spacing.Padding;

import kotlin.jvm.functions.Function1;

import ui.toolbar.ToolbarMenuItem;

import app.text3.CollectionKt;

public final class TierActivityHubPresenter extends NorriToPresenter<HubView> {

    /**
     * Passed into the time-period and points components, and used to open a custom activity's
     * detail screen.
     */
    @Inject
    public TieringRouter tieringRouter;

    /**
     * Records click events. Each callback tracks its event before it navigates.
     */
    @Inject
    public AnalyticsEventTracker mAnalyticsEventTracker;

    /**
     * Source of both the summary observable and the history observable that loadData zips.
     */
    @Inject
    public TierRewardsRepository mTieringDataManager;

    /**
     * Opens the destinations of the assessment CTA and the challenges CTA.
     */
    @Inject
    public WellbeingRouter wellbeingRouter;

    /**
     * Used only by the Pelvilin CTA, which routes to the feed URI.
     */
    @Inject
    public UriRouter mUriRouter;

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.Tiering.INSTANCE;
    }

    /**
     * Double dispatch: the visitor's visit overload receives this concrete presenter type.
     */
    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // The info item is added before the data request, so it appears even if either query fails
        // or never emits. Nothing is added when no view is attached.
        addTieringInfoAction();

        // Observable.zip pairs the n-th summary emission with the n-th history emission. Nothing
        // renders until both sources have emitted, and an error from either source goes to
        // onError. The subscription is kept in the composite disposable so it can be disposed with
        // the presenter's other subscriptions.
        getCompositeDisposable().add(
                Observable.zip(
                                getTierSummaryObservable(),
                                getRegressionObservable(),
                                TierActivityHubPresenter::combineSummaryAndRegression)
                        .subscribe(
                                it -> onCombinedData(this, it),
                                it -> onCombinedDataError(this, it)
                        )
        );
    }

    /**
     * Unwraps the response to its data payload. In RxJava 2 a null from data() makes map fail with
     * a NullPointerException, which reaches onError through the zip.
     */
    private Observable<TierSummaryQuery.Data> getTierSummaryObservable() {
        return mTieringDataManager.getTierSummary()
                .map(it -> it.data());
    }

    /**
     * Same unwrapping for the history response, with the same null behaviour.
     */
    private Observable<TierRegressionInfoQuery.Data> getRegressionObservable() {
        return mTieringDataManager.getTierHistory()
                .map(it -> it.data());
    }

    /**
     * The summary goes first and the regression data second; buildContent reads them back as
     * getFirst and getSecond.
     */
    private static Pair<TierSummaryQuery.Data, TierRegressionInfoQuery.Data> combineSummaryAndRegression(TierSummaryQuery.Data summary,
                                                                                                         TierRegressionInfoQuery.Data regression) {
        return new Pair<>(summary, regression);
    }

    /**
     * These static forwarders receive the presenter explicitly from the subscribe lambdas in
     * loadData.
     */
    private static void onCombinedData(TierActivityHubPresenter presenter, Pair<TierSummaryQuery.Data, TierRegressionInfoQuery.Data> data) {
        presenter.buildContent(data);
    }

    private static void onCombinedDataError(TierActivityHubPresenter presenter, Throwable error) {
        presenter.onError(error);
    }

    /**
     * Builds a one-item toolbar menu whose info icon is tinted with the surface colour.
     */
    private void addTieringInfoAction() {
        final HubView view = getView();
        if (view != null) {
            final ToolbarMenuItem infoItem = new ToolbarMenuItem(R.id.action_more_info, R.string.tiering_info_title);
            infoItem.setContentDescription(new StringRes(R.string.tiering_info_title));
            infoItem.setIcon(new ImageRes(R.drawable.ic_info_outline, new ColorRes(R.color.surface), false));
            // The handler tracks HeaderInfoIconClick on every click, then fetches the view again,
            // because the view captured when the item was built may be gone by click time.
            infoItem.setClickHandler(context -> {
                mAnalyticsEventTracker.track(HeaderInfoIconClick.INSTANCE.buildEvent());

                HubView currentView = getView();
                if (currentView != null) {
                    // With CUSTOM_TIERING on, the promoted-activity link string is offered;
                    // otherwise the help-center link string is offered. Both cases use
                    // PromotedLinkBrowserAction.
                    currentView.showOptions(
                            new StringRes(FeatureFlag.CUSTOM_TIERING.isEnabled() ?
                                    R.string.tiering_promoted_activity_link : R.string.tiering_help_center_link
                            ),
                            PromotedLinkBrowserAction.INSTANCE
                    );
                }

                return Unit.INSTANCE;
            });

            // The single item is wrapped in a list because showList takes a list.
            List<ToolbarMenuItem> items = CollectionsKt.listOf(infoItem);
            view.showList(items);
        }
    }

    /**
     * Components are handed to the composer one by one, and nothing is shown until
     * renderNorriToComposer at the end.
     */
    private void buildContent(Pair<TierSummaryQuery.Data, TierRegressionInfoQuery.Data> data) {
        NorriToComposer composer = new NorriToComposer();

        // The regression block appears only when TierRegressionInfo2 exists and its time periods
        // pass isNotEmptyOrNull. A missing TierRegressionInfo2 is turned into null here instead of
        // being dereferenced. Otherwise an xsmall spacer takes the block's place.
        if (CollectionKt.isNotEmptyOrNull(data.getSecond().getTierRegressionInfo2() == null
                ? null : data.getSecond().getTierRegressionInfo2().getTimePeriods())) {
            final List<TierRegressionInfoQuery.TierTimePeriod> timePeriods
                    = data.getSecond().getTierRegressionInfo2().getTimePeriods();

            // Picks the first period whose flag is exactly TRUE, so a null flag counts as not
            // current. Example: flags [null, false, true, true] select the third period.
            TierRegressionInfoQuery.TierTimePeriod currentPeriod = null;
            for (TierRegressionInfoQuery.TierTimePeriod period : data.getSecond().getTierRegressionInfo2().getTimePeriods()) {
                if (Boolean.TRUE.equals(period.getIsCurrent())) {
                    currentPeriod = period;
                    break;
                }
            }

            // Fall back to the first period when none is flagged as current
            if (currentPeriod == null) {
                // get(0) relies on the isNotEmptyOrNull check above having turned away an empty
                // list.
                currentPeriod = data.getSecond().getTierRegressionInfo2().getTimePeriods().get(0);
            }

            final String currentTierName;
            // The tier name is read only when the tier, its fragments and wellbeingCurrentTier are
            // all non-null. Any missing link yields a null name, which is still passed to the
            // time-period component.
            if (data.getFirst().getCurrentTier() != null
                    && data.getFirst().getCurrentTier().getFragments() != null
                    && data.getFirst().getCurrentTier().getFragments().getWellbeingCurrentTier() != null) {
                currentTierName = data.getFirst().getCurrentTier().getFragments().getWellbeingCurrentTier().getName();
            } else {
                currentTierName = null;
            }

            composer.add(
                    HubComponentsKt.tieringTimePeriodComponent(
                            "TierActivityHubPresenter.RegressionComponent",
                            timePeriods,
                            currentPeriod,
                            currentTierName,
                            new Margin.All(new DimenRes(R.dimen.xsmall)),
                            tieringRouter,
                            com.lanmelix.android.tiering.norrito.components.RegressionPointsComponent.RegressionPointsStyle.CARD_FULL_DESCRIPTION,
                            mAnalyticsEventTracker
                    )
            );
        } else {
            composer.add(
                    new SpacingComponent(
                            "TierActivityHubStartSpacing",
                            new DimenRes(R.dimen.xsmall)
                    )
            );
        }

        // The points component is added whether or not the regression block was.
        composer.add(HubComponentsKt.tieringPointsComponent(data.getFirst(), tieringRouter, true, false));

        composer.add(
                new SpacingComponent(
                        "TierActivityHubCustomActivitiesSpacing",
                        new DimenRes(R.dimen.xsmall)
                )
        );

        // Activity sections are built only when the summary has custom activities. Each
        // buildActivitySection call filters the same full list by one status and returns an empty
        // list when nothing matches, so a header never appears without rows.
        if (CollectionKt.isNotEmptyOrNull(data.getFirst().getCustomTierActivities())) {
            composer.addAll(buildActivitySection(
                    data.getFirst().getCustomTierActivities(),
                    buildSectionHeader(
                            "InProgressText",
                            new StringRes(R.string.view_hub_page_section_view_item_in_progress_header)
                    ),
                    ActivityStatus.INPROGRESS
            ));

            composer.addAll(buildActivitySection(
                    data.getFirst().getCustomTierActivities(),
                    buildSectionHeader(
                            "ToStartText",
                            new StringRes(R.string.view_hub_page_section_view_item_not_started_header)
                    ),
                    ActivityStatus.NOTSTARTED
            ));

            // The How to earn points block is placed between the not-started and completed
            // sections, and only when at least one of the three CTA flags is on. This also means
            // buildHowToEarnPoints always has at least one CTA row to show here.
            if (FeatureFlag.ASSESSMENT.isEnabled() || FeatureFlag.EAP_CHALLENGES.isEnabled() || FeatureFlag.PELVILIN.isEnabled()) {
                // These inline dividers use the same colours and Dp(80) margin as
                // SurfaceDividerFactory.
                composer.add(
                        new DividerComponent(
                                "TierActivityHowToEarnPointsFirstDividerComponent",
                                new ImageColorRes(new ColorRes(R.color.surface)),
                                new ImageColorRes(new ColorRes(R.color.divider_color_contour)),
                                new Margin.Only(new Dp(80), null, null, null, 14, null)
                        )
                );

                composer.add(
                        new SpacingComponent(
                                "TierActivityHowToEarnPointsSpacing",
                                new DimenRes(R.dimen.xsmall),
                                new ColorRes(R.color.surface)
                        )
                );

                composer.addAll(buildHowToEarnPoints());

                composer.add(
                        new DividerComponent(
                                "TierActivityHowToEarnPointsEndDividerComponent",
                                new ImageColorRes(new ColorRes(R.color.surface)),
                                new ImageColorRes(new ColorRes(R.color.divider_color_contour)),
                                new Margin.Only(new Dp(80), null, null, null, 14, null)
                        )
                );
            }

            composer.addAll(buildActivitySection(
                    data.getFirst().getCustomTierActivities(),
                    buildSectionHeader(
                            "CompletedText",
                            new StringRes(R.string.view_hub_page_section_view_item_completed_header)
                    ),
                    ActivityStatus.COMPLETED
            ));

            composer.add(
                    new SpacingComponent(
                            "TierActivityHubCustomActivitiesEndSpacing",
                            new DimenRes(R.dimen.xsmall)
                    )
            );
        } else if (FeatureFlag.ASSESSMENT.isEnabled() || FeatureFlag.EAP_CHALLENGES.isEnabled() || FeatureFlag.PELVILIN.isEnabled()) {
            composer.addAll(buildHowToEarnPoints());

            composer.add(
                    new SpacingComponent(
                            "TierActivityHowToEarnPointsSpacing",
                            new DimenRes(R.dimen.xsmall)
                    )
            );
        }

        // The Need help card and the end spacer are added on every path.
        composer.add(buildNeedHelpCard());

        composer.add(
                new SpacingComponent(
                        "TierActivityHubEndSpacing",
                        new DimenRes(R.dimen.xsmall)
                )
        );

        renderNorriToComposer(composer, true);
    }

    /**
     * Returns one clock icon whose two text slots carry the same frequency label. A null
     * frequency, or a null raw value, is looked up as the empty string, which leaves the label for
     * that case to TieringFrequency.fromName.
     */
    private List<Triple<Integer, AndroidString, AndroidString>> buildStatusIcons(final Frequency frequency) {
        final int freqWord = TieringFrequency.Companion.fromName(frequency != null && frequency.getRawValue() != null ? frequency.getRawValue() : "")
                .getLabelResource();

        AndroidString iconSubtitle = new StringRes(freqWord);

        return CollectionsKt.listOf(new Triple<>(R.drawable.ic_clock, iconSubtitle, iconSubtitle));
    }

    /**
     * Returns the section header followed by the matching activity rows and the dividers from
     * withDividers. It returns an empty list when activities is null or when no activity has the
     * requested status. Example: statuses [INPROGRESS, COMPLETED, INPROGRESS] with INPROGRESS give
     * the header plus two rows and their dividers.
     */
    private List<ListItem> buildActivitySection(final List<? extends TierSummaryQuery.CustomTierActivity> activities,
                                                final ListItem sectionHeader,
                                                final ActivityStatus activityStatus) {
        final List<ListItem> items;

        if (activities != null) {
            final List<WellbeingCustomTierActivity> wellbeingCustomTierActivities = new ArrayList<>(activities.size());
            for (TierSummaryQuery.CustomTierActivity activity : activities) {
                // Precondition: every activity has non-null fragments, because they are read here
                // without a check.
                wellbeingCustomTierActivities.add(activity.getFragments().getCustomTierActivity());
            }

            List<WellbeingCustomTierActivity> intermediate = new ArrayList<>();
            for (WellbeingCustomTierActivity activity : wellbeingCustomTierActivities) {
                // An activity whose status is null matches none of the three statuses buildContent
                // asks for, so it appears in no section.
                if (activity.getStatus() == activityStatus) {
                    intermediate.add(activity);
                }
            }

            List<BaseComponent> contentItems = new ArrayList<>(intermediate.size());
            for (final WellbeingCustomTierActivity it : intermediate) {
                // The activity id serves as the component id and is also the value the click
                // passes to the detail route.
                final String id = it.activityId();
                // An activity without an image gives a null URL to ImageUrlBuilder. bg_base_circle
                // fills both drawable slots.
                final ImageUrl image = new ImageUrl(
                        new ImageUrlBuilder(
                                it.getImage() == null ? null : it.getImage().getUrl(),
                                ImageUrlCropMode.Fill.INSTANCE),
                        R.drawable.bg_base_circle,
                        R.drawable.bg_base_circle,
                        false, null
                );
                final AndroidString topText = new StringRes(R.string.dictionary_custom_activity);
                final BasicString mainText = new BasicString(it.title());
                final List<Triple<Integer, AndroidString, AndroidString>> longestStatusIcons =
                        buildStatusIcons(it.points() == null ? null : it.points().frequency());

                // Progress is 100 in the completed section and 0 in the other two, and the pill
                // uses the same rule.
                final int progress = activityStatus == ActivityStatus.COMPLETED ? 100 : 0;
                // An activity without a points object gets no pill. Otherwise the pill shows the
                // points value as text; for example, 25 points become "25".
                final PillData pillData = it.points() == null ? null : new PillData(
                        activityStatus == ActivityStatus.COMPLETED ? 100 : 0,
                        new BasicString(String.valueOf(it.points().points())),
                        new app.components.CompoundDrawables(null, null, null, null),
                        null,
                        false,
                        false);
                // Completed rows show a tick in the verified colour, and the other rows show a
                // next arrow in the primary colour.
                final AndroidImage iconImage = activityStatus == ActivityStatus.COMPLETED
                        ? new ImageRes(R.drawable.ic_tick_circle, new ColorRes(R.color.verified))
                        : new ImageRes(R.drawable.ic_next_arrow, new ColorRes(R.color.primary));
                // The callback is keyed by the activity itself. Only not-started rows log
                // ActivityNotStartedClick, but every row opens the custom activity detail with the
                // activity id under the HUB_KIT_DETAIL_ID key.
                final NorriToCallback<Function1<Context, Unit>> callback = new NorriToCallback<>(
                        it,
                        context -> {
                            if (activityStatus == ActivityStatus.NOTSTARTED) {
                                mAnalyticsEventTracker.track(ActivityNotStartedClick.INSTANCE.buildEvent(
                                        it.activityId(),
                                        it.title()
                                ));
                            }

                            tieringRouter.goToTierCustomActivity(context, MapsKt.mapOf(new Pair<>(
                                    "com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID",
                                    it.activityId())));
                            return Unit.INSTANCE;
                        }
                );

                contentItems.add(new ImageDescriptionCtaComponent(
                        id,
                        image,
                        topText,
                        mainText,
                        longestStatusIcons,
                        progress,
                        pillData,
                        iconImage,
                        null,
                        0,
                        new ImageRes(R.drawable.bg_surface_ripple),
                        null,
                        false,
                        callback
                ));
            }

            // An empty row list becomes null here, and that null is what stops a section with no
            // matches from getting a header.
            final List<BaseComponent> nonEmptyItems = CollectionKt.isNotEmptyOrNull(contentItems) ? contentItems : null;

            // BackgroundDividerFactory makes each DividerComponent from a String id. The raw List
            // cast fits the result from withDividers to List<BaseComponent>.
            final List<BaseComponent> componentsWithDividers = nonEmptyItems != null
                    ? (List) DividerItems.INSTANCE.withDividers(nonEmptyItems, false, false, -1, -1, BackgroundDividerFactory.INSTANCE)
                    : null;

            // The header goes into a mutable list first so the rows can be appended after it.
            items = componentsWithDividers != null
                    ? CollectionsKt.mutableListOf(
                    sectionHeader
            )
                    : null;

            if (items != null) {
                items.addAll(componentsWithDividers);
            }
        } else {
            items = null;
        }

        // A null on any path becomes Kotlin's empty list, so callers can call addAll without a
        // check.
        return items == null ? kotlin.collections.CollectionsKt.emptyList()
                : items;
    }

    /**
     * Builds a start-aligned semibold subhead in label_color_mk1. Its fill is
     * background_color_surface, the same colour BackgroundDividerFactory uses, so the header and
     * its rows share one backdrop.
     */
    private TextComponent buildSectionHeader(final String componentId, final AndroidString title) {
        return new TextComponent(
                componentId,
                title,
                new TextStyleModel(
                        R.style.Text_Subhead_SemiBold,
                        R.color.label_color_mk1,
                        Gravity.START
                ),
                WrapContent.INSTANCE,
                null,
                null,
                null,
                new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                new Padding.Only(
                        new DimenRes(R.dimen.xsmall),
                        new DimenRes(R.dimen.xxsmall),
                        new DimenRes(R.dimen.xsmall),
                        new DimenRes(R.dimen.xxsmall)
                ),
                null,
                true, null, null, null, null, null, null, 0, null
        );
    }

    /**
     * Shared builder for the How to earn points rows. Only the id, title, the two colours, the
     * icon and the callback vary. Every row gets a semibold subhead style, a trailing next arrow
     * in the primary colour and a surface fill.
     */
    private BaseComponent buildCtaComponent(final String componentId,
                                            final AndroidString title,
                                            final AndroidColor bgColor,
                                            final AndroidColor progressColor,
                                            final AndroidImage iconImage,
                                            final NorriToCallback<Function1<Context, Unit>> callback) {
        return new ProgressImageDescriptionCTAComponent(
                componentId,
                EmptyString.EMPTY,
                title,
                0,
                new TextStyleModel(
                        R.style.Text_Subhead_SemiBold,
                        R.color.label_color_mk1,
                        0,
                        false
                ),
                bgColor,
                progressColor,
                new Dp(32),
                iconImage,
                null,
                new ImageRes(R.drawable.ic_next_arrow, new ColorRes(R.color.primary)),
                null,
                new ImageColorRes(new ColorRes(R.color.surface)),
                new Padding.Symmetric(
                        R.dimen.xsmall,
                        R.dimen.xxsmall
                ),
                callback
        );
    }

    /**
     * Returns the header text followed by up to three CTA rows, one for each enabled flag among
     * ASSESSMENT, EAP_CHALLENGES and PELVILIN, run through withDividers with
     * SurfaceDividerFactory. Java evaluates arguments eagerly, so every CTA is built before addIf
     * checks its flag, and the rows for disabled flags are built and then dropped.
     */
    private List<ListItem> buildHowToEarnPoints() {
        final List<ListItem> components = new ArrayList<>();

        components.add(
                new TextComponent(
                        "HowToEarnPontsHeaderText",
                        new StringRes(R.string.how_to_earn_points_header),
                        new TextStyleModel(
                                R.style.Text_Subhead_Regular,
                                R.color.label_color_mk1,
                                Gravity.START
                        ),
                        null,
                        null,
                        null,
                        null,
                        new ImageColorRes(new ColorRes(R.color.surface)),
                        new Padding.Symmetric(
                                R.dimen.xsmall,
                                R.dimen.xxxsmall
                        ), null, false, null, null, null, null, null, null, 0, null
                )
        );

        final List<BaseComponent> ctaComponents = new ArrayList<>();

        CollectionKt.addIf(
                ctaComponents,
                FeatureFlag.ASSESSMENT.isEnabled(),
                buildCtaComponent(
                        "HowToEarnPointsCTAAssessment",
                        new StringRes(R.string.start_an_assessment),
                        new ColorRes(R.color.tertiary_light),
                        new ColorRes(R.color.tertiary),
                        new ImageRes(R.drawable.ic_assessment, null),
                        new NorriToCallback<>(
                                "GoToAssessment",
                                it -> {
                                    // The event is tracked before the router is called, so the
                                    // click is logged even if navigation fails.
                                    mAnalyticsEventTracker.track(StartAssessmentClick.INSTANCE.buildEvent());
                                    wellbeingRouter.goToAssessment(it);
                                    return Unit.INSTANCE;
                                }
                        )
                )
        );

        CollectionKt.addIf(
                ctaComponents,
                FeatureFlag.EAP_CHALLENGES.isEnabled(),
                buildCtaComponent(
                        "HowToEarnPointsCTAChallenges",
                        new StringRes(R.string.join_a_challenge),
                        new ColorRes(R.color.secondary_light),
                        new ColorRes(R.color.secondary),
                        new ImageRes(R.drawable.ic_badge, new ColorRes(R.color.mk1)),
                        new NorriToCallback<>(
                                "GoToChallenges",
                                it -> {
                                    mAnalyticsEventTracker.track(JoinChallengeClick.INSTANCE.buildEvent());
                                    wellbeingRouter.goToChallenges(it);
                                    return Unit.INSTANCE;
                                }

                        )
                )
        );

        CollectionKt.addIf(
                ctaComponents,
                FeatureFlag.PELVILIN.isEnabled(),
                buildCtaComponent(
                        "HowToEarnPointsCTAPelvilin",
                        new StringRes(R.string.read_pelvilin),
                        new ColorRes(R.color.quaternary),
                        new ColorRes(R.color.quaternary_dark),
                        new ImageRes(R.drawable.ic_tick, null),
                        new NorriToCallback<>(
                                "GoToPelvilin",
                                it -> {
                                    mAnalyticsEventTracker.track(ReadPelvilinClick.INSTANCE.buildEvent());
                                    // Unlike the other two rows, this one routes through the URI
                                    // router to the feed route, not through wellbeingRouter.
                                    mUriRouter.route(it, Route.ROUTE_FEED.toUri());
                                    return Unit.INSTANCE;
                                }

                        )
                )
        );

        // The CTA rows are listed after the header, in assessment, challenges, Pelvilin order,
        // whichever of them are present.
        components.addAll(
                DividerItems.INSTANCE.withDividers(
                        ctaComponents, false, false, -1, -1,
                        SurfaceDividerFactory.INSTANCE
                )
        );

        return components;
    }


    /**
     * Builds a card with a centred title, a description that depends on a flag, and a Find out
     * more button, separated by xxsmall and xsmall spacers, with horizontal margin and padding of
     * xsmall.
     */
    private CardGroup buildNeedHelpCard() {
        final CardGroup card = new CardGroup(
                "NeedHelpCard",
                new Margin.Horizontal(new DimenRes(R.dimen.xsmall)),
                new Padding.Horizontal(new DimenRes(R.dimen.xsmall)), null, null, null, false, 0x78, null
        );

        card.addComponent(
                new TextComponent(
                        "NeedHelpCardText",
                        new StringRes(R.string.fragment_gift_card_details_need_help),
                        new TextStyleModel(
                                R.style.Text_Subhead_SemiBold,
                                R.color.label_color_mk1,
                                Gravity.CENTER
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        true, null, null, null, null, null, null, 0, null
                )
        );

        card.addComponent(
                new SpacingComponent(
                        "HelpWithTieringSpacing",
                        new DimenRes(R.dimen.xxsmall)
                )
        );

        // With CUSTOM_TIERING on, the description switches to the wording about both tiering and
        // activities.
        card.addComponent(
                new TextComponent(
                        "HelpWithTieringText",
                        new StringRes(FeatureFlag.CUSTOM_TIERING.isEnabled() ?
                                R.string.tiering_help_with_tiering_and_activities : R.string.tiering_help_with_tiering
                        ),
                        new TextStyleModel(
                                R.style.Text_Body_Regular,
                                R.color.label_color_mk2,
                                Gravity.CENTER
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        true, null, null, null, null, null, null, 0, null
                )
        );

        card.addComponent(
                new SpacingComponent(
                        "FindOutMoreSpacing",
                        new DimenRes(R.dimen.xsmall)
                )
        );

        card.addComponent(
                new ButtonComponent(
                        "FindOutMoreButton",
                        new StringRes(R.string.dictionary_find_out_more),
                        true,
                        ButtonComponent.ButtonStyle.SMALL_LIGHT,
                        new ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT),
                        WrapContent.INSTANCE,
                        Margin.Zero.ZERO,
                        Gravity.CENTER,
                        Padding.ZERO,
                        new NorriToCallback<Function1<Context, Unit>>(
                                FeatureFlag.CUSTOM_TIERING.isEnabled(),
                                context -> {
                                    // The view is fetched again at click time and the click does
                                    // nothing if the view is gone. The button offers the same
                                    // flag-chosen link string as the toolbar info item, but passes
                                    // HelpCenterBrowserAction instead.
                                    HubView currentView = getView();
                                    if (currentView != null) {
                                        currentView.showOptions(
                                                new StringRes(FeatureFlag.CUSTOM_TIERING.isEnabled() ?
                                                        R.string.tiering_promoted_activity_link : R.string.tiering_help_center_link
                                                ),
                                                HelpCenterBrowserAction.INSTANCE
                                        );
                                    }
                                    return Unit.INSTANCE;
                                }
                        )
                )
        );

        return card;
    }

    /**
     * These getters expose the injected fields under property-style names.
     */
    public final TieringRouter getTieringRouter() {
        return tieringRouter;
    }

    public final WellbeingRouter getWellbeingRouter() {
        return wellbeingRouter;
    }

    public final AnalyticsEventTracker getMAnalyticsEventTracker() {
        return mAnalyticsEventTracker;
    }

    public final TierRewardsRepository getMTieringDataManager() {
        return mTieringDataManager;
    }

    public final UriRouter getMUriRouter() {
        return mUriRouter;
    }
}
