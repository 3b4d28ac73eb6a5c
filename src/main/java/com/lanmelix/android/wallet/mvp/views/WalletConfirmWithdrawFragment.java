/*
 * Shows a withdrawal's details for confirmation and passes user actions to a
 * WithdrawConfirmPresenter, which calls back through the WalletConfirmWithdrawView methods.
 * createView picks a BACS or PayPal layout from the withdraw details in the arguments and keeps
 * references to its views. Every show and hide method null-checks those references, so it does
 * nothing when the ErrorView fallback was used or after onDestroyView. createPresenter reads the
 * same arguments and stores the method and SSO flag that showFee and the done menu action later
 * read. Edits open in a secondary activity for a result, and a successful withdraw finishes the
 * host activity with RESULT_OK and a copy of the details.
 */
package com.lanmelix.android.wallet.mvp.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.WithdrawBacsBinding;
import app.binding.WithdrawPaypalBinding;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;
import com.lanmelix.android.commonui.widgets.LwTextInputLayout;
import com.lanmelix.android.commonui.widgets.errorview.ErrorView;
import com.lanmelix.android.lifeworksdata.core.CurrencyFormat;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethodType;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;
import com.lanmelix.android.wallet.routing.WalletRouter;

import app.di.Injector;

import kotlin.Unit;

import app.wallet.presenter.WithdrawConfirmContract;
import app.wallet.presenter.WithdrawConfirmPresenter;

import app.recycler.BundleWrapper;

import app.text3.StringUtilsKt;

import user.UserDataManager;

import androidx.viewbinding.ViewBinding;

import app.ui.views.AccessibilityViewKt;
import app.ui.views.ToolbarKt;

import app.data.wallet.WalletRepository;

import app.ui2.EmptyTextWatcher;

import java.io.Serializable;
import java.util.Collections;
import java.util.Objects;

import javax.inject.Inject;

public final class WalletConfirmWithdrawFragment extends BaseMvpFragment<WalletConfirmWithdrawView, BundleWrapper,
        WithdrawConfirmContract> implements WalletConfirmWithdrawView {

    public static final int REQUEST_CODE = 100;

    /**
     * The EXTRA_ keys hold the same strings that createPresenter and createArguments spell out as
     * literals. Changing a constant without changing those literals would break argument passing.
     */
    public static final String EXTRA_COMING_FROM_EDIT = "com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;"
            + "EXTRA_COMING_FROM_EDIT";

    public static final String EXTRA_USER_EMAIL = "com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;"
            + "EXTRA_USER_EMAIL";

    public static final String EXTRA_WITHDRAW_METHOD = "com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;"
            + "EXTRA_WITHDRAW_METHOD";

    public static final String EXTRA_IS_SSO_LOGIN = "com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;"
            + "EXTRA_IS_SSO_LOGIN";

    private static final int VISIBILITY_GONE = View.GONE;

    /**
     * The injected fields are public so that WalletConfirmWithdrawFragmentInjector can assign them
     * directly, as the setters below also do.
     */
    @Inject public WalletRepository mWalletDataManager;

    @Inject public UserDataManager mUserDataManager;

    @Inject public WalletRouter mWalletRouter;

    private Button mConfirmButton;

    private Button mContinueButton;

    private LwTextInputLayout mAmountInput;

    private TextView mAccountNumberText;

    private TextView mAccounttSortCodeText;

    private TextView mAccountNameText;

    private TextView mAmountText;

    private TextView mFeeText;

    private TextView mAmountLabelText;

    private TextView mEmailText;

    /**
     * Set in createPresenter. It is null when the method argument is missing or is not a
     * WalletMethodType, and showFee then falls back to the PayPal card title.
     */
    private WalletMethodType mWithdrawMethod;

    /**
     * Set in createPresenter from the arguments, with false as the default. When true, the done
     * action reports canConfirm as true even if the input fails validation.
     */
    private boolean mIsSsoLogin;

    public final UserDataManager getUserDataManager() {
        return this.mUserDataManager;
    }

    public final void setUserDataManager(UserDataManager userDataManager) {
        this.mUserDataManager = userDataManager;
    }

    public final WalletRepository getWalletDataManager() {
        return this.mWalletDataManager;
    }

    public final void setWalletDataManager(WalletRepository walletDataManager) {
        this.mWalletDataManager = walletDataManager;
    }

    public final WalletRouter getWalletRouter() {
        return this.mWalletRouter;
    }

    public final void setWalletRouter(WalletRouter walletRouter) {
        this.mWalletRouter = walletRouter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the managers are already set if base-class setup
        // calls createPresenter, which passes them to the presenter.
        Injector.getComponent(this).inject(this);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called, and the done action would never reach the presenter.
        this.setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.wallet_confirm_and_edit_withdraw_menu, menu);
    }

    @Override
    public void onDestroyView() {
        // Drops the references to the destroyed view hierarchy. Later presenter callbacks then hit
        // the null checks and do nothing instead of touching detached views.
        this.mContinueButton = null;
        this.mAmountInput = null;
        this.mAccountNameText = null;
        this.mAccountNumberText = null;
        this.mAccounttSortCodeText = null;
        this.mAmountText = null;
        this.mFeeText = null;
        this.mAmountLabelText = null;
        this.mConfirmButton = null;
        this.mEmailText = null;
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_wallet_done) {
            WithdrawConfirmContract presenter = this.getPresenter();
            LwTextInputLayout amountInput = this.mAmountInput;
            boolean isValid;
            if (amountInput == null) {
                isValid = false;
            } else {
                isValid = amountInput.validate();
            }
            // Worked case: with an SSO login and an empty, invalid input, isValid is false but
            // canConfirm is true. When no input view exists (ErrorView layout), isValid is false
            // and the presenter receives null text.
            boolean canConfirm = isValid || this.mIsSsoLogin;
            amountInput = this.mAmountInput;
            // The field is read again and the text passed as null when the input is absent; the
            // presenter decides what to do with both values.
            presenter.onConfirmWithdraw(canConfirm, amountInput == null ? null : amountInput.getText());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views exist only when createView inflated a BACS or PayPal binding, so with the
        // ErrorView none of the listeners are attached.
        Button button = this.mContinueButton;
        if (button != null) {
            // ensureMinTouchTarget receives the click handler here; a click asks the presenter to
            // start editing.
            AccessibilityViewKt.ensureMinTouchTarget(button, it -> {
                getPresenterForClick(this).onEditClicked();
                return Unit.INSTANCE;
            });
        }

        LwTextInputLayout amountInput = this.mAmountInput;
        if (amountInput != null) {
            EditText editText = amountInput.getLwEditText();
            if (editText != null) {
                editText.addTextChangedListener(new EmptyTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The input is looked up on each edit instead of being captured, so after
                        // onDestroyView it is null and the error is not touched. Any text change
                        // clears a previously shown validation error.
                        LwTextInputLayout input = getAmountInput(WalletConfirmWithdrawFragment.this);
                        if (input != null) {
                            input.hideError();
                        }
                    }
                });
            }
        }

        button = this.mConfirmButton;
        if (button != null) {
            button.setOnClickListener(clicked -> onConfirmClick(this, clicked));
        }

        // The toolbar is set up last and only if it is found in the inflated view; the ErrorView
        // has none.
        this.setupToolbar(view);
    }

    /**
     * Builds arguments for the edit screen by copying the details field by field through the
     * builder, then storing the method again under its own key.
     */
    private Bundle createArguments(WalletWithdrawDetails details) {
        Bundle bundle = new Bundle();
        WalletWithdrawDetails.Builder builder = new WalletWithdrawDetails.Builder().withMethod(details.getMethod())
                .withAccountName(details.getAccountName()).withAccountNumber(details.getAccountNumber())
                .withAccountSortCode(details.getAccountSortCode())
                .withAutoWithdrawEnabled(details.isAutoWithdrawEnabled())
                .withPaypalEmail(details.getPaypalEmail()).withSaveDetailsEnabled(details.isSaveDetailsEnabled());
        CurrencyFormat currency = details.getCurrency();
        // A null currency throws NullPointerException here, before anything is added to the
        // bundle, so the edit screen is never launched with details that lack a currency.
        Objects.requireNonNull(currency);
        builder = builder.withCurrency(currency).withWithdrawFee(details.getWithdrawFee())
                .withAmount(details.getAmount());
        // Both keys match the ones createPresenter and setupToolbar read, so the launched screen
        // can read the copied details and the method the same way.
        bundle.putParcelable("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS",
                builder.build());
        bundle.putSerializable("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_WITHDRAW_METHOD",
                details.getMethod());
        return bundle;
    }

    /**
     * Only PAYPAL maps to the PayPal edit screen; BACS and any other method go to the BACS edit
     * screen. Because this is a switch on an enum, a null method throws NullPointerException.
     */
    private Class<? extends Fragment> getNextFragmentClass(WalletMethodType method) {
        Class fragmentClass;
        switch (method) {
            case PAYPAL:
                fragmentClass = WalletEditWithdrawPaypalFragment.class;
                break;
            default:
                fragmentClass = WalletEditWithdrawBacsFragment.class;
        }

        return fragmentClass;
    }

    private AlertDialog mLoadingDialog;

    /**
     * AlertDialog.Builder.show() both creates and displays the dialog, so the first call leaves it
     * visible. The instance is then reused, and the user cannot dismiss it because it is not
     * cancelable.
     */
    private AlertDialog getLoadingDialog() {
        // Built on first use.
        if (mLoadingDialog == null) {
            mLoadingDialog = new AlertDialog.Builder(this.requireActivity()).setView(R.layout.dialog_wallet_loading)
                    .setCancelable(false).show();
        }
        return mLoadingDialog;
    }

    public void finishWithTransition(boolean withTransition) {
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }

        // overridePendingTransition has to follow finish() to replace the closing animation. The
        // activity is fetched again because the fragment may no longer be attached.
        if (withTransition) {
            activity = this.getActivity();
            if (activity != null) {
                activity.overridePendingTransition(R.anim.slide_in_from_left_fast, R.anim.slide_out_to_right_fast);
            }
        }

    }

    @Override
    protected BundleWrapper createState(Bundle savedInstanceState) {
        return new BundleWrapper(savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Picks the layout from the method in the arguments. Missing arguments, missing details,
        // or a method other than BACS or PAYPAL leave binding null, and an ErrorView is returned
        // with every view field left unset.
        Bundle arguments = this.getArguments();
        View view = null;
        ViewBinding binding;
        if (arguments != null) {
            WalletWithdrawDetails details = (WalletWithdrawDetails) arguments
                    .getParcelable("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS");
            if (details != null) {
                WalletMethodType method = details.getMethod();
                // A null method in the details throws NullPointerException at this enum switch
                // rather than falling through to the ErrorView.
                switch (method) {
                    case BACS: {
                        WithdrawBacsBinding bacsBinding = WithdrawBacsBinding.inflate(inflater, container, false);
                        binding = bacsBinding;
                        this.mAmountLabelText = bacsBinding.chargeDescription;
                        this.mAccountNameText = bacsBinding.accountName;
                        this.mAccountNumberText = bacsBinding.accountNumber;
                        this.mAccounttSortCodeText = bacsBinding.accountSortCode;
                        this.mAmountText = bacsBinding.amountToWithdraw;
                        this.mFeeText = bacsBinding.charge;
                        this.mAmountLabelText = bacsBinding.chargeDescription;
                        this.mContinueButton = bacsBinding.editButton;
                        this.mConfirmButton = bacsBinding.forgotPasswordButton;
                        this.mAmountInput = bacsBinding.password;
                        break;
                    }
                    // The PayPal layout supplies no account name, number or sort code views, so
                    // those fields stay null and their show methods do nothing; the email view
                    // exists only here.
                    case PAYPAL: {
                        WithdrawPaypalBinding paypalBinding = WithdrawPaypalBinding.inflate(inflater, container, false);
                        binding = paypalBinding;
                        this.mEmailText = paypalBinding.email;
                        this.mAmountLabelText = paypalBinding.chargeDescription;
                        this.mAmountText = paypalBinding.amountToWithdraw;
                        this.mFeeText = paypalBinding.charge;
                        this.mAmountLabelText = paypalBinding.chargeDescription;
                        this.mContinueButton = paypalBinding.editButton;
                        this.mConfirmButton = paypalBinding.forgotPasswordButton;
                        this.mAmountInput = paypalBinding.password;
                        break;
                    }
                    default:
                        binding = null;
                }
            } else {
                binding = null;
            }
        } else {
            binding = null;
        }

        if (binding != null) {
            view = binding.getRoot();
        }
        return view == null ? new ErrorView(this.getContext()) : view;
    }

    @Override
    public void navigateToEdit(WalletWithdrawDetails details) {
        Bundle arguments = this.createArguments(details);
        NewSecondaryActivity.Launcher companion = NewSecondaryActivity.launcher;
        FragmentActivity activity = this.requireActivity();
        // The edit screen's class follows the method in the details. Its result is delivered under
        // request code 6666.
        companion.launchForResult(activity, this.getNextFragmentClass(details.getMethod()), arguments, 6666);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Creating the dialog already shows it, so the first call made with false briefly creates
        // the dialog and then dismisses it.
        AlertDialog loadingDialog = this.getLoadingDialog();
        if (isLoading) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void showEmail(String email) {
        TextView emailText = this.mEmailText;
        if (emailText != null) {
            emailText.setText(email);
        }

    }

    @Override
    public void hideAmountAndConfirm() {
        // LwTextInputLayout is held through its LinearLayout type here; only setVisibility is
        // needed.
        LinearLayout amountInput = mAmountInput;
        if (amountInput != null) {
            amountInput.setVisibility(VISIBILITY_GONE);
        }

        Button confirmButton = mConfirmButton;
        if (confirmButton != null) {
            confirmButton.setVisibility(VISIBILITY_GONE);
        }

    }

    @Override
    public void onWithdrawSuccess(WalletWithdrawDetails details) {
        // Nothing happens if the fragment is detached. Otherwise it opens the success screen, then
        // returns RESULT_OK with a new WalletWithdrawDetails built from the given details, and
        // finishes the activity.
        Activity activity = this.getActivity();
        if (activity != null) {
            WalletRouter router = this.getWalletRouter();
            router.gotoWalletWithdrawSuccess(activity, Collections.singletonMap("ARG_WITHDRAW_DETAILS", details));
            Intent intent = new Intent();
            intent.putExtra("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS",
                    (Parcelable) new WalletWithdrawDetails(details));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }

    }

    @Override
    protected WithdrawConfirmContract createPresenter() {
        // requireArguments throws IllegalStateException if the fragment has no arguments. Each
        // value has a default when absent: method null, details null, comingFromEdit false, email
        // an empty string, SSO false.
        Serializable method = this.requireArguments()
                .getSerializable("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_WITHDRAW_METHOD");
        this.mWithdrawMethod = method instanceof WalletMethodType ? (WalletMethodType) method : null;
        WalletWithdrawDetails details = (WalletWithdrawDetails) this.requireArguments()
                .getParcelable("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS");
        boolean comingFromEdit = this.requireArguments()
                .getBoolean("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_COMING_FROM_EDIT", false);
        String userEmail = this.requireArguments()
                .getString("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_USER_EMAIL", "");
        // Stored in a field as well as passed to the presenter, because onOptionsItemSelected
        // reads it later.
        this.mIsSsoLogin = this.requireArguments()
                .getBoolean("com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawFragment;EXTRA_IS_SSO_LOGIN", false);
        return new WithdrawConfirmPresenter(details, comingFromEdit, userEmail, this.mIsSsoLogin,
                this.getWalletDataManager(), this.getUserDataManager());
    }

    @Override
    public void showFee(String amountToCharge) {
        // Only BACS selects the BACS card title; PAYPAL, any other method, or null selects the
        // PayPal title. The chosen title and the amount fill the fee format string, which is then
        // turned into a Spanned.
        String cardTitle = getString(mWithdrawMethod == WalletMethodType.BACS
                ? R.string.fragment_wallet_withdraw_bacs_card_title
                : R.string.fragment_wallet_withdraw_paypal_card_title);
        TextView fireText = mFeeText;
        if (fireText != null) {
            fireText.setText(StringUtilsKt.toSpanned(this.getString(R.string.fragment_wallet_edit_withdraw_fee,
                    new Object[]{amountToCharge, cardTitle})));
        }

    }

    @Override
    public void showInvalidEmailError() {
        new AlertDialog.Builder(this.requireActivity()).setTitle(R.string.activity_login_error_title_invalid_email)
                .setMessage(R.string.activity_login_error_invalid_email)
                .setPositiveButton(R.string.dialog_info_ok, null).show();
    }

    @Override
    public void showResetPasswordSuccess() {
        new AlertDialog.Builder(this.requireActivity()).setTitle(R.string.activity_login_prompt_reset_password_title)
                .setMessage(R.string.activity_login_prompt_reset_password_correct)
                .setPositiveButton(R.string.dialog_info_ok, null).show();
    }

    @Override
    public void showForgotPasswordError() {
        new AlertDialog.Builder(this.requireActivity())
                .setTitle(R.string.fragment_wallet_withdraw_forgot_password_title)
                .setMessage(R.string.activity_login_prompt_reset_password_error)
                .setPositiveButton(R.string.dialog_info_ok, null).show();
    }

    /**
     * Choosing yes asks the presenter to request a password reset; choosing no just closes the
     * dialog.
     */
    @Override
    public void showForgotPasswordDialog() {
        new AlertDialog.Builder(this.requireActivity())
                .setTitle(R.string.fragment_wallet_withdraw_forgot_password_title)
                .setMessage(R.string.fragment_wallet_withdraw_forgot_password_message)
                .setPositiveButton(R.string.dictionary_yes,
                        (dialog, which) -> onForgotPasswordConfirmed(this, dialog, which))
                .setNegativeButton(R.string.dictionary_no, null).show();
    }

    @Override
    public void showAmountToWithdraw(String amount) {
        // The raw amount goes to the amount view, and the same amount is also inserted into the
        // label's format string.
        TextView amountText = mAmountText;
        if (amountText != null) {
            amountText.setText(amount);
        }

        amountText = mAmountLabelText;
        if (amountText != null) {
            amountText.setText(StringUtilsKt.toSpanned(
                    this.getString(R.string.fragment_wallet_edit_withdraw_amount_to_withdraw, new Object[]{amount})));
        }

    }

    @Override
    public void hideConfirmButton() {
        Button continueButton = mContinueButton;
        if (continueButton != null) {
            continueButton.setVisibility(VISIBILITY_GONE);
        }

    }

    @Override
    public void hideFee() {
        TextView feeText = mFeeText;
        if (feeText != null) {
            feeText.setVisibility(VISIBILITY_GONE);
        }

    }

    @Override
    public void showAccountNumber(String number) {
        TextView accountNumberText = this.mAccountNumberText;
        if (accountNumberText != null) {
            accountNumberText.setText(number);
        }

    }

    @Override
    public void showSortCode(String code) {
        TextView sortCodeText = this.mAccounttSortCodeText;
        if (sortCodeText != null) {
            sortCodeText.setText(code);
        }

    }

    @Override
    public void showAccountName(String accountName) {
        TextView accountNameText = this.mAccountNameText;
        if (accountNameText != null) {
            accountNameText.setText(accountName);
        }

    }

    private static void onConfirmClick(WalletConfirmWithdrawFragment fragment, View view) {
        fragment.getPresenter().onCancel();
    }

    private void setupToolbar(View view) {
        // The details may be null here, and then the title defaults to the BACS one; only a PAYPAL
        // method selects the PayPal title.
        WalletWithdrawDetails details = (WalletWithdrawDetails) this.requireArguments()
                .getParcelable("com.lanmelix.android.wallet.mvp.views.WalletWithdrawFragment;EXTRA_WITHDRAW_DETAILS");
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.fragment_confirm_withdraw_toolbar);
        if (toolbar != null) {
            Activity activity = this.getActivity();
            AppCompatActivity appCompatActivity;
            // The support action bar, title and close icon are set only when the host is an
            // AppCompatActivity; otherwise the toolbar stays unconfigured.
            if (activity instanceof AppCompatActivity) {
                appCompatActivity = (AppCompatActivity) activity;
            } else {
                appCompatActivity = null;
            }

            if (appCompatActivity != null) {
                appCompatActivity.setSupportActionBar(toolbar);
                appCompatActivity.setTitle((details != null ? details.getMethod() : null) == WalletMethodType.PAYPAL
                        ? R.string.dialog_withdraw_done_title_paypal
                        : R.string.dialog_withdraw_done_title_bacs);
                ToolbarKt.setNavigationIconRes(toolbar, R.drawable.ic_close_m, false, R.color.surface);
                toolbar.setNavigationContentDescription(R.string.dictionary_close);
                // The close icon finishes the host activity without setting a result.
                toolbar.setNavigationOnClickListener(clicked -> onToolbarNavigationClick(this, clicked));
            }

        }
    }

    public WalletConfirmWithdrawFragment() {
    }

    @Override
    protected WalletConfirmWithdrawView getMvpView() {
        return this;
    }

    /**
     * Does nothing when the fragment is detached, because getActivity then returns null.
     */
    private static void onToolbarNavigationClick(WalletConfirmWithdrawFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    private static void onForgotPasswordConfirmed(WalletConfirmWithdrawFragment fragment, DialogInterface dialog,
            int which) {
        fragment.getPresenter().requestPasswordReset();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Static accessors called from the lambdas and the anonymous text watcher. They read the
     * fragment's state at the time of the call.
     */
    public static final LwTextInputLayout getAmountInput(WalletConfirmWithdrawFragment fragment) {
        return fragment.mAmountInput;
    }

    public static final WithdrawConfirmContract getPresenterForClick(WalletConfirmWithdrawFragment fragment) {
        return fragment.getPresenter();
    }

    public static final Companion Companion = new Companion();
}
