package com.lanmelix.android.lifeworksdata.core;

/**
 * Listener receiving an int value.
 */
public interface ProgressListener {
    /**
     * No range is enforced on progress; callers set its scale.
     */
    void onProgress(int progress);
}
