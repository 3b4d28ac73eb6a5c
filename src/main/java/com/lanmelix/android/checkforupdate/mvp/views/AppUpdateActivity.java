/*
 * Shows an app-update screen and passes the user's choices to an injected AppUpdatePresenter.
 * Callers start it through the static launcher, which puts an AppUpdate and a force-update flag
 * into the intent; onCreate injects dependencies and then hands both extras to the presenter. The
 * close button and back press call showLatestVersion, and the update button calls openStore. The
 * presenter answers through the view methods: it can open the store listing or a given URL, remove
 * the close button, record a skipped version and finish, or fill the list.
 */
package com.lanmelix.android.checkforupdate.mvp.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.appupdate.ui.AppUpdateAdapterFactory;
import app.appupdate2.CheckForUpdateView;
import app.binding.AppUpdateBinding;
import app.di.Injector;
import app.prefs.SharedPreferencesProvider;
import app.appupdate.AppUpdatePresenter;

import browser.UrlLauncher;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpActivity;
import com.lanmelix.android.lifeworksdata.appupdate.responses.AppUpdate;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import javax.inject.Inject;

import items.ListItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppUpdateActivity extends MvpActivity<CheckForUpdateView, AppUpdatePresenter> implements CheckForUpdateView {

    /**
     * The only Launcher instance, since its constructor is private; starting the screen through it
     * keeps the extra keys private to this class.
     */
    public static final Launcher launcher = new Launcher();

    /**
     * Extra keys are prefixed with the full class name and a semicolon, so they cannot collide
     * with other extras in the same intent.
     */
    private static final String APP_UPDATE_EXTRA = "com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;APP_UPDATE_EXTRA";
    private static final String IS_FORCE_UPDATE_EXTRA = "com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;IS_FORCE_UPDATE_EXTRA";

    /**
     * Preference keys under which showMessage stores the version string it is given and the time
     * of that write in epoch milliseconds.
     */
    private static final String SKIPPED_VERSION = "com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;SKIPPED_VERSION";
    private static final String SKIPPED_VERSION_TIMESTAMP = "com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;SKIPPED_VERSION_TIMESTAMP";

    @Inject
    public AppUpdatePresenter mPresenter;

    @Inject
    public SharedPreferencesProvider mSharedPreferenceProvider;

    /**
     * Inflation is deferred until getBinding first reads the value, so the layout inflater is only
     * used once the activity exists; every later read returns the same binding.
     */
    private final Lazy<AppUpdateBinding> binding = LazyKt.lazy(new BindingFactory());

    // Set once the close button is hidden; back presses are then ignored.
    private boolean contentHidden;

    /**
     * Assigned in restoreState2; showItems dereferences it, so items must not arrive before that
     * method has run.
     */
    private LoadingRecyclerAdapter mAdapter;

    @Override
    protected AppUpdatePresenter getPresenter() {
        return getMPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so both injected fields are set before any
        // base-class setup; reading either field earlier makes its getter throw.
        Injector.get(this).inject(this);

        super.onCreate(savedInstanceState);

        AppUpdatePresenter presenter = getMPresenter();
        AppUpdate update = getIntent().getParcelableExtra(AppUpdateActivity.APP_UPDATE_EXTRA);
        // Throws if the intent carries no update, for example when started without the launcher; a
        // missing force flag defaults to false.
        Intrinsics.checkNotNull(update);
        presenter.setAppUpdate(update, getIntent().getBooleanExtra(AppUpdateActivity.IS_FORCE_UPDATE_EXTRA, false));
    }

    private AppUpdateBinding getBinding() {
        return ((AppUpdateBinding) this.binding.getValue());
    }

    /**
     * Close-button handler; it makes the same presenter call as a back press that is not blocked.
     */
    private static final void onDismissClicked(AppUpdateActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        this$0.getMPresenter().showLatestVersion();
    }

    @Override
    public void showProgress() {
        // Opens the store listing for this app's own package: the URI is the fixed market prefix
        // followed by getPackageName().
        UrlLauncher.openUrl(this, "market://details?id=" + getPackageName());
    }

    @Override
    public void hideProgress() {
        // Removing the close button and setting contentHidden together leave the user no close
        // control and no back press on this screen.
        getBinding().closeView.setVisibility(View.GONE);

        contentHidden = true;
    }

    @Override
    public void showError(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        UrlLauncher.openUrl(this, url);
    }

    @Override
    protected AppUpdateActivity getMvpView() {
        return this;
    }

    /**
     * Lateinit-style accessor: it throws an exception naming the field if injection has not
     * happened, so the null return is never reached.
     */
    public final AppUpdatePresenter getMPresenter() {
        AppUpdatePresenter appUpdatePresenter = this.mPresenter;
        if (appUpdatePresenter != null) {
            return appUpdatePresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            return null;
        }
    }

    @Override
    protected void restoreState2(Bundle savedInstanceState) {
        // This first use of getBinding is what inflates the layout.
        setContentView(getBinding().getRoot());

        getBinding().closeView.setOnClickListener(view -> {
            onDismissClicked(this, view);
        });

        getBinding().updateButton.setOnClickListener(view -> {
            onUpdateClicked(this, view);
        });

        mAdapter = new LoadingRecyclerAdapter(new AppUpdateAdapterFactory());
        // The list is built around the adapter just created, so items passed to showItems appear
        // in updateList.
        getBinding().updateList.newBuilder(mAdapter).setProgressTintColor(R.color.primary).setBackgroundColor(R.color.surface).build();
    }

    public final SharedPreferencesProvider getSharedPreferenceProvider() {
        SharedPreferencesProvider provider = this.mSharedPreferenceProvider;
        if (provider != null) {
            return provider;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferenceProvider");
            return null;
        }
    }

    private static final void onUpdateClicked(AppUpdateActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        this$0.getMPresenter().openStore();
    }

    @Override
    public void showMessage(String latestVersion) {
        Intrinsics.checkNotNullParameter(latestVersion, "latestVersion");

        // The skipped version and its timestamp are saved in two separate edits, each applied
        // asynchronously, and then the activity closes.
        SharedPreferences prefs = getSharedPreferenceProvider().getDefaultPrefs();
        prefs.edit().putString(SKIPPED_VERSION, latestVersion).apply();
        prefs.edit().putLong(SKIPPED_VERSION_TIMESTAMP, System.currentTimeMillis()).apply();

        this.finish();
    }

    @Override
    public void showItems(List<? extends ListItem<?>> list) {
        Intrinsics.checkNotNullParameter(list, "list");

        // The raw cast drops the wildcard type so the list fits setItems; true is passed through
        // unchanged.
        mAdapter.setItems((List) list, true);
    }

    /**
     * Zero-arity function object used by the lazy binding; super(0) records that invoke takes no
     * arguments.
     */
    final class BindingFactory extends Lambda<AppUpdateBinding> implements Function0<AppUpdateBinding> {
        @Override
        public final AppUpdateBinding invoke() {
            return AppUpdateBinding.inflate(AppUpdateActivity.this.getLayoutInflater());
        }

        BindingFactory() {
            super(0);
        }
    }

    public static final class Launcher {
        public final void start(Context context, boolean isForceUpdate, AppUpdate update) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(update, "update");

            Intent intent = new Intent(context, AppUpdateActivity.class);
            intent.putExtra(APP_UPDATE_EXTRA, update);
            intent.putExtra(IS_FORCE_UPDATE_EXTRA, isForceUpdate);

            context.startActivity(intent);
        }

        private Launcher() {
        }

    }

    @Override
    public void onBackPressed() {
        // Once hideProgress has run, the press is consumed: the presenter is not told and the
        // activity stays open.
        if (this.contentHidden) {
            return;
        }

        // The presenter is notified before the default back handling closes the activity.
        getMPresenter().showLatestVersion();
        super.onBackPressed();
    }
}
