/*
 * Tests a list item against this question through the handler, giving true only for a selected
 * choice entry whose question id equals the question's uuid. It is paired with AnswerCheckUpdater
 * when an answer id is picked.
 */
package app.assessment.answers;

import app.graphql.AssessmentQuery;
import items.ListItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckedAnswerPredicate extends Lambda<Boolean> implements Function1<ListItem<?>, Boolean> {
    final AssessmentAnswerHandler handler;
    final AssessmentQuery.Questionnaire question;

    CheckedAnswerPredicate(AssessmentAnswerHandler answerHandler, AssessmentQuery.Questionnaire questionnaire) {
        super(1);
        this.handler = answerHandler;
        this.question = questionnaire;
    }

    @Override
    public final Boolean invoke(ListItem<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AssessmentAnswerHandler owner = this.handler;
        String uuid = this.question.getUuid();
        // A null uuid throws here, before any item is compared.
        Intrinsics.checkNotNullExpressionValue(uuid, "question.uuid()");
        return AssessmentAnswerHandler.isAnswerChecked(owner, it, uuid);
    }
}
