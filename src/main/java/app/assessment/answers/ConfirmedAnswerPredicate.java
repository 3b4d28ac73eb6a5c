package app.assessment.answers;

import app.graphql.AssessmentQuery;
import app.list.ListItem;

import tw.l_2;

import uw.o_2;
import uw.p_2;

/**
 * Same test as CheckedAnswerPredicate: selected entries of this question. Used on the path where
 * the alert dialog undoes a pick.
 */
final class ConfirmedAnswerPredicate extends p_2<Boolean> implements l_2<ListItem<?>, Boolean> {
    final AssessmentAnswerHandler handler;
    final AssessmentQuery.Questionnaire question;

    ConfirmedAnswerPredicate(AssessmentAnswerHandler answerHandler, AssessmentQuery.Questionnaire questionnaire) {
        super(1);
        this.handler = answerHandler;
        this.question = questionnaire;
    }

    @Override
    public final Boolean b(ListItem<?> it) {
        o_2.f(it, "it");
        AssessmentAnswerHandler owner = this.handler;
        String uuid = this.question.getUuid();
        o_2.e(uuid, "question.uuid()");
        return AssessmentAnswerHandler.isAnswerChecked(owner, it, uuid);
    }
}
