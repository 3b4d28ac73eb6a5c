/*
 * Parcelable answer to a measurement question, holding the question uuid and one item per
 * measurement, each with its value, unit and type. The parcel layout is the uuid, then the item
 * count, then each item's five strings. CREATOR reads these back in the same order. The jump
 * target is neither written to the parcel nor part of data-class equality, so a restored answer
 * has no jump target.
 */
package com.lanmelix.android.assessments.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.graphql.AssessmentQuery
import app.survey.model.QuestionResponse

@Keep
data class AssessmentSelectedAnswerMeasurement(
    private val uuid: String,
    var measurements: MutableList<AssessmentSelectedAnswerMeasurementItem>
) : AssessmentSelectedAnswer {

    // Question to continue with next, if any; set through updateJumpTo and not part of equality.
    private var mJumpTo: String? = null

    /**
     * Starts with no measurements, so it is not ready until items are added.
     */
    constructor(questionUuid: String) : this(questionUuid, mutableListOf())

    constructor(
        questionUuid: String,
        measurements: MutableList<AssessmentSelectedAnswerMeasurementItem>,
        mJumpTo: String?
    ) : this(questionUuid, measurements) {

        // The primary constructor has no jump target, so this one sets it after delegating.
        this.mJumpTo = mJumpTo
    }

    override fun getType(): String = TYPE_LABEL

    /**
     * Ids are returned in the same order as the measurements list.
     */
    override fun getAnswersId() = this.measurements.map { it.measurementUuid }

    override fun getQuestionId(): String = uuid

    override fun isSelectedAnswerReady(question: AssessmentQuery.Questionnaire): Boolean =
        if (question.measurements?.size == measurements.size)
            measurements.all { it.value != "" }
        else
            false

    override fun jumpTo(): String? = mJumpTo

    override fun toAssessmentAnswersInput(): QuestionResponse = AssessmentSelectedAnswer.AnswerInputConverter.convert(this)

    override fun updateJumpTo(mJumpTo: String?) {
        this.mJumpTo = mJumpTo
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        // The count is written before the items so that createFromParcel knows how many items to
        // read.
        out.writeInt(measurements.size)
        measurements.forEach { item -> item.writeToParcel(out, flags) }
    }

    companion object {
        private const val TYPE_LABEL = "measurement"

        @JvmField
        val CREATOR: Parcelable.Creator<AssessmentSelectedAnswerMeasurement> =
            object : Parcelable.Creator<AssessmentSelectedAnswerMeasurement> {
                override fun createFromParcel(source: Parcel): AssessmentSelectedAnswerMeasurement {
                    // Reads must follow the write order: uuid, then count, then items.
                    val questionId = source.readString()
                    val size = source.readInt()
                    val measurements = mutableListOf<AssessmentSelectedAnswerMeasurementItem>()

                    // Each item reads its own five strings in turn, which moves the parcel
                    // position on to the next item.
                    repeat(size) {
                        measurements.add(AssessmentSelectedAnswerMeasurementItem.createFromParcel(source))
                    }

                    // mJumpTo is not read back here, so it stays null.
                    return AssessmentSelectedAnswerMeasurement(
                        questionId!!,
                        measurements
                    )
                }

                override fun newArray(size: Int): Array<AssessmentSelectedAnswerMeasurement?> = arrayOfNulls(size)
            }
    }

    @Keep
    data class AssessmentSelectedAnswerMeasurementItem(
        val measurementUuid: String,
        val measurementType: String,
        val value: String,
        val unit: String,
        val calculationType: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The field order here must match the read order in createFromParcel; calculationType may
         * be written as null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(measurementUuid)
            out.writeString(measurementType)
            out.writeString(value)
            out.writeString(unit)
            out.writeString(calculationType)
        }

        companion object CREATOR : Parcelable.Creator<AssessmentSelectedAnswerMeasurementItem> {
            override fun createFromParcel(parcel: Parcel): AssessmentSelectedAnswerMeasurementItem =
                AssessmentSelectedAnswerMeasurementItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<AssessmentSelectedAnswerMeasurementItem?> = arrayOfNulls(size)
        }
    }
}
