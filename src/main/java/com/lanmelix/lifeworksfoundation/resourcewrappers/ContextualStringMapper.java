/*
 * Adapts an AndroidString into a Kotlin one-argument function that resolves it against a fixed
 * Context, so collection helpers such as joinTo can map each element to text.
 */
package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContextualStringMapper extends Lambda<CharSequence> implements Function1<AndroidString, CharSequence> {
    final Context context;

    @Override
    public final CharSequence invoke(AndroidString it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.resolve(this.context);
    }

    ContextualStringMapper(Context context) {
        super(1);
        this.context = context;
    }
}
