/*
 * Supplies a shared no-op function for BannerComponent's default clickEvent, taking a Context and
 * returning Unit.
 */
package com.lanmelix.android.hubkitcomponents;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultContextHandler
    extends Lambda
    implements Function1
{
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final DefaultContextHandler INSTANCE;

    // Default click action: does nothing.
    public final void onContextReady(Context c)
    {}

    @Override
    public Object invoke(Object obj)
    {
        onContextReady((Context)obj);
        return Unit.INSTANCE;
    }

    DefaultContextHandler()
    {
        super(1);
    }

    static
    {
        INSTANCE = new DefaultContextHandler();
    }
}
