/*
 * Builds the wellbeing hub screen as one ordered list of components for a HubView, using reactive
 * streams. loadData reads the global-content preference and clears the TorriZo and tier-summary
 * caches. It then zips four header sources into an (EAP eligibility, banner data) pair and expands
 * that pair into thirteen section streams, which are concatenated, collected into one list and
 * rendered in a single pass. Most sections read the TorriZo response through getTorriZoData, drop
 * missing data and map what remains to cards, while the click-action classes route taps through
 * the fragment's injected routers. onCreate starts a separate links subscription that can refresh
 * the hub, and onDestroy disposes it.
 */
package prisavel.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import autoclose.NorriToPresenter;

import galranor.EapTileProvider;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.assessments.routing.AssessmentRouter;
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel;
import com.lanmelix.android.commonutils.Right;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.hubkitcomponents.ProgressImageDescriptionCTAComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.eap.responses.ContentType;
import com.lanmelix.android.tiering.routing.TieringRouter;
import com.lanmelix.android.prisavel.models.WalkthroughData;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.graphql.TierSummaryQuery;
import app.graphql.WellbeingArticlesRecommendationsQuery;
import app.graphql.WellbeingContentLanguageMessageQuery;
import app.graphql.HowDoesPersonalisationWorkQuery;
import app.graphql.TorriZoQuery;
import app.obteza.program.LeaveProgrammePresenter;

import data.cache.ObservableCache;

import app.wellbeing.FeaturedAssessmentFragment;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

import zenlazo.AssessmentHeroCardMapper;
import zenlazo.HubComponentsKt;

import app.survey.model.ProgressStatus;
import app.survey.model.TaskStatus;
import app.survey.model.CompletionStatus;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.Response;

import app.logout.ObservableExtensionsKt;

import feature.FeatureFlag;

import app.tiering2.TierRewardsRepository;

import app.wellbeing3.WellbeingRepository;

import app.prefs.SharedPreferencesProvider;

import app.image.NorriToCallback;

import app.assessment.ui.AssessmentSectionFactory;

import app.eap.vertical.EapVerticalComponent;

import app.components.SectionHeaderComponent;

import app.text3.CollectionKt;

import spacing.Padding;

import carousel.InnerCarouselPagerComponent;
import carousel.InnerCarouselWithMaxVisibleComponent;

import norrito.factory.ListItem;
import norrito.factory.ComponentDefinition;
import norrito.factory.BaseComponent;
import norrito.factory.NorriToComposer;

import injection.ComponentVisitor;

import formatting.HtmlFormatter;

import ui.toolbar.ToolbarMenuItem;

/**
 * Extends NorriToPresenter, from which getView, onError, refreshHub, renderNorriToComposer and
 * getCompositeDisposable come. Many helpers are static and take the fragment as an explicit
 * argument instead of using this.
 */
public final class PrisaVelFragment extends NorriToPresenter<HubView> {

    /**
     * The injected dependencies are public so the injector can set them. The static builders and
     * click actions reach them through the getters at the end of the class.
     */
    @Inject
    public TierRewardsRepository mTieringDataManager;
    @Inject
    public EapTileProvider mEapModalitiesHelper;
    @Inject
    public ChallengeRouter challengeRouter;
    @Inject
    public AssessmentRouter assessmentRouter;
    @Inject
    public EapRouter eapRouter;

    @Inject
    public TieringRouter tieringRouter;

    @Inject
    public ObtezaProgramRouter obteZaRouter;

    @Inject
    public WellbeingRouter wellbeingRouter;

    @Inject
    public SharedPreferencesProvider mSharedPreferenceProvider;

    /**
     * Set by loadData from shared preferences and read each time getTorriZo or getRewards is
     * called, so a change only takes effect on the next loadData.
     */
    private boolean requestGlobalContent;

    /**
     * Holds the links subscription from onCreate. It is kept apart from the composite disposable
     * so onDestroy can dispose it on its own, and it is null before onCreate and after onDestroy.
     */
    private Disposable pendingSubscription;

    /**
     * One cache instance wraps every TorriZo request in a build, both from the header zip and from
     * each section. loadData clears both caches before any stream is wired.
     */
    private final ObservableCache<Response<TorriZoQuery.Data>> torriZoCache = new ObservableCache<>();
    private final ObservableCache<Response<TierSummaryQuery.Data>> tieringSummaryCache = new ObservableCache<>();

    @Inject
    public WellbeingRepository mWellbeingDataManager;

    /**
     * Asks getRewards for recommendations, with 4 passed as given, and emits one carousel per
     * response that passes the checks. Responses with no data, no recommendations object or an
     * empty list emit nothing, so this stream may complete empty.
     */
    private Observable<ListItem> getRecommendedArticles() {
        return mWellbeingDataManager
            .getRewards(4, requestGlobalContent)
            .filter(PrisaVelFragment::hasProgramList)
            .map(PrisaVelFragment::extractProgramList)
            .filter(PrisaVelFragment::hasItems)
            .map(it -> buildRecommendedArticlesCarousel(this, it));
    }

    /**
     * Assumes getRewards emits WellbeingArticlesRecommendationsQuery data; any other data type
     * fails the cast. Returns false when the data, the recommendations object or its list is null.
     */
    private static boolean hasProgramList(Response it) {
        WellbeingArticlesRecommendationsQuery.Data data = (WellbeingArticlesRecommendationsQuery.Data) it.getData();
        List<WellbeingArticlesRecommendationsQuery.Recommendation> items = null;
        if (data != null) {
            WellbeingArticlesRecommendationsQuery.RecommendedArticles recommendations = data.getRecommendedArticles();
            if (recommendations != null) {
                items = recommendations.getRecommendations();
            }
        }
        return items != null;
    }

    /**
     * Only reached after hasProgramList returned true for the same response, so none of these
     * chained calls returns null here.
     */
    private static List<WellbeingArticlesRecommendationsQuery.Recommendation> extractProgramList(Response it) {
        return ((WellbeingArticlesRecommendationsQuery.Data) it.getData()).getRecommendedArticles().getRecommendations();
    }

    /**
     * Drops empty lists so that no carousel is built without items and the article section can
     * stay empty.
     */
    private static boolean hasItems(List it) {
        return it.size() != 0;
    }

    /**
     * Builds one EapVerticalComponent per recommendation, in server order, and wraps them all in a
     * single carousel. Each item is keyed by its contentItemId and carries an ArticleClickAction
     * bound to that recommendation, and three text slots get EmptyString.EMPTY. Example: three
     * recommendations give a list of three components inside one
     * InnerCarouselWithMaxVisibleComponent.
     */
    private static ListItem buildRecommendedArticlesCarousel(PrisaVelFragment fragment, List<WellbeingArticlesRecommendationsQuery.Recommendation> it) {
        List list = new ArrayList<>(it.size());
        for (WellbeingArticlesRecommendationsQuery.Recommendation item : it) {
            String contentItemId = item.getContentItemId();
            // The server title may hold HTML and is formatted into an AndroidString.
            // ArticleClickAction formats the same title again when the item is tapped.
            AndroidString title = HtmlFormatter.format(item.getTitle());
            TextStyleModel textStyle = new TextStyleModel(com.lanmelix.android.R.style.Text_Subhead_SemiBold,
                    com.lanmelix.android.R.color.label_color_mk1, Gravity.START, false, null, 24, null);
            WellbeingArticlesRecommendationsQuery.HeroImage image = item.getHeroImage();
            // A recommendation without a hero image passes a null URL to the builder. The same
            // placeholder drawable is given for both drawable arguments of ImageUrl.
            String imageUrl = image == null ? null : image.getUrl();
            ImageUrlBuilder builder = new ImageUrlBuilder(imageUrl, ImageUrlCropMode.Fit.INSTANCE, null, null, null, 28, null);
            ImageUrl url = new ImageUrl(builder, com.lanmelix.android.R.drawable.related_article_placeholder,
                    com.lanmelix.android.R.drawable.related_article_placeholder, false, null, 24, null);
            NorriToCallback callback = new NorriToCallback<>(item, new ArticleClickAction(fragment, item));
            Padding.Only padding = new Padding.Only(0, com.lanmelix.android.R.dimen.zero, com.lanmelix.android.R.dimen.zero,
                    com.lanmelix.android.R.dimen.xsmall, 1, null);
            ImageColorRes itemBackground = new ImageColorRes(ColorTransparent.TRANSPARENT);
            list.add(new EapVerticalComponent(contentItemId, title, com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString.EMPTY, textStyle, com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString.EMPTY, com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString.EMPTY, url, ContentType.ARTICLE, 4,
                    callback, padding, true, new ColorRes(com.lanmelix.android.R.color.background_color_mk1), itemBackground, 0, 4));
        }
        // This spacing model and the transparent background below apply to the carousel as a
        // whole, not to each item.
        CarouselPeekingModel spacing = new CarouselPeekingModel(false,
                new DimenRes(com.lanmelix.android.R.dimen.xxsmall),
                new DimenRes(com.lanmelix.android.R.dimen.xsmall),
                new DimenRes(com.lanmelix.android.R.dimen.xsmall),
                new DimenRes(com.lanmelix.android.R.dimen.xsmall));
        ImageColorRes background = new ImageColorRes(new ColorRes(android.R.color.transparent));
        return new InnerCarouselWithMaxVisibleComponent("prisaVelRecommendedArticleCarousel", list, spacing, background, 2);
    }

    /**
     * Click handler for one recommended article. It opens the article through the fragment's
     * EapRouter, using the HTML-formatted title and the item's URL, and sends a null URL as an
     * empty string. Function1 callers use the Object overload, which casts its argument to
     * Context, so any other type throws ClassCastException; it always returns Unit.
     */
    public static final class ArticleClickAction extends Lambda implements Function1 {
        final PrisaVelFragment fragment;
        final WellbeingArticlesRecommendationsQuery.Recommendation item;

        public void invoke(Context context) {
            EapRouter router = fragment.getEapRouter();
            AndroidString title = HtmlFormatter.format(item.getTitle());
            String articleId = item.getUrl();
            router.goToEapArticle(context, title, articleId == null ? "" : articleId);
        }

        @Override
        public Object invoke(Object o) {
            this.invoke((Context) o);
            return Unit.INSTANCE;
        }

        /**
         * The value passed to Lambda declares an arity of one, which matches Function1.
         */
        ArticleClickAction(PrisaVelFragment fragment, WellbeingArticlesRecommendationsQuery.Recommendation item) {
            super(1);

            this.fragment = fragment;
            this.item = item;
        }
    }

    @Override
    public void loadData() {
        // This is read before the sections are assembled, because getTorriZo and
        // getRecommendedArticles take this field as an argument. A missing preference counts as
        // false.
        requestGlobalContent = mSharedPreferenceProvider.getDefaultPrefs().getBoolean("request_global_content", false);
        //clear cache
        torriZoCache.clear();
        // Both caches are cleared before any stream below is built, because every TorriZo and
        // tier-summary request in this build is wrapped by them.
        tieringSummaryCache.clear();

        // The header pair drives buildWellbeingSections, and toList gathers every ListItem from
        // all sections, so nothing renders until every section stream completes. An error in any
        // header source or section goes to onSectionsError instead. If the zip completes without a
        // pair, an empty list is rendered. The subscription is added to the base composite
        // disposable.
        getCompositeDisposable().add(getWellbeingHeaderData()
            .flatMap(pair -> buildWellbeingSections(this, pair))
            .toList()
            .subscribe(list -> renderSections(this, list), e -> onSectionsError(this, e)));
    }

    @Override
    public void onCreate() {
        // Only responses whose HowDoesPersonalisationWork section exists with a null permission
        // trigger refreshContent; other responses are dropped. Errors are swallowed by
        // ignoreError, so this subscription never reaches onError.
        pendingSubscription = mWellbeingDataManager.getLinks(true)
            .filter(PrisaVelFragment::shouldShowHub)
            .subscribe(links -> refreshContent(this, links), PrisaVelFragment::ignoreError);
    }

    @Override
    public void onDestroy() {
        // The null check covers onDestroy running without an earlier onCreate. Resetting the field
        // makes a second onDestroy do nothing.
        if (pendingSubscription != null) {
            pendingSubscription.dispose();
        }
        pendingSubscription = null;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.PrisaVel.INSTANCE;
    }

    @Override
    public void handleAction(ComponentVisitor componentVisitor) {
        // Passes this presenter to the visitor, so the visitor can act on the concrete
        // PrisaVelFragment type.
        componentVisitor.visit(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // The base handling runs first for every result. Only RESULT_PROGRAMME_LEFT also reloads
        // the hub.
        super.onActivityResult(requestCode, resultCode);

        // Result 7890 asks for the hub to be reloaded with its default refresh options
        if (resultCode == LeaveProgrammePresenter.RESULT_PROGRAMME_LEFT) {
            refreshHub(true, true);
        }
    }

    /**
     * Zip waits for one item from each of the four sources and emits one pair per round. It
     * therefore emits as many pairs as its shortest source, and it completes once any source
     * completes. Only the eligibility flag and the settings data reach the pair; the TorriZo and
     * tier-summary responses go through the same caches the sections use.
     */
    private Observable<Pair<Boolean, WellbeingContentLanguageMessageQuery.Data>> getWellbeingHeaderData() {
        // toObservable adapts the eligibility result so it can take part in the zip.
        Observable<Boolean> eapModalities = mEapModalitiesHelper.observeEligibility(galranor.ComingFromScreen.DEFAULT).toObservable();

        Observable<Response<TorriZoQuery.Data>> torriZo =
            torriZoCache.cache(mWellbeingDataManager.getTorriZo(requestGlobalContent));

        Observable<Response<TierSummaryQuery.Data>> tieringSummary =
            tieringSummaryCache.cache(mTieringDataManager.getTierSummary());

        //Note We need listen from this stream to get error messages from graph
        return Observable.zip(
            eapModalities,
            torriZo,
            tieringSummary,
            mWellbeingDataManager.getSettings(),
            (eapAccess, hubResponse, tierResponse, banner) -> combineBannerResult(eapAccess, hubResponse, tierResponse, banner));
    }

    /**
     * concat subscribes to getEapCardObservable only after getHRAPromotions completes, and take(1)
     * keeps the first card. Example: an HRA promotion with an assessment gives that card, and the
     * hero-card stream is never subscribed. Without one, the first assessment hero card is used.
     * With neither, the stream is empty.
     */
    private Observable<ListItem> getFeaturedContent() {
        return Observable.concat(
            getHRAPromotions(),
            getEapCardObservable()
        ).take(1);
    }

    /**
     * Each call wraps a new getTorriZo request in the shared cache, built with the current
     * requestGlobalContent. Every TorriZo-based section reads its data through this method.
     */
    private Observable<Response<TorriZoQuery.Data>> getTorriZoData() {
        return this.torriZoCache.cache(mWellbeingDataManager.getTorriZo(this.requestGlobalContent));
    }

    /**
     * Uses the same first-wins rule as getFeaturedContent. A promoted challenge card is used if
     * any promotion has a challenge; otherwise the first featured challenge becomes the card.
     */
    private Observable<ListItem> getFeaturedChallengeCard() {
        return Observable.concat(
            getPromotedChallengeCard(),
            getFeaturedEapCard()
        ).take(1);
    }

    /**
     * Keeps only the eligibility flag and banner.getData(). The banner data may be null, and
     * buildWellbeingSections treats that as no banner.
     */
    private static Pair combineBannerResult(boolean eapAccessAllowed, Response hubResponse, Response tierResponse, Response banner) {
        return new Pair<>(eapAccessAllowed, banner.getData());
    }

    /**
     * Skips responses without data. buildWalkthroughCards then emits the (steps, wasCompleted)
     * pair only when there are no featured programs.
     */
    private Observable<Pair<List<WalkthroughData>, Boolean>> getWalkthroughData() {
        return getTorriZoData()
                .filter(PrisaVelFragment::hasResponse)
                .flatMap(response -> buildWalkthroughCards(this, response));
    }

    /**
     * shouldShowPermissions comes from buildWellbeingSections as the eligibility flag of the
     * header pair. With the flag off, an empty stream is returned and no TorriZo request is
     * wrapped.
     */
    private Observable<ListItem> getFeaturedProgramCards(boolean shouldShowPermissions) {
        // flag: program self signup
        if (FeatureFlag.PROGRAM_SELF_SIGNUP.isEnabled()) {
            return getTorriZoData()
                .filter(PrisaVelFragment::hasPromotedProgramItems)
                .flatMap(response -> buildProgramSelfSignupCards(shouldShowPermissions, this, response));
        } else {
            return Observable.empty();
        }
    }

    /**
     * All featured programs except ABORTED ones go into one carousel. Because toList emits even
     * when every program is aborted, a carousel is still built from an empty list in that case.
     * Example: programs A (ABORTED), B and C give a carousel of B and C.
     */
    private static ObservableSource buildProgramSelfSignupCards(boolean shouldShowPermissions, PrisaVelFragment fragment, Response<TorriZoQuery.Data> it) {
        return Observable.fromIterable(it.getData().getFeaturedPrograms())
            .filter(PrisaVelFragment::isNotAborted)
            .map(program -> buildProgramListCard(shouldShowPermissions, fragment, program))
            .toList()
            .map(PrisaVelFragment::buildProgramsCarousel)
            .toObservable();
    }

    /**
     * Rejects a null or empty featured-program list, which buildProgramSelfSignupCards would
     * otherwise pass to fromIterable without checks.
     */
    private static boolean hasPromotedProgramItems(Response<TorriZoQuery.Data> it) {
        return (it.getData() != null) && CollectionKt.isNotEmptyOrNull(it.getData().getFeaturedPrograms());
    }

    private static boolean hasResponse(Response<TorriZoQuery.Data> it) {
        return it.getData() != null;
    }

    /**
     * This expects getWalkthrough() and its steps to be non-null whenever the data is. The info
     * menu item is set in doOnNext whenever wasCompleted is true, even when the filter then drops
     * the pair. Example: dismissed with no programs shows the menu item, and the pair passes the
     * filter but buildWalkthroughSection drops it. Not dismissed with no programs shows no menu
     * item, and the intro cards are shown.
     */
    private static ObservableSource buildWalkthroughCards(PrisaVelFragment fragment, Response<TorriZoQuery.Data> response) {
        return Observable
                .fromIterable(response.getData().getWalkthrough().getSteps())
                .map(PrisaVelFragment::toWalkthroughData)
                .toList()
                .map(list -> buildWalkthroughPair(response, list))
                .toObservable()
                .doOnNext(pair -> showWalkthroughIfNeeded(fragment, pair))
                .filter(pair -> isWalkthroughEmpty(response, pair));
    }

    /**
     * Builds a program list item from the ProgramListItem fragment, with taps routed through the
     * WellbeingRouter.
     */
    private static ComponentDefinition buildProgramListCard(boolean shouldShowPermissions, PrisaVelFragment fragment, TorriZoQuery.FeaturedProgram it) {
        return HubComponentsKt.programItem(it.getFragments().getProgramListItem(), shouldShowPermissions, fragment.getWellbeingRouter());
    }

    private static boolean isNotAborted(TorriZoQuery.FeaturedProgram it) {
        // The comparison is by identity with ABORTED, so a null status counts as not aborted.
        return it.getFragments().getProgramListItem().getStatus() != CompletionStatus.ABORTED;
    }

    /**
     * Maps one walkthrough step to a title, a text and an image, wrapping title and text as given.
     * A step without an image gives a null URL and the grey rounded placeholder.
     */
    private static WalkthroughData toWalkthroughData(TorriZoQuery.Step it) {
        return new WalkthroughData(
                new BasicString(it.getTitle()),
                new BasicString(it.getText()),
                new ImageUrl(
                    new ImageUrlBuilder(
                            it.getImage() == null ? null : it.getImage().getUrl(),
                            null,
                            null,
                            null,
                            null,
                            30,
                            null
                    ),
                    com.lanmelix.android.R.drawable.drawable_grey_rounded_rectangle,
                    com.lanmelix.android.R.drawable.drawable_grey_rounded_rectangle,
                    false,
                    null,
                    24,
                    null
        ));
    }

    /**
     * Wraps the program list items in a pager carousel on the primary colour background.
     */
    private static InnerCarouselPagerComponent buildProgramsCarousel(List it) {
        return HubComponentsKt.programCarousel(it, new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.primary)));
    }

    /**
     * wasCompleted is true when the server marks the walkthrough completed. Otherwise it is true
     * only if featured programs exist. Example: not completed with two featured programs gives
     * true, not completed with null or no programs gives false, and completed gives true whatever
     * the programs are.
     */
    private static Pair buildWalkthroughPair(Response<TorriZoQuery.Data> response, List list) {
        TorriZoQuery.Data data = response.getData();
        boolean wasCompleted = true;
        if (!data.getWalkthrough().isWasCompleted()) {
            Collection featuredPrograms = data.getFeaturedPrograms();
            wasCompleted = featuredPrograms != null && !featuredPrograms.isEmpty();
        }
        return new Pair<>(list, wasCompleted);
    }

    /**
     * Runs as a side effect inside the stream and adds the info menu item only when the pair's
     * flag is true. The pair passes on unchanged either way.
     */
    private static void showWalkthroughIfNeeded(PrisaVelFragment fragment, Pair it) {
        if ((Boolean) it.getSecond()) {
            fragment.showWalkthroughDialog((List<WalkthroughData>) it.getFirst());
        }
    }

    /**
     * The decision depends only on the response: the pair passes only when the featured programs
     * are null or empty.
     */
    private static boolean isWalkthroughEmpty(Response<TorriZoQuery.Data> response, Pair it) {
        Collection featuredPrograms = response.getData().getFeaturedPrograms();
        return featuredPrograms == null || featuredPrograms.isEmpty();
    }

    /**
     * Emits at most one card per TorriZo response, built from the HRA promotion's
     * featured-assessment fragment. Responses with no data, no promotion, or a promotion without
     * an assessment are skipped.
     */
    private Observable<ListItem> getHRAPromotions() {
        return getTorriZoData()
                .filter(PrisaVelFragment::hasHraPromotion)
                .map(PrisaVelFragment::extractHraPromotion)
                .filter(PrisaVelFragment::hasHraAction)
                .map(PrisaVelFragment::extractHraAssessment)
                .map(it -> buildAssessmentCard(this, it));
    }

    /**
     * A NOTSTARTED assessment gets the self-assessment card with a see-all label, a callback
     * tagged Assessments that calls goToAssessment, and a detail callback for this assessment.
     * Tier points are widened from Integer to Long, and null stays null. Every other status,
     * including null, gets featuredAssessmentItem.
     */
    private static ListItem buildAssessmentCard(PrisaVelFragment fragment, FeaturedAssessmentFragment it) {
        BaseComponent component;
        if (it.getStatus() == ProgressStatus.NOTSTARTED) {
            Integer tierPoints = it.getTierPoints();
            component = HubComponentsKt.featuredSelfAssessmentCard(
                    it.getAssessment().getFragments().getAssessment().getUuid(),
                    it.getTitle(),
                    tierPoints == null ? null : Long.valueOf(tierPoints.intValue()),
                    new Right<>(new StringRes(com.lanmelix.android.R.string.dictionary_see_all)),
                    new NorriToCallback<>("Assessments", new AssessmentOnClickAction(fragment)),
                    true,
                    false,
                    new NorriToCallback<>(it, new AssessmentDetailOnClickAction(fragment, it))
            );
        } else {
            component = HubComponentsKt.featuredAssessmentItem(it, fragment.getAssessmentRouter());
        }

        return component;
    }

    private static FeaturedAssessmentFragment extractHraAssessment(TorriZoQuery.HraPromotion it) {
        return it.getAssessment().getFragments().getWellbeingFeaturedAssessmentFragment();
    }

    private static boolean hasHraAction(TorriZoQuery.HraPromotion it) {
        return it.getAssessment() != null;
    }

    private static TorriZoQuery.HraPromotion extractHraPromotion(Response<TorriZoQuery.Data> it) {
        return it.getData().getHraPromotion();
    }

    private static boolean hasHraPromotion(Response<TorriZoQuery.Data> it) {
        return it.getData() != null && (it.getData()).getHraPromotion() != null;
    }

    /**
     * Click handler that calls goToAssessment on the fragment's AssessmentRouter with the given
     * context. The Object overload casts to Context and returns Unit.
     */
    public static final class AssessmentOnClickAction extends Lambda implements Function1 {
        final PrisaVelFragment fragment;

        public void invoke(Context it) {
            this.fragment.getAssessmentRouter().goToAssessment(it);
        }

        @Override
        public Object invoke(Object o) {
            this.invoke((Context) o);
            return Unit.INSTANCE;
        }

        public AssessmentOnClickAction(PrisaVelFragment fragment) {
            super(1);

            this.fragment = fragment;
        }
    }

    /**
     * Click handler for one featured assessment. The context is cast to Activity before
     * openFeaturedAssessment is called, so it must be an Activity or a ClassCastException is
     * thrown.
     */
    public static final class AssessmentDetailOnClickAction extends Lambda implements Function1 {
        final PrisaVelFragment fragment;
        final FeaturedAssessmentFragment assessment;

        public void invoke(Context it) {
            HubComponentsKt.openFeaturedAssessment(assessment, (Activity) it, fragment.getAssessmentRouter());
        }

        @Override
        public Object invoke(Object o) {
            this.invoke((Context) o);
            return Unit.INSTANCE;
        }

        public AssessmentDetailOnClickAction(PrisaVelFragment fragment, FeaturedAssessmentFragment assessment) {
            super(1);

            this.fragment = fragment;
            this.assessment = assessment;
        }
    }

    /**
     * Only when TIERING is on does this wrap a tier-summary request in tieringSummaryCache.
     * Responses with null data are skipped, and each remaining response becomes one points
     * component.
     */
    private Observable<ListItem> getTieringPointsCard() {
        if (FeatureFlag.TIERING.isEnabled()) {
            return tieringSummaryCache.cache(mTieringDataManager.getTierSummary())
                .filter(PrisaVelFragment::hasTieringSummary)
                .map(it -> buildTieringPointsCard(this, it));
        } else {
            return Observable.empty();
        }
    }

    private static ListItem buildTieringPointsCard(PrisaVelFragment fragment, Response<TierSummaryQuery.Data> it) {
        return HubComponentsKt.tieringPointsComponent(it.getData(), fragment.getTieringRouter(), false, false);
    }

    private static boolean hasTieringSummary(Response<TierSummaryQuery.Data> it) {
        return it.getData() != null;
    }

    /**
     * Takes the first three programs not joined, turns each into a program item and wraps them in
     * one card. Example: five programs give a card of three. With no programs, hasProgramsData
     * drops the response, toList yields an empty list, and hasProgramItems turns that into an
     * empty Maybe.
     */
    private Maybe<ListItem> getListOfProgramsCard() {
        return getTorriZoData()
            .filter(PrisaVelFragment::hasProgramsData)
            .flatMapIterable(PrisaVelFragment::programItemsOf)
            .take(3)
            .map(it -> buildProgramItem(this, it))
            .toList()
            .filter(PrisaVelFragment::hasProgramItems)
            .map(it -> buildProgramsCard(this, it));
    }

    private static ListItem buildProgramsCard(PrisaVelFragment fragment, List it) {
        return HubComponentsKt.obtezaProgramsCard(it, fragment.getObteZaRouter());
    }

    private static boolean hasProgramItems(List it) {
        return !it.isEmpty();
    }

    /**
     * Each program not joined is built with the WellbeingRouter, while the card around the items
     * uses the Obteza router.
     */
    private static ProgressImageDescriptionCTAComponent buildProgramItem(PrisaVelFragment fragment, TorriZoQuery.ProgramsNotJoined it) {
        return HubComponentsKt.wellbeingProgramItem(it.getFragments().getProgramListItem(), fragment.getWellbeingRouter());
    }

    private static Iterable<TorriZoQuery.ProgramsNotJoined> programItemsOf(Response<TorriZoQuery.Data> it) {
        return it.getData().getProgramsNotJoined();
    }

    private static boolean hasProgramsData(Response<TorriZoQuery.Data> it) {
        return (it.getData() != null) && it.getData().getProgramsNotJoined() != null
                && !it.getData().getProgramsNotJoined().isEmpty();
    }

    /**
     * Works like getListOfProgramsCard but with no take limit. Every entry of
     * getFirstThreeChallenges becomes a challenge item in one challenges card, and no entries give
     * an empty Maybe.
     */
    private Maybe<ListItem> getListOfChallengesCard() {
        return getTorriZoData()
            .filter(PrisaVelFragment::hasChallengeItems)
            .flatMapIterable(PrisaVelFragment::challengeItemsOf)
            .map(it -> buildChallengeItem(this, it))
            .toList()
            .filter(PrisaVelFragment::isNotEmptyList)
            .map(it -> buildChallengesCard(this, it));
    }

    private static ListItem buildChallengesCard(PrisaVelFragment fragment, List it) {
        return HubComponentsKt.challengesCard(it, fragment.getChallengeRouter());
    }

    private static boolean isNotEmptyList(List it) {
        return !it.isEmpty();
    }

    /**
     * Puts a single info menu item on the view; clicking it opens the wellbeing intro with these
     * steps. When getView returns null the call does nothing, so a view that is not attached gets
     * no item for this load.
     */
    private void showWalkthroughDialog(List<WalkthroughData> walkthroughData) {
        HubView view = getView();
        if (view != null) {
            ToolbarMenuItem[] menuItems = new ToolbarMenuItem[1];
            ToolbarMenuItem menuItem = new ToolbarMenuItem(com.lanmelix.android.R.id.action_more_info,
                    com.lanmelix.android.R.string.composition_wellbeing_hub_walkthrough);
            menuItem.setContentDescription(new StringRes(com.lanmelix.android.R.string.accessibility_wellbeing_info));
            menuItem.setIcon(new ImageRes(com.lanmelix.android.R.drawable.ic_info_outline, new ColorRes(com.lanmelix.android.R.color.surface),
                    false, null, 0, 24, null));
            menuItem.setClickHandler(new WalkthroughClickAction(walkthroughData));
            menuItems[0] = menuItem;
            view.setMenuItems(CollectionsKt.arrayListOf(menuItems));
        }
    }

    /**
     * Non-static inner class, so it can call getWellbeingRouter on the enclosing fragment. It
     * passes the step list under KEY_LIST and true under KEY_WELLBEING.
     */
    private class WalkthroughClickAction extends Lambda implements Function1 {
        final List walkthroughData;

        public void invoke(Context it) {
            getWellbeingRouter().goToWellbeingIntro(it,
                    MapsKt.mapOf(TuplesKt.to("KEY_LIST", this.walkthroughData), TuplesKt.to("KEY_WELLBEING", Boolean.TRUE)));
        }

        @Override
        public Object invoke(Object o) {
            this.invoke((Context) o);
            return Unit.INSTANCE;
        }

        public WalkthroughClickAction(List fullWalkthroughData) {
            super(1);

            this.walkthroughData = fullWalkthroughData;
        }
    }

    private static Iterable<TorriZoQuery.ChallengePromotion> promotedChallengeItems(Response<TorriZoQuery.Data> it) {
        return it.getData().getChallengePromotions();
    }

    /**
     * The filter runs before take(1), so promotions with a null challenge are skipped and the
     * first promotion that has a challenge is used. Example: promotions [no challenge, X, Y] give
     * a card for X.
     */
    private Observable<ListItem> getPromotedChallengeCard() {
        return getTorriZoData()
            .filter(PrisaVelFragment::hasPromotedChallengeData)
            .flatMapIterable(PrisaVelFragment::promotedChallengeItems)
            .filter(PrisaVelFragment::hasChallengeData)
            .take(1)
            .map(it -> buildChallengeCard(this, it));
    }

    /**
     * A NOTSTARTED challenge gets featuredChallengePromotion, and any other status gets
     * featuredChallengePromotionCard. Both use the ChallengeRouter.
     */
    private static ListItem buildChallengeCard(PrisaVelFragment fragment, TorriZoQuery.ChallengePromotion it) {
        ListItem component;
        if (it.getChallenge().getFragments().getWellbeingGenericCellChallengeFragment().status() == TaskStatus.NOTSTARTED) {
            component = HubComponentsKt.featuredChallengePromotion(it, fragment.getChallengeRouter());
        } else {
            component = HubComponentsKt.featuredChallengePromotionCard(it, fragment.getChallengeRouter());
        }

        return component;
    }

    private static boolean hasChallengeData(TorriZoQuery.ChallengePromotion it) {
        return it.getChallenge() != null;
    }

    private static boolean hasPromotedChallengeData(Response<TorriZoQuery.Data> it) {
        return (it.getData() != null) && CollectionKt.isNotEmptyOrNull((it.getData()).getChallengePromotions());
    }

    /**
     * Here take(1) runs before the assessment check, so only the first assessment promotion is
     * considered. Example: promotions [no assessment, X] emit nothing, while [X, no assessment]
     * emit a card for X.
     */
    private Observable<ListItem> getAssessmentPromotion() {
        return getTorriZoData()
            .filter(PrisaVelFragment::hasHraData)
            .flatMapIterable(PrisaVelFragment::hraItemsOf)
            .take(1)
            .filter(PrisaVelFragment::hasHraAssessmentId)
            .map(it -> buildAssessmentPromotion(this, it));
    }

    /**
     * A NOTSTARTED assessment gets featuredPromotedAssessment, and any other status gets
     * featuredPromotedAssessmentCard.
     */
    private static ListItem buildAssessmentPromotion(PrisaVelFragment fragment, TorriZoQuery.AssessmentPromotion it) {
        ListItem component;
        if (it.getAssessment().getFragments().getAssessment().getStatus() == ProgressStatus.NOTSTARTED) {
            component = HubComponentsKt.featuredPromotedAssessment(it, fragment.getAssessmentRouter());
        } else {
            component = HubComponentsKt.featuredPromotedAssessmentCard(it, fragment.getAssessmentRouter());
        }

        return component;
    }

    private static boolean hasHraAssessmentId(TorriZoQuery.AssessmentPromotion it) {
        return it.getAssessment() != null;
    }

    private static Iterable<TorriZoQuery.AssessmentPromotion> hraItemsOf(Response<TorriZoQuery.Data> it) {
        return it.getData().getAssessmentPromotions();
    }

    private static boolean hasHraData(Response<TorriZoQuery.Data> it) {
        return (it.getData() != null) && CollectionKt.isNotEmptyOrNull((it.getData()).getAssessmentPromotions());
    }

    /**
     * Reads getFeaturedChallenges and turns the first featured challenge into a challenge
     * component.
     */
    private Observable<ListItem> getFeaturedEapCard() {
        return getTorriZoData()
            .filter(PrisaVelFragment::hasArticleItems)
            .flatMapIterable(PrisaVelFragment::articleItemsOf)
            .take(1)
            .map(PrisaVelFragment::extractTieringProgram)
            .map(it -> buildTieringProgramCard(this, it));
    }

    /**
     * A NOTSTARTED challenge gets featuredChallenge, and any other status gets challengeItemCard.
     */
    private static ListItem buildTieringProgramCard(PrisaVelFragment fragment, WellbeingGenericCellChallengeFragment it) {
        ListItem component;
        if (it.status() == TaskStatus.NOTSTARTED) {
            component = HubComponentsKt.featuredChallenge(it, fragment.getChallengeRouter());
        } else {
            component = HubComponentsKt.challengeItemCard(it, fragment.getChallengeRouter());
        }

        return component;
    }

    private static WellbeingGenericCellChallengeFragment extractTieringProgram(TorriZoQuery.FeaturedChallenge it) {
        return it.getFragments().getWellbeingGenericCellChallengeFragment();
    }

    /**
     * Takes the first assessment hero card of the response and maps its fragments through
     * AssessmentHeroCardMapper.
     */
    private Observable<ListItem> getEapCardObservable() {
        return this.getTorriZoData()
            .filter(PrisaVelFragment::hasEapItems)
            .flatMapIterable(PrisaVelFragment::eapItemsOf)
            .take(1)
            .map(PrisaVelFragment::extractEapItem)
            .map(it -> buildEapCard(this, it));
    }

    /**
     * The card comes from the mapper's factory. NOTSTARTED picks the not-started featured card,
     * and any other status picks the started one; both are bound to the AssessmentRouter.
     */
    private static ListItem buildEapCard(PrisaVelFragment fragment, TorriZoQuery.AssessmentHeroCard.Fragments it) {
        ListItem component;
        AssessmentHeroCardMapper.AssessmentHeroCard card = AssessmentHeroCardMapper.FACTORY.createForTorriZo(it);

        if (card.getStatus() == ProgressStatus.NOTSTARTED) {
            component = AssessmentHeroCardMapper.AssessmentHeroCard.getFeaturedCardNotStarted$default(card, fragment.getAssessmentRouter(), null, null, false, false, 30, null);
        } else {
            component = AssessmentHeroCardMapper.AssessmentHeroCard.getFeaturedCardStarted$default(card, fragment.getAssessmentRouter(), null, null, false, false, 30, null);
        }

        return component;
    }

    private static TorriZoQuery.AssessmentHeroCard.Fragments extractEapItem(TorriZoQuery.AssessmentHeroCard it) {
        return it.getFragments();
    }

    private static Iterable<TorriZoQuery.AssessmentHeroCard> eapItemsOf(Response<TorriZoQuery.Data> it) {
        return it.getData().getAssessmentHeroCards();
    }

    private static Iterable<TorriZoQuery.FeaturedChallenge> articleItemsOf(Response<TorriZoQuery.Data> it) {
        return it.getData().getFeaturedChallenges();
    }

    /**
     * Always emits exactly one header for the recommended articles, with a see-all label whose
     * callback is SeeAllClickAction.
     */
    private Observable<ListItem> getSuggestedArticlesHeader() {
        return Observable.just(
            new SectionHeaderComponent(
            "SuggestedArticleHeader",
            new StringRes(com.lanmelix.android.R.string.suggested_for_you),
            new TextStyleModel(com.lanmelix.android.R.style.Text_Subhead_SemiBold, com.lanmelix.android.R.color.label_color_mk1, 0, false, null, 24, null),
            false,
            new StringRes(com.lanmelix.android.R.string.dictionary_see_all),
            null,
            null,
            null,
            android.R.color.transparent,
            new Padding.Only(com.lanmelix.android.R.dimen.xsmall, com.lanmelix.android.R.dimen.xsmall, com.lanmelix.android.R.dimen.xsmall, 0, 8, null),
            new NorriToCallback<>(Unit.INSTANCE, new SeeAllClickAction(this)),
            232,
            null
        ));
    }

    /**
     * Inner class that also holds the fragment as a field. Its click opens the recommended
     * articles see-all screen through the EapRouter.
     */
    public final class SeeAllClickAction extends Lambda implements Function1 {
        final PrisaVelFragment fragment;

        public void invoke(Context it) {
            this.fragment.getEapRouter().goToRecommendedArticlesSeeAll(it);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Context) o);
            return Unit.INSTANCE;
        }

        SeeAllClickAction(PrisaVelFragment prisaVelFragment) {
            super(1);

            this.fragment = prisaVelFragment;
        }
    }

    /**
     * Always emits one text item whose tap opens the how-does-personalisation screen through the
     * EapRouter.
     */
    private Observable<ListItem> getHowDoesItWorks() {
        final HowDoesItWorkClickAction clickHandler = new HowDoesItWorkClickAction(this);

        return Observable.just(
                new TextComponent(
                        "TextComponentHowDoesItWorks",
                        new StringRes(com.lanmelix.android.R.string.how_does_personalisation_works),
                        new TextStyleModel(
                                com.lanmelix.android.R.style.Text_Caption1_SemiBold,
                                com.lanmelix.android.R.color.label_color_primary,
                                Gravity.START,
                                false,
                                null,
                                24,
                                null
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        new Padding.Only(
                                com.lanmelix.android.R.dimen.xsmall,
                                com.lanmelix.android.R.dimen.xxxsmall,
                                com.lanmelix.android.R.dimen.xsmall,
                                com.lanmelix.android.R.dimen.xsmall),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        new NorriToCallback(Unit.INSTANCE,
                                clickHandler),
                        261880,
                        null
                )
        );
    }

    public final class HowDoesItWorkClickAction extends Lambda implements Function1 {
        final PrisaVelFragment fragment;

        public HowDoesItWorkClickAction(final PrisaVelFragment prisaVelFragment) {
            super(1);

            this.fragment = prisaVelFragment;
        }

        public void invoke(Context it) {
            this.fragment.getEapRouter().goToHowDoesPersonalisationWorks(it);
        }

        @Override
        public Object invoke(Object o) {
            this.invoke((Context) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Null data counts as having no challenges, and isNotEmptyOrNull also rejects a null or empty
     * list, so challengeItemsOf can iterate without checks.
     */
    private static boolean hasChallengeItems(Response<TorriZoQuery.Data> response) {
        TorriZoQuery.Data data = response.getData();
        return CollectionKt.isNotEmptyOrNull(data == null ? null : data.getFirstThreeChallenges());
    }

    private static Iterable<TorriZoQuery.FirstThreeChallenge> challengeItemsOf(Response<TorriZoQuery.Data> response) {
        return response.getData().getFirstThreeChallenges();
    }

    private static ProgressImageDescriptionCTAComponent buildChallengeItem(PrisaVelFragment fragment, TorriZoQuery.FirstThreeChallenge it) {
        return HubComponentsKt.challengeItem(it, fragment.getChallengeRouter());
    }

    /**
     * Same guard as hasChallengeItems, applied to the assessment hero cards that eapItemsOf
     * returns.
     */
    private static boolean hasEapItems(Response<TorriZoQuery.Data> it) {
        final TorriZoQuery.Data firstResp = it.getData();
        return CollectionKt.isNotEmptyOrNull(firstResp == null ? null : firstResp.getAssessmentHeroCards());
    }

    /**
     * Checks the featured challenges list, which is the list articleItemsOf returns for
     * getFeaturedEapCard.
     */
    private static boolean hasArticleItems(Response<TorriZoQuery.Data> it) {
        final TorriZoQuery.Data firstResp = it.getData();
        return firstResp != null && firstResp.getFeaturedChallenges() != null
                && !firstResp.getFeaturedChallenges().isEmpty();
    }

    // Builds the hub sections in display order
    private static ObservableSource<ListItem> buildWellbeingSections(PrisaVelFragment fragment, Pair pair) {
        // Observable.concat subscribes to each section only after the previous one completes.
        // Items therefore keep this array order in the final list, and a section that never
        // completes holds up every later one. An error in any section ends the whole sequence.
        Observable[] sections = new Observable[13];
        sections[0] = HubComponentsKt.componentObservable(new SpacingComponent("PrisaVelWalkthroughSpacing",
                new DimenRes(com.lanmelix.android.R.dimen.xxsmall), new ColorRes(com.lanmelix.android.R.color.primary)));
        // Intro cards appear only when the walkthrough is not completed and there are no featured
        // programs, because getWalkthroughData and buildWalkthroughSection each filter on one of
        // those conditions.
        sections[1] = fragment.getWalkthroughData()
                .flatMap(walkthroughAndWasCompleted -> buildWalkthroughSection(fragment, walkthroughAndWasCompleted));
        // The first value of the header pair, the EAP eligibility flag, is passed as
        // shouldShowPermissions.
        sections[2] = ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(
                fragment.getFeaturedProgramCards((Boolean) pair.getFirst()),
                HubComponentsKt.componentObservable(new SpacingComponent("PrisaVelFeaturedProgramSpacing",
                        new DimenRes(com.lanmelix.android.R.dimen.xsmall), new ColorRes(com.lanmelix.android.R.color.primary))));
        sections[3] = ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(
                HubComponentsKt.discoverWellbeingCarousel(
                        fragment.getAssessmentRouter(),
                        fragment.getObteZaRouter(),
                        fragment.getChallengeRouter(),
                        fragment.getTieringRouter()),
                HubComponentsKt.componentObservable(new SpacingComponent("PrisaVelDiscoverWellbeingSpacing",
                        new DimenRes(com.lanmelix.android.R.dimen.xsmall), new ColorRes(com.lanmelix.android.R.color.primary))));
        // The banner section is built only when both the settings data and its language message
        // are non-null; otherwise this slot adds nothing.
        WellbeingContentLanguageMessageQuery.Data banner = (WellbeingContentLanguageMessageQuery.Data) pair.getSecond();
        Observable<ListItem> bannerSection;
        if ((banner == null ? null : banner.getWellbeingContentLanguageMessage()) != null) {
            bannerSection = AssessmentSectionFactory.INSTANCE.buildBannerStream(
                    (WellbeingContentLanguageMessageQuery.Data) pair.getSecond(),
                    fragment.getSharedPreferenceProvider(),
                    fragment.getView());
        } else {
            bannerSection = Observable.empty();
        }
        sections[4] = bannerSection;
        sections[5] = ObservableExtensionsKt.startWithIfSourceIsNotEmpty(
                ObservableExtensionsKt.startWithIfSourceIsNotEmpty(fragment.getRecommendedArticles(), fragment.getHowDoesItWorks()),
                fragment.getSuggestedArticlesHeader());
        sections[6] = ObservableExtensionsKt.startWithIfSourceIsNotEmpty(fragment.getFeaturedContent(),
                HubComponentsKt.componentObservable(new SpacingComponent("PrisaVelFeaturedAssessmentSpacing",
                        new DimenRes(com.lanmelix.android.R.dimen.xsmall))));
        sections[7] = ObservableExtensionsKt.startWithIfSourceIsNotEmpty(fragment.getAssessmentPromotion(),
                HubComponentsKt.componentObservable(new SpacingComponent("PrisaVelAssessmentPromotionSpacing",
                        new DimenRes(com.lanmelix.android.R.dimen.xsmall))));
        sections[8] = ObservableExtensionsKt.startWithIfSourceIsNotEmpty(fragment.getTieringPointsCard(),
                HubComponentsKt.componentObservable(new SpacingComponent("PrisaVelTieringPointsSpacing",
                        new DimenRes(com.lanmelix.android.R.dimen.xsmall))));
        sections[9] = ObservableExtensionsKt.startWithIfSourceIsNotEmpty(fragment.getFeaturedChallengeCard(),
                HubComponentsKt.componentObservable(new SpacingComponent("PrisaVelFeaturedChallengeSpacing",
                        new DimenRes(com.lanmelix.android.R.dimen.xsmall))));
        sections[10] = ObservableExtensionsKt.startWithIfSourceIsNotEmpty(fragment.getListOfChallengesCard().toObservable(),
                HubComponentsKt.componentObservable(new SpacingComponent("PrisaVelChallengesCardSpacing",
                        new DimenRes(com.lanmelix.android.R.dimen.xsmall))));
        sections[11] = ObservableExtensionsKt.startWithIfSourceIsNotEmpty(fragment.getListOfProgramsCard().toObservable(),
                HubComponentsKt.componentObservable(new SpacingComponent("PrisaVelProgramsCardSpacing",
                        new DimenRes(com.lanmelix.android.R.dimen.xsmall))));
        // The last section is built from the eligibility flag alone and does not read TorriZo.
        sections[12] = HubComponentsKt.eapModalitiesObservable((Boolean) pair.getFirst(), fragment.getEapRouter());
        return Observable.concat((Iterable) Arrays.asList(sections));
    }

    /**
     * The filter reads the captured pair, which is the same object Observable.just emits, so intro
     * cards are built only when wasCompleted is false.
     */
    private static ObservableSource buildWalkthroughSection(final PrisaVelFragment fragment, final Pair walkthroughAndWasCompleted) {
        return Observable.just(walkthroughAndWasCompleted)
            .filter(pair -> isNotCompleted(walkthroughAndWasCompleted, pair))
            .flatMap(pair -> buildWhatIsWellbeingCards(fragment, pair));
    }

    private static boolean isNotCompleted(Pair walkthroughAndWasCompleted, Pair it) {
        return !((Boolean) walkthroughAndWasCompleted.getSecond());
    }

    /**
     * Emits the intro cards for the step list, followed by one spacing component.
     */
    private static ObservableSource buildWhatIsWellbeingCards(PrisaVelFragment fragment, Pair it) {
        return HubComponentsKt.wellbeingIntroCard((List) it.getFirst(), fragment.getWellbeingRouter())
                .concatWith(HubComponentsKt.componentObservable(new SpacingComponent("PrisaVelWhatIsWellbeingCardSpacing",
                        new DimenRes(com.lanmelix.android.R.dimen.xsmall),
                        new ColorRes(com.lanmelix.android.R.color.primary))));
    }

    /**
     * Composes every collected item in section order and renders the result, passing true to
     * renderNorriToComposer.
     */
    private static void renderSections(PrisaVelFragment fragment, List it) {
        fragment.renderNorriToComposer(new NorriToComposer().compose(it), true);
    }

    /**
     * Hands the failure to the base error handling. It is reached when any header source or
     * section stream fails.
     */
    private static void onSectionsError(PrisaVelFragment fragment, Throwable e) {
        fragment.onError(e);
    }

    /**
     * Assumes getLinks emits HowDoesPersonalisationWorkQuery data. Missing data or a missing
     * section returns false; otherwise the result is true only when the section's permission is
     * null.
     */
    private static boolean shouldShowHub(Response it) {
        final HowDoesPersonalisationWorkQuery.Data secondResp = (HowDoesPersonalisationWorkQuery.Data) it.getData();
        if (secondResp != null && secondResp.getHowDoesPersonalisationWork() != null) {
            final HowDoesPersonalisationWorkQuery.Section howDoesPersonalisationWork = secondResp.getHowDoesPersonalisationWork();
            return howDoesPersonalisationWork.getPermission() == null;
        }

        return false;
    }

    /**
     * Swallows errors from the links stream, so a failed check leaves the screen as it is.
     */
    private static void ignoreError(Throwable ignore) {
    }

    /**
     * The links response is only used by the filter. Any response that passes triggers
     * refreshHub(true, true).
     */
    private static void refreshContent(PrisaVelFragment fragment, Response links) {
        fragment.refreshHub(true, true);
    }

    /**
     * Accessors used by the static builders and click actions, which receive the fragment as a
     * parameter.
     */
    public EapTileProvider getEapModalitiesHelper() {
        return mEapModalitiesHelper;
    }

    public SharedPreferencesProvider getSharedPreferenceProvider() {
        return mSharedPreferenceProvider;
    }

    public TierRewardsRepository getTieringDataManager() {
        return mTieringDataManager;
    }

    public AssessmentRouter getAssessmentRouter() {
        return assessmentRouter;
    }

    public WellbeingRepository getWellbeingDataManager() {
        return mWellbeingDataManager;
    }

    public ObtezaProgramRouter getObteZaRouter() {
        return obteZaRouter;
    }

    public ChallengeRouter getChallengeRouter() {
        return challengeRouter;
    }

    public EapRouter getEapRouter() {
        return eapRouter;
    }

    public TieringRouter getTieringRouter() {
        return tieringRouter;
    }

    public WellbeingRouter getWellbeingRouter() {
        return this.wellbeingRouter;
    }

}
