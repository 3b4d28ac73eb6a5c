/*
 * Shows a confirmation dialog for an answer option that carries an alert, using the alert message
 * as the dialog text with Continue and Cancel labels. Two actions are passed to the dialog: one
 * dismisses it and then runs the caller's onPositiveEvent, the other hands the option to
 * ConfirmDialogAction, which updates the question's entries and dismisses. invoke adapts the
 * two-argument function call to showConfirmDialog and returns Unit.
 */
package app.assessment.answers;

import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollNorriToView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.graphql.AssessmentQuery;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnswerConfirmHandler extends Lambda implements kotlin.jvm.functions.Function2 {
    final ScrollNorriToView scrollView;
    final AssessmentAnswerHandler handler;
    final AssessmentQuery.Questionnaire question;

    AnswerConfirmHandler(ScrollNorriToView scrollView2, AssessmentAnswerHandler assessmentAnswerHandler, AssessmentQuery.Questionnaire questionnaire) {
        super(2);
        this.scrollView = scrollView2;
        this.handler = assessmentAnswerHandler;
        this.question = questionnaire;
    }

    public final void showConfirmDialog(AssessmentQuery.Option answer, Function0<Unit> onPositiveEvent) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(onPositiveEvent, "onPositiveEvent");
        ScrollNorriToView scrollView2 = this.scrollView;
        // With no scroll view nothing is shown and onPositiveEvent is never run.
        if (scrollView2 != null) {
            final BasicString text;
            String message;
            final AssessmentQuery.Alert alertWrapper = answer.getAlert();
            if (alertWrapper == null) {
                message = null;
            } else {
                message = alertWrapper.getMessage();
            }
            // An option with no alert, or an alert with no message, makes this throw, so callers
            // must only pass options that have an alert message.
            Intrinsics.checkNotNull(message);
            Intrinsics.checkNotNullExpressionValue(message, "answer.alert()?.message()!!");
            text = new BasicString(message);
            // 5090 is the mask of the parameters left at their defaults.
            HubView.ViewDefaults.showDialog(scrollView2, text, null, false, new StringRes(R.string.dictionary_continue), new StringRes(R.string.dictionary_cancel), null, null, null, null, null, new DialogDismissAction(onPositiveEvent), new ConfirmDialogAction(this.scrollView, this.handler, this.question, answer), null, 5090, null);
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument must be the Option and the second the positive callback, or the casts
        // throw.
        showConfirmDialog((AssessmentQuery.Option) o, (Function0) o1);
        return Unit.INSTANCE;
    }
}
