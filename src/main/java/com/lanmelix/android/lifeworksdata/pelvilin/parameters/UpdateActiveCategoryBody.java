/*
 * Holds one category id for a request body, set by a chainable setter returning the same instance.
 */
package com.lanmelix.android.lifeworksdata.pelvilin.parameters;

import androidx.annotation.Keep;

@Keep
public class UpdateActiveCategoryBody {

    private String categoryId;

    public UpdateActiveCategoryBody withCategoryId(String categoryId) {
        this.categoryId = categoryId;

        return this;
    }
}
