/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package com.lanmelix.android.lifeworksdata.feed.responses;

public interface FeedResponse {
}
