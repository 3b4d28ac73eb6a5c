/*
 * Builds list items for multiple-choice questions and toggles a chosen option in the last saved
 * option answer, so picking the same option twice removes it again.
 */
package app.assessment.answers;

import app.graphql.AssessmentQuery;
import app.assessment.ui.AssessmentSectionFactory;

import com.lanmelix.android.assessments.models.AssessmentSelectedAnswer;
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswerOption;
import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollNorriToView;

import norrito.factory.ListItem;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OptionAnswerHandler {
    public ListItem createOptionItem(AssessmentQuery.Questionnaire question, PublishSubject<Pair<AssessmentQuery.Questionnaire, AssessmentSelectedAnswer>> bus, AssessmentSelectedAnswer answer, ScrollNorriToView scrollView) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(bus, "bus");
        // The string and pair callbacks given to the factory are no-ops.
        return AssessmentSectionFactory.INSTANCE.buildQuestionItems(question, bus, answer, NoOpStringActionOption.INSTANCE, NoOpPairActionOption.INSTANCE);
    }

    // Adds the chosen option when it is not selected yet, removes it otherwise.
    public void toggleOption(AssessmentQuery.Questionnaire question, AssessmentSelectedAnswer answer, List<AssessmentQuery.Questionnaire> questionsAnswered, List<AssessmentSelectedAnswer> selectedAnswers) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(questionsAnswered, "questionsAnswered");
        Intrinsics.checkNotNullParameter(selectedAnswers, "selectedAnswers");
        // Only the last selected answer is changed, and it must be an option answer. An empty list
        // makes get(-1) throw, and any other answer type fails the cast.
        AssessmentSelectedAnswerOption lastOption = (AssessmentSelectedAnswerOption)selectedAnswers.get(selectedAnswers.size() - 1);
        // Membership is tested on the last answer's ids, but the change goes to its option uuids.
        // Example: if b is absent from those ids, b is appended; if b is present, remove drops the
        // first b from the option uuids.
        if (!lastOption.getAnswersId().contains(CollectionsKt.first(answer.getAnswersId()))) {
            lastOption.getOptionUuids().add(CollectionsKt.first(answer.getAnswersId()));
        } else {
            lastOption.getOptionUuids().remove(CollectionsKt.first(answer.getAnswersId()));
        }

    }
}
