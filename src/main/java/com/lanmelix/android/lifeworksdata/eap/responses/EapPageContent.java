/*
 * Abstract EAP page view, kept from code shrinking, exposing four lists of basic items: featured
 * articles, audio and video, plus recent articles.
 */
package com.lanmelix.android.lifeworksdata.eap.responses;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public abstract class EapPageContent {

    public abstract List<EapContentItemBasic> getFeaturedArticles();

    public abstract List<EapContentItemBasic> getFeaturedAudio();

    public abstract List<EapContentItemBasic> getFeaturedVideo();

    public abstract List<EapContentItemBasic> getRecentArticles();
}
