package app.assessment;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import app.components.CardWithNextIconComponent;
import app.components.DividerComponent;
import app.components.ImageDescriptionCtaComponent;
import app.components.SectionHeaderComponent;
import app.cards.CardGroup;
import decoration.ListDividerDecoration;
import app.context.ContextChecker;
import app.graphql.AssessmentHubQuery;
import app.graphql.TooltipQuery;
import app.graphql.WellbeingContentLanguageMessageQuery;
import app.image.NorriToCallback;
import app.image.StateBinding;
import app.logout.ObservableExtensionsKt;
import app.prefs.SharedPreferencesProvider;
import app.survey.model.ProgressStatus;
import app.survey.model.RewardsTopic;
import app.text.styled.StyledText;
import app.text3.CollectionKt;
import app.text3.StringUtilsKt;
import app.tracking.DividerItems;
import app.wellbeing.Assessment;
import app.wellbeing.WellbeingTotalHealthIndexCardFragment;
import app.wellbeing3.WellbeingRepository;
import app.assessment.ui.AssessmentSectionFactory;
import app.routing.Route;

import zenlazo.AssessmentHeroCardMapper;
import zenlazo.AssessmentHeroCardMapper.AssessmentHeroCard;
import zenlazo.HubComponentsKt;

import carousel.InnerCarouselPagerComponent;
import carousel.InnerFlexBoxComponent;
import carousel.InnerGridCarouselPagerComponent;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.assessments.routing.AssessmentRouter;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageTooltip;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.BannerComponent;
import com.lanmelix.android.hubkitcomponents.ChipComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import feature.FeatureFlag;

import norrito.factory.BaseComponent;
import norrito.factory.ComponentDefinition;
import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import user.UserDataManager;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import shapes.ArrowEdgeTreatment;

import autoclose.NorriToPresenter;

import analytics.AnalyticsEventTracker;

import spacing.Margin;
import spacing.Padding;

import com.apollographql.apollo.api.Response;

/**
 * Presenter responsible for loading and formatting the assessment home_menu page.
 */
public final class AssessmentHubPresenter extends NorriToPresenter<HubView> {

    private Observable<Response<AssessmentHubQuery.Data>> hubObservable;

    @Inject
    public WellbeingRouter wellbeingRouter;

    @Inject
    public AssessmentRouter assessmentRouter;

    @Inject
    public ContextChecker accessibilityServiceChecker;

    @Inject
    public UserDataManager mFeatureFlags;

    @Inject
    public AnalyticsEventTracker analyticsEventTracker;

    @Inject
    public UpsellRouter upsellRouter;

    /**
     * Wellbeing data manager
     */
    @Inject
    public WellbeingRepository mWellbeingDataManager;

    /** Shared preference provider */
    @Inject
    public SharedPreferencesProvider mSharedPreferenceProvider;

    /** Flag to indicate if the 'see more' click has been clicked */
    private boolean showAll = false;

    public enum LanguageChoice {
        NO_CHOICE,
        CHANGE_LANGUAGE
    }

    /**
     * Checks if the hub data contains assessments.
     *
     * @param it The hub page.
     * @return {@code true} or {@code false} if we have assessments.
     */
    private boolean hasAssessments(AssessmentHubQuery.Data it) {

        List<AssessmentHubQuery.Assessment> assessments = null;

        AssessmentHubQuery.FetchAssessments fetchAssessments = it.getFetchAssessments();
        // A missing fetchAssessments counts the same as an empty list.
        if (fetchAssessments != null) {

            assessments = fetchAssessments.getAssessments();
        }

        return CollectionKt.isNotEmptyOrNull(assessments);
    }

    /**
     * Returns all the assessments of the hub data.
     *
     * @param it The hub page.
     * @return The assessments
     */
    private List<AssessmentHubQuery.Assessment> getAssessments(AssessmentHubQuery.Data it) {

        // Assumes fetchAssessments() is non-null; callers must check hasAssessments first.
        return it.getFetchAssessments().getAssessments();

    }

    /**
     * Unwraps the assessment info.
     * @param data The assessment data
     * @return The assessment info instead of wrapping in {@code fragments}.
     */
    private Assessment getAssessmentInfo(AssessmentHubQuery.Assessment data) {

        return data.getFragments().getAssessment();
    }

    /**
     * Filters the assessment with the given status.
     * @param status The status to filter.
     * @param assessment The assessment to check.
     * @return {@code true} if {@link Assessment#getStatus()} is {@code status}
     */
    private boolean hasStatus(ProgressStatus status, Assessment assessment) {

        return assessment.getStatus() == status;
    }

    /**
     * Creates the list item of an assessment. When the item is clicked, it will
     * redirect the user to the assessment destination page.
     *
     * @param assessment The assessment to show.
     */
    private ImageDescriptionCtaComponent openAssessment(Assessment assessment) {

        return HubComponentsKt.assessmentListItem(assessment, false,
            new NorriToCallback<>(assessment, param -> {

                // The callback payload is cast to Activity. Passing any other context type here
                // throws ClassCastException.
                HubComponentsKt.openAssessment(assessment, (Activity) param, getAssessmentRouter(), getAnalyticsEventTracker());
                return Unit.INSTANCE;
            }));

    }

    /**
     * Return {@code true} if the list is not empty.
     *
     * @param it The list to check the size.
     * @return {@code true} if the list has items.
     */
    private boolean isNotEmptyList(List<ImageDescriptionCtaComponent> it) {

        return !it.isEmpty();
    }

    /**
     * Builds the items of a section.
     *
     * @param asGrid If items should be shown in grid structure.
     * @param it     The list of assessments.
     * @return The stream of assessments that can be rendered in the hub page.
     */
    private ObservableSource<? extends ListItem> loadSectionItems(boolean asGrid, List<ImageDescriptionCtaComponent> it) {

        // Grid sections never get the 6-item cap or "see more"; only buildItems applies it.
        return asGrid ? buildAssessmentItems(it) : buildItems(it);

    }

    private void goToCategoryLand(Context it, String categoryName, String categoryId) {
        getAssessmentRouter().goToAssessmentCategoryLand(it, categoryName, null, categoryId);
    }

    private ChipComponent createFilterItem(AssessmentHubQuery.AssessmentTypeFilter assessmentTypeFilter) {
        // The chip title is formatted with the filter's name and count. The filter's type id is
        // the callback payload, and a tap opens that category's landing page.
        return new ChipComponent(assessmentTypeFilter.getTypeId(), new StringRes(R.string.fragment_self_assessment_hub_filter_title, Arrays.asList(assessmentTypeFilter.getName(), assessmentTypeFilter.getCount())),
                null,
                new StringRes(R.string.accessibility_assessment_filter, Arrays.asList(assessmentTypeFilter.getName())),
                new BasicString(assessmentTypeFilter.getName()),
                new NorriToCallback<>(assessmentTypeFilter.getTypeId(),
                        (context, filterName, filterId, aBoolean) -> {
                            goToCategoryLand(context, filterName, filterId);
                            return Unit.INSTANCE;
                        }),
                false, false, null, null, new DimenRes(R.dimen.forty), new ColorRes(R.color.contour), new Dp(1), new DimenRes(R.dimen.xxsmall), new Padding.Custom(new DimenRes(R.dimen.xxsmall), null, 2, null), Padding.Presets.DEFAULT
        );
    }

    private Single<List<ListItem>> buildHubItems(
            AssessmentHubQuery.Data data,
            TooltipQuery.Tooltip tooltipInfo,
            WellbeingContentLanguageMessageQuery.Data languageData
    ) {
        // The language banner is shown only when the settings response carries a content-language
        // message. The whole settings data may be null.
        boolean isTranslationNeed = false;
        if ((languageData != null) && (languageData.getWellbeingContentLanguageMessage() != null)) {
            isTranslationNeed = true;
        }
        // Together with the TIERING flag, this makes the page show either the points tooltip after
        // the featured carousel or the how-to-earn-points banner at the end, never both. With the
        // flag off, it shows neither.
        boolean isTieredCardWithTooltip = isProgressTiered(data, tooltipInfo);
        // The concat order is the on-screen order: upsell, language banner, featured carousel,
        // points tooltip, filters, in-progress, not-started, completed, how-to-earn-points. Each
        // piece may be empty.
        return Observable.concat(
            FeatureFlag.ASSESSMENT.isEnabled() && FeatureFlag.ASSESSMENT.isDegraded() ? Observable.concatArray(
            Observable.just(new SpacingComponent("UpsellCardSpacing", new DimenRes(R.dimen.xsmall))),
            Observable.just(createUpsellCard())) : Observable.empty(),
                isTranslationNeed ? AssessmentSectionFactory.INSTANCE.buildBannerStream(languageData, getSharedPreferenceProvider(), getView()) : Observable.empty(),
                Observable.concat(
                        buildFeaturedCarousel(data, isTieredCardWithTooltip && FeatureFlag.TIERING.isEnabled()),
                        isTieredCardWithTooltip && FeatureFlag.TIERING.isEnabled() ? getPointsTooltip(tooltipInfo) : Observable.empty(),
                        Observable.concat(
                        buildFilterCarousel(data),
                        buildSection(data, ProgressStatus.INPROGRESS, new StringRes(R.string.view_hub_page_section_view_item_in_progress_header), true),
                        buildSection(data, ProgressStatus.NOTSTARTED, new StringRes(R.string.view_hub_page_section_view_item_not_started_header), true),
                        buildSection(data, ProgressStatus.COMPLETED, new StringRes(R.string.view_hub_page_section_view_item_completed_header), false)),
                    !isTieredCardWithTooltip && FeatureFlag.TIERING.isEnabled() ? getHowToEarnPoints() : Observable.empty()
                )
        ).toList();
    }

    /**
     * Builds the items of a section as a list. Unless all items are requested, only the first 6
     * items are shown, followed by a 'see more' text.
     *
     * @param it  The items of the section.
     * @return The stream of the items to render.
     */
    private Observable<ListItem> buildItems(List<ImageDescriptionCtaComponent> it) {

        Observable composer;
        // Only list (non-grid) sections are cut. With 10 items and showAll unset, the first 6 are
        // shown, then the "see more" text, 7 entries in all. With exactly 6 items, all are shown
        // and there is no "see more".
        if (!showAll && it.size() > 6) {

            // subList is a view over it. Adding the "see more" component below also inserts it
            // into it at index 6.
            List sublistItem = it.subList(0, 6);
            // See more
            TextStyleModel textStyleModel = new TextStyleModel(
                    R.style.Text_Body_SemiBold, R.color.label_color_primary, 0, false, null, 28, null

            );

            Padding.Only padding = new Padding.Only(R.dimen.xsmall, R.dimen.xsmall, R.dimen.xsmall, R.dimen.xsmall);
            ImageColorRes backgroundColor = new ImageColorRes(new ColorRes(R.color.background_color_surface));
            Span seeMoreSpan = new Span();
            seeMoreSpan.addSpan(
                    new StyledText.StyledTextOnly(new StringRes(R.string.dictionary_see_more),
                            LwSpanStyle.Underline.INSTANCE));
            TextComponent seeMoreComponent = new TextComponent("SeeMoreText", seeMoreSpan, textStyleModel, null, null, null, null,
                    backgroundColor, padding, null, false, null, null, null, null, null, null, 0,
                    new NorriToCallback<>("SeeMoreTextClick",
                            view -> {
                                // showAll is one presenter-wide flag. Once set, every list section
                                // shows all its items on this and later refreshes.
                                showAll = true;
                                refreshHub(false, false);
                                return Unit.INSTANCE;
                            }),
                    261752, null
            );
            sublistItem.add(seeMoreComponent);
            composer = Observable.just(sublistItem).flatMapIterable(list -> list);
        } else {
            composer = Observable.just(it).flatMapIterable(list -> list);
        }

        return composer;
    }

    /**
     * Checks if the points tooltip has to be shown: the tooltip is available and the featured cards
     * are not just a single completed Total Health Index Assessment.
     *
     * @param tooltipInfo API containing information if the tooltip has to be displayed or not
     * @return Is the tiered card shown.
     */
    private boolean isProgressTiered(AssessmentHubQuery.Data data, TooltipQuery.Tooltip tooltipInfo) {
        // Returns false when there is no tooltip or no hero card. With a tooltip, it returns false
        // only for exactly one hero card that is a completed total health index card. For example,
        // two hero cards of any kind give true, and one not-started total health index card gives
        // true.
        if (tooltipInfo != null && CollectionKt.isNotEmptyOrNull(data.getAssessmentHeroCards())) {
            List<AssessmentHubQuery.AssessmentHeroCard> assessmentHeroCards = data.getAssessmentHeroCards();
            if (assessmentHeroCards.size() != 1) {
                return true;
            }
            if (assessmentHeroCards.get(0).getFragments().getTotalHealthIndexCardFragment() == null) {
                return true;
            }
            WellbeingTotalHealthIndexCardFragment totalHealthIndexCard = assessmentHeroCards.get(0).getFragments().getTotalHealthIndexCardFragment();
            if ((totalHealthIndexCard == null ? null : totalHealthIndexCard.status()) != ProgressStatus.COMPLETED) {
                return true;
            }
        }
        return false;
    }

    public WellbeingRouter getWellbeingRouter() {
        return this.wellbeingRouter;
    }

    public AssessmentRouter getAssessmentRouter() {
        return this.assessmentRouter;
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    private Observable<Response<AssessmentHubQuery.Data>> getHubData(boolean reuseCached, boolean incrementalCache) {
        // The global-content preference is read again on every call, but it only takes effect when
        // a new stream is built below.
        boolean requestGlobalContent = getSharedPreferenceProvider().getDefaultPrefs().getBoolean("request_global_content_assessment", false);
        if ((hubObservable == null) || !reuseCached) {
            // replay(1).autoConnect() starts the request on the first subscription and hands later
            // subscribers the last response without requesting again. loadData always passes
            // reuseCached as false, so each load replaces the cached stream.
            hubObservable = getWellbeingDataManager().getPreferences(incrementalCache, requestGlobalContent).replay(1).autoConnect();
        }
        return hubObservable;
    }

    /**
     * Create a carousel item using featured assessments.
     *
     * @param data  The wrapper over all assessments available.
     * @param isTieredLayout Is tiered layout.
     * @return The stream containing {@link InnerCarouselPagerComponent} if {@link AssessmentHubQuery.Data#assessmentHeroCards()}
     * has items; otherwise, an empty stream.
     */
    private Observable<ListItem> buildFeaturedCarousel(AssessmentHubQuery.Data data, boolean isTieredLayout) {

        // toList turns the stream into a single list, and the filter turns an empty list into no
        // emission. So the stream ends up with either one carousel component or nothing.
        Observable<ListItem> createCarousel = Observable.
                just(data).
                filter(this::hasCarouselItems).
                flatMap(this::flatMapAssessments).
                toList().
                filter(AssessmentHubPresenter::isNotEmptyCarousel).
                map(AssessmentHubPresenter::createFeaturedCarousel).
                toObservable();

        // The leading spacing appears only when the carousel has items. The trailing spacing is
        // also skipped when the tooltip banner follows in the tiered layout.
        return ObservableExtensionsKt.concatWithIfSourceIsNotEmptyAndCondition(ObservableExtensionsKt.startWithIfSourceIsNotEmpty(createCarousel, createSpacing("FeatureCarouselStartSpacing")),
                !isTieredLayout,
                createSpacing("FeatureCarouselSpacing"));
    }

    /**
     * Return {@code true} if the carousel has items.
     *
     * @param it The carousel items.
     * @return {@code true} if the list has items.
     */
    private static boolean isNotEmptyCarousel(List<ComponentDefinition> it) {
        return it.size() > 0;
    }

    /**
     * Creates the carousel of the featured assessments.
     *
     * @param it The featured assessment cards.
     * @return The carousel component.
     */
    private static ListItem createFeaturedCarousel(List<ComponentDefinition> it) {
        DimenRes startPadding = new DimenRes(R.dimen.xxsmall);
        DimenRes itemSpacing = new DimenRes(R.dimen.xsmall);
        DimenRes endPadding = new DimenRes(R.dimen.xxsmall);
        CarouselPeekingModel peekingModel = new CarouselPeekingModel(true, startPadding, endPadding, itemSpacing, null, 16, null);
        return new InnerCarouselPagerComponent("FeaturedAssessmentsCarousel", it, peekingModel, false, null, null, null, 120, null);
    }

    /**
     * Checks if there are featured assessments in the Data.
     *
     * @param it The hub page data.
     * @return {@code true} or {@code false} if the list is not/empty.
     */
    private boolean hasCarouselItems(AssessmentHubQuery.Data it) {
        return CollectionKt.isNotEmptyOrNull(it.getAssessmentHeroCards());
    }

    /**
     * Maps each featured assessment into a dedicated assessment card content.
     *
     * @param it The hub page data.
     * @return The stream of the converted featured assessment cards.
     */
    private ObservableSource<ComponentDefinition> flatMapAssessments(AssessmentHubQuery.Data it) {
        return Observable.fromIterable(it.getAssessmentHeroCards()).
                map(AssessmentHubPresenter::getAssessmentPayload).
                map(this::mapAssessment);
    }

    /**
     * Unwraps the inner data of a featured assessment.
     *
     * @param it An assessment
     * @return The inner data from the {@link AssessmentHubQuery.AssessmentHeroCard}
     */
    private static AssessmentHubQuery.AssessmentHeroCard.HeroCardFragments getAssessmentPayload(AssessmentHubQuery.AssessmentHeroCard it) {
        return it.getFragments();
    }

    /**
     * Maps a single featured assessment into its card using {@link AssessmentHeroCardMapper}.
     *
     * @param it  A single assessment.
     * @return The featured assessment card.
     */
    private ComponentDefinition mapAssessment(AssessmentHubQuery.AssessmentHeroCard.HeroCardFragments it) {

        AssessmentHeroCard card = AssessmentHeroCardMapper.FACTORY.create(it);
        // Not-started hero cards get the not-started layout, and every other status gets the
        // started layout. The info icon shows the card's analytics id as a message, or an empty
        // string when that id is null.
        return card.getStatus() == ProgressStatus.NOTSTARTED ? card.getFeaturedCardNotStarted(
                getAssessmentRouter(),
            new Left<>(new ImageRes(R.drawable.ic_info_outline, new ColorRes(R.color.primary), true,
                null, 0, 24, null)),
            new NorriToCallback<>(card.getAnalyticsId(), (param) -> {
                // The view may already be detached when the icon is clicked, so the message is
                // skipped then.
                final HubView view = getView();
                if (view != null) {
                    String analyticsId = card.getAnalyticsId();
                    HubView.ViewDefaults.showMessage(view,
                            new BasicString(analyticsId == null ? "" : analyticsId), null,
                            false, null, null, null, null, null,
                            null, null, null, null, null,
                            8190, null
                    );
                }
                return Unit.INSTANCE;
            }),
            !(card instanceof AssessmentHeroCard.FeaturedAssessmentCard) && StringUtilsKt.isNotNullOrEmpty(card.getAnalyticsId()),
            true
        ) : card.getFeaturedCardStarted(
                getAssessmentRouter(),
                new Left<>(new ImageRes(R.drawable.ic_info_outline, new ColorRes(R.color.primary),
                        true, null, 0, 24, null)),
                new NorriToCallback<>(card.getAnalyticsId(), (param) -> {
                    final HubView view = getView();
                    if (view != null) {
                        String analyticsId = card.getAnalyticsId();
                        HubView.ViewDefaults.showMessage(view,
                                new BasicString(analyticsId == null ? "" : analyticsId), null,
                                false, null, null, null, null, null,
                                null, null, null, null, null,
                                8190, null
                        );
                    }
                    return Unit.INSTANCE;
                }),
                !(card instanceof AssessmentHeroCard.FeaturedAssessmentCard) && StringUtilsKt.isNotNullOrEmpty(card.getAnalyticsId()),
                true
        );

    }

    /**
     * Create the filters item using featured assessments.
     *
     * @param data The wrapper over all assessments available.
     * @return The stream containing {@link InnerFlexBoxComponent} if {@link AssessmentHubQuery.Data#assessmentTypeFilters()}
     * has items; otherwise, an empty stream.
     */
    private Observable<ListItem> buildFilterCarousel(AssessmentHubQuery.Data data) {

        // Without filters, or with an empty filter list, this stream emits nothing.
        Observable<ListItem> filtersObservable = Observable.
                just(data).
                filter(this::hasFilters).
                flatMapIterable(this::getFilters). // AssessmentTypeFilter
                map(it -> this.mapFilter(this, it)). // ChipComponent
                toList().
                filter(this::isNotEmptyFilters).
                map(AssessmentHubPresenter::createFilterFlexBox).toObservable();

        Observable<ListItem> startReference = Observable.just(new SpacingComponent("FilterCarouselStartSpacing",
                new DimenRes(R.dimen.small), new ColorRes(R.color.background_color_surface)));


        // The surface-coloured spacing comes before the chips only when at least one filter
        // exists.
        return ObservableExtensionsKt.startWithIfSourceIsNotEmpty(filtersObservable, startReference);

    }

    /**
     * Checks if there are filters in the data.
     *
     * @param it The hub page data.
     * @return {@code true} or {@code false} if the list is not/empty.
     */
    private boolean hasFilters(AssessmentHubQuery.Data it) {
        return CollectionKt.isNotEmptyOrNull(it.getAssessmentTypeFilters());
    }

    /**
     * The list of available filters to use.
     *
     * @param it The hub page data wrapper.
     * @return The filters generated in the data.
     */
    private Iterable<AssessmentHubQuery.AssessmentTypeFilter> getFilters(AssessmentHubQuery.Data it) {
        return it.getAssessmentTypeFilters();
    }

    /**
     * Maps an filter to a chip item.
     *
     * @param this$0 The presenter.
     * @param it     The current filter.
     * @return A single immutable chip based on this filter.
     */
    private ChipComponent mapFilter(AssessmentHubPresenter this$0, AssessmentHubQuery.AssessmentTypeFilter it) {
        return this$0.createFilterItem(it);
    }

    /**
     * Return {@code true} if the list is not empty.
     *
     * @param it The list to check the size.
     * @return {@code true} if the list has items.
     */
    private boolean isNotEmptyFilters(List<? extends ChipComponent> it) {

        return !it.isEmpty();
    }

    /**
     * Creates the flex box holding the filter chips.
     *
     * @param it The filter chips.
     * @return The flex box component.
     */
    private static ListItem createFilterFlexBox(List<ChipComponent> it) {
        return new InnerFlexBoxComponent("FilterInnerFlexBox", it,
                new Padding.Only(R.dimen.xsmall, R.dimen.zero, R.dimen.xsmall, R.dimen.zero),
                new ImageColorRes(new ColorRes(R.color.background_color_surface)));
    }

    private Observable<ListItem> getHowToEarnPoints() {

        StringRes title = new StringRes(R.string.assessment_home_hub_how_to_earn_points);
        TextStyleModel attributes = new TextStyleModel(R.style.Text_Body_SemiBold,
                R.color.label_color_mk1, 16, false, null, 24, null);
        ImageRes image = new ImageRes(R.drawable.ic_cup, new ColorRes(R.color.primary),
                false, null, 0, 28, null);
        ColorRes color = new ColorRes(R.color.background_color_surface);
        ImageRes cta = new ImageRes(R.drawable.ic_next_arrow, new ColorRes(R.color.primary),
                true, null, 0, 24, null);
        BannerComponent.CtaStyle ctaStyle = BannerComponent.CtaStyle.XSMALL_CTA;
        Padding.All padding = new Padding.All(new DimenRes(R.dimen.xsmall));
        Padding.All margin = new Padding.All(new DimenRes(R.dimen.xsmall));
        DimenRes elevation = new DimenRes(R.dimen.standard_elevation);
        NorriToCallback callback = new NorriToCallback<Function1<Context, Unit>>("HowToEarnPointsEvent", (param) -> {
            getWellbeingRouter().goToAssessmentPointsInfo(param);
            return Unit.INSTANCE;
        });

        return Observable.just(new BannerComponent("HowToEarnPoints", title, attributes, null,
                image, color, null, margin, padding, null, null, cta, ctaStyle, 0.0f, elevation,
                callback, false, 75336, null)
        );

    }

    private Observable<ListItem> getPointsTooltip(TooltipQuery.Tooltip tooltipInfo) {
        // With no tooltip or no message, the title falls back to an empty string instead of null.
        AndroidString title = tooltipInfo != null ? tooltipInfo.getTitle() != null ? new HtmlBasicString(tooltipInfo.getTitle(), false, 2, null) : null : null;
        title = title == null ? EmptyString.INSTANCE : title;
        TextStyleModel attributes = new TextStyleModel(R.style.Text_Body_Regular,
                R.color.label_color_surface, 16, false, null, 24, null);
        ImageRes image = new ImageRes(R.drawable.ic_cup, new ColorRes(R.color.surface),
                false, null, 0, 28, null);
        ImageTooltip tooltip = new ImageTooltip(new DimenRes(R.dimen.small), new Dp(10), ArrowEdgeTreatment.Gravity.END, ArrowEdgeTreatment.Edge.TOP,
                new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall), R.color.primary_dark, ZeroPx.INSTANCE);
        ImageRes cta = new ImageRes(R.drawable.ic_next_arrow, new ColorRes(R.color.background_color_surface),
                true, null, 0, 24, null);
        BannerComponent.CtaStyle ctaStyle = BannerComponent.CtaStyle.XSMALL_CTA;
        Padding.All padding = new Padding.All(new DimenRes(R.dimen.xsmall));
        Padding.All margin = new Padding.All(new DimenRes(R.dimen.xsmall));
        // This banner is built only when isProgressTiered returned true, which requires a non-null
        // tooltipInfo. That makes the getTooltipId call below rely on that check.
        NorriToCallback callback = new NorriToCallback<Function1<Context, Unit>>(tooltipInfo, (param) -> {
            getWellbeingRouter().goToAssessmentPointsInfo(param);
            HubView view = getView();
            if(view != null){
                view.hideProgress();
            }
            // A successful transactions call rebuilds the page, and a failed one shows loading on
            // the current view if there is one. Adding the disposable to the composite ties its
            // lifetime to the presenter's other subscriptions.
            Disposable transactionDisposable = getWellbeingDataManager().getTransactions(tooltipInfo.getTooltipId()).subscribe(
                    apiResponse -> {
                        refreshHub(false, false);
                    },
                    throwable -> {
                        HubView currentView = getView();
                        if (currentView != null) {
                            currentView.showLoading();
                        }
                    }
            );
            ObservableExtensionsKt.addTo(transactionDisposable, getCompositeDisposable());
            return Unit.INSTANCE;
        });

        return Observable.just(new BannerComponent("GetPointsTooltip", title, attributes, null,
                image, null, tooltip, margin, padding, null, null, cta, ctaStyle, 0.0f, null,
                callback, true, 26152, null)
        );

    }

    /**
     * The zip pairs the hub, history and settings streams by emission index, so nothing renders
     * until all three have emitted. A hub response with null data is dropped by the filter and
     * reaches neither the renderer nor onError. Missing history data becomes a null tooltip, which
     * turns off the tiered layout.
     */
    private void loadData(boolean incrementalCache) {
        getCompositeDisposable().add(
                Observable.zip(
                        getHubData(false, incrementalCache),
                        getWellbeingDataManager().getHistory(RewardsTopic.EARNPOINTSPERASSESSMENT),
                        getWellbeingDataManager().getSettings(),
                        (t1, t2, t3) -> new Triple<>(t1, t2, t3)
                )
                        .filter(triple -> triple.getFirst().getData() != null)
                        .flatMapSingle(triple -> buildHubItems(triple.getFirst().getData(), triple.getSecond().getData() != null ? triple.getSecond().getData().getTooltip() : null, triple.getThird().getData()))
                        .subscribe(list -> renderNorriToComposer(new NorriToComposer().compose(list), true),
                                throwable -> onError(throwable))
        );
    }

    private Observable<ListItem> createSpacing(String uniqueId) {
        return Observable.just(new SpacingComponent(uniqueId, new DimenRes(R.dimen.xsmall)));
    }

    /**
     * Builds the items of a section as a list with dividers when an accessibility service is
     * enabled; otherwise, as a grid carousel.
     *
     * @param items The items of the section.
     * @return The stream of the items to render.
     */
    private Observable<ListItem> buildAssessmentItems(List<ImageDescriptionCtaComponent> items) {
        Observable observable;
        // When an accessibility service is on, items are emitted one by one with dividers between
        // them instead of inside one grid carousel component.
        if (getAccessibilityServiceChecker().isEnabled()) {
            observable = Observable.<BaseComponent>fromIterable(items).toList()
                    .map(DividerItems.INSTANCE.toFunction(false, false, -1, -1,
                            id -> new DividerComponent(id,
                                    new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                                    new ImageColorRes(new ColorRes(R.color.divider_color_contour)),
                                    new Margin.Only(new DimenRes(R.dimen.xxxlarge), null,
                                            new DimenRes(R.dimen.xsmall), null, 10, null))))
                    .flatMapObservable(list -> Observable.fromIterable(list));
        } else {
            DimenRes itemSpacing = new DimenRes(R.dimen.xsmall);
            ZeroPx zero = ZeroPx.INSTANCE;
            CarouselPeekingModel peekingModel = new CarouselPeekingModel(true, itemSpacing, null, zero, zero, 4, null);
            StateBinding decoration = new StateBinding<>(new ListDividerDecoration(R.dimen.xxxlarge, R.dimen.xsmall,
                    R.drawable.list_item_divider, true));
            ImageColorRes background = new ImageColorRes(new ColorRes(R.color.background_color_surface));
            observable = Observable.just(new InnerGridCarouselPagerComponent("AssessmentItemsGridCarousel", items,
                    peekingModel, 3, 2, background, decoration));
        }
        return observable;
    }

    private ListItem createUpsellCard() {
        Padding.Horizontal padding = new Padding.Horizontal(new DimenRes(R.dimen.xsmall));
        ColorRes bColor = new ColorRes(R.color.primary_dark);
        Margin.Horizontal margin = new Margin.Horizontal(new DimenRes(R.dimen.xsmall));
        CardGroup card = new CardGroup("UpsellCard", margin, padding, null, bColor, null, false, 104, null);
        card.addComponentWithBackground(
                new TextComponent("AssessmentsHomeUpsellBannerTitle",
                        new StringRes(R.string.assessments_home_upsell_banner_title),
                        new TextStyleModel(R.style.Text_Title_SemiBold, R.color.label_color_surface, Gravity.START,
                                false, null, 24, null),
                        null, null, null, null, null, new Padding.Only(0, 0, 0,
                        R.dimen.xxsmall, 7, null),
                        null, false, null, null, null, null, null, null, 0, null, 524024, null

                ), new ColorRes(R.color.primary_dark)
        );
        card.addComponentWithBackground(new CardWithNextIconComponent("PersonalAccountCard",
                        new StringRes(R.string.assessments_home_upsell_banner_text),
                        null,
                        new TextStyleModel(R.style.Text_Subhead_SemiBold,
                                R.color.label_color_mk1_dynamic, Gravity.START, false, null, 24, null),
                        null,
                        R.drawable.ic_next_chevron_circle,
                        false,
                        R.color.quaternary_light,
                        0,
                        new Margin.Only(null, new DimenRes(R.dimen.xsmall), null, null, 13, null),
                        new NorriToCallback<Function1<Context, Unit>>("PersonalAccountCard", param -> {
                            // The upsell screen gets the feature that was blocked and the
                            // assessments route to return to after login.
                            HashMap<String, Object> upsellArgs = new HashMap<>();
                            upsellArgs.put("FEATURE_BLOCKED_BY_UPSELL_ARG", FeatureFlag.ASSESSMENT);
                            upsellArgs.put("ROUTE_TO_GO_AFTER_LOGIN_ARG", Route.ROUTE_ASSESSMENTS.toSchemeUri().toString());
                            getUpsellRouter().gotoUpsell(param, upsellArgs);
                            return Unit.INSTANCE;
                        }),
                        340, null),
                new ColorRes(R.color.primary_dark));
        return card;
    }

    /**
     * Builds a stream to render the assets from the hub. If the section is empty, the stream will be
     *   empty;
     *
     * @param data   The wrapper over all assessments available.
     * @param status The progress status to filter the items;
     * @param title  The section title.
     * @return The stream containing the section header followed by the section items if the section
     * has items; otherwise, an empty stream.
     */
    private Observable<ListItem> buildSection(AssessmentHubQuery.Data data, ProgressStatus status, AndroidString title, boolean showSeeAllButton) {

        // getAssessments is called only after hasAssessments passes, which guarantees a non-null
        // fetchAssessments here.
        Observable<ListItem> sectionItems = Observable.just(data).filter(this::hasAssessments)
                .map(this::getAssessments).flatMapIterable(it -> it)
                .map(this::getAssessmentInfo)
                .filter(it -> hasStatus(status, it))
                .map(this::openAssessment).toList().filter(this::isNotEmptyList).flatMapObservable(it -> loadSectionItems(showSeeAllButton, it));

        // The id holds the status, so each section header is distinct, e.g. one id per
        // ProgressStatus value.
        String sectionId = "Assessments" + status.getRawValue() + "Header";
        TextStyleModel attributes = new TextStyleModel(R.style.Text_Subhead_Regular,
                R.color.label_color_mk1, 0, false, null, 24, null);

        AndroidString see_all = EmptyString.INSTANCE;
        AssessmentHubQuery.FetchAssessments fetchAssessments = data.getFetchAssessments();
        // The "see all" label appears only when the section allows it and has more than 3
        // assessments of this status. For example, 4 in-progress gives the label and 3 gives an
        // empty string. The header is still built either way.
        if (CollectionKt.isNotEmptyOrNull(fetchAssessments == null ? null : fetchAssessments.getAssessments()) && showSeeAllButton) {

            List<AssessmentHubQuery.Assessment> assesmentOfSection = new ArrayList<>();
            for (AssessmentHubQuery.Assessment assessment : data.getFetchAssessments().getAssessments()) {
                if (assessment.getFragments().getAssessment().getStatus() == status) {
                    assesmentOfSection.add(assessment);
                }
            }
            if (assesmentOfSection.size() > 3) {
                see_all = new StringRes(R.string.dictionary_see_all);
            }
        }

        // Header clicks open the category landing for this status with an empty category id. The
        // title comes from the context passed to the callback.
        NorriToCallback callback = new NorriToCallback<Function1<Context, Unit>>(status, (param) -> {
            AssessmentRouter router = getAssessmentRouter();
            router.goToAssessmentCategoryLand(param, param.getString(R.string.navigation_group_title_life_self_assessment), status, "");
            return Unit.INSTANCE;
        });

        Observable createHeader = Observable.just(new SectionHeaderComponent(sectionId, title, attributes, false, see_all, null, null, null, R.color.background_color_surface, null, callback, 744, null));

        // The header is emitted only when the section has at least one item, so a status with no
        // assessments adds nothing.
        return ObservableExtensionsKt.startWithIfSourceIsNotEmpty(sectionItems, createHeader);
    }

    @Override
    public void loadData() {
        loadData(true);
    }

    public ContextChecker getAccessibilityServiceChecker() {
        return this.accessibilityServiceChecker;
    }

    public AnalyticsEventTracker getAnalyticsEventTracker() {
        return this.analyticsEventTracker;
    }

    /**
     * Returns the shared preference provider
     */
    public SharedPreferencesProvider getSharedPreferenceProvider() {
        return mSharedPreferenceProvider;
    }

    public UpsellRouter getUpsellRouter() {
        return this.upsellRouter;
    }

    /**
     * Returns the instance of {@link WellbeingRepository}
     */
    public WellbeingRepository getWellbeingDataManager() {
        return mWellbeingDataManager;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.AssessmentsHome.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
