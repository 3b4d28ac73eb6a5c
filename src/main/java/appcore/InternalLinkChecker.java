/*
 * Classifies link strings for routing: internal or external by host, app sections by path segment
 * or substring, local files and tel: links. A URL is external when it has a registrable domain and
 * its host is neither an internal host nor a subdomain of one; the section checks accept only
 * links that are not external. The internal hosts default to one fixed host, which internalHosts
 * can extend with the host of a given URL.
 */
package appcore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.text3.CollectionKt;
import app.text3.StringUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

public final class InternalLinkChecker {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    @Inject
    public InternalLinkChecker() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a fresh mutable list on each call, starting with the fixed host; a null or
         * unparsable URL, such as a bare path, adds nothing.
         */
        public final ArrayList<String> internalHosts(String url) {
            ArrayList<String> arrayList = CollectionsKt.arrayListOf(new String[]{"portal.example"});
            if (url != null) {
                HttpUrl parse = HttpUrl.parse(url);
                if (parse != null) {
                    String host = parse.host();
                    if (host != null) {
                        arrayList.add(host);
                    }
                }
            }
            return arrayList;
        }
    }

    /**
     * Bit 2 of mask defaults the flag to false, and bit 4 defaults the host list to the fixed
     * internal host alone.
     */
    public static boolean isExternalLink$default(InternalLinkChecker internalLinkChecker, String url, boolean z, List<String> internalHosts, int mask, Object marker) {
        if ((mask & 2) != 0) {
            z = false;
        }
        if ((mask & 4) != 0) {
            internalHosts = companion.internalHosts(null);
        }
        return internalLinkChecker.isExternalLink(url, z, internalHosts);
    }

    /**
     * True only for an absolute http or https URL whose host has a registrable domain; relative
     * paths, IP addresses and bare public suffixes give false.
     */
    public final boolean hasHost(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        HttpUrl parse = HttpUrl.parse(url);
        String domain = null;
        if (parse != null) {
            domain = parse.topPrivateDomain();
        }
        return StringUtilsKt.isNotNullOrEmpty(domain);
    }

    /**
     * A URL without a registrable domain, such as "/articles/1", counts as internal.
     */
    public final boolean isExternalLink(String url, boolean z, List<String> internalHosts) {
        String host;
        Intrinsics.checkNotNullParameter(internalHosts, "internalHosts");
        if (url != null) {
            if (!hasHost(url)) {
                return false;
            }
            HttpUrl parse = HttpUrl.parse(url);
            if (parse == null) {
                host = null;
            } else {
                host = parse.host();
            }
            if (host != null && matchesInternalHost(host, internalHosts)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches, ignoring case, the host itself or any subdomain; the leading dot means
     * "cdn.portal.example" matches "portal.example" but "xportal.example" does not. Null or empty
     * entries are skipped.
     */
    private static boolean matchesInternalHost(String host, List<String> list) {
        for (String internalHost : list) {
            if (internalHost == null || internalHost.length() == 0) {
                continue;
            }
            if (StringsKt.equals(host, internalHost, true) || StringsKt.endsWith(host, "." + internalHost, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Touches the file system: true for an existing regular file, or for any path ending in
     * ":file" in any case.
     */
    public final boolean isLocalFile(String path) {
        if (path == null) {
            return false;
        }
        return new File(path).isFile() || StringsKt.endsWith(path, ":file", true);
    }

    public final boolean isArticleLink(String url) {
        return (url == null || isExternalLink(url, false, companion.internalHosts(null)) || !CollectionKt.containsIgnoreCase(StringsKt.split(url, new String[]{"/"}, false, 0), "articles")) ? false : true;
    }

    public final boolean isCategoryLink(String url) {
        return (url == null || isExternalLink(url, false, companion.internalHosts(null)) || !CollectionKt.containsIgnoreCase(StringsKt.split(url, new String[]{"/"}, false, 0), "categories")) ? false : true;
    }

    /**
     * Unlike the segment checks, a case-insensitive substring match, so the path may sit anywhere
     * in the URL.
     */
    public final boolean isEapSearchLink(String url) {
        return (url == null || isExternalLink(url, false, companion.internalHosts(null)) || !StringsKt.contains(url, "life/employee-assistance/search", true)) ? false : true;
    }

    public final boolean isHealthCoachingLink(String url) {
        return (url == null || isExternalLink(url, false, companion.internalHosts(null)) || !CollectionKt.containsIgnoreCase(StringsKt.split(url, new String[]{"/"}, false, 0), "health-coaching")) ? false : true;
    }

    public final boolean isTelLink(String url) {
        if ((url == null || url.length() == 0) || !StringsKt.startsWith(url, "tel:", true)) {
            return false;
        }
        return true;
    }
}
