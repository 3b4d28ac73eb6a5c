/*
 * Routes a ScreenConfig either to a fragment swapped into the current activity or to an activity
 * started by an Intent. navigate takes the Context from the dependency array, asks policyResolver
 * whether the route is allowed, checks the cached consent, and only then picks a path from which
 * classes the config carries. Upsell and consent redirects build their own ScreenConfig and call
 * navigate again with a context-and-map array, so they face the same checks.
 */
package app.routing3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.activity.BaseTransitionActivity;
import app.arguments.ToolbarScreenArguments;
import app.logout.IntentFactory;
import app.navigation.BottomNavigationItem;
import app.navigation.NavigationTab;
import app.navigation3.NavigationSectionListener;
import app.navigation3.NavigationVisitCounter;
import app.routing.resolve.BundleArguments;
import app.routing.resolve.RoutingResolver;
import app.routing2.ScreenConfig;
import app.upsell.args.CreateAccountUpsellArgs;

import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.norrito.view.NorriToDetailFragment;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.ConsentType;

import feature.FeatureFlag;

import termsofuse.data.ConsentRepository;

import logging.Logger2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class DefaultGotoAdapter implements GotoAdapter {
    private NavigationVisitCounter tracker;
    private NavigationSectionListener backStack;
    private RoutingResolver policyResolver;
    private ConsentRepository consentRepository;

    public DefaultGotoAdapter(NavigationVisitCounter tracker, NavigationSectionListener backStack,
                              RoutingResolver policyResolver, ConsentRepository consentRepository,
                              FeatureFence featureFence) {
        this.tracker = tracker;
        this.backStack = backStack;
        this.policyResolver = policyResolver;
        this.consentRepository = consentRepository;
    }

    /**
     * Fragment, presenter and nonzero titleResId open the fragment in place when the activity
     * holds a view with that id, else launch the presenter activity; fragment and presenter alone
     * launch the presenter; fragment and nonzero titleResId without a presenter open in place; any
     * other config launches getActivityClass.
     */
    @Override
    public void navigate(ScreenConfig screenConfig, Object[] dependencies) {
        // Without a Context nothing can be started, so the call is dropped.
        Context context = BundleArguments.getContext(dependencies);
        if (context == null) {
            return;
        }
        // False means either an upsell redirect was already started or the resolver refused the
        // route; both end this call.
        if (!handleInterceptor(context, screenConfig, dependencies)) {
            return;
        }

        // Consent is checked only after access is allowed, so a route that needs upsell never
        // reaches the consent screen.
        if (routeToConsentIfRequired(context, screenConfig, dependencies)) {
            return;
        }

        // Stays null on the in-place fragment path, which skips the activity launch below.
        Class<?> activityClass = null;
        // Built on every path, so the arguments are assembled even when a fragment opens in place
        // and the intent is discarded.
        Intent intent = createIntent(screenConfig, dependencies);
        if (screenConfig.getFragmentClass() != null && screenConfig.getPresenterClass() != null
                && screenConfig.getTitleResId() != 0) {
            if (hasContainerView(context, screenConfig)) {
                openFragment(context, screenConfig, dependencies);
            } else {
                activityClass = screenConfig.getPresenterClass();
                putRouteExtras(intent, screenConfig, dependencies);
            }
        } else if (screenConfig.getFragmentClass() != null && screenConfig.getPresenterClass() != null) {
            activityClass = screenConfig.getPresenterClass();
            putRouteExtras(intent, screenConfig, dependencies);
        } else if (screenConfig.getFragmentClass() != null
                && screenConfig.getTitleResId() != 0) {
            openFragment(context, screenConfig, dependencies);
        } else {
            activityClass = screenConfig.getActivityClass();
        }

        // Runs for every branch, but not for calls that were redirected above.
        if (screenConfig.getTransition() != null) {
            trackRoute(screenConfig.getTransition());
        }

        if (activityClass != null) {
            intent.setClass(context, activityClass);
            startIntent(context, intent, screenConfig, dependencies, screenConfig.isAnimated());
        }

    }

    /**
     * Lets the presenter activity host the fragment: its class and a freshly built arguments
     * bundle, which therefore appears both as top-level extras and under ARG_FRAGMENT_BUNDLE, plus
     * the two delays and the animation type under the animation keys.
     */
    private void putRouteExtras(Intent intent, ScreenConfig screenConfig, Object[] dependencies) {
        intent.putExtra("ARG_FRAGMENT_KEY", screenConfig.getFragmentClass());
        intent.putExtra("ARG_FRAGMENT_BUNDLE", buildArguments(screenConfig, dependencies));
        intent.putExtra("ARG_NEW_ACTIVITY_ENTRANCE_ANIMATION", screenConfig.getStartDelay());
        intent.putExtra("ARG_NEW_ACTIVITY_EXIT_ANIMATION", screenConfig.getEndDelay());
        intent.putExtra("ARG_PREVIOUS_ACTIVITY_EXIT_ANIMATION", screenConfig.getAnimType());
    }

    private boolean hasContainerView(Context context, ScreenConfig screenConfig) {
        // titleResId serves as the container view id here. A context that is not a FragmentActivity
        // has no container view.
        return context instanceof FragmentActivity
                && ((FragmentActivity) context).findViewById(screenConfig.getTitleResId()) != null;
    }

    /**
     * Returns true only for an Allowed result. RequiresUpsell starts the upsell screen with the
     * blocked feature and the route to take afterwards, then returns false; any other result type
     * also returns false without navigating anywhere.
     */
    private boolean handleInterceptor(Context context, ScreenConfig screenConfig, Object[] dependencies) {
        RoutingResolver.AccessResult parsed = policyResolver.resolveParsed(screenConfig);
        if (parsed instanceof RoutingResolver.AccessResult.RequiresUpsell) {
            RoutingResolver.AccessResult.RequiresUpsell upsell = (RoutingResolver.AccessResult.RequiresUpsell) parsed;
            routeToUpsell(context, upsell.getFeatureBlockedByUpsell(),
                    upsell.getRouteToGoAfterUpsellCompletion());
            return false;
        } else if (parsed instanceof RoutingResolver.AccessResult.Allowed) {
            return true;
        }
        return false;
    }

    /**
     * getRequestCode is used as the Intent flags and replaces any set before; lint's WrongConstant
     * check is suppressed because the value is a plain int rather than a flag constant.
     */
    @SuppressLint("WrongConstant")
    private Intent createIntent(ScreenConfig screenConfig, Object[] dependencies) {
        return new Intent().putExtras(buildArguments(screenConfig, dependencies))
                .setFlags(screenConfig.getRequestCode());
    }

    /**
     * Later putAll calls overwrite earlier keys, so Bundle dependencies beat createArgs, which
     * beats buildBundle. For indexes 1 and 5 with two dependencies, only index 1 is merged, and
     * only if it holds a Bundle.
     */
    private Bundle buildArguments(ScreenConfig screenConfig, Object[] dependencies) {
        Bundle bundle = screenConfig.buildBundle(dependencies);
        bundle.putAll(screenConfig.createArgs());
        for (Integer argPos : screenConfig.getIndexes()) {
            if (0 <= argPos && argPos < dependencies.length && dependencies[argPos] instanceof Bundle) {
                bundle.putAll((Bundle) dependencies[argPos]);
            }
        }
        return bundle;
    }

    /**
     * The tag is the screen name joined with the string form of createArgsProvider(), or the
     * fragment class name when there is no screen name; openFragment uses it for both the replace
     * and the back stack.
     */
    private String resolveFragmentTag(ScreenConfig screenConfig) {
        return screenConfig.getScreenName() != null ?
                (screenConfig.getScreenName() + screenConfig.createArgsProvider()) :
                screenConfig.getFragmentClass().getName();
    }

    /**
     * Hosts the consent hub in NewSecondaryActivity, with arg index 1 pointing at the map in the
     * new two-element array. Every non-Context dependency is copied into the map's list, so each
     * must be Serializable or the cast throws ClassCastException.
     */
    private void routeToConsent(Context context, Object[] dependencies, ScreenConfig screenConfigBlocked, ConsentType consentType) {
        ScreenConfig screenConfig = new ScreenConfig();
        screenConfig.setArgsProviderClass(ToolbarScreenArguments.class);
        screenConfig.setFragmentClass(HubFragment.class);
        screenConfig.setPresenterClass(NewSecondaryActivity.class);
        screenConfig.putArgIndex("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA", 1);
        ArrayList<Serializable> bundleForRouteToGo = new ArrayList<>();
        for (Object each : dependencies) {
            if (!(each instanceof Context)) {
                bundleForRouteToGo.add((Serializable) each);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("BUNDLE_FOR_ROUTE_TO_GO", bundleForRouteToGo);
        map.put("PARSING_INFO_FOR_ROUTE_TO_GO", screenConfigBlocked);
        map.put("CONSENT_TYPE", consentType.getValue());
        map.put("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ENABLED", true);
        navigate(screenConfig, new Object[]{context, map});
    }

    /**
     * Same shape as routeToConsent, but for the upsell detail screen; the map carries the blocked
     * feature and the route to take after completion.
     */
    private void routeToUpsell(Context context, FeatureFlag featureBlockedByUpsell, String goAfterUpsell) {
        ScreenConfig screenConfig = new ScreenConfig();
        screenConfig.setArgsProviderClass(CreateAccountUpsellArgs.class);
        screenConfig.setFragmentClass(NorriToDetailFragment.class);
        screenConfig.setPresenterClass(NewSecondaryActivity.class);
        screenConfig.putArgIndex("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA", 1);
        HashMap<String, Object> args = new HashMap<>();
        args.put("FEATURE_BLOCKED_BY_UPSELL_ARG", featureBlockedByUpsell);
        args.put("ROUTE_TO_GO_AFTER_LOGIN_ARG", goAfterUpsell);
        navigate(screenConfig, new Object[]{context, args});
    }

    /**
     * The context must be a FragmentActivity or the cast throws; on the first branch of navigate,
     * hasContainerView has already checked this.
     */
    private void openFragment(Context context, ScreenConfig screenConfig, Object[] dependencies) {
        FragmentActivity activity = (FragmentActivity) context;
        Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory().instantiate(activity.getClassLoader(),
                screenConfig.getFragmentClass().getName());

        fragment = activity.getSupportFragmentManager().getFragmentFactory().instantiate(activity.getClassLoader(),
                screenConfig.getFragmentClass().getName());
        fragment.setArguments((buildArguments(screenConfig, dependencies)));
        String tag = resolveFragmentTag(screenConfig);
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(screenConfig.getTitleResId(), fragment, tag);
        // The four values are passed as enter, exit, pop-enter and pop-exit animations, and only
        // for dismissible configs.
        if (screenConfig.isDismissible()) {
            fragmentTransaction.setCustomAnimations(screenConfig.getEnterAnim(), screenConfig.getExitAnim(),
                    screenConfig.getLaunchFlags(), screenConfig.getClearFlags());
        }
        if (screenConfig.getPrimaryAction() != null || screenConfig.isAddToBackStack()) {
            fragmentTransaction.addToBackStack(tag);
        }
        // The listener is updated before the commit: with a primary action, the bottom navigation
        // item resolved from that route becomes current together with the tag; otherwise the tag
        // is only pushed when the config asks for the back stack.
        if (screenConfig.getPrimaryAction() != null) {
            backStack.setCurrentItemAndTag(
                    (BottomNavigationItem) BottomNavigationItem.fromRoute(screenConfig.getPrimaryAction()).first,
                    tag);
        } else if (screenConfig.isAddToBackStack()) {
            backStack.addTagToStack(tag);
        }
        // BaseTransitionActivity defers the commit until it is started; any other activity logs an
        // error and commits at once allowing state loss, so the change can be lost if its state
        // was already saved.
        if (activity instanceof BaseTransitionActivity) {
            ((BaseTransitionActivity) activity).commitWhenStarted(fragmentTransaction);
        } else {
            Logger2.logError(new RuntimeException("non routing activity performed fragment transaction with state loss "
                    + activity.getClass().getName()));
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * resolveTitle supplies the request code; a non-null code with an Activity context uses
     * startActivityForResult, otherwise startActivity. When animated is true, the app launch
     * intent from IntentFactory is started first, then the target. Only ActivityNotFoundException
     * is caught and logged.
     */
    private void startIntent(Context context, Intent intent, ScreenConfig screenConfig, Object[] dependencies,
                             boolean animated) {
        try {
            Integer requestCode = screenConfig.resolveTitle(dependencies);
            if (requestCode != null && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                if (animated) {
                    Logger2.log("DefaultGotoAdapter openIntent, relaunchApp was true");
                    context.startActivity(IntentFactory.makeLaunchIntent(context, true, true));
                }
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Logger2.logError(e);
        }
    }

    /**
     * Redirects only when the config names a consent type and the cached consent exists and
     * shouldBeShown; a missing cache entry lets navigation continue, since only the cache is read.
     */
    private boolean routeToConsentIfRequired(Context context, ScreenConfig screenConfig, Object[] dependencies) {
        if (screenConfig.getConsentType() != null) {
            Consent consent = consentRepository.getCachedConsent(screenConfig.getConsentType());
            if (consent != null && consent.shouldBeShown()) {
                routeToConsent(context, dependencies, screenConfig, screenConfig.getConsentType());
                return true;
            }

        }
        return false;
    }

    private void trackRoute(NavigationTab transition) {
        tracker.incrementVisitCount(transition);
    }
}
