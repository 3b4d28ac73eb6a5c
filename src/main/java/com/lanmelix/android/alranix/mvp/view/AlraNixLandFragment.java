/*
 * Hosts a tabbed rewards landing screen made of a pager of child pages linked to navigation tabs,
 * plus a toolbar with an options menu. onCreate injects the router and insets tracker before any
 * callback reads them, and onCreateView inflates and stores the view binding. onViewCreated then
 * installs the pager adapter, moves to the second page when the launch arguments ask for it, and
 * sets up the toolbar and tabs. Menu items go through the injected router or open a help link, and
 * onResume reports the toolbar height to the insets tracker.
 */
package com.lanmelix.android.alranix.mvp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.binding.AlraNixLandBinding;
import app.di.Injector;
import app.rewards.fundtransaction.AlraNixLandPagerAdapter;
import app.text3.ActivityKt;
import app.ui.views.ToolbarKt;
import app.ui2.ContentInsetsTracker;
import app.ui2.ViewUtils;
import app.webview.links.HelpLink;
import views.ActionableView;
import views.Dismissable;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment;
import com.lanmelix.android.commonui.widgets.viewpager.rtl.RtlFriendlyViewPager;
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate;
import com.lanmelix.android.alranix.routing.RewardsRouter;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AlraNixLandFragment extends BaseAnalyticsFragment {
    /**
     * Argument key shared by createArguments, which sets it to true, and onViewCreated, which
     * reads it with a false default.
     */
    private static final String ROUTE_TO_YOUR_REWARDS_KEY =
            "com.lanmelix.android.alranix.mvp.view.AlraNixLandFragment;"
                    + "SPOT_REWARDS_ROUTE_TO_YOUR_REWARDS";
    /**
     * Holds one property reference, built in the static block, that getBinding and setBinding pass
     * to the binding delegate as the key for the binding property.
     */
    static final KProperty[] delegatedProperties;
    public static final int MAX_CHILD_PAGES = 8;
    /**
     * Shared instance for building launch arguments; its constructor ignores its parameter, so
     * null is passed.
     */
    public static final AlraNixLandArgs Companion = new AlraNixLandArgs(null);
    /**
     * Set in onAttach only when the host context implements ActionableView; otherwise it stays
     * null, which setupToolbar checks before use.
     */
    private ActionableView hostCallbacks;

    /**
     * The router object for the module.
     */
    @Inject
    public RewardsRouter router;

    /**
     * The tracker object for keeping track of view space for floating views.
     */
    @Inject
    public ContentInsetsTracker floatingViewSafeAreaListener;

    /**
     * Holds the binding that onCreateView stores through setBinding and that every later lifecycle
     * step reads through getBinding.
     */
    private final FragmentViewBindingDelegate bindingProperty =
            new FragmentViewBindingDelegate<>();

    //region Utils
    private void setupToolbar() {
        // Only when the host reports itself dismissed is the action bar shown and the toolbar
        // given a back arrow tinted with the surface colour; otherwise the navigation icon is left
        // as inflated.
        Dismissable actionableView = hostCallbacks;
        if (actionableView != null && actionableView.isDismissed()) {
            ActivityKt.setActionBarVisible(getActivity(), true);
            Toolbar toolbar = getBinding().alraNixToolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.alraNixToolbar");
            ToolbarKt.setNavigationIconRes(toolbar, R.drawable.ic_back_arrow, true,
                    R.color.surface);
        }
        // Installs the binding's toolbar on the activity, then sets its title from a string
        // resource.
        ActivityKt.setToolbar(getActivity(),
                getBinding().alraNixToolbar);
        ActivityKt.setActionBarTitle(getActivity(),
                getString(R.string.fragment_spot_rewards_land_title));
        // The overflow icon can be null, so it is tinted with the surface colour only when
        // present.
        Drawable overflowIcon = getBinding().alraNixToolbar.getOverflowIcon();
        if (overflowIcon != null) {
            overflowIcon.setTint(getBinding().alraNixToolbar.getContext()
                    .getResources().getColor(R.color.surface));
        }
        // Called last, after onViewCreated has already given the pager its adapter and starting
        // page.
        setupViewPager();
    }

    private void setupViewPager() {
        getBinding().alraNixNavigationTabs
                .setupWithViewPager(getBinding().viewPager);
    }
    //endregion

    //region ViewBinding
    private AlraNixLandBinding getBinding() {
        // Casts the delegate's stored value back to the binding type, using the single property
        // reference as key.
        return (AlraNixLandBinding) bindingProperty.getValue(this, delegatedProperties[0]);
    }

    private void setBinding(AlraNixLandBinding binding) {
        bindingProperty.setValue(this, delegatedProperties[0], binding);
    }
    //endregion

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any other host leaves hostCallbacks unchanged, which is null on first attach.
        if (context instanceof ActionableView) {
            hostCallbacks = (ActionableView) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are injected first, so getRouter and getFloatingViewSafeAreaListener do not throw
        // in later callbacks.
        Injector.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the menu whose two items onOptionsItemSelected handles.
        inflater.inflate(R.menu.spot_rewards_main_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        AlraNixLandBinding inflate = AlraNixLandBinding.inflate(inflater,
                container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "it");
        // Stored before returning so onViewCreated, which runs next, can reach the pager and
        // toolbar through getBinding.
        setBinding(inflate);
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…nding = it\n        }.root");
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Both handled items return true even when no activity or context is available, so the
        // selection is consumed without action; other ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.action_rewards_how_it_works:
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    getRouter().goToRewardsCarousel(activity);
                }
                return true;
            case R.id.action_rewards_faq:
                Context context = getContext();
                if (context != null) {
                    HelpLink.REWARDS_FAQ.openInWebView(context);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The top inset equals the toolbar height so floating views stay below the toolbar, set
        // once the toolbar has been laid out.
        View toolbar = getBinding().alraNixToolbar;
        // Repeated on every resume, so the insets are reapplied whenever the fragment comes back
        // to the foreground.
        ViewUtils.runWhenLaidOut(toolbar, () -> getFloatingViewSafeAreaListener()
                .setFragmentInsets(0, toolbar.getHeight(), 0, 0));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RtlFriendlyViewPager rtlFriendlyViewPager = getBinding().viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The adapter uses the child fragment manager, so its page fragments belong to this
        // fragment rather than to the activity.
        rtlFriendlyViewPager.setAdapter(new AlraNixLandPagerAdapter(childFragmentManager,
                getContext()));
        boolean routeToYourRewards = false;
        Bundle arguments = getArguments();
        // Missing arguments or a missing key both leave the flag false and the pager on its first
        // page.
        if (arguments != null && arguments.getBoolean(ROUTE_TO_YOUR_REWARDS_KEY, false)) {
            routeToYourRewards = true;
        }
        // Example: arguments from createArguments hold true, so the pager starts at index 1, the
        // second page; without them it stays at index 0.
        AlraNixLandFragment alraNixLandFragment = routeToYourRewards ? this : null;
        if (alraNixLandFragment != null) {
            alraNixLandFragment.getBinding().viewPager.setCurrentItem(1);
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs after the page has been chosen, so the tabs link to a pager whose adapter and
        // position are already set.
        setupToolbar();
    }

    /**
     * Returns the injected tracker, or throws an uninitialized-property exception naming the field
     * when injection has not run.
     */
    public final ContentInsetsTracker getFloatingViewSafeAreaListener() {
        ContentInsetsTracker listener = this.floatingViewSafeAreaListener;
        if (listener != null) {
            return listener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("floatingViewSafeAreaListener");
        return null;
    }

    /**
     * Same check for the router, which the how-it-works menu item depends on.
     */
    public final RewardsRouter getRouter() {
        RewardsRouter rewardsRouter = this.router;
        if (rewardsRouter != null) {
            return rewardsRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        return null;
    }

    /**
     * Rejects null, unlike the direct field write in AlraNixLandFragmentInjector.
     */
    public final void setFloatingViewSafeAreaListener(ContentInsetsTracker contentInsetsTracker) {
        Intrinsics.checkNotNullParameter(contentInsetsTracker, "<set-?>");
        this.floatingViewSafeAreaListener = contentInsetsTracker;
    }

    public final void setRouter(RewardsRouter rewardsRouter) {
        Intrinsics.checkNotNullParameter(rewardsRouter, "<set-?>");
        this.router = rewardsRouter;
    }

    public static final class AlraNixLandArgs {
        private AlraNixLandArgs() {
        }

        /**
         * Always sets the route flag to true, so a fragment launched with these arguments opens on
         * the second pager page.
         */
        public final Bundle createArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean(AlraNixLandFragment.ROUTE_TO_YOUR_REWARDS_KEY, true);
            return bundle;
        }

        /**
         * Ignores its argument and delegates to the private constructor; Companion calls it with
         * null.
         */
        public AlraNixLandArgs(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Builds the single mutable property reference for the binding property, used only as the
        // delegate key by getBinding and setBinding.
        KProperty[] kPropertyArr = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlraNixLandFragment.class, "binding", "getBinding()Lcom/lanmelix/android/databinding/FragmentAlraNixLandBinding;", 0))};
        delegatedProperties = kPropertyArr;
    }

}
