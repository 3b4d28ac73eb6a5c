/*
 * Supplies a composable that draws the secondary theme image with no content description, its
 * modifier built from the theme padding. PreviewComposables wraps the shared INSTANCE as
 * bodyPreview, and NotificationCard passes that as the fifth argument of GlideImage for the icon.
 */
package notificationpreview;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import app.theme.ThemeProvider;
import theme.ThemeImages;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;

final class BodyPreviewContent extends Lambda implements Function2 {
    public static final BodyPreviewContent INSTANCE = new BodyPreviewContent();

    BodyPreviewContent() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // Draws unless $changed masked with 11 equals 2 and the composer allows skipping; in that
        // case the whole group is skipped and nothing is redrawn.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            ImageKt.a(PainterResources_androidKt.painterResource(ThemeImages.secondary, $composer, 0), null, SizeKt.p(androidx.compose.ui.Modifier.Companion, ThemeProvider.INSTANCE.dimensions($composer, 8).getPadding()), null, null, 0.0f, null, $composer, 56, 120);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the Integer change mask and returns Unit, because this type is called through
        // the generic Function2 interface.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
