/*
 * Option-type answer that holds the question uuid, the list of chosen option uuids and a jump
 * target. It is ready once at least one option is chosen, and it converts through
 * AnswerInputConverter, whose "options" branch it selects through its type. Parcel writing and
 * CREATOR reading must use the same field order.
 */
package com.lanmelix.android.assessments.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.graphql.AssessmentQuery;
import app.survey.model.QuestionResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keep stops code shrinking from removing or renaming the class, which matters because the parcel
 * framework looks up CREATOR by reflection.
 */
@Keep
public final class AssessmentSelectedAnswerOption implements AssessmentSelectedAnswer {

    public static final AnswerOptionCompanion Companion = new AnswerOptionCompanion(null);

    public static final Parcelable.Creator<AssessmentSelectedAnswerOption> CREATOR = new Parcelable.Creator<AssessmentSelectedAnswerOption>() {

        @Override
        public AssessmentSelectedAnswerOption createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the question uuid and then the option list, matching writeToParcel; a null
            // from either makes the constructor throw.
            String readString = parcel.readString();
            List<String> optionUuids = parcel.createStringArrayList();
            return new AssessmentSelectedAnswerOption(readString, optionUuids);
        }

        @Override
        public AssessmentSelectedAnswerOption[] newArray(int size) {
            return new AssessmentSelectedAnswerOption[size];
        }
    };

    /**
     * Must equal the "options" literal checked in AnswerInputConverter.convert, or conversion
     * takes the measurement branch and fails the cast.
     */
    private final static String TYPE_LABEL = "options";

    /**
     * The question uuid associated with this answer.
     */
    private final String questionUuid;

    /**
     * The option(s) uuid associated with this option answer
     */
    private List<String> optionUuids;

    /**
     * Where to jump to, as set through updateJumpTo.
     */
    private String mJumpTo;

    public AssessmentSelectedAnswerOption(String questionUuid) {
        // Starts with an empty list, so the answer is not ready until options are added.
        this(questionUuid, new ArrayList<>());
    }

    public AssessmentSelectedAnswerOption(String questionUuid, List<String> optionUuids) {
        Intrinsics.checkNotNullParameter(questionUuid, "questionUuid");
        Intrinsics.checkNotNullParameter(optionUuids, "optionUuids");

        this.questionUuid = questionUuid;
        this.optionUuids = optionUuids;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.questionUuid);
        out.writeStringList(this.optionUuids);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<String> getAnswersId() {
        // Returns the held list itself, so changes made through it change this answer.
        return optionUuids;
    }

    @Override
    public String getQuestionId() {
        return questionUuid;
    }

    @Override
    public boolean isSelectedAnswerReady(AssessmentQuery.Questionnaire question) {
        Intrinsics.checkNotNullParameter(question, "question");

        // The question argument is only null-checked; readiness depends solely on having at least
        // one option uuid.
        return !optionUuids.isEmpty();
    }

    @Override
    public String getType() {
        return TYPE_LABEL;
    }

    @Override
    public String jumpTo() {
        return mJumpTo;
    }

    @Override
    public void updateJumpTo(String jumpTo) {
        mJumpTo = jumpTo;
    }

    @Override
    public QuestionResponse toAssessmentAnswersInput() {
        return AssessmentSelectedAnswer.AnswerInputConverter.convert(this);
    }

    public final List<String> getOptionUuids() {
        return optionUuids;
    }

    public final void setOptionUuids(List<String> list) {
        // Rejects null, keeping the non-null list that isSelectedAnswerReady and writeToParcel
        // rely on.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        optionUuids = list;
    }

    public static final class AnswerOptionCompanion {
        private AnswerOptionCompanion() {
        }

        public AnswerOptionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
