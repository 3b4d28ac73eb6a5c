/*
 * Session update body built by chaining the with methods, each setting one field and returning
 * this.
 */
package com.lanmelix.android.lifeworksdata.pelvilin.parameters;

import androidx.annotation.Keep;

@Keep
public class UpdateSessionBody {

    /**
     * Fields never set keep false or 0.0f and look the same as values set that way.
     */
    private boolean helpful;
    private float progress;
    private boolean skip;

    public UpdateSessionBody withIsHelpful(boolean isHelpful) {
        helpful = isHelpful;

        return this;
    }

    public UpdateSessionBody withProgress(float progress) {
        this.progress = progress;

        return this;
    }

    public UpdateSessionBody withSkip(boolean skip) {
        this.skip = skip;

        return this;
    }
}
