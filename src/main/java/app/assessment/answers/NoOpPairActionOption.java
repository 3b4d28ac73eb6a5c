/*
 * A two-argument callback that takes an option and an action and does nothing with either. It is
 * kept as its own singleton, which OptionAnswerHandler passes to the section factory.
 */
package app.assessment.answers;

import app.graphql.AssessmentQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Callback that ignores the option and the action it gets.
final class NoOpPairActionOption extends Lambda implements Function2 {
    public static final NoOpPairActionOption INSTANCE = new NoOpPairActionOption();

    NoOpPairActionOption() {
        super(2);
    }

    @Override
    public Object invoke(Object option, Object action) {
        // Wrong argument types fail the casts and nulls fail the checks in ignore. The action is
        // never invoked, and Unit is returned.
        this.ignore((AssessmentQuery.Option)option, (Function0)action);
        return Unit.INSTANCE;
    }

    public final void ignore(AssessmentQuery.Option option, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(option, "$noName_0");
        Intrinsics.checkNotNullParameter(action, "$noName_1");
    }
}
