/*
 * One-argument callback that sends a link from a notification through the injected UriRouter,
 * marking the in-app notification tab as its origin.
 */
package inappnotifications2;

import android.net.Uri;

import app.navigation.NavigationTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UriOpenHandler extends Lambda implements Function1 {
    public final InAppNotificationsFragment fragment;

    UriOpenHandler(InAppNotificationsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        openUri((String) obj);
        return Unit.INSTANCE;
    }

    /**
     * Parses the string into a Uri and routes it with the fragment's Context; a null link is
     * rejected with an exception before routing.
     */
    public final void openUri(String link) {
        Intrinsics.checkNotNullParameter(link, "it");
        this.fragment.getUriRouter().routeWithOriginator(this.fragment.requireContext(), Uri.parse(link), NavigationTab.IN_APP_NOTIFICATION);
    }
}
