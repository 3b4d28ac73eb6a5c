/*
 * Carries tracked and goal counts with a subtitle, and keeps the raw type string exactly as
 * received. getType converts that string into a CountdownType on every call, so an unrecognized
 * string is stored unchanged and mapped only when it is read.
 */
package com.lanmelix.android.lifeworksdata.feed.responses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class WellbeingFeedPostCountdown {

    public enum CountdownType {
        HABIT("habit"),
        STEP("step"),
        TIERING("tiering");

        private final String label;

        CountdownType(String label) {
            this.label = label;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    private final int goal;
    private final String subtitle;
    private final int tracked;

    @SerializedName("type")
    private final String type;

    /**
     * The parameter order is tracked before goal, which is the reverse of the field declaration
     * order.
     */
    public WellbeingFeedPostCountdown(int tracked, int goal, String subtitle, String type) {
        this.tracked = tracked;
        this.goal = goal;
        this.subtitle = subtitle;
        this.type = type;
    }

    public final int getGoal() {
        return this.goal;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getTracked() {
        return this.tracked;
    }

    // Unknown or missing labels fall back to STEP.
    public final CountdownType getType() {
        // Matching uses equals, so it is exact and case-sensitive. For example, "habit" gives
        // HABIT, while "Habit" gives STEP.
        String value = this.type;
        CountdownType countdownType = null;
        if (value != null) {
            for (CountdownType candidate : CountdownType.values()) {
                if (Intrinsics.areEqual(candidate.getLabel(), value)) {
                    countdownType = candidate;
                    break;
                }
            }
            if (countdownType == null) {
                countdownType = CountdownType.STEP;
            }
        }
        return countdownType == null ? CountdownType.STEP : countdownType;
    }
}
