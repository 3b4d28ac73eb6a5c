/*
 * Gender choices for the assessment screens, each tying a lowercase label to a title string and
 * two illustration drawables. GenderCompanion.fromLabel, also reachable as Gender.of, maps input
 * labels back to values and never returns null.
 */
package com.lanmelix.android.assessments.models;

import com.lanmelix.android.R;

import app.text3.StringUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Gender {

    /**
     * Supported genders.
     */
    MALE("male", R.string.fragment_selection_gender_male, R.drawable.illu_bmi_score_male, R.drawable.illu_bmi_detail_score_male),
    FEMALE("female", R.string.fragment_selection_gender_female, R.drawable.illu_bmi_score_female, R.drawable.illu_bmi_detail_score_female),
    OTHER("other", R.string.fragment_selection_gender_prefer_not_to_say, R.drawable.illu_bmi_score, R.drawable.illu_bmi_detail_score);

    public static final GenderCompanion Companion = new GenderCompanion(null);

    /** The gender of the label, as Companion.fromLabel; callable from Kotlin as Gender.of. */
    public static Gender of(String label) {
        return Companion.fromLabel(label);
    }

    /**
     * Matched by fromLabel against the converted input label.
     */
    private final String label;

    private final int titleRes;
    private final int illuRes;
    private final int illuDetailRes;

    Gender(String label, int titleRes, int illuRes, int illuDetailRes) {
        this.label = label;
        this.titleRes = titleRes;
        this.illuRes = illuRes;
        this.illuDetailRes = illuDetailRes;
    }

    public final String getLabel() {
        return label;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getIlluRes() {
        return illuRes;
    }

    public final int getIlluDetailRes() {
        return illuDetailRes;
    }

    public final static class GenderCompanion {

        private GenderCompanion() {}

        public GenderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Gender fromLabel(@androidx.annotation.Nullable String label) {
            // obj holds the converted input label while scanning and is replaced by the matching
            // constant on a hit; the instanceof check below tells the two apart.
            Gender[] values = Gender.values();
            Object obj = null;

            for (Gender bmiFreeGender : values) {
                boolean isGender = false;
                String str = bmiFreeGender.getLabel();
                // A null label leaves obj null, so nothing matches and the result is OTHER.
                if (label != null) {
                    obj = StringUtilsKt.lowercase(label);
                }
                // Only an exact match with a constant's label after StringUtilsKt.lowercase
                // counts, so "male" gives MALE while "m" gives OTHER.
                if (Intrinsics.areEqual(str, obj)) {
                    isGender = true;
                }
                if (isGender) {
                    obj = bmiFreeGender;
                    // Stops at the first match; the labels are distinct, so at most one constant
                    // can match.
                    break;
                }
            }

            // Labels that match no value fall back to OTHER
            Gender gender2 = obj instanceof Gender ? (Gender) obj : null;
            return gender2 != null ? gender2 : OTHER;
        }
    }
}
