package com.lanmelix.android.lifeworksdata.user.parameters

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming the fields Gson serializes by name.
 */
@Keep
data class AddFamilyMemberBody(
    private val email: String,
) {
    // Fixed value; only serialized, not part of equality
    private val relationship: String = "other"
}
