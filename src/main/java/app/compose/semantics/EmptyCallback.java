/*
 * A shared do-nothing callback for text layout results: it only rejects a null argument and
 * returns Unit.
 */
package app.compose.semantics;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyCallback extends Lambda implements Function1 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public Object invoke(Object result) {
        // The cast lets null through, so a null argument fails in apply's check rather than here.
        this.apply((TextLayoutResult) result);
        return Unit.INSTANCE;
    }

    public final void apply(TextLayoutResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    EmptyCallback() {
        super(1);
    }
}
