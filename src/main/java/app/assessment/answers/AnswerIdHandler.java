package app.assessment.answers;

import app.graphql.AssessmentQuery;

import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollView2;

import iw.t_2;

import tw.l_2;

import uw.o_2;
import uw.p_2;

/**
 * Runs when an answer is picked and re-marks the checked entries of this question against the new
 * answer id.
 */
final class AnswerIdHandler extends p_2 implements l_2 {
    final ScrollView2 scrollView;
    final AssessmentAnswerHandler handler;
    final AssessmentQuery.Questionnaire question;

    AnswerIdHandler(ScrollView2 scrollView, AssessmentAnswerHandler assessmentAnswerHandler, AssessmentQuery.Questionnaire questionnaire) {
        super(1);
        this.scrollView = scrollView;
        this.handler = assessmentAnswerHandler;
        this.question = questionnaire;
    }

    public final void onAnswerSelected(String answerId) {
        o_2.f(answerId, "answerId");
        ScrollView2 scrollView2 = this.scrollView;
        // No scroll view means the pick changes no entry.
        if (scrollView2 != null) {
            scrollView2.addScrollListener(new CheckedAnswerPredicate(handler, question), new AnswerCheckUpdater(answerId));
        }
    }

    @Override
    public Object b(Object o) {
        onAnswerSelected((String) o);
        return t_2.a;
    }
}
