/*
 * Marker type for feed data that Android can send through a Parcel.
 */
package com.lanmelix.android.lifeworksdata.feed.responses;

import android.os.Parcelable;

public interface PelvilinData extends Parcelable {
}
