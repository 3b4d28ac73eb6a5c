/*
 * Shows a profile or company header, a notification badge and a list of items, and sends taps to
 * other screens through the injected routers. onCreate injects every @Inject field before
 * super.onCreate. onAttach casts the host context to ActionableView. onCreateView creates the view
 * binding, which is then read through a delegate, and onViewCreated builds the list adapter, the
 * error view and the settings tap. After that the presenter drives the screen through the MoreView
 * methods. Each navigation method does nothing while getContext() is null.
 */
package com.lanmelix.android.more.mvp.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;


import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate;
import com.lanmelix.android.invitefamily.routing.FamilyRouter;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.core.FencedFeature;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.velvatia.routing.VelvaTiaRouter;
import com.lanmelix.android.alranix.routing.RewardsRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.wallet.routing.WalletRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import app.binding.MoreFragmentBinding;
import app.di.Injector;
import app.errorview.ErrorViewData;
import app.ui.views.ViewExtensionsKt;
import image.loader.ImageLoader;
import image.loader.ImageLoaderFactory;
import app.image.loading.ImageRequestBuilder;
import app.text3.StringUtilsKt;
import app.animation.ViewFader;
import app.webview.links.WebViewIntentBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import listitems.ListItem;

import listitems.ViewHolderFactory;

import more.MorePresenter;

import views.ActionableView;

import java.util.List;

import javax.inject.Inject;

public final class MoreFragment extends MvpFragmentCompat<MoreView, MorePresenter> implements MoreView {

    //<editor-fold desc="	- Static Variables" defaultstate="collapsed">
    private static final int MAX_BADGE_COUNT = 99;
    public static final int BADGE_MARGIN = 8;
    //</editor-fold>

    //<editor-fold desc="	- Private Constant Variables" defaultstate="collapsed">
    private final FragmentViewBindingDelegate<MoreFragmentBinding> bindingDelegate
            = new FragmentViewBindingDelegate<>();
    //</editor-fold>

    //<editor-fold desc="	- Routers & Adapter" defaultstate="collapsed">
    @Inject public RewardsRouter rewardsRouter;
    @Inject public FamilyRouter  familyRouter;
    @Inject public VelvaTiaRouter  velvaTiaRouter;
    /**
     * Set in onViewCreated and set back to null in onDestroyView, so setItems drops any list that
     * arrives while no view exists.
     */
    private LoadingRecyclerAdapter adapter;
    //</editor-fold>

    //<editor-fold desc="	- Private Variables" defaultstate="collapsed">
    private int lastNotificationCount;
    /**
     * The host activity, cast in onAttach; updateNotificationBadge enables its action only when
     * the count is above zero. The field above, lastNotificationCount, keeps the last positive
     * count so the badge animation runs only on a change.
     */
    private ActionableView navigator;
    //</editor-fold>

    //<editor-fold desc="	- Companion Object" defaultstate="collapsed">
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }
    //</editor-fold>

    //<editor-fold desc="	- Public Variables" defaultstate="collapsed">
    @Inject public WalletRouter    walletRouter;
    @Inject public MoreRouter      moreRouter;
    @Inject public ProfileRouter   profileRouter;
    @Inject public FeatureFence    fenceFeatureHelper;
    /**
     * Returned by getMPresenter and getPresenter; the error view's retry action calls reload on
     * it.
     */
    @Inject public MorePresenter   presenter;
    //</editor-fold>

    //<editor-fold desc="	- Getters & Setters" defaultstate="collapsed">
    private MoreFragmentBinding getBinding() {
        // The binding is stored under the single entry of propertyDelegates; setBinding fills it
        // in onCreateView, so read it only from that callback onward.
        return bindingDelegate.getValue(this, propertyDelegates[0]);
    }

    private void setBinding(MoreFragmentBinding binding) {
        bindingDelegate.setValue(this, propertyDelegates[0], binding);
    }
    //</editor-fold>

    //<editor-fold desc="Overrides">
    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the host context does not implement
        // ActionableView.
        this.navigator = (ActionableView) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the routers, FeatureFence and presenter fields
        // are already set when the base fragment's onCreate runs.
        Injector.of(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself; the container only supplies layout parameters here.
        MoreFragmentBinding binding = MoreFragmentBinding.inflate(inflater, container, false);
        setBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter makes later setItems calls no-ops until onViewCreated creates a new
        // one.
        adapter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter is handed to the recycler's builder and then kept in the field so setItems
        // can push lists into it.
        LoadingRecyclerAdapter loadingAdapter = new LoadingRecyclerAdapter(new ViewHolderFactory());
        getBinding().recyclerView.newBuilder(loadingAdapter).build();
        this.adapter = loadingAdapter;
        ErrorView errorView = getBinding().errorView;
        // The data gives the error view a surface background colour and a retry action that asks
        // the presenter to reload; the other arguments are passed as written.
        errorView.bindData(new ErrorViewData(
                null, null, null, null, null, null, false, null, null,
                new ImageColorRes(
                        new ColorRes(R.color.background_color_surface)
                ),
                () -> getMPresenter().reload(), false, 2559, null
        ));
        // The settings tap goes through MoreRouter with the current activity.
        getBinding().settingsIcon.setOnClickListener(settingsView -> getMoreRouter().goToSettings(getActivity()));
        super.onViewCreated(view, savedInstanceState);
    }
    //</editor-fold>

    static final KProperty[] propertyDelegates = new KProperty[] {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(MoreFragment.class, "binding", "getBinding()Lcom/lanmelix/android/databinding/FragmentMoreBinding;", 0))
    };

    //<editor-fold desc="	- Private Functions" defaultstate="collapsed">
    private void updateNotificationBadge(int count) {
        // Counts of zero or below count as no notifications. Example: 150 is over MAX_BADGE_COUNT,
        // so the badge shows the overflow string formatted with 99, while 5 shows "5".
        boolean hasNotifications = count > 0;
        boolean overflow = count > MAX_BADGE_COUNT;
        // The fader is used only in the no-notification branch, where it fades the count out over
        // 100 ms.
        ViewFader fader = new ViewFader().setDuration(100L);
        if (hasNotifications) {
            getBinding().notificationIcon.playAnimation();
            getBinding().notificationIconCount.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.action_bar_overshoot_notification_number);
            getBinding().notificationIconCount.setText(
                    overflow
                            ? getString(R.string.unread_notifications_number_overflow, MAX_BADGE_COUNT)
                            : String.valueOf(count)
            );
            // Only animate the badge when the count has changed
            if (this.lastNotificationCount != count) {
                // lastNotificationCount changes only while the count is positive, so 3 then 0 then
                // 3 does not replay the animation on the second 3, while 3 then 4 does.
                getBinding().notificationIconCount.startAnimation(loadAnimation);
            }
            this.lastNotificationCount = count;
        } else {
            getBinding().notificationIcon.cancelAnimation();
            getBinding().notificationIcon.setProgress(0.0f);
            // View.GONE is applied after a 100 ms fade.
            fader.hideView(getBinding().notificationIconCount, View.GONE);
        }
        // The host action follows the badge: enabled for a positive count, disabled otherwise.
        navigator.setActionEnabled(hasNotifications);
    }



    /**
     * The accessibility text picks one of four strings: 0 gives zero, 1 gives one, above 99 gives
     * the over-max string with 99, and anything else gives the many string with the count. A
     * negative count therefore falls into the last branch.
     */
    private void updateNotificationDescription(int count) {
        if (count == 0) {
            getBinding().notificationIconContainer.setContentDescription(getString(R.string.accessibility_zero_pending_notifications));
        } else if (count == 1) {
            getBinding().notificationIconContainer.setContentDescription(getString(R.string.accessibility_one_pending_notification));
        } else if (count > MAX_BADGE_COUNT) {
            getBinding().notificationIconContainer.setContentDescription(getString(R.string.accessibility_over_max_pending_notification, MAX_BADGE_COUNT));
        } else {
            getBinding().notificationIconContainer.setContentDescription(getString(R.string.accessibility_many_pending_notification, Integer.valueOf(count)));
        }
    }

    /**
     * With an image, the request uses fill cropping plus centre-on-face and loads with a rounded
     * placeholder. With null, the logo resource is shown instead. unit only records which branch
     * ran.
     */
    private void loadProfileImage(ApiImage apiImage) {
        Unit unit;
        if (apiImage != null) {
            ImageRequestBuilder imageRequestBuilder =
                    getBinding().profilePicView
                            .setImageUrlBuilder(
                                    new ImageUrlBuilder(
                                            apiImage, ImageUrlCropMode.Fill.INSTANCE,
                                            kotlin.collections.SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE), null, null, 24, null));

            ImageLoader imageLoader = ImageLoaderFactory
                    .create()
                    .setPlaceholderRes(R.drawable.bg_rounded_image_view);
            imageRequestBuilder.withSizing(imageLoader).load();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            getBinding().profilePicView.setImageResource(R.drawable.ic_lw_logo);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Protected Functions">
    @Override
    protected MorePresenter getPresenter() {
        // The base class reaches the injected presenter through this override.
        return getMPresenter();
    }

    @Override
    protected MoreView getMvpView() {
        return this;
    }
    //</editor-fold>

    //<editor-fold desc="Public Functions">
    @Override
    public void showProfile(Profile profile) {
        // One listener serves both the profile picture and the view-profile button; it keeps this
        // profile's id and replaces any earlier listener on each call.
        loadProfileImage(profile.getProfileImage());
        View.OnClickListener clickListener = view -> getProfileRouter().goToProfileDetails(requireContext(), profile.getId());
        getBinding().profilePicView.setOnClickListener(clickListener);
        getBinding().viewProfileButton.setOnClickListener(clickListener);
        getBinding().notificationIconContainer.setVisibility(View.VISIBLE);
        getBinding().notificationIconContainer.setOnClickListener(
                view -> getMoreRouter().goToInAppNotification(getActivity())
        );
        getBinding().nameView.setText(profile.getFullName());
        getBinding().jobTitleView.setText(profile.getJobTitle());
        // Visibility depends on whether the job title is non-null and non-empty, with
        // View.INVISIBLE given as the other state so the row keeps its space.
        ViewExtensionsKt.setVisibilityOr(getBinding().jobTitleView, StringUtilsKt.isNotNullOrEmpty(profile.getJobTitle()), View.INVISIBLE);
        getBinding().viewProfileButton.setVisibility(View.VISIBLE);
        // The badge and the accessibility description read the same count so the two always agree.
        updateNotificationBadge(profile.getNewNotificationsCount());
        updateNotificationDescription(profile.getNewNotificationsCount());
    }

    @Override
    public void setItems(List<? extends ListItem<?>> list) {
        // The field is read once into a local. It is null after onDestroyView, in which case the
        // list is dropped.
        LoadingRecyclerAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.setItems((List) list, true);
        }
    }

    @Override
    public void showCompany(Company company) {
        // The company's square logo goes through the same path as a profile image, so a null logo
        // shows the default logo.
        loadProfileImage(company.getSquareLogo());
        CharSequence sb = company.getNickname();
        boolean isNullOrEmpty = sb == null || sb.length() == 0;
        // The nickname wins unless it is null or empty. Example: nickname "" shows getName().
        getBinding().nameView.setText(isNullOrEmpty ? company.getName() : company.getNickname());
        // View.INVISIBLE keeps the same layout space as the profile case.
        getBinding().jobTitleView.setVisibility(View.INVISIBLE);
        // Notification views and the profile button are not touched here, so they keep whatever
        // state they had before.
        getBinding().recyclerView.setPadding(0, 0, 0, 0);
    }

    @Override
    public void openFaq() {
        // getContext() is null while the fragment is detached, and then the call does nothing.
        Context context = getContext();
        if (context != null) {
            getMoreRouter().goToFaq(context);
        }

    }

    @Override
    public void openAccessibilityTips() {
        Context context = getContext();
        if (context != null) {
            // The link comes from a string resource and opens in the web view activity built by
            // WebViewIntentBuilder with withZendesk applied.
            String link = context.getString(R.string.dictionary_link_accessibility_tips);
            startActivity(new WebViewIntentBuilder(context, link, null, null, 12, null).withZendesk().toIntent());
        }
    }

    @Override
    public void openRewards()
    {
        final Context context = getContext();
        if (context != null)
        {
            getRewardsRouter().gotoAlraNixLandFragment(context);
        }
    }

    @Override
    public void openWallet()
    {
        final Context context = getContext();
        if (context != null)
        {
            // When FeatureFence reports WALLET_REDESIGN as fenced, goToWallet is used; otherwise
            // the land fragment route is used.
            if(getFenceFeatureHelper().isFeatureFenced(FencedFeature.WALLET_REDESIGN)) {
                getWalletRouter().goToWallet(context);
            } else {
                getWalletRouter().gotoWalletLandFragment(context);
            }

        }
    }

    @Override
    public void goToFamilyHome() {
        Context context = getContext();
        if (context != null) {
            getFamilyRouter().goToFamilyHomePage(context);
        }
    }
    //</editor-fold>

    @Override
    public void openVelvaTia()
    {
        Context context = getContext();
        if (context != null)
        {
            getVelvaTiaRouter().goToVelvaTiaSummary(context);
        }
    }

    @Override
    public void showLoading() {
        // While loading, the profile picture is gone and the error view is shown after
        // stopProgress is called on it. hideLoading swaps the two back without touching progress.
        CircleApiImageView circleApiImageView = getBinding().profilePicView;
        ViewExtensionsKt.setGone(circleApiImageView);
        ErrorView errorView = getBinding().errorView;
        errorView.stopProgress();
        ViewExtensionsKt.setVisible(errorView);
    }

    @Override
    public void hideLoading() {
        CircleApiImageView circleApiImageView = getBinding().profilePicView;
        ViewExtensionsKt.setVisible(circleApiImageView);
        ErrorView errorView = getBinding().errorView;
        ViewExtensionsKt.setGone(errorView);
    }

    //<editor-fold desc="Getters & Setters">
    public final RewardsRouter getRewardsRouter() {
        return this.rewardsRouter;
    }

    /**
     * These setters assign the same fields that injection fills; MoreFragmentInjector writes the
     * fields directly instead.
     */
    public final void setRewardsRouter(RewardsRouter rewardsRouter) {
        this.rewardsRouter = rewardsRouter;
    }

    public final FamilyRouter getFamilyRouter() {
        return this.familyRouter;
    }
    public final void setFamilyRouter(FamilyRouter familyRouter) {
        this.familyRouter = familyRouter;
    }

    public final VelvaTiaRouter getVelvaTiaRouter() {
        return this.velvaTiaRouter;
    }
    public final void setVelvaTiaRouter(VelvaTiaRouter velvaTiaRouter) {
        this.velvaTiaRouter = velvaTiaRouter;
    }

    public final FeatureFence getFenceFeatureHelper() {
        return this.fenceFeatureHelper;
    }
    public final void setFenceFeatureHelper(FeatureFence fenceFeatureHelper) {
        this.fenceFeatureHelper = fenceFeatureHelper;
    }

    /**
     * The getter is named getMPresenter, and getPresenter and the retry action both call it.
     */
    public final MorePresenter getMPresenter() {
        return this.presenter;
    }
    public final void setPresenter(MorePresenter morePresenter) {
        this.presenter = morePresenter;
    }

    public final WalletRouter getWalletRouter() {
        return this.walletRouter;
    }
    public final void setWalletRouter(WalletRouter walletRouter) {
        this.walletRouter = walletRouter;
    }

    public final MoreRouter getMoreRouter() {
        return this.moreRouter;
    }
    public final void setMoreRouter(MoreRouter moreRouter) {
        this.moreRouter = moreRouter;
    }
    public final ProfileRouter getProfileRouter() {
        return this.profileRouter;
    }
    public final void setProfileRouter(ProfileRouter profileRouter) {
        this.profileRouter = profileRouter;
    }
    //</editor-fold>

    //<editor-fold desc="Companion Object Declarations" defaultstate="collapsed">

    public static final class Companion
    {
        private Companion()
        {

        }
        /**
         * The DefaultConstructorMarker argument is ignored; this constructor only delegates to the
         * private one, and the static initializer calls it with null.
         */
        public Companion(final DefaultConstructorMarker defaultConstructorMarker)
        {
            this();
        }
    }
    //</editor-fold>
}
