/*
 * Sets a choice entry's selected flag to whether its option id equals the stored answer id, so
 * when applied to each entry of a question at most the matching entries stay checked.
 */
package app.assessment.answers;

import app.components.UserChoiceEntryComponent;
import items.ListItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnswerCheckUpdater extends Lambda implements Function1 {
    final String answerId;

    AnswerCheckUpdater(String answerId) {
        super(1);
        this.answerId = answerId;
    }

    public final void updateAnswerCheck(ListItem<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast throws for any item that is not a UserChoiceEntryComponent.
        UserChoiceEntryComponent entry = (UserChoiceEntryComponent) it;
        ((UserChoiceEntryComponent.State) entry.getState().getValue()).setSelected(Intrinsics.areEqual(entry.getOptionId(), this.answerId));
    }

    @Override
    public Object invoke(Object o) {
        updateAnswerCheck((ListItem) o);
        return Unit.INSTANCE;
    }
}
