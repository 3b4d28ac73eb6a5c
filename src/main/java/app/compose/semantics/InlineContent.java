/*
 * Pairs a text Placeholder with a composable content function of a String, a Composer and an
 * Integer; both fields are private and read only through getters.
 */
package app.compose.semantics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.Placeholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class InlineContent {
    private Placeholder placeholder;
    private Function3<String, Composer, Integer, Unit> content;

    public final Function3<String, Composer, Integer, Unit> getContent() {
        return this.content;
    }

    public final Placeholder getPlaceholder() {
        return this.placeholder;
    }
}
