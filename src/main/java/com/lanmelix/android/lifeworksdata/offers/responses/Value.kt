/*
 * Holds an offer value as a type string plus one ValueData payload, read from the JSON keys "type"
 * and "data" and passed between Android components as a Parcelable. Callers never see the payload
 * directly. Typed getters each return it only when its runtime class matches, and null otherwise.
 * writeToParcel writes type and then the payload, and ValueCreator reads them back in that same
 * order.
 */
package com.lanmelix.android.lifeworksdata.offers.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * valueData is private, so the typed getters below are the only way to read the payload.
 */
@Keep
data class Value(
    @SerializedName(FIELD_TYPE) val type: String?,
    @SerializedName(FIELD_DATA) private val valueData: ValueData?
) : Parcelable {

    /**
     * Returns the payload only when it is a CashbackFixedValueData. A null payload or any other
     * class gives null, and each getter below works the same way for its own class.
     */
    val cashbackFixedValueData: CashbackFixedValueData?
        get() = if (valueData is CashbackFixedValueData) {
            valueData
        } else {
            null
        }

    val contextualExpiryValueData: ContextualExpiryValueData?
        get() = if (valueData is ContextualExpiryValueData) {
            valueData
        } else {
            null
        }

    val fixedPriceValueData: FixedPriceValueData?
        get() = if (valueData is FixedPriceValueData) {
            valueData
        } else {
            null
        }

    val contextualSimpleValueData: ContextualSimpleValueData?
        get() = if (valueData is ContextualSimpleValueData) {
            valueData
        } else {
            null
        }

    val discountedPriceRangeValueData: DiscountedPriceRangeValueData?
        get() = if (valueData is DiscountedPriceRangeValueData) {
            valueData
        } else {
            null
        }

    val discountedPriceListValueData: DiscountedPriceListValueData?
        get() = if (valueData is DiscountedPriceListValueData) {
            valueData
        } else {
            null
        }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The order written here must match the order in which createFromParcel reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        // writeParcelable records the payload's concrete class, so the right subclass can be
        // rebuilt. A null payload is written as null.
        out.writeParcelable(valueData, flags)
    }

    /**
     * FIELD_DATA and FIELD_TYPE are the serialized names for the two constructor fields.
     */
    companion object {
        const val FIELD_DATA = "data"
        const val FIELD_TYPE = "type"
        const val CASHBACK_FIXED_VALUE_DATA = "cashback_fixed"
        const val FIXED_PRICE_VALUE_DATA = "fixed_price"
        const val CONTEXTUAL_EXPIRY_VALUE_DATA = "contextual_expiry"
        const val CONTEXTUAL_SIMPLE = "contextual_simple"
        const val DISCOUNTED_PRICE_RANGE_VALUE_DATA = "discounted_price_range"
        const val DISCOUNTED_PRICE_LIST_VALUE_DATA = "discounted_price_list"

        /**
         * Android looks up this static CREATOR field by name when it rebuilds a Value from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Value> = ValueCreator()

        private class ValueCreator : Parcelable.Creator<Value> {
            // Reads the type string first and then the payload, resolving the payload's class
            // through Value's class loader. A payload written as null comes back as null.
            override fun createFromParcel(parcel: Parcel) = Value(
                parcel.readString(),
                parcel.readParcelable(Value::class.java.classLoader)
            )

            // Allocates an array of nulls of the requested size for Parcel's array reads.
            override fun newArray(size: Int) = arrayOfNulls<Value>(size)
        }

    }
}
