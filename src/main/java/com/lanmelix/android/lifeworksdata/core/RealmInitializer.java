/*
 * AndroidX Startup initializer that prepares Realm when the app starts. create calls initRealm,
 * which initializes Realm with the context and then sets the default configuration from
 * RealmConfigFactory. It declares no dependencies on other initializers.
 */
package com.lanmelix.android.lifeworksdata.core;

import android.content.Context;

import androidx.startup.Initializer;

import io.RealmConfigFactory;

import io.realm.Realm;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RealmInitializer implements Initializer<Unit> {
    public void initRealm(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Realm.init(context);
        Realm.setDefaultConfiguration(RealmConfigFactory.create());
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return CollectionsKt.emptyList();
    }

    @Override
    public Unit create(Context context) {
        initRealm(context);
        return Unit.INSTANCE;
    }
}
