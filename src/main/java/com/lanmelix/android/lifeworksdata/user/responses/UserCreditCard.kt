package com.lanmelix.android.lifeworksdata.user.responses

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import json.JsonKey

import kotlinx.parcelize.Parcelize

/**
 * Holds only the partial card number, read from the partial_number key.
 */
@Keep
@SuppressLint("ParcelCreator")
@Parcelize
data class UserCreditCard(
    @JsonKey("partial_number")
    val partialNumber: String
): Parcelable
