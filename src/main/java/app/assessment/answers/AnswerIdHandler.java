/*
 * Reacts to a picked answer id by giving the scroll view two functions for the question:
 * CheckedAnswerPredicate tests for selected entries of this question, and AnswerCheckUpdater sets
 * each entry's selection to whether its option id equals the picked id.
 */
package app.assessment.answers;

import app.graphql.AssessmentQuery;

import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollNorriToView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnswerIdHandler extends Lambda implements Function1 {
    final ScrollNorriToView scrollView;
    final AssessmentAnswerHandler handler;
    final AssessmentQuery.Questionnaire question;

    AnswerIdHandler(ScrollNorriToView scrollView, AssessmentAnswerHandler assessmentAnswerHandler, AssessmentQuery.Questionnaire questionnaire) {
        super(1);
        this.scrollView = scrollView;
        this.handler = assessmentAnswerHandler;
        this.question = questionnaire;
    }

    public final void onAnswerSelected(String answerId) {
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        ScrollNorriToView scrollView2 = this.scrollView;
        // Without a scroll view the picked answer is ignored.
        if (scrollView2 != null) {
            scrollView2.addScrollListener(new CheckedAnswerPredicate(handler, question), new AnswerCheckUpdater(answerId));
        }
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a String answer id or the cast throws.
        onAnswerSelected((String) o);
        return Unit.INSTANCE;
    }
}
