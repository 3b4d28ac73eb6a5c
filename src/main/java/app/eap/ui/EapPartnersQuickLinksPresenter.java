/*
 * Loads the EAP partner quick links and renders them as a list of tiles in a hub view. loadData
 * starts one RxJava chain. The repository fetches the partners using the request_global_content
 * preference, and each partner becomes a quick-link component built with the router, URL router,
 * analytics tracker and feature fence. The composed list is then rendered, or any error is passed
 * to onError. Every collaborator is a public @Inject field read through a getter that throws until
 * it is set, so injection must happen before loadData runs.
 */
package app.eap.ui;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.eap.responses.EapQuickLinkItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import spacing.Padding;

import kotlin.jvm.internal.Intrinsics;

import eap.EapRepository;

import analytics.AnalyticsEventTracker;

import app.zentetix.EapQuickLinkComponents;

import app.prefs.SharedPreferencesProvider;

import app.web.routing.WebUrlRouter;

import autoclose.NorriToPresenter;

import injection.ComponentVisitor;

import norrito.factory.NorriToComposer;

public final class EapPartnersQuickLinksPresenter extends NorriToPresenter<HubView> {

    /**
     * Passed to every quick-link component as its URL router.
     */
    @Inject
    public WebUrlRouter eapHippoCmsUrlHandler;
    @Inject
    public AnalyticsEventTracker analyticsEventTracker;
    @Inject
    public FeatureFence fenceFeatureHelper;
    @Inject
    public EapRouter eapRouter;
    @Inject
    public EapRepository eapDataManager;
    /**
     * Source of the default shared preferences that hold the request_global_content flag.
     */
    @Inject
    public SharedPreferencesProvider sharedPreferenceProvider;

    /**
     * Passes this presenter to the visitor's overload for this type.
     */
    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void loadData() {
        loadPartners();
    }

    private void loadPartners() {
        // The flag is read again on each load and defaults to false when the key is absent. The
        // subscription is added to the composite disposable, so it is tracked with the presenter's
        // other subscriptions.
        getCompositeDisposable().add(getEapDataManager().getPartnersQuickLinks(getSharedPreferenceProvider().getDefaultPrefs().getBoolean("request_global_content", false))
                .map(it -> it.getBody().getPartners())
                .map(it -> {
                    // Initial capacity is the partner count when the result is a Collection,
                    // otherwise 10; it only sizes the list and does not limit it.
                    List partnerComponents = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                    int i = 0;
                    for (EapQuickLinkItem page : it) {
                        int nextIndex = i + 1;
                        // Guards the running index against int overflow past Integer.MAX_VALUE,
                        // which would turn it negative.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // Padding alternates by index so neighbouring tiles mirror each other.
                        // Index 0 (even) gets xsmall, xsmall, xxsmall, xxsmall, and index 1 (odd)
                        // gets xxsmall, xsmall, xsmall, xxsmall, so the first and third values
                        // swap. The index itself is also passed to the component.
                        partnerComponents.add(EapQuickLinkComponents.instance.createQuickLinkComponent(
                                page,
                                getEapRouter(),
                                1,
                                getEapHippoCmsUrlHandler(),
                                new Padding.Only(i % 2 == 1 ? R.dimen.xxsmall : R.dimen.xsmall, R.dimen.xsmall, i % 2 == 0 ? R.dimen.xxsmall : R.dimen.xsmall, R.dimen.xxsmall),
                                getAnalyticsEventTracker(),
                                i,
                                getFenceFeatureHelper()));
                        i = nextIndex;
                    }
                    return partnerComponents;
                })
                .subscribe(it -> renderNorriToComposer(new NorriToComposer().compose(it), true),
                        it -> this.onError(it)));
    }

    /**
     * Screen identifier reported for this presenter.
     */
    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.EapPartnersQuickLink.INSTANCE;
    }

    /**
     * Each getter below follows one pattern: it returns the injected field, or throws
     * UninitializedPropertyAccessException naming the field. The trailing return null is never
     * reached.
     */
    public final AnalyticsEventTracker getAnalyticsEventTracker() {
        AnalyticsEventTracker analyticsEventTracker = this.analyticsEventTracker;
        if (analyticsEventTracker != null) {
            return analyticsEventTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsEventTracker");
        return null;
    }

    /**
     * Supplies the partners request made in loadPartners.
     */
    public final EapRepository getEapDataManager() {
        EapRepository eapRepository = this.eapDataManager;
        if (eapRepository != null) {
            return eapRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eapDataManager");
        return null;
    }

    public final WebUrlRouter getEapHippoCmsUrlHandler() {
        WebUrlRouter webUrlRouter = this.eapHippoCmsUrlHandler;
        if (webUrlRouter != null) {
            return webUrlRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eapHippoCmsUrlHandler");
        return null;
    }

    public final EapRouter getEapRouter() {
        EapRouter eapRouter = this.eapRouter;
        if (eapRouter != null) {
            return eapRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eapRouter");
        return null;
    }

    public final FeatureFence getFenceFeatureHelper() {
        FeatureFence featureFence = this.fenceFeatureHelper;
        if (featureFence != null) {
            return featureFence;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fenceFeatureHelper");
        return null;
    }

    public final SharedPreferencesProvider getSharedPreferenceProvider() {
        SharedPreferencesProvider sharedPreferencesProvider = this.sharedPreferenceProvider;
        if (sharedPreferencesProvider != null) {
            return sharedPreferencesProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceProvider");
        return null;
    }
}
