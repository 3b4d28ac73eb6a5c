/*
 * Builds the list items of an assessment screen. An intro card comes first, followed by either the
 * first question unanswered or every answered question with its saved answer. Saved answers from
 * the query become selected-answer models, are matched to their questions by uuid and get the jump
 * target of their first chosen option or measurement. Matched questions and answers are appended
 * in step to two lists the caller passes in, so equal positions pair a question with its answer.
 * If the last answer has a jump target, the question it names is then added unanswered.
 */
package app.assessment.answers;

import app.graphql.AssessmentQuery;
import app.survey.model.QuestionType;
import app.assessment.ui.AssessmentSectionFactory;
import app.text3.CollectionKt;

import com.lanmelix.android.assessments.models.AssessmentSelectedAnswer;
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswerMeasurement;
import com.lanmelix.android.assessments.models.AssessmentSelectedAnswerOption;
import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter;
import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollNorriToView;

import norrito.factory.ListItem;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentQuestionsBuilder {
    @Inject
    public AssessmentQuestionsBuilder() {
    }

    // Rebuilds the selected answers of the assessment, resolves where each one jumps to and collects them with their questions.
    private final void collectAnsweredQuestions(AssessmentQuery.Assessment assessment, List<AssessmentQuery.Questionnaire> answeredQuestions, List<AssessmentSelectedAnswer> savedAnswers) {
        // A null answer list leaves both output lists untouched.
        List<AssessmentQuery.Answer> answers = assessment.getAnswers();
        if (answers != null) {
            // Sized to the answer count; collectionSizeOrDefault falls back to 10 only for
            // iterables that are not collections.
            List<AssessmentSelectedAnswer> selectedAnswers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
            for (AssessmentQuery.Answer answer : answers) {
                AssessmentSelectedAnswer convertedAnswer;
                // Answers carrying option uuids become option answers. Every other answer becomes
                // a measurement answer, including one with neither options nor measurements.
                if (answer.getOptionUuids() != null) {
                    String questionUuid = answer.getQuestionUuid();
                    // A null question uuid stops the whole build with an exception instead of
                    // skipping that answer.
                    Intrinsics.checkNotNullExpressionValue(questionUuid, "it.questionUuid()");
                    List<String> optionUuids = answer.getOptionUuids();
                    Intrinsics.checkNotNull(optionUuids);
                    Intrinsics.checkNotNullExpressionValue(optionUuids, "it.optionUuids()!!");
                    convertedAnswer = new AssessmentSelectedAnswerOption(questionUuid, optionUuids);
                } else {
                    String questionUuid = answer.getQuestionUuid();
                    Intrinsics.checkNotNullExpressionValue(questionUuid, "it.questionUuid()");
                    List<AssessmentSelectedAnswerMeasurement.AssessmentSelectedAnswerMeasurementItem> items = null;
                    List<AssessmentQuery.Measurement1> measurements = answer.getMeasurements();
                    if (measurements != null) {
                        Collection<AssessmentSelectedAnswerMeasurement.AssessmentSelectedAnswerMeasurementItem> mappedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurements, 10));
                        for (AssessmentQuery.Measurement1 measurement : measurements) {
                            String measurementUuid = measurement.getMeasurementUuid();
                            Intrinsics.checkNotNullExpressionValue(measurementUuid, "it.measurementUuid()");
                            String measurementType = measurement.getMeasurementType();
                            // Type, value and unit must be present on each measurement; the
                            // calculation type may stay null.
                            Intrinsics.checkNotNull(measurementType);
                            Intrinsics.checkNotNullExpressionValue(measurementType, "it.measurementType()!!");
                            String value = measurement.getValue();
                            Intrinsics.checkNotNull(value);
                            Intrinsics.checkNotNullExpressionValue(value, "it.value()!!");
                            String unit = measurement.getUnit();
                            Intrinsics.checkNotNull(unit);
                            Intrinsics.checkNotNullExpressionValue(unit, "it.unit()!!");
                            String calculationType = measurement.getCalculationType();
                            mappedItems.add(new AssessmentSelectedAnswerMeasurement.AssessmentSelectedAnswerMeasurementItem(measurementUuid, measurementType, value, unit, calculationType));
                        }

                        items = CollectionsKt.toList(mappedItems);
                    }

                    // An answer without measurements is built with an empty list rather than null.
                    if (items == null) {
                        items = new ArrayList<>();
                    }

                    convertedAnswer = new AssessmentSelectedAnswerMeasurement(questionUuid, items);
                }

                selectedAnswers.add(convertedAnswer);
            }

            // In the second pass each answer is checked against the questionnaire in questionnaire
            // order. An answer with no question of equal uuid is dropped, and one whose uuid
            // appears on several questions is collected once per match.
            for (AssessmentSelectedAnswer selectedAnswer : selectedAnswers) {
                List<AssessmentQuery.Questionnaire> questionnaire = assessment.getQuestionnaire();
                // A missing questionnaire means no answer is collected.
                if (questionnaire == null) {
                    continue;
                }

                for (AssessmentQuery.Questionnaire assessmentQuestion : questionnaire) {
                    if (!Intrinsics.areEqual(selectedAnswer.getQuestionId(), assessmentQuestion.getUuid())) {
                        continue;
                    }

                    String jumpTo;
                    // Measurement questions take their jump from a measurement range; all other
                    // types take it from the chosen option.
                    if (assessmentQuestion.getQuestionType() == QuestionType.UNITSOFMEASUREMENTS) {
                        List<AssessmentQuery.Measurement> measurements = assessmentQuestion.getMeasurements();
                        if (measurements != null) {
                            // Finds the question's measurement whose uuid equals the answer's
                            // first id. If none matches, NoSuchElementException is thrown, and an
                            // empty id list makes first throw as well.
                            Iterator<AssessmentQuery.Measurement> measurementIterator = measurements.iterator();
                            AssessmentQuery.Measurement measurement;
                            do {
                                if (!measurementIterator.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }

                                measurement = measurementIterator.next();
                            } while (!Intrinsics.areEqual(measurement.getUuid(), CollectionsKt.first(selectedAnswer.getAnswersId())));

                            if (measurement != null) {
                                List<AssessmentQuery.MeasurementRange> measurementRanges = measurement.getMeasurementRanges();
                                if (measurementRanges != null) {
                                    // Takes the chosen measurement's first range, as the answer
                                    // view does when the question is answered.
                                    AssessmentQuery.MeasurementRange measurementRange = CollectionsKt.firstOrNull(measurementRanges);

                                    List<AssessmentQuery.Range2> ranges;
                                    AssessmentQuery.Range2 range;
                                    // Only the first range of that first range entry is read. If
                                    // any link in the chain is missing, jumpTo stays null.
                                    if (measurementRange != null && (ranges = measurementRange.getRanges()) != null && (range = ranges.get(0)) != null) {
                                        jumpTo = range.getJumpTo();
                                    } else {
                                        jumpTo = null;
                                    }
                                } else {
                                    jumpTo = null;
                                }
                            } else {
                                jumpTo = null;
                            }
                        } else {
                            jumpTo = null;
                        }

                        // Stores the resolved target, or null, on the answer itself;
                        // buildQuestionItems later reads it through jumpTo.
                        selectedAnswer.updateJumpTo(jumpTo);
                    } else {
                        List<AssessmentQuery.Option> options = assessmentQuestion.getOptions();
                        if (options != null) {
                            // For multi-option answers only the first option id decides the jump.
                            // A first id that matches no option throws NoSuchElementException.
                            Iterator<AssessmentQuery.Option> optionIterator = options.iterator();
                            AssessmentQuery.Option option;
                            do {
                                if (!optionIterator.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }

                                option = optionIterator.next();
                            } while (!Intrinsics.areEqual(option.getUuid(), CollectionsKt.first(selectedAnswer.getAnswersId())));

                            if (option != null) {
                                jumpTo = option.getJumpTo();
                            } else {
                                jumpTo = null;
                            }
                        } else {
                            jumpTo = null;
                        }

                        selectedAnswer.updateJumpTo(jumpTo);
                    }

                    Intrinsics.checkNotNullExpressionValue(assessmentQuestion, "assessmentQuestion");
                    // Appending both here keeps the two lists in step: each question lands at the
                    // same position as its answer, provided the lists start at the same length.
                    answeredQuestions.add(assessmentQuestion);
                    savedAnswers.add(selectedAnswer);
                }
            }
        }
    }

    /**
     * Returns a new mutable list. When the assessment has answers, answeredQuestion and
     * savedAnswers are filled as a side effect. scrollView is not null-checked and goes straight
     * to the dispatcher.
     */
    public final List<ListItem> buildQuestionItems(AssessmentQuery.Assessment assessment, List<AssessmentQuery.Questionnaire> answeredQuestion, List<AssessmentSelectedAnswer> savedAnswers, PublishSubject<Pair<AssessmentQuery.Questionnaire, AssessmentSelectedAnswer>> mAssessmentSelectedAnswerBus, QuestionTypeDispatcher assessmentQuestionAnsweredManager, ScrollNorriToView scrollView, boolean showUpsell, UpsellRouter upsellRouter) {
        Intrinsics.checkNotNullParameter(assessment, "assessment");
        Intrinsics.checkNotNullParameter(answeredQuestion, "answeredQuestion");
        Intrinsics.checkNotNullParameter(savedAnswers, "savedAnswers");
        Intrinsics.checkNotNullParameter(mAssessmentSelectedAnswerBus, "mAssessmentSelectedAnswerBus");
        Intrinsics.checkNotNullParameter(assessmentQuestionAnsweredManager, "assessmentQuestionAnsweredManager");
        Intrinsics.checkNotNullParameter(upsellRouter, "upsellRouter");
        // The intro cards always come first, built from the assessment together with the upsell
        // flag and router.
        List items = CollectionsKt.mutableListOf(new ListItem[]{AssessmentSectionFactory.INSTANCE.buildAssessmentIntroCards(assessment, showUpsell, upsellRouter)});
        Collection answers = assessment.getAnswers();
        // With no answers the screen opens on the first question; a null or empty questionnaire
        // throws here.
        if (answers == null || answers.isEmpty()) {
            List<AssessmentQuery.Questionnaire> questionnaire = assessment.getQuestionnaire();
            Intrinsics.checkNotNull(questionnaire);
            Intrinsics.checkNotNullExpressionValue(questionnaire, "assessment.questionnaire()!!");
            Object firstQuestion = CollectionsKt.first(questionnaire);
            Intrinsics.checkNotNullExpressionValue(firstQuestion, "assessment.questionnaire()!!.first()");
            items.add(assessmentQuestionAnsweredManager.createItem((AssessmentQuery.Questionnaire)firstQuestion, mAssessmentSelectedAnswerBus, scrollView, null));
        } else {
            // Appends to the caller's lists without clearing them, so entries already present are
            // also turned into items below.
            this.collectAnsweredQuestions(assessment, answeredQuestion, savedAnswers);

            AssessmentQuery.Questionnaire question;
            // indexOf finds the question's position in answeredQuestion and takes the answer at
            // that same position in savedAnswers. Example: answers on Q1 and Q3 give
            // answeredQuestion [Q1, Q3] and savedAnswers [A1, A3], so Q3 is built with
            // savedAnswers.get(1), which is A3.
            for(Iterator<AssessmentQuery.Questionnaire> iterator = answeredQuestion.iterator(); iterator.hasNext(); items.add(assessmentQuestionAnsweredManager.createItem(question, mAssessmentSelectedAnswerBus, scrollView, savedAnswers.get(answeredQuestion.indexOf(question))))) {
                question = iterator.next();
            }

            // A follow-up question is added only when the last answer has a jump target; a null
            // target ends the list after the answered questions. Example: questionnaire [Q1, Q2,
            // Q3] with one answer on Q1 whose option jumps to Q3's reference yields the intro, Q1
            // with its answer, then Q3 unanswered.
            if (CollectionKt.isNotEmptyOrNull(savedAnswers) && CollectionsKt.last(savedAnswers).jumpTo() != null) {
                List<AssessmentQuery.Questionnaire> questionnaire = assessment.getQuestionnaire();
                Intrinsics.checkNotNull(questionnaire);
                Intrinsics.checkNotNullExpressionValue(questionnaire, "assessment.questionnaire()!!");
                Iterator<AssessmentQuery.Questionnaire> questionIterator = questionnaire.iterator();
                AssessmentQuery.Questionnaire nextQuestion;
                // Finds the question the last saved answer jumps to.
                do {
                    // Matching here is on reference, not on uuid as in the answer pass. If no
                    // question has that reference, NoSuchElementException is thrown.
                    if (!questionIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }

                    nextQuestion = questionIterator.next();
                } while (!Intrinsics.areEqual(nextQuestion.getReference(), CollectionsKt.last(savedAnswers).jumpTo()));

                Intrinsics.checkNotNullExpressionValue(nextQuestion, "assessment.questionnaire\u2026Answers.last().jumpTo() }");
                // No answer is passed, so the next question is shown unanswered.
                items.add(assessmentQuestionAnsweredManager.createItem(nextQuestion, mAssessmentSelectedAnswerBus, scrollView, null));
            }
        }

        return items;
    }
}
