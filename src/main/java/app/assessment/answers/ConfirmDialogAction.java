package app.assessment.answers;

import androidx.appcompat.app.c_2;

import app.graphql.AssessmentQuery;

import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollView2;

import iw.t_2;

import tw.l_2;

import uw.o_2;
import uw.p_2;

/**
 * Dialog handler that clears the alerted option's entry for this question, then closes the dialog.
 */
final class ConfirmDialogAction extends p_2 implements l_2 {
    final ScrollView2 scrollView;
    final AssessmentAnswerHandler handler;
    final AssessmentQuery.Questionnaire question;
    final AssessmentQuery.Option option;

    ConfirmDialogAction(ScrollView2 scrollView2, AssessmentAnswerHandler assessmentAnswerHandler, AssessmentQuery.Questionnaire questionnaire, AssessmentQuery.Option option) {
        super(1);
        this.scrollView = scrollView2;
        this.handler = assessmentAnswerHandler;
        this.question = questionnaire;
        this.option = option;
    }

    public final void onConfirm(c_2 dialog) {
        o_2.f(dialog, "dialog");
        // scrollView is not null-checked here. This action is only built inside the null check in
        // AnswerConfirmHandler.
        scrollView.addScrollListener(new ConfirmedAnswerPredicate(handler, question), new ConfirmedAnswerUpdater(option));
        dialog.dismiss();
    }

    @Override
    public Object b(Object o) {
        onConfirm((c_2) o);
        return t_2.a;
    }
}
