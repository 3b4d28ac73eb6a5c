/*
 * A single shared one-argument function that, given a Context, starts the activity described by
 * IntentFactory's launch intent, built with the arguments false and true. AppIntroPresenter uses
 * it as the context action when onboarding ends.
 */
package app.mfa2;

import android.content.Context;

import app.logout.IntentFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class LaunchHomeAction extends Lambda implements Function1 {
    public static final LaunchHomeAction INSTANCE;

    LaunchHomeAction() {
        super(1);
    }

    public final void invoke(Context context) {
        context.startActivity(IntentFactory.makeLaunchIntent(context, false,
            true));
    }

    @Override
    public Object invoke(Object context) {
        // The generic entry casts its argument to Context, so any other type throws
        // ClassCastException, and it returns Unit.
        invoke((Context) context);
        return Unit.INSTANCE;
    }

    static {
        LaunchHomeAction instance = new LaunchHomeAction();
        INSTANCE = instance;
    }
}
