/*
 * Supplies Compose preview content for the in-app notifications UI: a drawable image, an
 * actionable message that uses that image preview as its icon, and the notifications list rendered
 * from a fixed two-item paginated state. Each preview body is a stateless singleton lambda.
 * composableLambdaInstance wraps it into a Function2<Composer, Integer, Unit>, which is stored in
 * a static field. The message preview reads firstPreview through getFirstPreview each time it is
 * composed. The list preview passes no-op callbacks for item click, dismiss and retry, so
 * interacting with it changes nothing.
 */
package app.inappnotifications.compose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import app.ui.components.ActionableMessage;

import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import notifications3.Notification;

import app.pagination.PaginatedState;
import app.pagination.PaginatedStateKt;

import inappnotifications2.DrawableRes;
import inappnotifications2.StringRes2;

import app.theme.ThemeProvider;

/**
 * Holds the three wrapped previews as static fields. The single INSTANCE is used to reach the
 * getters.
 */
public final class NotificationPreviews {
    public static final NotificationPreviews INSTANCE = new NotificationPreviews();
    /**
     * Wraps the EmptyStatePreview singleton as a composable lambda under its own fixed key. The
     * two fields below follow the same pattern, each with a different key and body.
     */
    public static Function2<Composer, Integer, Unit> firstPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            -985538083, false, EmptyStatePreview.INSTANCE
    );
    public static Function2<Composer, Integer, Unit> secondPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            -985530784, false, SurfacePreview.INSTANCE
    );
    public static Function2<Composer, Integer, Unit> notificationsPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            -985536093, false, NotificationsPreview.INSTANCE
    );

    /**
     * SurfacePreview calls this getter to pass the image preview into the message's icon slot.
     */
    public final Function2<Composer, Integer, Unit> getFirstPreview() {
        return firstPreview;
    }

    public final Function2<Composer, Integer, Unit> getSecondPreview() {
        return secondPreview;
    }

    /**
     * Draws the drawable resource DrawableRes.icon with a null content description. It is the leaf
     * preview that the message preview embeds.
     */
    static final class EmptyStatePreview extends Lambda implements Function2 {
        public static final EmptyStatePreview INSTANCE = new EmptyStatePreview();

        EmptyStatePreview() {
            super(2);
        }

        public final void Content(Composer composer, int i) {
            // Skips the body only when the changed flags masked with 11 equal 2 and the composer
            // reports it may skip. In that case skipToGroupEnd keeps the previous output. For
            // example, i = 2 while skipping skips the body, and i = 0 always draws.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                // The two trailing ints are Compose bit masks telling Image which arguments
                // changed and which take their defaults. They must be kept consistent with the
                // argument positions if this call is edited.
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.icon, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Unboxes the Integer flags argument and returns Unit, so the singleton can satisfy
            // the raw Function2 interface.
            Content((Composer)obj, ((Number)obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows an actionable message whose two texts come from StringRes2.secondary and
     * StringRes2.tertiary, using the theme's message text style. The image preview fills the icon
     * slot.
     */
    static final class SurfacePreview extends Lambda implements Function2 {
        public static final SurfacePreview INSTANCE = new SurfacePreview();

        SurfacePreview() {
            super(2);
        }

        public final void Content(Composer composer, int i) {
            if ((i & 11) != 2 || !composer.getSkipping()) {
                // The text style is looked up through ThemeProvider at composition time. The null,
                // 0L and false arguments, together with the trailing masks, leave the remaining
                // message options at their defaults.
                ActionableMessage.showMessage(
                        StringResources_androidKt.stringResource(StringRes2.secondary, composer, 0),
                        StringResources_androidKt.stringResource(StringRes2.tertiary, composer, 0),
                        null,
                        ThemeProvider.INSTANCE.textStyles(composer, 8).getMessageStyle(),
                        NotificationPreviews.INSTANCE.getFirstPreview(),
                        0L,
                        null,
                        false,
                        null,
                        composer,
                        12582912,
                        356
                );
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Content((Composer)obj, ((Number)obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Renders the notifications content from a fixed, paginated preview state holding two
     * notifications.
     */
    static final class NotificationsPreview extends Lambda implements Function2 {
        public static final NotificationsPreview INSTANCE = new NotificationsPreview();

        NotificationsPreview() {
            super(2);
        }

        public final void Content(Composer composer, int i) {
            if ((i & 11) != 2 || !composer.getSkipping()) {
                // Builds two notifications with ids "1" and "2". Both share the "route" string,
                // the false flag and the current time from new Date(). The first has one blank
                // ApiImage and the second has two, so the list shows different image counts.
                // PaginatedStateKt wraps the list into the state the screen expects.
                InAppNotificationsScreenKt.InAppNotificationsContentWithState(
                        PaginatedStateKt.providePaginatedStateForPreview(
                                CollectionsKt.listOf(
                                        new Notification(
                                                "1",
                                                null,
                                                "route",
                                                false,
                                                new Date(),
                                                "First notification",
                                                CollectionsKt.listOf(
                                                        new ApiImage("", null, null, null)
                                                )
                                        ),
                                        new Notification(
                                                "2",
                                                null,
                                                "route",
                                                false,
                                                new Date(),
                                                "Second notification",
                                                CollectionsKt.listOf(
                                                        new ApiImage[]{
                                                                new ApiImage("", null, null, null),
                                                                new ApiImage("", null, null, null)
                                                        }
                                                )
                                        )
                                ),
                                false,
                                2,
                                null
                        ),
                        ItemClickHandler.INSTANCE,
                        OnDismissNoOp.INSTANCE,
                        OnRetryNoOp.INSTANCE,
                        composer,
                        PaginatedState.PAGE_SIZE
                );
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Content((Composer)obj, ((Number)obj2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Item click callback that takes the clicked item's string and does nothing with it.
         * checkNotNullParameter still throws if it is handed null.
         */
        static final class ItemClickHandler extends Lambda implements Function1 {
            public static final ItemClickHandler INSTANCE = new ItemClickHandler();

            ItemClickHandler() {
                super(1);
            }

            public final void onItemClick(String str) {
                Intrinsics.checkNotNullParameter(str, "it");
            }

            @Override
            public Object invoke(Object obj) {
                // Casts the raw argument to String before delegating. A non-String value would
                // fail here with ClassCastException.
                onItemClick((String)obj);
                return Unit.INSTANCE;
            }
        }

        /**
         * Dismiss callback that does nothing, so the preview stays unchanged when dismissed.
         */
        static final class OnDismissNoOp extends Lambda implements Function0 {
            public static final OnDismissNoOp INSTANCE = new OnDismissNoOp();

            OnDismissNoOp() {
                super(0);
            }

            public final void onDismiss() {
            }

            @Override
            public Object invoke() {
                onDismiss();
                return Unit.INSTANCE;
            }
        }

        /**
         * Retry callback that does nothing. Retrying in the preview never reloads the fixed list.
         */
        static final class OnRetryNoOp extends Lambda implements Function0 {
            public static final OnRetryNoOp INSTANCE = new OnRetryNoOp();

            OnRetryNoOp() {
                super(0);
            }

            public final void onRetry() {
            }

            @Override
            public Object invoke() {
                onRetry();
                return Unit.INSTANCE;
            }
        }
    }
}
