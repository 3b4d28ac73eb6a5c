/*
 * Dagger factory that creates a DeviceInfoProvider from the Context its provider returns, building
 * a new instance on each get call; newInstance lets callers pass the Context directly.
 */
package app.logout;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceInfoProvider_Factory implements Factory<DeviceInfoProvider> {
    private final Provider<Context> contextProvider;

    public DeviceInfoProvider_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static DeviceInfoProvider_Factory create(Provider<Context> provider) {
        return new DeviceInfoProvider_Factory(provider);
    }

    public static DeviceInfoProvider newInstance(Context context) {
        return new DeviceInfoProvider(context);
    }

    @Override
    public DeviceInfoProvider get() {
        return newInstance(this.contextProvider.get());
    }
}
