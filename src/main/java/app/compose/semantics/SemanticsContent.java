/*
 * A shared composable body that emits nothing and at most skips to its group's end.
 */
package app.compose.semantics;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SemanticsContent extends Lambda implements Function2 {
    public static final SemanticsContent INSTANCE = new SemanticsContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The test passes only when bit 1 of $changed is set and bits 0 and 3 are clear: 2 passes,
        // while 3 and 10 do not.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }

    }

    SemanticsContent() {
        super(2);
    }
}
