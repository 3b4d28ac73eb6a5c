package net.ralmero.platform;

import android.os.Build;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * Android platform base. It keeps the platform's SSL parameters class; the optional reflective
 * socket methods are taken for older platforms, and the API 29 platform passes none.
 */
class AndroidPlatformBase extends SslPlatform {
    protected final Class<?> sslParametersClass;

    AndroidPlatformBase(Class<?> sslParametersClass, @Nullable Method setUseSessionTickets, @Nullable Method setHostname,
                        @Nullable Method getAlpnSelectedProtocol, @Nullable Method setAlpnProtocols, @Nullable Method closeGuardGet) {
        this.sslParametersClass = sslParametersClass;
    }

    static int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
