/*
 * Shows the wallet withdrawal screen as the view half of an MVP pair: the presenter drives it
 * through the WalletWithdrawView callbacks, which toggle sections, fill in the congratulation text
 * and cards, and add one tappable row per withdraw method. Tapping a row goes back to the
 * presenter, which answers through one of the navigate methods. These launch a secondary activity
 * for result, passing a bundle and one of the two request codes, and onActivityResult routes those
 * results back to the presenter. The presenter is injected before super.onCreate and refreshed on
 * every onStart, and the empty-wallet pager is set up once the view exists.
 */
package com.lanmelix.android.wallet.mvp.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate;
import com.lanmelix.android.norrito.view.CarouselIndicatorView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethod;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethodType;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;

import app.ui2.ViewUtils;
import app.binding.WalletWithdrawBinding;
import app.di.Injector;
import app.ui.views.ViewExtensionsKt;
import image.loader.ImageLoader;
import image.loader.ImageLoaderFactory;
import app.image.loading.ImageRequestBuilder;
import app.webview.links.HelpLink;
import app.wallet.presenter.WalletWithdrawPresenter;
import statusview.ErrorStateViews;
import statusview.RetryCallback;
import withdrawal.WithdrawMethodView;

import java.io.Serializable;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WalletWithdrawFragment
    extends MvpFragmentCompat<WalletWithdrawView, WalletWithdrawPresenter>
    implements WalletWithdrawView {

    /**
     * The same key string is also written out literally elsewhere in this file for the
     * withdraw-details extra, so every copy must stay identical.
     */
    public static final String EXTRA_WITHDRAW_DETAILS_KEY = "com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS";
    /**
     * Request code for the amount screen launched by navigateToWithdrawAmount; 6666 is used for
     * the edit screens chosen in resolveFragmentClass.
     */
    public static final int REQUEST_CODE_WITHDRAW = 5555;
    public static final int REQUEST_CODE_CONFIRM_WITHDRAW = 6666;

    /**
     * Property metadata handed to the binding delegate; slot 0 is the binding and is the only
     * entry used.
     */
    static final KProperty<?>[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(WalletWithdrawFragment.class, "binding", "getBinding()Lcom/lanmelix/android/databinding/FragmentWalletWithdrawBinding;", 0))};

    @Inject
    public WalletWithdrawPresenter presenter;

    /**
     * Holds the view binding between onCreateView and later callbacks; it is read and written only
     * through getBinding and setBinding.
     */
    private final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate();

    public static final WalletWithdrawFragment.Companion Companion = new WalletWithdrawFragment.Companion((DefaultConstructorMarker) null);

    @Override
    protected WalletWithdrawView getMvpView() {
        return (WalletWithdrawView) this;
    }

    private final void setBinding(WalletWithdrawBinding viewBinding) {
        this.binding.setValue(this, $$delegatedProperties[0], viewBinding);
    }

    private final WalletWithdrawBinding getBinding() {
        return (WalletWithdrawBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    public final WalletWithdrawPresenter getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(WalletWithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    protected WalletWithdrawPresenter providePresenter() {
        return this.getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is injected before super.onCreate runs, so it is already set during the
        // base class's onCreate.
        Injector.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WalletWithdrawBinding binding = WalletWithdrawBinding.inflate(inflater, container, false);
        this.setBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        FragmentActivity activity = this.requireActivity();
        // getCurrentFocus can return null when nothing in the activity has focus.
        View view = activity.getCurrentFocus();
        ViewUtils.hideKeyboard(view, this.getContext());
        super.onStart();
        // Runs after super.onStart and on every start, so returning from a launched screen reloads
        // the data.
        this.getPresenter().refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on each view creation, so a recreated view gets a fresh retry view, transparent
        // methods container and pager.
        this.setupViews();
        this.setupEmptyWalletPager(view);
    }

    @Override
    public void showProgress() {
        this.getBinding().errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        this.getBinding().emptyWalletLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSectionVisible(boolean visible) {
        this.getBinding().contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProfileImage(ApiImage profileImage, Profile user) {
        // Asks for a fill crop centred on the face in the profile image.
        ImageRequestBuilder request = this.getBinding().congratulationImageView.setImageUrlBuilder(new ImageUrlBuilder(profileImage, ImageUrlCropMode.Fill.INSTANCE, SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE), null, null, 24, null));
        // The placeholder shown while the image loads is the avatar resource chosen for this user.
        ImageLoader imageLoader = ImageLoaderFactory.create().setPlaceholderRes(ViewUtils.getAvatarResource(user));
        request.withSizing(imageLoader).load();
    }

    @Override
    public void showCannotWithdraw(String minimumWithdrawAmount) {
        String message = this.getString(R.string.fragment_wallet_withdraw_can_not_withdraw_text, minimumWithdrawAmount);
        // The dialog can be cancelled with back, and the OK button has no listener, so it only
        // closes the dialog.
        new AlertDialog.Builder(this.requireActivity())
                .setTitle(R.string.fragment_wallet_withdraw_can_not_withdraw_title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.dialog_info_ok, null)
                .show();
    }

    @Override
    public void showCongratulations(String firstName, String formattedValue) {
        SpannableString congratulationMessage = new SpannableString(this.getString(R.string.fragment_wallet_withdraw_congratulations_prefix, new Object[]{firstName, formattedValue}));
        String messageText = congratulationMessage.toString();
        // The spans cover the first occurrence of the value in the formatted message: if "£12.50"
        // appears at index 22, start is 22 and end is 22 + 6 = 28. With SPAN_EXCLUSIVE_EXCLUSIVE,
        // text inserted at either edge is not coloured or bolded.
        int start = messageText.indexOf(formattedValue);
        int end = formattedValue.length() + start;
        congratulationMessage.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.requireContext(), R.color.button_color_primary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        congratulationMessage.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.getBinding().congratulationMessage.setText(congratulationMessage);
    }

    @Override
    public void setSeparatorText(String firstName) {
        this.getBinding().deliverMoneyMethodMessageView.setText(this.getString(R.string.fragment_wallet_withdraw_separator, new Object[]{firstName}));
    }

    @Override
    public void fadeInWithdrawMethods() {
        // The container starts at alpha 0 from setupViews, and this animates it to fully opaque
        // with the default duration.
        this.getBinding().methodsContainer.animate().alpha(1.0F).start();
    }

    @Override
    public void showCards(String cardOneTitle, String cardTwoTitle, String cardTwoDescription) {
        this.getBinding().cardsView.setCardValues(cardOneTitle, cardTwoTitle, cardTwoDescription);
    }

    @Override
    public void showThirdCardDescription(String description) {
        this.getBinding().cardsView.setThirdCardDescription(description);
    }

    @Override
    public void setSectionTwoVisible(boolean visible) {
        this.getBinding().loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToWithdrawFlow(WalletMethod withdrawMethod, Wallet wallet, String userEmail, boolean isSsoLogin, Double withdrawFee) {
        Bundle arguments = this.buildArguments(withdrawMethod, wallet, userEmail, isSsoLogin, withdrawFee);
        NewSecondaryActivity.Launcher launcher = NewSecondaryActivity.launcher;
        FragmentActivity activity = this.requireActivity();
        // The edit screen depends on the method type, and its result comes back under 6666.
        launcher.launchForResult(activity, this.resolveFragmentClass(withdrawMethod.getType()), arguments, REQUEST_CODE_CONFIRM_WITHDRAW);
    }

    @Override
    public void navigateToWithdrawAmount(WalletMethod withdrawMethod, Wallet wallet, String userEmail, boolean isSsoLogin, Double withdrawFee) {
        Bundle arguments = this.buildArguments(withdrawMethod, wallet, userEmail, isSsoLogin, withdrawFee);
        // Only this launch adds the coming-from-edit flag; the other two navigate methods leave it
        // out.
        arguments.putBoolean("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_COMING_FROM_EDIT", false);
        NewSecondaryActivity.Launcher launcher = NewSecondaryActivity.launcher;
        FragmentActivity activity = this.requireActivity();
        // Results come back under 5555 and are handled by both branches of onActivityResult.
        launcher.launchForResult(activity, (Class<? extends Fragment>) WalletConfirmWithdrawFragment.class, arguments, REQUEST_CODE_WITHDRAW);
    }

    @Override
    public void navigateToWithdrawConfirmation(String userEmail, Parcelable extraWithdrawDetails, Serializable extraWithdrawMethod) {
        // Unlike buildArguments, this bundle carries no SSO flag and passes the details through as
        // received instead of rebuilding them from a wallet.
        Bundle arguments = new Bundle();
        arguments.putParcelable("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS", extraWithdrawDetails);
        arguments.putSerializable("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_WITHDRAW_METHOD", extraWithdrawMethod);
        arguments.putString("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_USER_EMAIL", userEmail);
        NewSecondaryActivity.Launcher launcher = NewSecondaryActivity.launcher;
        FragmentActivity activity = this.requireActivity();
        // extraWithdrawMethod must be a WalletMethodType; any other Serializable makes this cast
        // throw ClassCastException.
        launcher.launchForResult(activity, this.resolveFragmentClass((WalletMethodType) extraWithdrawMethod), arguments, REQUEST_CODE_CONFIRM_WITHDRAW);
    }

    @Override
    public void openWalletFaq() {
        HelpLink helpLink = HelpLink.WALLET_FAQ;
        Context context = this.requireContext();
        helpLink.openInWebView(context);
    }

    @Override
    public void clearEmptyWalletViews() {
        // Each showWithdrawMethod call appends a row, so clearing here keeps repeated loads from
        // stacking duplicate rows.
        this.getBinding().methodsContainer.removeAllViews();
    }

    @Override
    public void showWithdrawMethod(WalletMethod withdrawMethod, Wallet wallet, String userEmail) {
        WithdrawMethodView withdrawMethodView = new WithdrawMethodView(this.requireContext());
        withdrawMethodView.setWithdrawMethodAndDisplayValues(withdrawMethod);
        WalletWithdrawFragment fragment = this;
        // Taps on the row are forwarded to the presenter's onMethodSelected with this row's
        // method.
        withdrawMethodView.setContainerClickListener(method -> onWithdrawMethodClicked(fragment, method));
        this.getBinding().methodsContainer.addView(withdrawMethodView);
        // The margins are set after addView, when the row already has layout params from the
        // container. The value is 16 dp in pixels, for example 32 px at density 2.0, and it is
        // applied to the left, right and bottom but not the top.
        int margin = (int) ViewUtils.dpToPx(16.0F, withdrawMethodView.getContext());
        ViewExtensionsKt.setMargins(withdrawMethodView, margin, 0, margin, margin);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because && binds tighter than ||, a 6666 result is accepted without the
        // extra check, and a 5555 result without details is ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_CONFIRM_WITHDRAW || requestCode == REQUEST_CODE_WITHDRAW && data.hasExtra("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS"))) {
            WalletWithdrawPresenter presenter = this.getPresenter();
            // For 6666 the extra is not checked first, so a result without details fails here with
            // NullPointerException instead of reaching the presenter.
            Parcelable withdrawDetails = data.getParcelableExtra("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS");
            Objects.requireNonNull(withdrawDetails);
            presenter.onWithdrawClicked((WalletWithdrawDetails) withdrawDetails);
        } else if (resultCode == 100 && requestCode == REQUEST_CODE_WITHDRAW) {
            WalletWithdrawPresenter presenter = this.getPresenter();
            presenter.showWithdrawDetails((WalletWithdrawDetails) data.getParcelableExtra("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS"), data.getSerializableExtra("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_WITHDRAW_METHOD"));
        }
    }

    // Builds the arguments shared by the withdraw screens from the chosen method and the wallet's saved details.
    private final Bundle buildArguments(WalletMethod withdrawMethod, Wallet wallet, String userEmail, boolean isSsoLogin, Double withdrawFee) {
        WalletWithdrawDetails.Builder builder = (new WalletWithdrawDetails.Builder()).withMethod(withdrawMethod.getType());
        String accountName = wallet.getBankAccountName();
        // Each nullable wallet field falls back to an empty string, so the builder never receives
        // null.
        if (accountName == null) {
            accountName = "";
        }

        builder = builder.withAccountName(accountName);
        String accountNumber = wallet.getBankAccountNumber();
        if (accountNumber == null) {
            accountNumber = "";
        }

        builder = builder.withAccountNumber(accountNumber);
        String sortCode = wallet.getBankAccountSortCode();
        if (sortCode == null) {
            sortCode = "";
        }

        builder = builder.withAccountSortCode(sortCode).withAutoWithdrawEnabled(wallet.isAutoWithdrawEnabled());
        String paypalEmail = wallet.getPaypalEmail();
        if (paypalEmail == null) {
            paypalEmail = "";
        }

        builder = builder.withPaypalEmail(paypalEmail);
        // withdrawFee is unboxed here, so a null fee throws NullPointerException; the currency and
        // amount come from the chosen method.
        builder = builder.withSaveDetailsEnabled(wallet.getSaveForNextTime()).withCurrency(withdrawMethod.getCurrency()).withWithdrawFee(withdrawFee.doubleValue()).withAmount(withdrawMethod.getAmount());
        Bundle arguments = new Bundle();
        // These keys are the same literals that onActivityResult reads back and
        // navigateToWithdrawConfirmation writes.
        arguments.putString("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_USER_EMAIL", userEmail);
        arguments.putBoolean("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_IS_SSO_LOGIN", isSsoLogin);
        arguments.putParcelable("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS", (Parcelable) builder.build());
        // The method type is stored both inside the details and as its own extra.
        arguments.putSerializable("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_WITHDRAW_METHOD", (Serializable) withdrawMethod.getType());
        return arguments;
    }

    private final void setupViews() {
        FrameLayout errorView = this.getBinding().errorView;
        Context context = this.requireContext();
        WalletWithdrawFragment fragment = this;
        // The retry view hides the error container and then asks the presenter to retry.
        RetryCallback retryCallback = () -> onRetryClicked(fragment);
        errorView.addView(new ErrorStateViews(context, retryCallback).getNoResultsView());
        // The rows stay invisible until fadeInWithdrawMethods animates the container back to alpha
        // 1.
        this.getBinding().methodsContainer.setAlpha(0.0F);
        this.getBinding().cardsView.setFaqClickListener(() -> onFaqClicked(fragment));
    }

    /**
     * These static helpers take the fragment explicitly and route each UI event to one presenter
     * call.
     */
    private static void onWithdrawMethodClicked(WalletWithdrawFragment fragment, WalletMethod method) {
        fragment.getPresenter().onMethodSelected(method);
    }

    private static void onRetryClicked(WalletWithdrawFragment fragment) {
        fragment.getBinding().errorView.setVisibility(View.GONE);
        fragment.getPresenter().onRetry();
    }

    private static void onFaqClicked(WalletWithdrawFragment fragment) {
        fragment.getPresenter().onCloseClicked();
    }

    private final void setupEmptyWalletPager(View view) {
        // The pages are created with the child fragment manager, so they belong to this fragment
        // rather than to the activity.
        ViewPager pager = (ViewPager) view.findViewById(R.id.fragment_wallet_withdraw_empty_wallet_view_pager);
        pager.setAdapter(new WalletEmptyStatePagerAdapter(this.getChildFragmentManager()));
        CarouselIndicatorView indicator = (CarouselIndicatorView) view.findViewById(R.id.fragment_wallet_withdraw_empty_wallet_view_pager_indicator);
        // The indicator is attached after the adapter is set, so the pager already has its pages.
        indicator.attachViewPager(pager);
    }

    /**
     * PAYPAL maps to the PayPal edit screen, and every other type, including any added later, maps
     * to the BACS edit screen; a null type throws NullPointerException at the switch.
     */
    private final Class<? extends Fragment> resolveFragmentClass(WalletMethodType walletMethodInt) {
        Class fragmentClass;
        switch (walletMethodInt) {
            case PAYPAL:
                fragmentClass = WalletEditWithdrawPaypalFragment.class;
                break;
            default:
                fragmentClass = WalletEditWithdrawBacsFragment.class;
                break;
        }

        return fragmentClass;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
