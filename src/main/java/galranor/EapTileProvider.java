/*
 * Builds the support tiles for a user profile as a list of Observable components, each tile gated
 * by feature flags, a fenced feature, profile settings or the screen the user came from.
 * Eligibility is just whether that list is non-empty, either for a given profile or for the
 * profile emitted by UserDataManager. Chat tiles carry click handlers that log an analytics event
 * and then open a chat URL or route to an upsell screen. Static accessors let the handler classes
 * and EapPhoneNumbersCallback reach private fields.
 */
package galranor;

import analytics.AnalyticsEventTracker;

import android.content.Context;

import com.apollographql.apollo.api.Response;

import app.image.NorriToCallback;

import ui.letushelp.LetUsHelpCards;

import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.core.FencedFeature;
import com.lanmelix.android.lifeworksdata.eapmodalities.responses.EapPhoneNumber;
import com.lanmelix.android.lifeworksdata.user.responses.EffectiveSettings;
import com.lanmelix.android.lifeworksdata.user.responses.EffectiveSettingsServices;
import com.lanmelix.android.lifeworksdata.user.responses.EffectiveSettingsUrls;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter;

import norrito.factory.BaseComponent;

import app.analytics.GetSupportClick;

import app.text3.CollectionKt;

import feature.FeatureFlag;

import app.graphql.TooltipQuery;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.routing.Route;
import app.routing.UriRouter;

import user.UserDataManager;

import app.webview.links.BaseUrlHandler;
import app.webview.links.ExternalUrlHandler;

public final class EapTileProvider {
    private final UserDataManager userDataManager;
    private final EapRouter eapRouter;
    private final ObtezaProgramRouter obtezaProgramRouter;
    private final UriRouter uriRouter;
    private final UpsellRouter upsellRouter;
    private final ExternalUrlHandler commonWebUrlHandler;
    private final AnalyticsEventTracker analyticsEventTracker;
    private final FeatureFence fenceFeatureHelper;

    @Inject
    public EapTileProvider(UserDataManager userDataManager, EapRouter eapRouter, ObtezaProgramRouter obtezaProgramRouter, UriRouter uriRouter, UpsellRouter upsellRouter, ExternalUrlHandler commonWebUrlHandler, AnalyticsEventTracker analyticsEventTracker, FeatureFence fenceFeatureHelper) {
        // Every dependency is required; a null one throws at construction.
        Intrinsics.checkNotNullParameter(userDataManager, "userDataManager");
        Intrinsics.checkNotNullParameter(eapRouter, "eapRouter");
        Intrinsics.checkNotNullParameter(obtezaProgramRouter, "obtezaProgramRouter");
        Intrinsics.checkNotNullParameter(uriRouter, "uriRouter");
        Intrinsics.checkNotNullParameter(upsellRouter, "upsellRouter");
        Intrinsics.checkNotNullParameter(commonWebUrlHandler, "commonWebUrlHandler");
        Intrinsics.checkNotNullParameter(analyticsEventTracker, "analyticsEventTracker");
        Intrinsics.checkNotNullParameter(fenceFeatureHelper, "fenceFeatureHelper");
        this.userDataManager = userDataManager;
        this.eapRouter = eapRouter;
        this.obtezaProgramRouter = obtezaProgramRouter;
        this.uriRouter = uriRouter;
        this.upsellRouter = upsellRouter;
        this.commonWebUrlHandler = commonWebUrlHandler;
        this.analyticsEventTracker = analyticsEventTracker;
        this.fenceFeatureHelper = fenceFeatureHelper;
    }

    /**
     * Bit 1 of the mask replaces the screen with DEFAULT; the marker is ignored. Example: mask 1
     * with APPOINTMENTS checks eligibility as DEFAULT.
     */
    public static Single observeEligibilityWithDefaults(EapTileProvider eapTileProvider, ComingFromScreen comingFromScreen, int defaultsMask, Object marker) {
        if ((defaultsMask & 1) != 0) {
            comingFromScreen = ComingFromScreen.DEFAULT;
        }
        return eapTileProvider.observeEligibility(comingFromScreen);
    }

    /**
     * Here bit 2 stands for the screen, the second parameter; bit 1 leaves it as given. Example:
     * mask 2 with PROGRAMS checks as DEFAULT.
     */
    public static boolean isEligibleWithDefaults$default(EapTileProvider eapTileProvider, Profile profile, ComingFromScreen comingFromScreen, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            comingFromScreen = ComingFromScreen.DEFAULT;
        }
        return eapTileProvider.isEligible(profile, comingFromScreen);
    }

    public final boolean shouldShowProgramSignup(ComingFromScreen comingFromScreen) {
        Intrinsics.checkNotNullParameter(comingFromScreen, "comingFromScreen");
        // Example: with the flag on, PROGRAMS gives false and every other screen true.
        return FeatureFlag.PROGRAM_SELF_SIGNUP.isEnabled() && comingFromScreen != ComingFromScreen.PROGRAMS;
    }

    public final boolean shouldShowTooltip(ComingFromScreen comingFromScreen, Response<TooltipQuery.TooltipData> apiResponse) {
        TooltipQuery.TooltipData tooltipResult;
        Intrinsics.checkNotNullParameter(comingFromScreen, "comingFromScreen");
        Intrinsics.checkNotNullParameter(apiResponse, "tooltipData");
        // Needs the signup tile to be shown and a response whose data and tooltip are both
        // non-null; a response without data gives false.
        if (shouldShowProgramSignup(comingFromScreen) && (tooltipResult = apiResponse.getData()) != null && tooltipResult.getTooltip() != null) {
            return true;
        }
        return false;
    }

    public final Single<Boolean> observeEligibility(final ComingFromScreen comingFromScreen) {
        Intrinsics.checkNotNullParameter(comingFromScreen, "comingFromScreen");
        // Each emitted profile is mapped through isEligible for the captured screen; an error from
        // getProfile passes through unchanged.
        Single<Boolean> map = this.userDataManager.getProfile().map(profile -> checkEligibilityFromProfile(this, comingFromScreen, profile));
        Intrinsics.checkNotNullExpressionValue(map, "userDataManager.profileF\u2026mingFromScreen)\n        }");
        return map;
    }

    public final boolean isEligible(Profile profile, ComingFromScreen comingFromScreen) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(comingFromScreen, "comingFromScreen");
        // Builds every tile just to test emptiness. Example: every flag off, the fence off and no
        // phone number list give an empty list and false.
        return !buildTiles(profile, comingFromScreen).isEmpty();
    }

    private static final Boolean checkEligibilityFromProfile(EapTileProvider eapTileProvider, ComingFromScreen comingFromScreen, Profile profile) {
        Intrinsics.checkNotNullParameter(eapTileProvider, "this$0");
        Intrinsics.checkNotNullParameter(comingFromScreen, "$comingFromScreen");
        Intrinsics.checkNotNullParameter(profile, "profileRetrofit");
        return Boolean.valueOf(eapTileProvider.isEligible(profile, comingFromScreen));
    }

    private final boolean isNotEapScreen(ComingFromScreen comingFromScreen) {
        // True for PROGRAMS, APPOINTMENTS and DEFAULT.
        return comingFromScreen != ComingFromScreen.EAP_LANDING && comingFromScreen != ComingFromScreen.EAP_NATIVE_HOME;
    }

    private final boolean hasLiveChat(Profile profile) {
        String liveChatUrl;
        // Needs the flag and a non-null live chat URL; any missing level of the settings gives
        // false, while an empty string still counts.
        if (!FeatureFlag.LIVE_CHAT.isEnabled()) {
            return false;
        }
        EffectiveSettings effectiveSettings = profile.getEffectiveSettings();
        if (effectiveSettings == null) {
            liveChatUrl = null;
        } else {
            EffectiveSettingsUrls urls = effectiveSettings.getUrls();
            if (urls == null) {
                liveChatUrl = null;
            } else {
                liveChatUrl = urls.getEapLiveChat();
            }
        }
        if (liveChatUrl != null) {
            return true;
        }
        return false;
    }

    private final boolean hasFirstChat(Profile profile) {
        String firstChatUrl;
        // Same rule as hasLiveChat, with its own flag and the first chat URL.
        if (!FeatureFlag.FIRST_CHAT.isEnabled()) {
            return false;
        }
        EffectiveSettings effectiveSettings = profile.getEffectiveSettings();
        if (effectiveSettings == null) {
            firstChatUrl = null;
        } else {
            EffectiveSettingsUrls urls = effectiveSettings.getUrls();
            if (urls == null) {
                firstChatUrl = null;
            } else {
                firstChatUrl = urls.getFirstChat();
            }
        }
        if (firstChatUrl != null) {
            return true;
        }
        return false;
    }

    private final boolean shouldShowUnifiedAppointments(ComingFromScreen comingFromScreen) {
        // The tile needs the feature to be reported as fenced and the user not to be coming from
        // the appointments screen.
        return this.fenceFeatureHelper.isFeatureFenced(FencedFeature.UNIFIED_APPOINTMENTS) && isNotAppointmentsScreen(comingFromScreen);
    }

    private final boolean isNotAppointmentsScreen(ComingFromScreen comingFromScreen) {
        return comingFromScreen != ComingFromScreen.APPOINTMENTS;
    }

    /**
     * Profile and screen must be non-null; a new list is made on each call.
     */
    public final List<Observable<BaseComponent>> buildTiles(final Profile profile, ComingFromScreen comingFromScreen) {
        EffectiveSettingsServices services;
        List<EapPhoneNumber> eapPhoneNumbers;
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(comingFromScreen, "comingFromScreen");
        // The order of additions below is the order of tiles; both chat tiles can appear together.
        final List<Observable<BaseComponent>> list = new ArrayList<>();
        if (shouldShowProgramSignup(comingFromScreen)) {
            list.add(LetUsHelpCards.instance.getObtezaItems(this.obtezaProgramRouter, this.analyticsEventTracker));
        }
        // Skipped on the two EAP screens even when the flag is on.
        if (isNotEapScreen(comingFromScreen) && FeatureFlag.EMPLOYEE_ASSISTANCE.isEnabled()) {
            list.add(LetUsHelpCards.instance.getResourcesItems(this.uriRouter, this.analyticsEventTracker));
        }
        if (hasLiveChat(profile)) {
            addLiveChatTile(list, profile);
        }
        if (hasFirstChat(profile)) {
            addFirstChatTile(list, profile);
        }
        if (shouldShowUnifiedAppointments(comingFromScreen)) {
            // The appointments tile gets only the router, with no analytics tracker.
            list.add(LetUsHelpCards.instance.getAppointmentsItems(this.eapRouter));
        }
        if (FeatureFlag.CONFIDENTIAL_SUPPORT_FORM.isEnabled()) {
            list.add(LetUsHelpCards.instance.getVelveZoItems(this.eapRouter, this.analyticsEventTracker));
        }
        if (FeatureFlag.ONLINE_SCHEDULING.isEnabled()) {
            list.add(LetUsHelpCards.instance.getOnlineSchedulingItems(this.userDataManager, this.commonWebUrlHandler, this.analyticsEventTracker));
        }
        EffectiveSettings effectiveSettings = profile.getEffectiveSettings();
        // Any null level of the settings skips the phone tile.
        if (effectiveSettings != null && (services = effectiveSettings.getServices()) != null && (eapPhoneNumbers = services.getEapPhoneNumbers()) != null) {
            CollectionKt.ifNotEmpty(eapPhoneNumbers, new EapPhoneNumbersCallback(list, profile, this));
        }
        return list;
    }

    /**
     * The handler logs a chat click, then reads the first chat URL from the captured profile at
     * click time and opens it through the external URL handler.
     */
    private final void addFirstChatTile(final List<Observable<BaseComponent>> list, final Profile profile) {
        final class FirstChatClickHandler extends Lambda implements Function1 {
            public final void invoke(Context context) {
                String firstChatUrl;
                EffectiveSettingsUrls urls;
                Intrinsics.checkNotNullParameter(context, "it");
                EapTileProvider.getAnalyticsEventTracker(EapTileProvider.this).trackEvent(GetSupportClick.INSTANCE.buildEvent("chat"));
                ExternalUrlHandler commonWebUrlHandler = EapTileProvider.getCommonWebUrlHandler(EapTileProvider.this);
                EffectiveSettings effectiveSettings = profile.getEffectiveSettings();
                if (effectiveSettings == null) {
                    firstChatUrl = null;
                } else {
                    urls = effectiveSettings.getUrls();
                    if (urls == null) {
                        firstChatUrl = null;
                    } else {
                        firstChatUrl = urls.getFirstChat();
                    }
                }
                commonWebUrlHandler.handleUrl(context, firstChatUrl, true);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Context) obj);
                return Unit.INSTANCE;
            }

            FirstChatClickHandler() {
                super(1);
            }
        }
        list.add(LetUsHelpCards.instance.getChatItems(new NorriToCallback<>(Unit.INSTANCE, new FirstChatClickHandler())));
    }

    /**
     * On click the handler logs a chat event, then either routes to the upsell screen, when the
     * live chat flag counts as a personal account action, or opens the live chat URL read from the
     * captured profile.
     */
    private final void addLiveChatTile(final List<Observable<BaseComponent>> list, final Profile profile) {
        final class LiveChatClickHandler extends Lambda implements Function1 {
            public final void invoke(Context context) {
                String liveChatUrl;
                EffectiveSettingsUrls urls;
                Intrinsics.checkNotNullParameter(context, "it");
                EapTileProvider.getAnalyticsEventTracker(EapTileProvider.this).trackEvent(GetSupportClick.INSTANCE.buildEvent("chat"));
                FeatureFlag liveChatFlag = FeatureFlag.LIVE_CHAT;
                if (liveChatFlag.isPersonalAccountAction()) {
                    UpsellRouter upsellRouter = EapTileProvider.getUpsellRouter(EapTileProvider.this);
                    Pair[] pairArr = new Pair[2];
                    // The upsell screen gets the blocked feature flag and the live chat route, as
                    // a scheme URI, to continue to after login.
                    pairArr[0] = TuplesKt.to("FEATURE_BLOCKED_BY_UPSELL_ARG", liveChatFlag);
                    String uri = Route.ROUTE_EAP_LIVE_CHAT.toSchemeUri().toString();
                    pairArr[1] = TuplesKt.to("ROUTE_TO_GO_AFTER_LOGIN_ARG", uri);
                    upsellRouter.gotoUpsell(context, MapsKt.mapOf(pairArr));
                } else {
                    ExternalUrlHandler commonWebUrlHandler = EapTileProvider.getCommonWebUrlHandler(EapTileProvider.this);
                    EffectiveSettings effectiveSettings = profile.getEffectiveSettings();
                    if (effectiveSettings == null) {
                        liveChatUrl = null;
                    } else {
                        urls = effectiveSettings.getUrls();
                        if (urls == null) {
                            liveChatUrl = null;
                        } else {
                            liveChatUrl = urls.getEapLiveChat();
                        }
                    }
                    commonWebUrlHandler.handleUrl(context, liveChatUrl, true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Context) obj);
                return Unit.INSTANCE;
            }

            LiveChatClickHandler() {
                super(1);
            }
        }
        list.add(LetUsHelpCards.instance.getChatItems(new NorriToCallback<>(Unit.INSTANCE, new LiveChatClickHandler())));
    }

    /**
     * Static accessor so the nested handler classes and EapPhoneNumbersCallback can read the
     * private tracker.
     */
    public static final AnalyticsEventTracker getAnalyticsEventTracker(EapTileProvider eapTileProvider) {
        return eapTileProvider.analyticsEventTracker;
    }

    /**
     * Read by both chat handlers to open their URL.
     */
    public static final ExternalUrlHandler getCommonWebUrlHandler(EapTileProvider eapTileProvider) {
        return eapTileProvider.commonWebUrlHandler;
    }

    /**
     * Read only by the live chat handler for the upsell route.
     */
    public static final UpsellRouter getUpsellRouter(EapTileProvider eapTileProvider) {
        return eapTileProvider.upsellRouter;
    }
}
