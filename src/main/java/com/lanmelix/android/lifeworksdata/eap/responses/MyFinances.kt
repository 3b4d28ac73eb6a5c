/*
 * Holds a nullable fwbUrl string as a kept data class.
 */
package com.lanmelix.android.lifeworksdata.eap.responses

import androidx.annotation.Keep

@Keep
data class MyFinances(val fwbUrl: String?)
