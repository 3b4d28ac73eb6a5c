/*
 * A one-argument callback that takes a string and drops it. MeasurementAnswerHandler passes its
 * single instance to the section factory.
 */
package app.assessment.answers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Callback that ignores the string it gets.
final class NoOpStringAction extends Lambda implements Function1 {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    NoOpStringAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A non-string argument fails the cast, and null fails the check in consume.
        this.consume((String)value);
        return Unit.INSTANCE;
    }

    public final void consume(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
