/*
 * Resolves the label of a relative time formatter into a String, using the Android Context given
 * at injection.
 */
package app.assessment.answers;

import android.content.Context;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import relativetime.RelativeTimeFormatter;

public final class ContextStringResolver {
    private final Context resolve;

    @Inject
    public ContextStringResolver(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.resolve = mContext;
    }

    public final String resolve(RelativeTimeFormatter dateStringPast) {
        Intrinsics.checkNotNullParameter(dateStringPast, "dateStringPast");
        // The label is resolved against the stored Context, and the result is cast to String.
        return (String)dateStringPast.formatLabel().resolve(resolve);
    }
}
