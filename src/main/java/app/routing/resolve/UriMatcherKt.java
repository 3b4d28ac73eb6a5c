/*
 * Registers Route patterns with an Android UriMatcher under the any-authority "*", so that a match
 * yields the given code. addRoute adds a route's path and its alternative names unchanged.
 * addWildcardRoute first rewrites a "**" segment into enough "*" segments to match the depth of a
 * given Uri, and falls back to addRoute for a route without one.
 */
package app.routing.resolve;

import app.routing.Route;

import android.content.UriMatcher;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UriMatcherKt {
    public static void addWildcardRouteWithDefaults(
            UriMatcher matcher,
            Route uriRoute,
            Uri uri,
            int code,
            int i,
            Object o
    ) {
        // When bit 4 of the mask is set, the code is replaced with the route's ordinal.
        if ((i & 4) != 0) code = uriRoute.ordinal();
        addWildcardRoute(matcher, uriRoute, uri, code);
    }

    public static final void addRoute(UriMatcher uriMatcher, Route uriRoute, int code) {
        Intrinsics.checkNotNullParameter(uriMatcher, "<this>");
        Intrinsics.checkNotNullParameter(uriRoute, "uriRoute");

        uriMatcher.addURI("*", uriRoute.getRoutePath(), code);

        String[] alternativePaths = uriRoute.getAlternativeRouteNames();
        if (alternativePaths != null) {
            for (String route : alternativePaths) {
                uriMatcher.addURI("*", route, code);
            }
        }
    }

    public static final void addWildcardRoute(
            UriMatcher uriMatcher,
            Route uriRoute,
            Uri uri,
            int code
    ) {
        Intrinsics.checkNotNullParameter(uriMatcher, "<this>");
        Intrinsics.checkNotNullParameter(uriRoute, "uriRoute");
        Intrinsics.checkNotNullParameter(uri, "uri");

        final String WILDCARD = "**";
        final String SINGLE_WILDCARD = "*";

        if (StringsKt.contains(uriRoute.getRoutePath(), WILDCARD, false)) {
            String uriPattern = StringsKt.replace(uriRoute.getRoutePath(), WILDCARD, SINGLE_WILDCARD, false);

            int startIndex = uriRoute.toUri().getPathSegments().indexOf(WILDCARD);
            int endIndex = uri.getPathSegments().size() - 1;

            for (int i = startIndex; i < endIndex; ++i) {
                uriPattern = Intrinsics.stringPlus(uriPattern, "/" + SINGLE_WILDCARD);
            }

            uriMatcher.addURI("*", uriPattern, code);

            String[] alternativePaths = uriRoute.getAlternativeRouteNames();
            if (alternativePaths != null) {
                for (String route : alternativePaths) {
                    // Each alternative name is padded against the same uri, starting from its own
                    // "**" index. Names without "**" are added unchanged.
                    if (StringsKt.contains(route, WILDCARD, false)) {
                        String updatedUriPattern = StringsKt.replace(route, WILDCARD, SINGLE_WILDCARD, false);

                        int startIndex2 = Uri.parse(route).getPathSegments().indexOf(WILDCARD);
                        int endIndex2 = uri.getPathSegments().size() - 1;

                        for (int j = startIndex2; j < endIndex2; ++j) {
                            updatedUriPattern = Intrinsics.stringPlus(updatedUriPattern, "/" + SINGLE_WILDCARD);
                        }

                        uriMatcher.addURI("*", updatedUriPattern, code);
                    } else {
                        uriMatcher.addURI("*", route, code);
                    }
                }
            }
        } else {
            addRoute(uriMatcher, uriRoute, code);
        }
    }
}
