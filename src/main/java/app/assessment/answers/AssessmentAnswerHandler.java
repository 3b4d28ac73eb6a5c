/*
 * Builds the list items for one assessment question and supplies the selection check its callbacks
 * use. createAnswerView passes the question, the answer bus, the current answer and two callbacks
 * bound to this handler and the scroll view to AssessmentSectionFactory: one for a picked answer
 * id and one for confirming an option that has an alert. Those callbacks reach the private
 * isSelectedAnswer through the static isAnswerChecked bridge.
 */
package app.assessment.answers;

import app.assessment.ui.AssessmentSectionFactory;
import app.components.UserChoiceEntryComponent;
import app.graphql.AssessmentQuery;
import items.ListItem;

import com.lanmelix.android.assessments.models.AssessmentSelectedAnswer;
import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollNorriToView;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentAnswerHandler {

    // Gives the lambda classes access to isSelectedAnswer.
    public static final boolean isAnswerChecked(AssessmentAnswerHandler handler, ListItem item, String questionId) {
        return handler.isSelectedAnswer(item, questionId);
    }

    /**
     * The scroll view may be null, in which case both callbacks do nothing when fired.
     */
    public norrito.factory.ListItem createAnswerView(
        final AssessmentQuery.Questionnaire question,
        final PublishSubject<Pair<AssessmentQuery.Questionnaire, AssessmentSelectedAnswer>> bus,
        final AssessmentSelectedAnswer selectedAnswer,
        final ScrollNorriToView scrollView
    ) {
        return AssessmentSectionFactory.INSTANCE.buildQuestionItems(
            question,
            bus,
            selectedAnswer,
            new AnswerIdHandler(scrollView, this, question),
            new AnswerConfirmHandler(scrollView, this, question)
        );
    }

    /**
     * selectedAnswers must hold at least one entry: for an empty list the last index is -1 and set
     * throws IndexOutOfBoundsException.
     */
    public void recordAnswer(
        final AssessmentQuery.Questionnaire question,
        final AssessmentSelectedAnswer selectedAnswer,
        final List<AssessmentQuery.Questionnaire> questionsAnswered,
        final List<AssessmentSelectedAnswer> selectedAnswers
    ) {
        // Replaces the last recorded answer.
        selectedAnswers.set(CollectionsKt.getLastIndex(selectedAnswers), selectedAnswer);
    }

    private final boolean isSelectedAnswer(ListItem<?> item, String questionId) {
        if (item instanceof UserChoiceEntryComponent) {
            final UserChoiceEntryComponent entry = (UserChoiceEntryComponent) item;
            // True only for a UserChoiceEntryComponent of the given question whose state is
            // selected; any other list item gives false.
            if (Intrinsics.areEqual(entry.getQuestionId(), questionId)
                    && ((UserChoiceEntryComponent.State) entry.getState().getValue()).isSelected()) {
                return true;
            }
        }
        return false;
    }
}
