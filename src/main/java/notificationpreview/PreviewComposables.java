/*
 * Holds three composable lambdas that are built once in static fields, each wrapping the title,
 * body or full preview content object with composableLambdaInstance under a fixed key.
 * NotificationCard reads the title and body lambdas through the getters on INSTANCE.
 */
package notificationpreview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class PreviewComposables {
    public static final PreviewComposables INSTANCE = new PreviewComposables();

    /**
     * Each key stays fixed, so the runtime can tell the three wrapped lambdas apart.
     */
    public static Function2<Composer, Integer, Unit> titlePreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985530386, false, TitlePreviewContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> bodyPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985531270, false, BodyPreviewContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> fullPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985537714, false, FullPreviewContent.INSTANCE);

    /**
     * These getters are instance methods, but they return the static fields, so every caller gets
     * the same shared lambda objects.
     */
    public final Function2<Composer, Integer, Unit> getTitlePreview() {
        return titlePreview;
    }

    public final Function2<Composer, Integer, Unit> getBodyPreview() {
        return bodyPreview;
    }
}
