package app.assessment.answers;

import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollView2;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.graphql.AssessmentQuery;

import iw.t_2;

import tw.a_2;

import uw.o_2;
import uw.p_2;

/**
 * Shows the alert of an answer option in a Continue/Cancel dialog before the pick is kept.
 */
final class AnswerConfirmHandler extends p_2 implements tw.p_2 {
    final ScrollView2 scrollView;
    final AssessmentAnswerHandler handler;
    final AssessmentQuery.Questionnaire question;

    AnswerConfirmHandler(ScrollView2 scrollView2, AssessmentAnswerHandler assessmentAnswerHandler, AssessmentQuery.Questionnaire questionnaire) {
        super(2);
        this.scrollView = scrollView2;
        this.handler = assessmentAnswerHandler;
        this.question = questionnaire;
    }

    public final void showConfirmDialog(AssessmentQuery.Option answer, a_2<t_2> onPositiveEvent) {
        o_2.f(answer, "answer");
        o_2.f(onPositiveEvent, "onPositiveEvent");
        // Without a scroll view no dialog is shown, and neither the positive action nor the undo
        // runs.
        ScrollView2 scrollView2 = this.scrollView;
        if (scrollView2 != null) {
            final BasicString text;
            String message;
            // The option must carry an alert with a message. The dialog text is taken from that
            // message.
            final AssessmentQuery.Alert alertWrapper = answer.getAlert();
            if (alertWrapper == null) {
                message = null;
            } else {
                message = alertWrapper.getMessage();
            }
            // The message is checked here, before it is wrapped for the dialog.
            o_2.d(message);
            o_2.e(message, "answer.alert()?.message()!!");
            text = new BasicString(message);
            // 5090 is the mask of the parameters left at their defaults.
            HubView.ViewDefaults.showDialog(scrollView2, text, null, false, new StringRes(R.string.dictionary_continue, null, 2, null), new StringRes(R.string.dictionary_cancel, null, 2, null), null, null, null, null, null, new DialogDismissAction(onPositiveEvent), new ConfirmDialogAction(this.scrollView, this.handler, this.question, answer), null, 5090, null);
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        showConfirmDialog((AssessmentQuery.Option) o, (a_2) o1);
        return t_2.a;
    }
}
