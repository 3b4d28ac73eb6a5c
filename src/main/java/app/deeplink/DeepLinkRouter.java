/*
 * Decides what an incoming launch intent should open and returns a RoutingResult of shared extras,
 * a uri or nothing. route records the intent's data in DeepLinkPreserver, may clear the persisted
 * link, and classifies the intent. When the user holds a token and the intent resolves to nothing,
 * a link persisted earlier is run through the same classification and then cleared.
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import appcore.AuthTokenStore;
import app.deeplink.DeepLinkRouter.RoutingResult.ExtrasResult;
import app.deeplink.DeepLinkRouter.RoutingResult.NoneResult;
import app.deeplink.DeepLinkRouter.RoutingResult.UriResult;
import kotlin.Unit;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkRouter {
    private final AuthTokenStore authenticationUtils;
    private final DeepLinkPreserver deepLinkPreserver;

    /**
     * Outcomes: ExtrasResult for a share, UriResult for a link, and the NoneResult singleton when
     * neither applies.
     */
    public static abstract class RoutingResult {

        public static final class ExtrasResult extends RoutingResult {
            private final Bundle extras;

            /**
             * extras is null when the send intent carries none.
             */
            public ExtrasResult(Bundle extras) {
                super(null);
                this.extras = extras;
            }

            public final Bundle getExtras() {
                return this.extras;
            }
        }

        public static final class NoneResult extends RoutingResult {
            public static final NoneResult INSTANCE = new NoneResult();

            private NoneResult() {
                super(null);
            }
        }

        public static final class UriResult extends RoutingResult {
            private final Uri uri;

            public UriResult(Uri uri) {
                super(null);
                Intrinsics.checkNotNullParameter(uri, "uri");
                this.uri = uri;
            }

            public final Uri getUri() {
                return this.uri;
            }
        }

        private RoutingResult() {
        }

        public RoutingResult(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Inject
    public DeepLinkRouter(AuthTokenStore authTokenStore, DeepLinkPreserver deepLinkPreserver) {
        Intrinsics.checkNotNullParameter(authTokenStore, "authenticationUtils");
        Intrinsics.checkNotNullParameter(deepLinkPreserver, "deepLinkPreserver");
        this.authenticationUtils = authTokenStore;
        this.deepLinkPreserver = deepLinkPreserver;
    }

    /**
     * The send check comes first, so a signed-in share that also has data yields extras, not the
     * uri. A send without a token falls through to the data check.
     */
    private final RoutingResult resolveIntent(Intent intent) {
        if (isSendAction(intent.getAction())) {
            return new ExtrasResult(intent.getExtras());
        }
        if (hasData(intent.getData())) {
            Uri data = intent.getData();
            Intrinsics.checkNotNull(data);
            Intrinsics.checkNotNullExpressionValue(data, "intent.data!!");
            return new UriResult(data);
        }
        return NoneResult.INSTANCE;
    }

    private final boolean isSendAction(String action) {
        // A share counts only when a token is present.
        return this.authenticationUtils.hasToken() && Intrinsics.areEqual("android.intent.action.SEND", action);
    }

    public final RoutingResult route(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String dataString = intent.getDataString();
        if (dataString != null) {
            this.deepLinkPreserver.setDeepLink(dataString);
        }
        // The extra defaults to true, so the persisted link is cleared unless the intent
        // explicitly passes false. Only with false can a link saved earlier survive to the
        // fallback below.
        if (intent.getBooleanExtra("LAUNCHER_INVALIDATE_DEEP_LINKS_KEY", true)) {
            this.deepLinkPreserver.clear();
        }
        RoutingResult result = resolveIntent(intent);
        // Signed out, the result is returned as is and nothing more is cleared.
        if (this.authenticationUtils.hasToken()) {
            if (result instanceof NoneResult) {
                // Falls back to a deep link stored before the user was signed in.
                if (this.authenticationUtils.hasToken() && this.deepLinkPreserver.getStoredDeepLink() != null) {
                    // The original resolved to nothing, so it is not a signed-in send. The copy
                    // keeps that action, and the parsed stored link gives it non-null data, so it
                    // resolves to a UriResult.
                    Intent storedIntent = new Intent(intent);
                    storedIntent.setData(Uri.parse(this.deepLinkPreserver.getStoredDeepLink()));
                    Unit unit = Unit.INSTANCE;
                    result = resolveIntent(storedIntent);
                    // Cleared after the replay, so a stored link is used only once.
                    this.deepLinkPreserver.clear();
                }
            } else {
                // A direct result replaces the stored link, which is discarded.
                this.deepLinkPreserver.clear();
            }
        }
        return result;
    }

    private final boolean hasData(Uri uri) {
        return uri != null;
    }
}
