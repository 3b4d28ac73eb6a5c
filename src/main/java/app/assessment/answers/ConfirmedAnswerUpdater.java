/*
 * Applied to list items after an option's alert is confirmed, writing a selection flag back into
 * each entry's state based on the confirmed option.
 */
package app.assessment.answers;

import app.components.UserChoiceEntryComponent;
import app.graphql.AssessmentQuery;
import items.ListItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfirmedAnswerUpdater extends Lambda implements Function1 {
    final AssessmentQuery.Option option;

    ConfirmedAnswerUpdater(AssessmentQuery.Option option) {
        super(1);
        this.option = option;
    }

    // Deselects the entry of this option; every other entry keeps its state.
    public final void applyConfirmedAnswer(ListItem<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast throws for any item that is not a UserChoiceEntryComponent.
        final UserChoiceEntryComponent entry = (UserChoiceEntryComponent) it;
        final UserChoiceEntryComponent.State state = (UserChoiceEntryComponent.State) entry.getState().getValue();
        // Matching compares the entry's option id with the option's uuid, and areEqual treats two
        // nulls as equal.
        final boolean matchesOption = Intrinsics.areEqual(entry.getOptionId(), option.getUuid());
        // Example: with option uuid B, a selected entry B becomes unselected, while a selected
        // entry A is written back as true, its current value.
        state.setSelected(matchesOption ? false : ((UserChoiceEntryComponent.State) entry.getState().getValue()).isSelected());
    }

    @Override
    public Object invoke(Object o) {
        applyConfirmedAnswer((ListItem) o);
        return Unit.INSTANCE;
    }
}
