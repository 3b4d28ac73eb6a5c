/*
 * Drives the perks home page. loadData fetches the user's segments, and render passes them to
 * BrabeVoBuilder along with the two colour cycles, the router, the banner flag, the tracker and
 * two callbacks. The composer that comes back is rendered. The banner's dismissal is stored in the
 * default shared preferences. The public fields are filled by the injector that handleAction hands
 * this presenter to.
 */
package perks;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonutils.RoundRobin;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifeworksdata.brabevo.responses.PerksSegment;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import java.util.List;

import javax.inject.Inject;

import analytics.AnalyticsEventTracker;
import app.hub.cards.BrabeVoBuilder;
import app.perks.repo.PerksRepository;
import app.prefs.SharedPreferencesProvider;
import app.routing.UriRouter;
import autoclose.NorriToPresenter;
import injection.ComponentVisitor;
import kotlin.Unit;

/**
 * The perks home page: the segments the server sends for this user (carousel, categories, cards,
 * calls to action) built by BrabeVoBuilder. The info banner shows until the user dismisses it; its
 * "more info" opens the banner's full message.
 */
public final class BrabeVoScreen extends NorriToPresenter<HubView> {

    /**
     * This is a key in the default shared preferences. Once it is true, every later render hides
     * the banner, including after the app restarts.
     */
    private static final String PREF_BANNER_DISMISSED = "perks.BrabeVoScreen;PREF_BANNER_DISMISSED";

    @Inject
    public PerksRepository perksRepository;
    @Inject
    public BrabeVoBuilder brabeVoBuilder;
    @Inject
    public UriRouter uriRouter;
    @Inject
    public AnalyticsEventTracker analyticsEventTracker;
    @Inject
    public SharedPreferencesProvider sharedPreferencesProvider;
    @Inject
    public com.lanmelix.android.brabevo.routing.PerksRouter perksRouter;

    /**
     * The start and end cycles list their colours in matching order, so each start colour sits at
     * the same position as its light variant.
     */
    private final RoundRobin<AndroidColor> colourStart = new RoundRobin<>(new AndroidColor[]{
            new ColorRes(R.color.primary), new ColorRes(R.color.tertiary),
            new ColorRes(R.color.secondary), new ColorRes(R.color.quaternary)});
    private final RoundRobin<AndroidColor> colourEnd = new RoundRobin<>(new AndroidColor[]{
            new ColorRes(R.color.primary_light), new ColorRes(R.color.tertiary_light),
            new ColorRes(R.color.secondary_light), new ColorRes(R.color.quaternary_light)});

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // The subscription joins the presenter's composite disposable, so disposing that container
        // cancels a pending fetch. Errors go to onError.
        getCompositeDisposable().add(perksRepository.getPerksSegments().subscribe(this::render, this::onError));
    }

    private void render(LifeWorksResponse<List<PerksSegment>> segments) {
        // The dismissal flag is read again on each render. After the banner is dismissed, the next
        // render passes false for showing it.
        renderNorriToComposer(brabeVoBuilder.buildBrabeVo(colourStart, colourEnd, segments, uriRouter,
                !sharedPreferencesProvider.getDefaultPrefs().getBoolean(PREF_BANNER_DISMISSED, false),
                analyticsEventTracker,
                () -> {
                    // apply updates the in-memory preferences at once, even though it writes to
                    // disk later, so any read after this line sees the banner as dismissed.
                    sharedPreferencesProvider.getDefaultPrefs().edit().putBoolean(PREF_BANNER_DISMISSED, true).apply();
                    // refresh comes after the write, so whatever it reloads already sees the
                    // banner as dismissed.
                    refresh();
                    return Unit.INSTANCE;
                },
                message -> {
                    // The tap can arrive after the view has gone. The dialog is shown only while a
                    // view is attached, and it has a single got-it button.
                    HubView view = getView();
                    if (view != null) {
                        HubView.ViewDefaults.showDialog(view, new HtmlBasicString(message, true), null, true,
                                new StringRes(R.string.dictionary_got_it), null, null, null, null,
                                null, null, null, null, null, 8176, null);
                    }
                    return Unit.INSTANCE;
                }), true);
    }

    /** The search launcher's tap (HubFragment calls onPause for it): the global perks search, every category. */
    @Override
    public void onPause() {
        HubView view = getView();
        if (view != null) {
            // The action is given the context at tap time and opens the perks search through
            // perksRouter.
            view.setContextAction(context -> {
                com.lanmelix.android.brabevo.routing.PerksRouter.DefaultImpls.gotoPerksSearch$default(perksRouter, context, null, null, 6, null);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.BrabeVo.INSTANCE;
    }
}
