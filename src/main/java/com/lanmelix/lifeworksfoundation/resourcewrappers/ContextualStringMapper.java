package com.lanmelix.lifeworksfoundation.resourcewrappers;

import android.content.Context;

import tw.Function1;

import uw.Intrinsics;
import uw.Lambda;

/**
 * Resolves each joined AndroidString with the captured context.
 */
final class ContextualStringMapper extends Lambda<CharSequence> implements Function1<AndroidString, CharSequence> {
    final Context context;

    @Override
    public final CharSequence b(AndroidString it) {
        Intrinsics.f(it, "it");
        return it.resolve(this.context);
    }

    ContextualStringMapper(Context context) {
        // Arity 1: one AndroidString in, one CharSequence out.
        super(1);
        this.context = context;
    }
}
