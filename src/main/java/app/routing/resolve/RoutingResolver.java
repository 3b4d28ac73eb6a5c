/*
 * Decides whether a screen may be opened. The input is either a navigation annotation with its
 * incoming Uri or a parsed screen config. Both entry points reduce their input to a feature flag
 * array and an optional feature gate created by reflection, and resolveAccess turns these into
 * Allowed, Denied or RequiresUpsell. For an upsell it also builds the Uri to return to afterwards,
 * either the incoming Uri or one looked up from the config and the feature, with its scheme set to
 * "wa". The resolver keeps no state between calls.
 */
package app.routing.resolve;

import app.navigation.NavigationTab;
import app.navigation4.Action;
import app.routing.Route;
import app.routing2.FeatureToggle;
import app.routing2.ScreenConfig;

import android.net.Uri;

import com.lanmelix.android.commonutils.Either;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.commonutils.Right;

import feature.FeatureFlag;

import logging.Logger;
import logtags.LogTags;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

public final class RoutingResolver {

    @Inject
    public RoutingResolver() { }

    /**
     * A null annotation gives no flags and no gate, which resolveAccess turns into Allowed.
     */
    public AccessResult resolveAnnotated(Action annotated, Uri incomingUri) {
        return resolveAccess(
                annotated != null ? annotated.value() : new FeatureFlag[0],
                instantiateGate(annotated != null ? annotated.function() : null),
                new Left<>(incomingUri)
        );
    }

    public AccessResult resolveParsed(ScreenConfig parsedRoutingInfo) {
        return resolveAccess(
                parsedRoutingInfo.getProcessors(),
                instantiateGate(parsedRoutingInfo.getFeatureToggleClass()),
                new Right<>(parsedRoutingInfo)
        );
    }

    /**
     * When flags are present they take precedence: every flag must be enabled, and the gate is
     * ignored for both access and the upsell choice. With no flags, access is allowed when there
     * is no gate or the gate is enabled. For example, flags [A enabled, B disabled] give Denied
     * whatever the gate says.
     */
    private AccessResult resolveAccess(
            FeatureFlag[] features,
            FeatureToggle featureGate,
            Either<Uri, ScreenConfig> contentSource
    ) {
        boolean accessAllowed = features.length != 0
                ? Arrays.stream(features).allMatch(FeatureFlag::isEnabled)
                : (featureGate == null || featureGate.isEnabled());

        // An upsell feature is looked for only when access is allowed. It is the first flag with
        // isPersonalAccountAction, or, when there are no flags, the gate's getRoute. With no flags
        // and an enabled gate whose getRoute is null, the result is Allowed.
        FeatureFlag upsellFeature = accessAllowed
                ? Arrays.stream(features)
                .filter(FeatureFlag::isPersonalAccountAction)
                .findFirst()
                .orElse(
                        (features.length == 0 && featureGate != null)
                                ? featureGate.getRoute()
                                : null
                )
                : null;

        // Left carries the incoming Uri of an annotated route, which is used as it is. Right
        // carries a ScreenConfig, whose Uri is looked up by priority.
        if (upsellFeature != null) {
            // Upsell
            Uri resolvedUri = contentSource instanceof Left
                    ? ((Left<Uri>) contentSource).getValue()
                    : resolveUri(upsellFeature, ((Right<ScreenConfig>) contentSource).getValue());

            // Only the scheme is replaced by "wa"; the authority, path and query come over from
            // the resolved Uri. If no Uri resolves, the upsell is still returned, with a null
            // route.
            String routingInformation = (resolvedUri != null)
                    ? Optional.ofNullable(resolvedUri.buildUpon())
                    .map(builder -> builder.scheme("wa"))
                    .map(Uri.Builder::build)
                    .map(Uri::toString)
                    .orElse(null) : null;

            return new AccessResult.RequiresUpsell(upsellFeature, routingInformation);
        }

        // Not Upsell
        return accessAllowed ? AccessResult.Allowed.INSTANCE : AccessResult.Denied.INSTANCE;
    }

    /**
     * Returns the first one available of: the primary action, the transition tab's route, the
     * route mapped from the feature, and the secondary action. Returns null when none applies.
     */
    private Uri resolveUri(FeatureFlag targetFeature, ScreenConfig screenConfig) {
        if (screenConfig.getPrimaryAction() != null) {
            return screenConfig.getPrimaryAction().toSchemeUri();
        }

        NavigationTab navigationTab = screenConfig.getTransition();
        if ((navigationTab == null ? null : navigationTab.getRoute()) != null) {
            NavigationTab currentTab = screenConfig.getTransition();
            Route tabRoute = currentTab != null ? currentTab.getRoute() : null;
            return tabRoute != null ? tabRoute.toSchemeUri() : null;
        }

        // This is reached only when there is no primary action and no tab route. A feature that
        // maps to null falls through to the secondary action.
        Route featureRoute = routeForFeature(targetFeature);
        if (featureRoute != null) {
            return featureRoute.toSchemeUri();
        }

        return screenConfig.getSecondaryAction() != null ? screenConfig.getSecondaryAction().toSchemeUri() : null;
    }

    /**
     * Returns null, meaning no gate, for a null class and for NullFeatureToggle or any class it is
     * assignable to, such as FeatureToggle itself. Any other class needs a public no-argument
     * constructor. Any failure is logged and also yields null, so with no flags the screen is then
     * allowed.
     */
    private FeatureToggle instantiateGate(Class<? extends FeatureToggle> gateClass) {
        try {
            if (gateClass != null && gateClass.isAssignableFrom(FeatureToggle.NullFeatureToggle.class)) {
                return null;
            }
            return gateClass != null ? gateClass.newInstance() : null;
        } catch (Exception e) {
            Logger.logError(LogTags.INSTANCE, e);
            return null;
        }
    }

    /**
     * Maps a feature to the route used as the return target. Several features share a route: EAP
     * and EMPLOYEE_ASSISTANCE both give ROUTE_EAP_HOME, and FEED and PELVILIN both give
     * ROUTE_FEED.
     */
    private Route routeForFeature(FeatureFlag feature) {
        switch (feature) {
            case EAP:
                return Route.ROUTE_EAP_HOME;
            case FAMILY:
                return Route.ROUTE_FAMILY;
            case ONLINE_SHOP:
                return Route.ROUTE_SHOP_ONLINE;
            case RESTAURANT:
                return Route.ROUTE_RESTAURANTS;
            case CINEMAS:
                return Route.ROUTE_CINEMAS;
            case INSTORE_OFFERS:
                return Route.ROUTE_OFFERS_IN_STORE;
            case GIFT_CARDS:
                return Route.ROUTE_GIFTCARDS;
            case SPOT_REWARDS:
                return Route.ROUTE_REWARDS;
            case VIRTUAL_PERKS_HOME_PAGE:
                return Route.ROUTE_PERKS;
            case WALLET:
                return Route.ROUTE_WALLET;
            case FEED:
                return Route.ROUTE_FEED;
            case FEED_POST:
                return Route.ROUTE_FEED_CREATE_POST;
            case COLLEAGUE_DIRECTORY:
                return Route.ROUTE_COLLEAGUE_DIRECTORY;
            case RECOGNITION_LEADERBOARD:
                return Route.ROUTE_LEADERBOARD;
            case COLLEAGUE_OFFERS:
                return Route.ROUTE_OFFERS_IN_STORE;
            case EMPLOYEE_ASSISTANCE:
                return Route.ROUTE_EAP_HOME;
            case HWR:
                return Route.ROUTE_EAP_HWR;
            case ASSESSMENT:
                return Route.ROUTE_ASSESSMENTS;
            case EAP_CHALLENGES:
                return Route.ROUTE_CHALLENGE;
            case VIRTUAL_WELLBEING_HOME_PAGE:
                return Route.ROUTE_WELLBEING_HUB;
            case PROGRAM_SELF_SIGNUP:
                return Route.ROUTE_PROGRAMS;
            case TIERING:
                return Route.ROUTE_TIERING;
            case TIERING_REWARDS:
                return Route.ROUTE_OFFERS_TIERING_REWARDS;
            case PELVILIN:
                return Route.ROUTE_FEED;
            case LIVE_CHAT:
                return Route.ROUTE_EAP_LIVE_CHAT;
            case PENSION_AND_BENEFITS:
                return Route.ROUTE_PENSION_AND_BENEFITS;
            // These features have no route of their own, so resolveUri moves on to the secondary
            // action.
            case VIRTUAL_ALWAYS_ON:
            case VIRTUAL_ALWAYS_OFF:
            case PERKS_NEWSLETTER:
            case VIRTUAL_RBCI:
            case FEED_ACTIONS:
            case RECOGNITION:
            case COMMENTS:
            case GROUPING:
            case CUSTOM_TIERING:
            case PELVILIN_MAX_CATEGORIES:
            case FIRST_CHAT:
            case VIRTUAL_FAQ:
            case CONFIDENTIAL_SUPPORT_FORM:
            case ONLINE_SCHEDULING:
            case MULTI_AUTHENTICATION_METHODS:
            case SECONDARY_EMAIL_ADDRESS:
            case VIRTUAL_PERKS_GLOBAL_SEARCH:
            case ENHANCED_PERSONALISATION:
                return null;
            // Any enum constant not listed above throws, so a constant added to FeatureFlag needs
            // a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The private constructor lets only the nested classes extend this type, so callers can treat
     * the three results as the complete set. Allowed and Denied are singletons and are compared by
     * identity.
     */
    public abstract static class AccessResult {
        private AccessResult() { }

        public static final class Allowed extends AccessResult {
            public static final Allowed INSTANCE = new Allowed();
            private Allowed() { }
        }

        public static final class Denied extends AccessResult {
            public static final Denied INSTANCE = new Denied();
            private Denied() { }
        }

        /**
         * Holds the flag that triggered the upsell and the "wa" Uri string to open once the upsell
         * completes; that string may be null.
         */
        public static final class RequiresUpsell extends AccessResult {
            private final FeatureFlag featureBlockedByUpsell;
            private final String routeToGoAfterUpsellCompletion;

            public RequiresUpsell(FeatureFlag featureBlockedByUpsell, String routeToGoAfterUpsellCompletion) {
                this.featureBlockedByUpsell = featureBlockedByUpsell;
                this.routeToGoAfterUpsellCompletion = routeToGoAfterUpsellCompletion;
            }

            public FeatureFlag getFeatureBlockedByUpsell() {
                return featureBlockedByUpsell;
            }

            public String getRouteToGoAfterUpsellCompletion() {
                return routeToGoAfterUpsellCompletion;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof RequiresUpsell)) return false;

                RequiresUpsell that = (RequiresUpsell) o;

                if (featureBlockedByUpsell != that.featureBlockedByUpsell) return false;
                return Objects.equals(routeToGoAfterUpsellCompletion, that.routeToGoAfterUpsellCompletion);
            }

            @Override
            public int hashCode() {
                // Assumes a non-null feature, and resolveAccess only creates this result with a
                // non-null one.
                int result = featureBlockedByUpsell.hashCode();
                result = 31 * result + (routeToGoAfterUpsellCompletion != null ? routeToGoAfterUpsellCompletion.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "RequiresUpsell(featureBlockedByUpsell=" + featureBlockedByUpsell + ", routeToGoAfterUpsellCompletion=" + routeToGoAfterUpsellCompletion + ")";
            }
        }
    }
}
