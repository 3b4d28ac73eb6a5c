package com.lanmelix.android.app.text3;

/**
 * Progress as a number out of 100.
 */
public final class ProgressFormatter {

    private ProgressFormatter() {
    }

    /**
     * The share of total that scaledCount/100 makes up, out of 100: progressOf(400, 10) is 40. A
     * total of 0 counts as done.
     */
    public static float progressOf(int scaledCount, int total) {
        return total == 0 ? 100f : (float) scaledCount / total;
    }
}
