/*
 * Application subclass that builds the Dagger graph when the object is constructed and exposes it
 * directly and as a factory for child components made from an InjectionComponent. At startup it
 * injects its own fields, installs a global RxJava error handler, plants the injected Crashlytics
 * tree into Timber and creates notification channels. Every activity started through the
 * application gets a new-task flag.
 */
package com.lanmelix.android;

import android.app.Application;
import android.content.Intent;

import di.AppComponent;
import app.helpers.AppComponentProvider;
import app.helpers.DaggerAppComponent;
import app.di2.AppModule;
import app.logout.CrashlyticsLogTree;
import app.notifications2.NotificationChannelType;

import injection.ComponentFactory;
import injection.ComponentVisitor;
import injection.InjectionComponent;

import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LifeWorksApplication extends Application implements AppComponentProvider, ComponentFactory {

    /**
     * Built in the field initializer, so the graph exists before onCreate runs and AppModule
     * receives this application before its onCreate.
     */
    private final AppComponent appComponent = createAppComponent();

    @Inject public CrashlyticsLogTree lifeWorksCrashlyticsTree;

    private AppComponent createAppComponent() {
        AppComponent build = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        Intrinsics.checkNotNullExpressionValue(build, "builder()\n            .a\u2026is))\n            .build()");
        return build;
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public ComponentVisitor create(InjectionComponent module) {
        Intrinsics.checkNotNullParameter(module, "norriToModule");
        ComponentVisitor component = appComponent.newNorriToDiComponent(module);
        Intrinsics.checkNotNullExpressionValue(component, "appComponent.newNorriToDiComponent(norriToModule)");
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before the tree is read below, or getLifeWorksCrashlyticsTree throws because
        // the field is still null.
        appComponent.injectApplication(this);

        RxJavaPlugins.setErrorHandler(LifeWorksApplication::logRxError);

        Timber.Forest.plant(getLifeWorksCrashlyticsTree());

        NotificationChannelType.Companion.createChannels(this);
    }

    private static void logRxError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Logs the wrapped cause when there is one, else the error itself.
        Timber.Forest.e(e.getCause() != null ? e.getCause() : e);
    }

    @Override
    public void startActivity(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Android requires this flag when an activity is started from a context that is not an
        // activity, such as this application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
    }

    public final CrashlyticsLogTree getLifeWorksCrashlyticsTree() {
        CrashlyticsLogTree companion = lifeWorksCrashlyticsTree;
        if (companion != null) {
            return companion;
        }
        // Throws when injection has not yet run, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("lifeWorksCrashlyticsTree");
        return null;
    }
}
