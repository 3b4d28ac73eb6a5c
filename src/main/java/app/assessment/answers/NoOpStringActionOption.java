/*
 * A one-argument callback that drops the string it gets. OptionAnswerHandler passes its single
 * instance to the section factory.
 */
package app.assessment.answers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Callback that ignores the string it gets.
final class NoOpStringActionOption extends Lambda implements Function1 {
    public static final NoOpStringActionOption INSTANCE = new NoOpStringActionOption();

    NoOpStringActionOption() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Non-string arguments fail the cast and null fails the check; otherwise Unit is returned.
        this.consume((String)value);
        return Unit.INSTANCE;
    }

    public final void consume(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
