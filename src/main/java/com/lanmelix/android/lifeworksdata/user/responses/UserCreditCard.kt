/*
 * Holds the partial_number field of a card response in a parcelable data class, which Gson fills
 * by that JSON key.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@SuppressLint("ParcelCreator")
@Parcelize
data class UserCreditCard(
    @SerializedName("partial_number")
    val partialNumber: String
): Parcelable
