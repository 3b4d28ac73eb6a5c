/*
 * Holds a parcelable expiry duration as an amount and a unit string, either of which may be null.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@SuppressLint("ParcelCreator")
@Parcelize
data class TokenExpiryTime(
    val amount: Int?,
    val unit: String?
): Parcelable
