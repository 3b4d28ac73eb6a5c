/*
 * Builds three preview composable lambdas once in the static initializer: an icon that passes the
 * message_image painter resource to ImageKt with a fixed size, a showMessage banner with an
 * "Action Button" button, and a showMessage banner with every argument defaulted. Each body lives
 * in a singleton nested class whose invoke casts its two raw arguments, calls a typed render
 * method and returns Unit.INSTANCE. iconLambda is also the icon that ActionableMessage.showMessage
 * falls back to when its icon argument is omitted.
 */
package app.ui.components;

import com.lanmelix.android.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PreviewSingletons {
    public static final PreviewSingletons INSTANCE;
    /**
     * Non-final fields set once in the static block; only iconLambda has a getter here.
     */
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> iconLambda;
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> actionButtonLambda;
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> emptyButtonLambda;

    static {
        PreviewSingletons previewSingletons = new PreviewSingletons();
        INSTANCE = previewSingletons;
        iconLambda = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-985532976, false, IconPreview.INSTANCE);
        actionButtonLambda = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-985531625, false, ActionButtonPreview.INSTANCE);
        emptyButtonLambda = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-985531657, false, ButtonPreview.INSTANCE);
    }

    /**
     * showMessage calls this when changed1 has 16 set, and gets whatever iconLambda holds at that
     * moment.
     */
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    static final class ActionButtonPreview extends kotlin.jvm.internal.Lambda implements Function2 {
        public static final ActionButtonPreview INSTANCE = new ActionButtonPreview();

        ActionButtonPreview() {
            super(2);
        }

        public final void renderActionButton(androidx.compose.runtime.Composer composer, int changed) {
            // Because ^ binds looser than &, this skips only when (changed & 11) equals 2 and the
            // composer can skip; the other two render methods use the same test.
            if ((changed & 0xB ^ 0x2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // 319 sets bits 0 to 5 and 8, so title, text, both styles, icon, background and
            // onClick take defaults; the label and true are passed, and 14155776 is 12582912 plus
            // 1572864, marking the showButton and buttonText slots as 6.
            ActionableMessage.showMessage(null, null, null, null, null, 0L, "Action Button", true, null, composer, 14155776, 319);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderActionButton((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class ButtonPreview extends kotlin.jvm.internal.Lambda implements Function2 {
        public static final ButtonPreview INSTANCE = new ButtonPreview();

        ButtonPreview() {
            super(2);
        }

        public final void renderButton(androidx.compose.runtime.Composer composer, int changed) {
            if ((changed & 0xB ^ 0x2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // 511 sets all nine default bits and changed is 0, so every value comes from
            // showMessage's defaults: error_title and error_message, the theme styles and color,
            // iconLambda, no button, and BannerNoOp.
            ActionableMessage.showMessage(null, null, null, null, null, 0L, null, false, null, composer, 0, 511);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderButton((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class IconPreview extends kotlin.jvm.internal.Lambda implements Function2 {
        public static final IconPreview INSTANCE = new IconPreview();

        IconPreview() {
            super(2);
        }

        public final void renderIcon(androidx.compose.runtime.Composer composer, int changed) {
            if ((changed & 0xB ^ 0x2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // The drawable is sized with Dp(150) and Dp(195).
            androidx.compose.foundation.ImageKt.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.message_image, composer, 0), null, androidx.compose.foundation.layout.SizeKt.q(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.j(150), androidx.compose.ui.unit.Dp.j(195)), null, null, 0.0f, null, composer, 440, 120);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderIcon((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}
