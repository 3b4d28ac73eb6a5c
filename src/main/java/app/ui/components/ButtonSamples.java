/*
 * Holds two preview composable lambdas built once in the static initializer: buttonContentLambda
 * passes the button_label string resource to TextKt as button content, and dialogLambda calls
 * ActionDialog.showDialog with a callback that does nothing. Each body is a singleton nested class
 * whose invoke casts the raw arguments, calls a typed render method and returns Unit.INSTANCE, and
 * composableLambdaInstance wraps that singleton under a fixed key.
 */
package app.ui.components;

import androidx.compose.material.TextKt;

import com.lanmelix.android.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

public final class ButtonSamples {
    public static final ButtonSamples INSTANCE;
    /**
     * These fields are non-final and set once in the static block; getButtonContentLambda returns
     * whatever buttonContentLambda holds when called.
     */
    public static Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> buttonContentLambda;
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> dialogLambda;

    static {
        // Each wrapper takes its nested class's own INSTANCE, which that class creates in its own
        // initializer.
        ButtonSamples buttonSamples = new ButtonSamples();
        INSTANCE = buttonSamples;
        buttonContentLambda = (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-985532808, false, ButtonContentPreview.INSTANCE);
        dialogLambda = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-985532295, false, ActionPreview.INSTANCE);
    }

    public final Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit> getButtonContentLambda() {
        return buttonContentLambda;
    }

    static final class ActionPreview extends kotlin.jvm.internal.Lambda implements Function2 {
        public static final ActionPreview INSTANCE = new ActionPreview();

        ActionPreview() {
            super(2);
        }

        public final void renderActionPreview(androidx.compose.runtime.Composer composer, int changed) {
            // Because ^ binds looser than &, this skips only when (changed & 11) equals 2 and the
            // composer can skip, so a restart's bit 0 always composes.
            if ((changed & 0xB ^ 0x2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // The five leading arguments are placeholders (null or 0L) and 31 sets exactly the
            // five low bits of the last int; only ActionNoOp is a real value.
            ActionDialog.showDialog(null, null, null, null, 0L, ActionNoOp.INSTANCE, composer, 0, 31);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderActionPreview((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        static final class ActionNoOp extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public static final ActionNoOp INSTANCE = new ActionNoOp();

            ActionNoOp() {
                super(0);
            }

            /**
             * The body is empty, and invoke still returns Unit.INSTANCE, which satisfies Function0.
             */
            public final void noOp() {
            }

            @Override
            public Object invoke() {
                noOp();
                return Unit.INSTANCE;
            }
        }
    }

    static final class ButtonContentPreview extends kotlin.jvm.internal.Lambda implements Function3 {
        public static final ButtonContentPreview INSTANCE = new ButtonContentPreview();

        ButtonContentPreview() {
            super(3);
        }

        public final void renderButtonContent(RowScope button, androidx.compose.runtime.Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(button, "$this$Button");
            // Skips only when (changed & 0x51) equals 0x10 and the composer can skip; otherwise
            // button_label is looked up again on this pass.
            if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            TextKt.c(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.button_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 64, 65534);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            renderButtonContent((RowScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }
}
