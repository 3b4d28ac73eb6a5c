/*
 * Renders a sample NotificationCard with a fixed id and body text, three identically built image
 * URL builders, one more for the icon, a fixed date, no highlight and the no-op
 * ClickPreviewHandler. PreviewComposables wraps the shared INSTANCE as fullPreview.
 */
package notificationpreview;

import androidx.compose.runtime.Composer;

import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class FullPreviewContent extends Lambda implements Function2 {
    public static final FullPreviewContent INSTANCE = new FullPreviewContent();

    FullPreviewContent() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // Skips when $changed masked with 11 equals 2 and the composer allows skipping; otherwise
        // it composes the card again.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // 225846 is the change mask handed to showNotification, which forwards (225846 >> 12) & 14
        // to the date text: 225846 >> 12 is 55, and 55 & 14 is 6.
        NotificationCard.showNotification("ID", "This is the body of the notification", CollectionsKt.listOf(new ImageUrlBuilder((String) null, null, null, null, null, 30, null), new ImageUrlBuilder((String) null, null, null, null, null, 30, null), new ImageUrlBuilder((String) null, null, null, null, null, 30, null)), new ImageUrlBuilder((String) null, null, null, null, null, 30, null), "23rd September 2021", false, ClickPreviewHandler.INSTANCE, $composer, 225846);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
