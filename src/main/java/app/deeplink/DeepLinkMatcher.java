/*
 * Turns an incoming web URL into a wa-scheme deep link when it matches a known route and is not on
 * a reserved host. toWaDeepLink(Uri) checks the authority against reservedHosts, then builds a
 * UriMatcher from every route the filter accepts and matches the URL. Only a URL that passes both
 * checks is rewritten, keeping its path and query. The String overload parses the URL and
 * delegates.
 */
package app.deeplink;

import android.content.UriMatcher;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import app.routing.resolve.UriMatcherKt;
import app.routing.Route;

public final class DeepLinkMatcher {
    /**
     * Subdomain labels; each one gets .corp.example appended before comparison, and entries that
     * contain * are treated as patterns.
     */
    private final String[] reservedHosts;
    /**
     * Decides which routes may match; with LoginRouteFilter the login route never produces a deep
     * link.
     */
    private final Function1<Route, Boolean> routeFilter;

    @Inject
    public DeepLinkMatcher() {
        String[] strArr = {"3dnsatl", "3dnsltc", "admin", "www.admin", "api", "www.app", "arch", "authsvc", "authsvcpromo", "autodiscover", "blog", "ca", "canada", "cloudfront", "cms-hippo", "community", "cp2hosts", "deeplink", "demo", "eap", "editor", "enterpriseenrollment", "enterpriseregistration", "customer-a", "geo", "geoip", "customer-b", "help", "hippo-analytics-1", "hrsupport", "idp-auth", "images", "int", "*.int", "internal", "join", "lambda-api", "www.login", "lyncdiscover", "mail", "mailerpromo", "customer-c", "media", "minerva", "mobile-update", "mobile", "msoid", "newsletters", "old", "onehippo", "online-therapy", "portal", "www.portal", "premobile", "promo", "qa", "rds-mysqldb-hippo", "real", "redirect", "reset", "rs", "sftp", "shim", "sip", "spf1", "spf2", "staging", "static", "talk", "test", "tools", "training", "customer-d", "wellbeing", "www-beta", "www", "ztest"};
        this.reservedHosts = strArr;
        this.routeFilter = LoginRouteFilter.INSTANCE;
    }

    /**
     * A new matcher is built on every call because addWildcardRoute receives the incoming uri.
     * Each accepted route is registered with its ordinal as the match code, and -1, given to the
     * constructor, is the code for no match.
     */
    private final UriMatcher buildMatcher(Uri uri) {
        UriMatcher uriMatcher = new UriMatcher(-1);
        Route[] allRoutes = Route.values();
        Function1<Route, Boolean> routeFilter = this.routeFilter;
        ArrayList<Route> matchingRoutes = new ArrayList<>();
        for (Route route : allRoutes) {
            if (routeFilter.invoke(route).booleanValue()) {
                matchingRoutes.add(route);
            }
        }
        Iterator<Route> iterator = matchingRoutes.iterator();
        while (iterator.hasNext()) {
            Route next = iterator.next();
            UriMatcherKt.addWildcardRoute(uriMatcher, next, uri, next.ordinal());
        }
        return uriMatcher;
    }

    /**
     * Returns false when the uri has no authority. A plain entry matches case-insensitively:
     * authority API.corp.example equals api.corp.example.
     */
    private final boolean isReservedHost(Uri uri) {
        String authority = uri.getAuthority();
        if (authority != null) {
            for (String host : this.reservedHosts) {
                String hostName = Intrinsics.stringPlus(host, ".corp.example");
                if (StringsKt.contains(hostName, "*", false)) {
                    // Wildcard entries are turned into a case-insensitive pattern.
                    String pattern = StringsKt.replace(StringsKt.replace(StringsKt.replace(hostName, ".", "\\.", false), "+", "\\+", false), "*", "\\S+", false);
                    // For *.int the host becomes *.int.corp.example, escaped to
                    // \S+\.int\.corp\.example. matchEntire must cover the whole authority, so
                    // dev.int.corp.example and a.b.int.corp.example match, but int.corp.example
                    // does not, because \S+ needs at least one character before .int.
                    MatchResult matchResult = new Regex(pattern, RegexOption.IGNORE_CASE).matchEntire(authority);
                    if (matchResult != null && matchResult.getValue().length() > 0) {
                        return true;
                    }
                } else if (StringsKt.equals(authority, hostName, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null for a null uri, a reserved host or no route match. Otherwise the result keeps
     * only the path and query; the original host, port and fragment are dropped. Each parameter
     * name is copied once with getQueryParameter, which returns the first value, so ?a=1&a=2
     * becomes just a=1.
     */
    public final Uri toWaDeepLink(Uri uri) {
        if (uri != null) {
            // Both checks run before either result is tested, so the matcher is built even for a
            // reserved host.
            boolean isReservedHost = isReservedHost(uri);
            int match = buildMatcher(uri).match(uri);
            if (isReservedHost || match == -1) {
                return null;
            }
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("wa://");
            builder.path(uri.getPath());
            for (String parameterName : uri.getQueryParameterNames()) {
                builder.appendQueryParameter(parameterName, uri.getQueryParameter(parameterName));
            }
            return builder.build();
        }
        return null;
    }

    public final Uri toWaDeepLink(String url) {
        if (url == null) {
            return null;
        }
        return toWaDeepLink(Uri.parse(url));
    }
}
