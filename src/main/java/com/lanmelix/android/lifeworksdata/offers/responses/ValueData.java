/*
 * Marker interface for Parcelable offer values, such as discounted price ranges.
 */
package com.lanmelix.android.lifeworksdata.offers.responses;

import android.os.Parcelable;

public interface ValueData extends Parcelable {
}
