/*
 * Enumerates the kinds of EAP content: video, audio, article or unknown.
 */
package com.lanmelix.android.lifeworksdata.eap.responses;

public enum ContentType {
    VIDEO, AUDIO, ARTICLE, UNKNOWN
}
