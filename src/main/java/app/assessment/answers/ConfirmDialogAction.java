/*
 * Runs when the alert dialog for an option is confirmed. It gives the scroll view a predicate for
 * selected entries of the question and an updater that deselects the entry of the confirmed
 * option, then dismisses the dialog.
 */
package app.assessment.answers;

import androidx.appcompat.app.AlertDialog;

import app.graphql.AssessmentQuery;

import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollNorriToView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfirmDialogAction extends Lambda implements Function1 {
    final ScrollNorriToView scrollView;
    final AssessmentAnswerHandler handler;
    final AssessmentQuery.Questionnaire question;
    final AssessmentQuery.Option option;

    ConfirmDialogAction(ScrollNorriToView scrollView2, AssessmentAnswerHandler assessmentAnswerHandler, AssessmentQuery.Questionnaire questionnaire, AssessmentQuery.Option option) {
        super(1);
        this.scrollView = scrollView2;
        this.handler = assessmentAnswerHandler;
        this.question = questionnaire;
        this.option = option;
    }

    public final void onConfirm(AlertDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The scroll view is used without a null check; AnswerConfirmHandler only creates this
        // action after finding it non-null.
        scrollView.addScrollListener(new ConfirmedAnswerPredicate(handler, question), new ConfirmedAnswerUpdater(option));
        dialog.dismiss();
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an AlertDialog or the cast throws.
        onConfirm((AlertDialog) o);
        return Unit.INSTANCE;
    }
}
