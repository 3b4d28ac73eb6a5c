/*
 * Maps challenge status strings from the API to enum constants, each constant storing its
 * lowercase label. Lookup.fromRaw, reached through the static Companion instance, scans the
 * constants in declaration order and falls back to UNKNOWN when no label matches.
 */
package com.lanmelix.android.lifeworksdata.challenges.responses;

import app.text3.StringUtilsKt;

public enum ChallengeStatus {
    NOT_STARTED("notstarted"),
    IN_PROGRESS("inprogress"),
    COMPLETED("completed"),
    COMPLETE_SUCCEEDED("completed:succeeded"),
    COMPLETE_FAILED("completed:failed"),
    UNKNOWN("unknown");

    public static final Lookup Companion = new Lookup();
    private final String statusLabel;

    public static final class Lookup {
        private Lookup() {
        }

        /**
         * Compares each label with StringUtilsKt.lowercase(statusRaw). A raw "completed:failed"
         * therefore gives COMPLETE_FAILED, while "completed" alone gives COMPLETED. An unmatched
         * value such as "paused" ends the loop with found still null and returns UNKNOWN.
         */
        public final ChallengeStatus fromRaw(String statusRaw) {
            ChallengeStatus[] values = ChallengeStatus.values();
            int length = values.length;
            int i = 0;
            ChallengeStatus found = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                ChallengeStatus challengeStatus = values[i];
                if (challengeStatus.getStatusLabel().equals(StringUtilsKt.lowercase(statusRaw))) {
                    found = challengeStatus;
                    break;
                }
                i++;
            }
            return found == null ? ChallengeStatus.UNKNOWN : found;
        }
    }

    private ChallengeStatus(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public final String getStatusLabel() {
        return this.statusLabel;
    }
}
