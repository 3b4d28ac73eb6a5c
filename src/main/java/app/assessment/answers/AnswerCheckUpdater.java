package app.assessment.answers;

import app.components.UserChoiceEntryComponent;
import app.list.ListItem;

import iw.t_2;

import tw.l_2;

import uw.o_2;
import uw.p_2;

/**
 * Marks an entry selected exactly when its option id equals answerId, and clears every other entry
 * it is given.
 */
final class AnswerCheckUpdater extends p_2 implements l_2 {
    final String answerId;

    AnswerCheckUpdater(String answerId) {
        super(1);
        this.answerId = answerId;
    }

    /**
     * Every item passed in must be a UserChoiceEntryComponent, or the cast fails.
     */
    public final void updateAnswerCheck(ListItem<?> it) {
        o_2.f(it, "it");
        UserChoiceEntryComponent entry = (UserChoiceEntryComponent) it;
        ((UserChoiceEntryComponent.State) entry.getState().getValue()).setSelected(o_2.b(entry.getOptionId(), this.answerId));
    }

    @Override
    public Object b(Object o) {
        updateAnswerCheck((ListItem) o);
        return t_2.a;
    }
}
