/*
 * Runs the pre-login screen, wiring its two buttons and an environment spinner to an injected
 * LandingPresenter and serving as that presenter's EnvironmentSelectionView. Dependencies are
 * injected in onCreate before the base activity runs. restoreState2 then sets the lazily inflated
 * layout as content and shows at most one startup dialog, chosen from intent extras. The presenter
 * calls back into view methods that fill or select the spinner, show a toast, or hand off to the
 * login or sign-up routers. The spinner adapter stored by showEnvironments is the state that
 * showEnvironmentError later reads.
 */
package com.lanmelix.android.authentication.mvp.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.binding.PreloginBinding;
import app.authentication.injection.EnvironmentSelectionView;
import app.ui.views.ViewExtensionsKt;
import app.di.Injector;
import app.logout.LifeWorksLogout.LogoutMessage;
import app.signup.LandingPresenter;

import com.lanmelix.android.R;
import com.lanmelix.android.authentication.routing.LoginRouter;
import com.lanmelix.android.authentication.routing.SignUpRouter;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpActivity;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager.Environment;
import com.lanmelix.android.lifeworksdata.user.responses.TokenExpiryTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreLoginActivity extends MvpActivity<EnvironmentSelectionView, LandingPresenter> implements EnvironmentSelectionView {

    /**
     * Filled by the injector in onCreate and null until then; the matching getters throw
     * UninitializedPropertyAccessException if read earlier.
     */
    @Inject public LandingPresenter preLoginPresenter;
    @Inject public SignUpRouter signUpRouter;
    @Inject public LoginRouter loginRouter;

    /**
     * Null until showEnvironments runs; showEnvironmentError reads it to map an environment name
     * back to a spinner position.
     */
    private ArrayAdapter<String> spinnerAdapter;

    /**
     * Holds the binding, created on first getValue and reused by every later getBinding call.
     */
    private final Lazy binding$delegate;

    static {
        new Companion(null);
    }

    public PreLoginActivity() {
        // Inflation is deferred to first use instead of running while the activity is being
        // constructed.
        this.binding$delegate = LazyKt.lazy((Function0)(new Function0() {
            public final PreloginBinding invoke() {
                return PreloginBinding.inflate(PreLoginActivity.this.getLayoutInflater());
            }
        }));
    }

    private final PreloginBinding getBinding() {
        return (PreloginBinding)this.binding$delegate.getValue();
    }

    /**
     * Handler for the signup button; it asks the presenter to open help.
     */
    private static final void onPrimaryButtonClick(PreLoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().openHelp();
    }

    /**
     * Handler for the login button; it asks the presenter to reload the view.
     */
    private static final void onSecondaryButtonClick(PreLoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().reloadView();
    }

    /**
     * Ends the activity and removes its task, so leaving the unsupported-device dialog always
     * closes the app screen.
     */
    private static final void onDeviceNotSupportedDismissed(PreLoginActivity this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finishAndRemoveTask();
    }

    @Override
    protected void restoreState2(Bundle savedInstanceState) {
        // The first getBinding call here performs the inflation.
        LinearLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        setContentView(root);
        // Captured so the anonymous listeners below can pass the activity to the static handlers.
        final PreLoginActivity activity = this;
        this.getBinding().signupButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                PreLoginActivity.onPrimaryButtonClick(activity, it);
            }
        });
        this.getBinding().loginButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                PreLoginActivity.onSecondaryButtonClick(activity, it);
            }
        });
        // At most one dialog is shown: token expiry first, then unsupported device, then the logout reason.
        TokenExpiryTime tokenExpiryTime = (TokenExpiryTime)this.getIntent().getParcelableExtra("KEY_TOKEN_EXPIRY_TIME");
        // Built only when the expiry extra is present; the message is formatted with the amount,
        // the unit and the app name. A non-null result means a dialog is showing, which suppresses
        // the other two.
        Object tokenExpiryDialog = tokenExpiryTime == null ? null : (new AlertDialog.Builder(this)).setTitle(R.string.token_expiry_time_dialog_title).setMessage(this.getString(R.string.token_expiry_time_dialog_message, new Object[]{tokenExpiryTime.getAmount(), tokenExpiryTime.getUnit(), this.getString(R.string.app_name)})).setPositiveButton(R.string.dictionary_got_it, null).show();
        if (tokenExpiryDialog == null) {
            // The flag defaults to false, so the variable is null and no device dialog is built
            // unless the extra is set to true.
            PreLoginActivity unsupportedActivity = this.getIntent().getBooleanExtra("KEY_DEVICE_NOT_SUPPORTED", false) ? this : null;
            // Not cancelable, so the OK button is the only way out, and it finishes the task.
            if ((unsupportedActivity == null ? null : (new AlertDialog.Builder(unsupportedActivity)).setMessage(R.string.device_not_supported_message).setCancelable(false).setPositiveButton(R.string.dialog_info_ok, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    PreLoginActivity.onDeviceNotSupportedDismissed(activity, dialog, which);
                }
            }).show()) == null) {
                // A missing extra falls back to NONE's ordinal, which reaches the default branch
                // and shows nothing. An ordinal outside the enum's range makes the array lookup
                // below throw ArrayIndexOutOfBoundsException.
                int logoutMessageOrdinal = this.getIntent().getIntExtra("KEY_LOGOUT_MESSAGE", LogoutMessage.NONE.ordinal());
                LogoutMessage logoutMessage = LogoutMessage.values()[logoutMessageOrdinal];
                switch (logoutMessage) {
                    // Reuses the token-expiry title, paired with the generic logout message.
                    case AUTH_METHOD_CHANGE:
                        (new AlertDialog.Builder(this)).setTitle(R.string.token_expiry_time_dialog_title).setMessage(R.string.logout_generic_message).setCancelable(false).setPositiveButton(R.string.dictionary_got_it, null).show();
                        break;
                    case ERROR:
                        (new AlertDialog.Builder(this)).setTitle(R.string.dialog_invalid_token_title).setMessage(R.string.dialog_invalid_token_message).setCancelable(false).setPositiveButton(R.string.dialog_info_ok, null).show();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Throws if injection has not yet run; otherwise returns the injected router.
     */
    public final LoginRouter getLoginRouter() {
        LoginRouter router = this.loginRouter;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginRouter");
            router = null;
        }

        return router;
    }

    public final LandingPresenter getPreLoginPresenter() {
        LandingPresenter presenter = this.preLoginPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preLoginPresenter");
            presenter = null;
        }

        return presenter;
    }

    @Override
    protected LandingPresenter getPresenter() {
        return this.getPreLoginPresenter();
    }

    public final SignUpRouter getSignUpRouter() {
        SignUpRouter router = this.signUpRouter;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signUpRouter");
            router = null;
        }

        return router;
    }

    @Override
    public void showEnvironmentList() {
        LinearLayout environmentContainer = this.getBinding().environmentContainer;
        Intrinsics.checkNotNullExpressionValue(environmentContainer, "binding.environmentContainer");
        ViewExtensionsKt.setVisible(environmentContainer);
    }

    /**
     * Rather than hiding the container, this routes to the login screen through the login router.
     */
    @Override
    public void hideEnvironmentList() {
        LoginRouter router = this.getLoginRouter();
        router.gotoLogin(this);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the activities below it that share its affinity,
        // instead of returning to a previous screen.
        this.finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate so the presenter and routers are set before
        // any base-class code can call getPresenter.
        Injector.get(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showEnvironmentSelected(Environment newEnvironment) {
        Intrinsics.checkNotNullParameter(newEnvironment, "newEnvironment");
        // The toast text uses the enum constant's name.
        CharSequence message = "New Environment: " + newEnvironment.name();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEnvironmentProgress() {
        // The progress callback hands off to the invitation-code screen.
        SignUpRouter router = this.getSignUpRouter();
        router.goToInvitationCode(this);
    }

    @Override
    public void showEnvironmentError(Environment defaultEnvironment) {
        Intrinsics.checkNotNullParameter(defaultEnvironment, "defaultEnvironment");
        // Does nothing until showEnvironments has stored an adapter. Because the adapter holds
        // enum names, the position is looked up by name.
        ArrayAdapter<String> adapter = this.spinnerAdapter;
        if (adapter != null) {
            int position = adapter.getPosition(defaultEnvironment.name());
            this.getBinding().environmentSpinner.setSelection(position);
        }

    }

    @Override
    public void showEnvironments(final List<? extends Environment> environments) {
        Intrinsics.checkNotNullParameter(environments, "environments");
        // Sized to the list's length, since environments is a Collection.
        List<String> environmentNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(environments, 10));
        Iterator<? extends Environment> iterator = environments.iterator();

        while (iterator.hasNext()) {
            Environment environment = iterator.next();
            environmentNames.add(environment.name());
        }

        // Names keep the order of environments, so a spinner position also indexes the original
        // list.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, environmentNames);
        this.getBinding().environmentSpinner.setAdapter(adapter);
        this.getBinding().environmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // For example, with environments [A, B, C], choosing position 1 calls
                // changeEnvironment(B).
                PreLoginActivity.this.getPresenter().changeEnvironment(environments.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
            }
        });
        // Stored after the spinner is configured, so a later showEnvironmentError sees the adapter
        // currently on screen.
        this.spinnerAdapter = adapter;
    }

    @Override
    protected EnvironmentSelectionView getMvpView() {
        // The activity itself is the view handed to the presenter.
        return this;
    }

    /**
     * Has no members; the static initializer creates one instance when the class loads.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
