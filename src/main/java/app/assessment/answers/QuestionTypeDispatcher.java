/*
 * Routes each assessment question by its type to one of three handlers, both when building its
 * list item and when recording a new answer. Single choice, multiple choice and units of
 * measurement each have their own handler, created once per dispatcher and reused. Building falls
 * back to the single-choice view for a null or unlisted type, while recording does nothing for
 * such questions.
 */
package app.assessment.answers;

import app.graphql.AssessmentQuery;
import app.survey.model.QuestionType;

import com.lanmelix.android.assessments.models.AssessmentSelectedAnswer;
import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollNorriToView;

import norrito.factory.ListItem;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionTypeDispatcher {
    private final AssessmentAnswerHandler singleChoiceHandler = new AssessmentAnswerHandler();
    private final OptionAnswerHandler multipleChoiceHandler = new OptionAnswerHandler();
    private final MeasurementAnswerHandler measurementHandler = new MeasurementAnswerHandler();

    @Inject
    public QuestionTypeDispatcher() {
    }

    public final ListItem createItem(AssessmentQuery.Questionnaire question, PublishSubject<Pair<AssessmentQuery.Questionnaire, AssessmentSelectedAnswer>> bus, ScrollNorriToView scrollView, AssessmentSelectedAnswer answer) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(bus, "bus");
        QuestionType questionType = question.getQuestionType();
        // A switch on a null enum would throw, so a missing type is checked first and drops to the
        // single-choice fallback below.
        if (questionType != null) {
            switch(questionType) {
                case SINGLECHOICE:
                    return this.singleChoiceHandler.createAnswerView(question, bus, answer, scrollView);
                case MULTIPLECHOICE:
                    return this.multipleChoiceHandler.createOptionItem(question, bus, answer, scrollView);
                case UNITSOFMEASUREMENTS:
                    return this.measurementHandler.createMeasurementItem(question, bus, answer, scrollView);
            }
        }

        // Types outside the three cases also end here and get the single-choice view.
        return this.singleChoiceHandler.createAnswerView(question, bus, answer, scrollView);
    }

    // Leaves the answer out when bit 8 of the mask is set.
    public static ListItem createItem$default(QuestionTypeDispatcher dispatcher, AssessmentQuery.Questionnaire question, PublishSubject bus, ScrollNorriToView scrollView, AssessmentSelectedAnswer answer, int mask, Object marker) {
        // Example: mask 8 gives 8 & 8 = 8, so the answer becomes null; mask 0 or 7 gives 0, and
        // the answer passed in is kept.
        if ((mask & 8) != 0) {
            answer = null;
        }

        return dispatcher.createItem(question, bus, scrollView, answer);
    }

    /**
     * Only the matching handler edits selectedAnswers. A question with a null or unlisted type
     * leaves every list as it is.
     */
    public final void recordAnswer(AssessmentQuery.Questionnaire question, AssessmentSelectedAnswer answer, List<AssessmentQuery.Questionnaire> questionsAnswered, List<AssessmentSelectedAnswer> selectedAnswers) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(questionsAnswered, "questionsAnswered");
        Intrinsics.checkNotNullParameter(selectedAnswers, "selectedAnswers");
        QuestionType questionType = question.getQuestionType();
        if (questionType != null) {
            switch(questionType) {
                case SINGLECHOICE:
                    this.singleChoiceHandler.recordAnswer(question, answer, questionsAnswered, selectedAnswers);
                    break;
                case MULTIPLECHOICE:
                    // Multiple-choice answers are toggled in the last saved answer rather than
                    // appended.
                    this.multipleChoiceHandler.toggleOption(question, answer, questionsAnswered, selectedAnswers);
                    break;
                case UNITSOFMEASUREMENTS:
                    this.measurementHandler.recordMeasurement(question, answer, questionsAnswered, selectedAnswers);
            }
        }

    }
}
