/*
 * Builds list items for unit-of-measurement questions and folds a newly entered measurement into
 * the last saved measurement answer. To build an item it hands the question, bus and answer to the
 * section factory along with no-op callbacks.
 */
package app.assessment.answers;

import app.graphql.AssessmentQuery;
import app.assessment.ui.AssessmentSectionFactory;

import com.lanmelix.android.assessments.models.AssessmentSelectedAnswer;
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswerMeasurement;
import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollNorriToView;

import norrito.factory.ListItem;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementAnswerHandler {
    public ListItem createMeasurementItem(AssessmentQuery.Questionnaire question, PublishSubject<Pair<AssessmentQuery.Questionnaire, AssessmentSelectedAnswer>> bus, AssessmentSelectedAnswer answer, ScrollNorriToView scrollView) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(bus, "bus");
        // Both callbacks handed to the factory do nothing.
        return AssessmentSectionFactory.INSTANCE.buildQuestionItems(question, bus, answer, NoOpStringAction.INSTANCE, NoOpPairAction.INSTANCE);
    }

    // Replaces the measurement stored for the answered id with the new one.
    public void recordMeasurement(AssessmentQuery.Questionnaire question, AssessmentSelectedAnswer answer, List<AssessmentQuery.Questionnaire> questionsAnswered, List<AssessmentSelectedAnswer> selectedAnswers) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(questionsAnswered, "questionsAnswered");
        Intrinsics.checkNotNullParameter(selectedAnswers, "selectedAnswers");
        // Only the last selected answer is changed, and it must be a measurement answer. An empty
        // list makes get(-1) throw, and a non-measurement entry fails the cast.
        AssessmentSelectedAnswerMeasurement lastMeasurement = (AssessmentSelectedAnswerMeasurement)selectedAnswers.get(selectedAnswers.size() - 1);
        AssessmentSelectedAnswerMeasurement newMeasurement = (AssessmentSelectedAnswerMeasurement)answer;
        if (lastMeasurement.getAnswersId().contains(CollectionsKt.first(answer.getAnswersId()))) {
            // The id's position among the last answer's ids is used as the index into its
            // measurements, so the two lists must be in the same order.
            int index = lastMeasurement.getAnswersId().indexOf(CollectionsKt.first(answer.getAnswersId()));
            lastMeasurement.getMeasurements().remove(index);
        }

        // Example: ids [m1, m2], measurements [x1, x2] and a new answer for m1 carrying y1 give
        // [x2] after the removal, then [x2, y1].
        lastMeasurement.getMeasurements().add(CollectionsKt.first(newMeasurement.getMeasurements()));
    }
}
