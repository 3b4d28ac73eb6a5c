/*
 * Serves as a do-nothing click callback for the preview card: it only throws if the id is null and
 * returns Unit, so clicking the sample card has no effect.
 */
package notificationpreview;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClickPreviewHandler extends Lambda implements Function1 {
    public static final ClickPreviewHandler INSTANCE = new ClickPreviewHandler();

    ClickPreviewHandler() {
        super(1);
    }

    public final void consume(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        consume((String) p1);
        return Unit.INSTANCE;
    }
}
