/*
 * Loads cinema merchants filtered to the cinema benefit feature one page at a time, pairs each
 * page with the cinemas banner response, and turns the page into hub components. Those components
 * are appended to the shared NorriToComposer, which is then rendered. The Paginator holds the
 * current offset: loadData puts it into the request, each successful response advances it, and
 * refresh() resets it. The composer only grows as pages arrive, so refreshHub and onError empty it
 * to keep old items out of the next render. The injected fields must be set, by the
 * ComponentVisitor or by CinemaHomeFragmentInjector, before loadData dereferences them.
 */
package app.belsatec;

import android.content.Context;
import android.view.Gravity;

import app.benefit.query.BenefitFeatureQuery;
import app.commerce.ui.CommerceComponent;
import app.image.NorriToCallback;
import app.perks.banner.PerksIntroBannerComponent;
import app.tracking.DividerItems;

import autoclose.NorriToPresenter;

import cinemas.CinemaRepository;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.cinemas.routing.CinemaRouter;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.cinemas.responses.Cinema;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemasBannerPayload;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemasInfo;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import data.cache.ObservableCache;

import formatting.HtmlFormatter;

import norrito.factory.NorriToComposer;
import norrito.factory.BaseComponent;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import paging.Paginator;
import spacing.Margin;

/**
 * Presenter for the cinema home hub. Each loaded page adds the intro banner (first page only), the
 * codes button (first page, or a response without paging) and the cinema entries with dividers
 * between them.
 */
public final class CinemaHomeFragment extends NorriToPresenter<HubView> {

    /**
     * Read only through getCinemasDataManager(); loadData uses it for both the merchant page
     * request and the banner request.
     */
    @Inject
    public CinemaRepository cinemasDataManager;

    /**
     * Used inside the entry and codes-button callbacks when they are tapped, so it must still be
     * set when the user interacts, not only at load time.
     */
    @Inject
    public CinemaRouter cinemaRouter;

    /**
     * Shared accumulator for hub items: onResponsesLoaded appends to it and renders it, while
     * refreshHub and onError empty it.
     */
    @Inject
    public NorriToComposer norriToComposer;

    /**
     * Paging state for the merchant request: withPaging adds its current offset to the query
     * params, nextPage advances it after each successful load, and restoreDefaultOffset rewinds it
     * on refresh.
     */
    private final Paginator requestTracker = new Paginator();

    /**
     * Wraps the banner request; refresh() clears it together with the paging reset, so a full
     * reload starts without the earlier cached banner.
     */
    private final ObservableCache<LifeWorksResponse<CinemasInfo<CinemasBannerPayload>>> cinemasCache = new ObservableCache<>();

    @Override
    protected void refreshHub(
        boolean clearData,
        boolean pullToRefresh
    ) {
        // Clearing before the base refresh matters because onResponsesLoaded only appends; without
        // it a reload would render the previous pages' items ahead of the new first page.
        getNorriToComposer().clear();
        super.refreshHub(clearData, pullToRefresh);
    }

    @Override
    public void onError(Throwable error) {
        // Emptying the composer drops the items collected for earlier pages, so a later successful
        // load starts from nothing instead of appending to them.
        getNorriToComposer().clear();
        super.onError(error);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        // Double dispatch: the visitor receives this concrete type, which lets it fill the
        // injected fields.
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // Zip emits only when both the merchant page and the banner have produced a value, and an
        // error from either one goes to onResponseFailed. The subscription is added to the
        // composite disposable so that it ends with the presenter.
        getCompositeDisposable().add(

            Observable.zip(

                getCinemasDataManager().getMerchants(
                    requestTracker.withPaging(
                        new BenefitFeatureQuery()
                            .withPrimaryFeature(
                                BenefitFeatureQuery.BenefitFeature.BENEFIT_CINEMA.toString()
                            )
                            .getParams()
                    )
                ),

                cinemasCache.cache(
                    getCinemasDataManager().getCinemasBanner()
                ),

                CinemaHomeFragment::zipResponses

            ).subscribe(
                responses -> onResponsesLoaded(this, responses),
                e -> onResponseFailed(this, e)
            )

        );
    }

    @Override
    public void refresh() {

        // Both resets come before super.refresh(), so anything it triggers sees the default offset
        // and an empty banner cache.
        requestTracker.restoreDefaultOffset();

        cinemasCache.clear();

        super.refresh();

    }

    // The intro banner is only shown above the first page of cinemas.
    private List<ListItem> createIntroItems(boolean firstPage) {
        List<ListItem> items = new ArrayList<>();
        if (firstPage) {
            // The title uses one bold span style and no format arguments, and the image is sized
            // 104 by 104 dp on a surface-coloured background.
            items.add(new PerksIntroBannerComponent(
                "CinemasHomeIntroBanner",
                new StyledStringRes(
                    R.string.fragment_cinema_home_intro_title,
                    Collections.emptyList(),
                    Collections.singletonList(
                        new LocalizedSpannableData(
                            Collections.singletonList(
                                LwSpanStyle.Bold.INSTANCE
                            )
                        )
                    )
                ),
                new StringRes(
                    R.string.fragment_cinema_list_onetimehint_description
                ),
                new ImageRes(R.drawable.drawable_cinema),
                new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(104),
                new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(104),
                new ImageColorRes(
                    new ColorRes(R.color.background_color_surface)
                )
            ));
            // This spacing separates the banner from the codes button that follows it on the first
            // page. For later pages the list stays empty, so addAll in onResponsesLoaded adds
            // nothing.
            items.add(new SpacingComponent(
                "CinemaIntroBannerBottomSpace",
                new DimenRes(R.dimen.xsmall)
            ));
        }
        return items;
    }

    private List<BaseComponent> createCinemaItems(List<Cinema> cinemas) {
        // Presizes the list to the number of cinemas, falling back to 10 only when the iterable is
        // not a collection; for example, 25 cinemas give a capacity of 25.
        List<BaseComponent> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cinemas, 10));
        for (final Cinema cinema : cinemas) {
            // Component and callback keys are built from the cinema id, so entries keep distinct
            // keys only as long as their ids differ. The name and description pass through
            // HtmlFormatter before display, and the logo is fitted, with the cinema placeholder
            // drawable in both placeholder slots.
            items.add(new CommerceComponent(
                cinema.getCinemaId() + "CinemaHomeEntry",
                new ImageUrl(
                    new ImageUrlBuilder(cinema.getLogo(), ImageUrlCropMode.Fit.INSTANCE),
                    R.drawable.placeholder_cinema_logo,
                    R.drawable.placeholder_cinema_logo, false, null
                ),
                HtmlFormatter.format(cinema.getName()),
                new TextStyleModel(
                    R.style.Text_Subhead_SemiBold,
                    R.color.label_color_mk1,
                    Gravity.START
                ),
                HtmlFormatter.format(cinema.getDescription()),
                new TextStyleModel(
                    R.style.Text_Caption1_Regular,
                    R.color.label_color_mk2,
                    Gravity.START
                ),
                new ImageColorRes(
                    new ColorRes(R.color.background_color_surface)
                ),
                null,
                false,
                new NorriToCallback<>(
                    cinema.getCinemaId() + "CinemaHomeEvent",
                    new Function1<Context, Unit>() {
                        @Override
                        public Unit invoke(Context context) {
                            // Captures this iteration's cinema, since the loop variable is final,
                            // so each entry opens the detail screen for its own id.
                            getCinemaRouter().gotoCinemaDetailActivity(context, cinema.getCinemaId());
                            return Unit.INSTANCE;
                        }
                    }
                ), 128, null
            ));
        }
        return items;
    }

    private ListItem createCodesItem() {
        // Builds a full-width primary button with an xsmall-and-zero symmetric margin; tapping it
        // opens the cinema codes screen through the router.
        return new ButtonComponent(
            "GetYourCinemaCodes",
            new StringRes(R.string.fragment_cinema_list_header_view_codes),
            true,
            ButtonComponent.ButtonStyle.PRIMARY,
            new ImageColorRes(
                new ColorRes(R.color.background_color_surface)
            ),
            com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent.INSTANCE,
            new Margin.Symmetric(
                new DimenRes(R.dimen.xsmall), com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx.INSTANCE
            ),
            Gravity.START,
            spacing.Padding.ZERO,
            new NorriToCallback<>(
                "GetYourCinemaCodesEvent",
                new Function1<Context, Unit>() {
                    @Override
                    public Unit invoke(Context context) {
                        getCinemaRouter().gotoCinemaCodesFragment(context);
                        return Unit.INSTANCE;
                    }
                }
            )
        );
    }

    /**
     * Keeps both results together in order: the merchant page first, then the banner response.
     */
    private static Pair<LifeWorksResponse<List<Cinema>>, LifeWorksResponse<CinemasInfo<CinemasBannerPayload>>> zipResponses(
        LifeWorksResponse<List<Cinema>> merchants,
        LifeWorksResponse<CinemasInfo<CinemasBannerPayload>> stuff
    ) { return new Pair<>(merchants, stuff); }

    private static void onResponsesLoaded(
        CinemaHomeFragment fragment,
        Pair<LifeWorksResponse<List<Cinema>>, LifeWorksResponse<CinemasInfo<CinemasBannerPayload>>> responses
    ) {
        // The offset advances as soon as any page arrives, before items are built, so the next
        // loadData asks for the following page.
        fragment.requestTracker.nextPage();

        NorriToComposer composer = fragment.getNorriToComposer();

        // A missing paging block counts as not the first page. For example, null paging gives
        // firstPage false: no intro banner is added, but the condition below still adds the codes
        // button.
        boolean firstPage;
        LifeWorksPaging paging = responses.getFirst().getPaging();
        if (paging == null) {
            firstPage = false;
        } else {
            firstPage = paging.isFirstPage();
        }

        composer.addAll(
            fragment.createIntroItems(firstPage)
        );

        // A response without paging is the only page, so it gets the codes button too.
        if (firstPage || paging == null) {
            composer.add(
                fragment.createCodesItem()
            );

            composer.add(
                new SpacingComponent(
                    "CinemaCodesBottomSpace",
                    new DimenRes(R.dimen.xsmall)
                )
            );
        }

        // The divider placed between cinema entries is built by PerksDividerMapper from each key
        // string.
        composer.addAll(
            DividerItems.INSTANCE.withDividers(
                fragment.createCinemaItems(
                    responses.getFirst().getBody()
                ),
                false,
                false,
                0,
                0,
                PerksDividerMapper.instance
            )
        );
        // Fetches the same composer instance again. A response without paging is treated as the
        // last page; otherwise isLastPage decides the flag passed to the render.
        NorriToComposer norriToComposer = fragment.getNorriToComposer();
        paging = responses.getFirst().getPaging();
        fragment.renderNorriToComposer(norriToComposer,
            paging == null ? true : paging.isLastPage());
    }

    private static void onResponseFailed(
        CinemaHomeFragment fragment, Throwable e
    ) {
        // Routes the failure to onError, which also clears the composer.
        fragment.onError(e);
    }

    public final CinemaRouter getCinemaRouter() {
        return cinemaRouter;
    }

    public final CinemaRepository getCinemasDataManager() {
        return cinemasDataManager;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // Every instance reports this same fixed analytics screen.
        return AnalyticScreen.CinemaHome.INSTANCE;
    }

    public final NorriToComposer getNorriToComposer() {
        return norriToComposer;
    }
}
