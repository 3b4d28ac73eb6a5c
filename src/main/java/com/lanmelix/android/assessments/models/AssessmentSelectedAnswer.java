/*
 * Contract for a user's answer to one assessment question, parcelable so it can move between
 * Android components, with a mutable jump target set by updateJumpTo and read by jumpTo.
 * AnswerInputConverter turns an implementation into a QuestionResponse for the GraphQL API,
 * choosing option or measurement fields by the answer's type string.
 */
package com.lanmelix.android.assessments.models;

import android.os.Parcelable;

import app.graphql.AssessmentQuery;
import app.survey.model.Measurement;
import app.survey.model.QuestionResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public interface AssessmentSelectedAnswer extends Parcelable {

    boolean isSelectedAnswerReady(AssessmentQuery.Questionnaire question);

    String getType();

    List<String> getAnswersId();

    String jumpTo();

    void updateJumpTo(String jumpTo);

    String getQuestionId();

    QuestionResponse toAssessmentAnswersInput();

    final class AnswerInputConverter {
        /**
         * Convert a AssessmentSelectedAnswer to an generated graphql input.
         * @return a generated graphql input.
         */
        public static QuestionResponse convert(AssessmentSelectedAnswer input) {
            Intrinsics.checkNotNullParameter(input, "this");

            // The literal must match the type returned by AssessmentSelectedAnswerOption; any
            // other type is treated as a measurement answer.
            if (Intrinsics.areEqual(input.getType(), "options")) {
                return QuestionResponse
                    .builder()
                    .optionUuids(input.getAnswersId())
                    .questionUuid(input.getQuestionId())
                    .type(input.getType())
                    .build();
            } else {
                QuestionResponse.Builder builder = QuestionResponse
                    .builder()
                    .questionUuid(input.getQuestionId());
                // This cast requires every implementation whose type is not "options" to be an
                // AssessmentSelectedAnswerMeasurement; any other class here throws
                // ClassCastException.
                Iterable<AssessmentSelectedAnswerMeasurement.AssessmentSelectedAnswerMeasurementItem> measurements =
                    ((AssessmentSelectedAnswerMeasurement) input).getMeasurements();
                // Pre-sizes the list to the source's size when it is a Collection, else to 10.
                List<Measurement> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurements, 10));
                for (AssessmentSelectedAnswerMeasurement.AssessmentSelectedAnswerMeasurementItem measurement : measurements) {
                    // One Measurement per item, in the source's iteration order, copying all five
                    // fields.
                    list.add(Measurement
                        .builder()
                        .calculationType(measurement.getCalculationType())
                        .measurementType(measurement.getMeasurementType())
                        .measurementUuid(measurement.getMeasurementUuid())
                        .value(measurement.getValue())
                        .unit(measurement.getUnit())
                        .build());
                }
                return builder
                    .measurements(list)
                    .type(input.getType())
                    .build();
            }
        }
    }

}
