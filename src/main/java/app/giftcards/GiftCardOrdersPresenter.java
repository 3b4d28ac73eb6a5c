/*
 * Loads the user's gift card orders page by page and shows them as a hub list. loadData reads the
 * user profile and drops any profile with an empty id. It then fetches orders through one of two
 * repository calls, chosen by the offer type stored in the hub data. Each response's offset
 * reference goes into the shared PagingQuery before onOffersLoaded appends the built items to the
 * injected NorriToComposer. The composer keeps growing across pages until refreshHub or onError
 * clears it, and refresh calls resetOffset on the paginator before the superclass refresh.
 */
package app.giftcards;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.giftcards.responses.GiftCardOrder;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import app.giftcard.OfferIdChecker;
import giftcards.ui.GiftCardListBuilder;
import app.hub.cards.HubCardFactory;
import norrito.factory.NorriToComposer;
import injection.ComponentVisitor;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import javax.inject.Inject;
import app.offers.repository.OfferRepository;
import app.paging.PagingQuery;
import autoclose.NorriToPresenter;
import user.UserDataManager;

public final class GiftCardOrdersPresenter extends NorriToPresenter<HubView> {
    /**
     * Injected fields are filled by the injector's static setters or by the visitor in
     * handleAction. Each field is read only through its getter, which throws if the field is still
     * null.
     */
    @Inject
    public TermsAndConditionsRouter termsAndConditionsRouter;
    @Inject
    public NorriToComposer norriToComposer;
    @Inject
    public OfferIdChecker giftCardTypeHelper;
    @Inject
    public UserDataManager userDataManager;
    @Inject
    public OfferRepository offersDataManager;
    /**
     * Paging state shared across requests: fetchGiftCardOrders asks it for paging parameters on
     * every request, saveOffsetRef stores each response's offset reference in it, and refresh
     * resets its offset.
     */
    @Inject
    public PagingQuery refQueryPaginator;

    /**
     * The endpoint depends on the offer type. If the Integer stored under the offer-type key in
     * the hub data passes isTargetId, the filtered call is used, otherwise the plain one. A
     * missing or non-Integer value reaches isTargetId as null. Both calls send the profile id and
     * a new map filled with the paginator's paging parameters.
     */
    private Single<LifeWorksResponse<List<GiftCardOrder>>> fetchGiftCardOrders(Profile profile) {
        Single<LifeWorksResponse<List<GiftCardOrder>>> obs;
        OfferIdChecker offerIdChecker = this.getGiftCardTypeHelper();
        Object object = this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
        boolean isTarget = offerIdChecker.isTargetId(object instanceof Integer ? (Integer) object : null);
        if (isTarget) {
            obs = this.getOffersDataManager().fetchGiftCardOrdersFiltered(profile.getId(), this.getRefQueryPaginator().addPagingParams(new HashMap()));
            // Throws with this message if the repository returned null instead of a Single. The
            // message is only exception text.
            Intrinsics.checkNotNullExpressionValue(obs, "offersDataManager.getSpo\u2026addPagination(HashMap()))");
        } else {
            obs = this.getOffersDataManager().fetchGiftCardOrders(profile.getId(), this.getRefQueryPaginator().addPagingParams(new HashMap()));
            Intrinsics.checkNotNullExpressionValue(obs, "offersDataManager.getGif\u2026addPagination(HashMap()))");
        }
        GiftCardOrdersPresenter giftCardOffersPresenter = this;
        // Because the offset reference is saved in doOnSuccess, it is stored before the subscriber
        // in loadData receives the response. A failed request leaves the previously stored value
        // unchanged.
        obs = obs.doOnSuccess(response -> saveOffsetRef(giftCardOffersPresenter, response));
        Intrinsics.checkNotNullExpressionValue(obs, "obs.doOnSuccess { respon\u2026paging?.getOffsetRef()) }");
        return obs;
    }

    /**
     * When the response has no paging block, null is written, replacing whatever offset reference
     * was stored before.
     */
    private static void saveOffsetRef(GiftCardOrdersPresenter this$0, LifeWorksResponse response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PagingQuery pagingQuery = this$0.getRefQueryPaginator();
        LifeWorksPaging lifeWorksPaging = response.getPaging();
        pagingQuery.setOffsetRef(lifeWorksPaging == null ? null : lifeWorksPaging.getOffsetRef());
    }

    /**
     * Filter predicate for loadData. A profile with an empty id fails, so no request is made and
     * nothing is rendered for it.
     */
    private static boolean isProfileValid(Profile it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId().length() > 0;
    }

    /**
     * Adapter for flatMapSingle in loadData. It forwards the profile to fetchGiftCardOrders.
     */
    private static SingleSource<LifeWorksResponse<List<GiftCardOrder>>> loadOffersForProfile(GiftCardOrdersPresenter this$0, Profile it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.fetchGiftCardOrders(it);
    }

    /**
     * Items are appended, not replaced: the built items go into the injected composer, which still
     * holds earlier pages until refreshHub or onError clears it.
     */
    private static void onOffersLoaded(GiftCardOrdersPresenter this$0, LifeWorksResponse response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NorriToComposer composer = this$0.getNorriToComposer();
        GiftCardListBuilder giftCardListBuilder = GiftCardListBuilder.INSTANCE;
        TermsAndConditionsRouter termsAndConditionsRouter = this$0.getTermsAndConditionsRouter();
        Intrinsics.checkNotNullExpressionValue(response, "response");
        composer.addAll(giftCardListBuilder.buildGiftCardItems(termsAndConditionsRouter, response));
        LifeWorksPaging lifeWorksPaging = response.getPaging();
        // The help card and its bottom spacing are added only when paging reports the last page
        // and that page has orders. An empty last page, or a response without paging, gets
        // neither.
        if (lifeWorksPaging != null && lifeWorksPaging.isLastPage() && !((Collection) response.getBody()).isEmpty()) {
            composer.addAll(HubCardFactory.INSTANCE.createHelpCard(new StringRes(R.string.navigation_group_title_main_gift_cards), new StringRes(R.string.dictionary_link_help_giftcards), this$0.getView()));
            composer.add(new SpacingComponent("GetHelpCardBottomSpace", new DimenRes(R.dimen.small)));
        }
        LifeWorksPaging lifeWorksPaging2 = response.getPaging();
        // Without paging information the list is treated as complete
        boolean lastPage = lifeWorksPaging2 != null ? lifeWorksPaging2.isLastPage() : true;
        // Renders the whole accumulated composer, not only this page, along with the last-page
        // flag.
        this$0.renderNorriToComposer(composer, lastPage);
    }

    /**
     * Failures go to onError, which also empties the composer.
     */
    private static void onOffersLoadError(GiftCardOrdersPresenter this$0, Throwable e) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onError(e);
    }

    @Override
    protected void refreshHub(boolean forced, boolean refreshGeohubList) {
        // Clearing first drops items gathered from earlier loads before the superclass refresh
        // runs, so a reload does not add the same items a second time.
        this.getNorriToComposer().clear();
        super.refreshHub(forced, refreshGeohubList);
    }

    @Override
    public void onError(Throwable e) {
        // Emptying the composer here means a later successful load starts from an empty list
        // instead of appending to items from before the failure.
        this.getNorriToComposer().clear();
        super.onError(e);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // The subscription joins the composite disposable along with the presenter's other
        // subscriptions. Errors from getProfile and from the fetch both reach onOffersLoadError. A
        // profile rejected by isProfileValid triggers neither handler, so nothing is drawn.
        this.getCompositeDisposable().add(this.getUserDataManager().getProfile().toObservable().filter(profile -> GiftCardOrdersPresenter.isProfileValid(profile)).flatMapSingle(profile -> GiftCardOrdersPresenter.loadOffersForProfile(this, profile)).subscribe(response -> GiftCardOrdersPresenter.onOffersLoaded(this, response), e -> GiftCardOrdersPresenter.onOffersLoadError(this, e)));
    }

    @Override
    public void refresh() {
        // The offset is reset before the superclass refresh, so the paginator holds no offset from
        // earlier pages when that refresh runs.
        this.getRefQueryPaginator().resetOffset();
        super.refresh();
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        OfferIdChecker offerIdChecker = this.getGiftCardTypeHelper();
        Object object = this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
        boolean isTarget = offerIdChecker.isTargetId(object instanceof Integer ? (Integer) object : null);
        return isTarget ? AnalyticScreen.AlraNixMyRewards.INSTANCE : AnalyticScreen.GiftCardsCodes.INSTANCE;
    }

    /**
     * Returns the injected value, or throws UninitializedPropertyAccessException if injection has
     * not set it. The return null after the throw is never reached, and every getter below works
     * the same way.
     */
    public final OfferIdChecker getGiftCardTypeHelper() {
        OfferIdChecker offerIdChecker = this.giftCardTypeHelper;
        if (offerIdChecker != null) {
            return offerIdChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("giftCardTypeHelper");
        return null;
    }

    public final NorriToComposer getNorriToComposer() {
        NorriToComposer norriToComposer = this.norriToComposer;
        if (norriToComposer != null) {
            return norriToComposer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("norriToComposer");
        return null;
    }

    public final OfferRepository getOffersDataManager() {
        OfferRepository offerRepository = this.offersDataManager;
        if (offerRepository != null) {
            return offerRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("offersDataManager");
        return null;
    }

    public final PagingQuery getRefQueryPaginator() {
        PagingQuery pagingQuery = this.refQueryPaginator;
        if (pagingQuery != null) {
            return pagingQuery;
        }
        Intrinsics.throwUninitializedPropertyAccessException("refQueryPaginator");
        return null;
    }

    public final TermsAndConditionsRouter getTermsAndConditionsRouter() {
        TermsAndConditionsRouter termsAndConditionsRouter = this.termsAndConditionsRouter;
        if (termsAndConditionsRouter != null) {
            return termsAndConditionsRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsRouter");
        return null;
    }

    public final UserDataManager getUserDataManager() {
        UserDataManager userDataManager = this.userDataManager;
        if (userDataManager != null) {
            return userDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
        return null;
    }
}
