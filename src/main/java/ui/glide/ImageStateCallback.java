/*
 * Bridges GlideImageView's untyped callback to Compose. Each call casts its argument to
 * GlideImageState and writes it into the MutableState that GlideImage remembered, so readers of
 * that state recompose.
 */
package ui.glide;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ImageStateCallback extends Lambda implements Function1 {

    public final void setState(GlideImageState glideImageState) {
        state.setValue(glideImageState);
    }

    final MutableState<GlideImageState> state;

    ImageStateCallback(MutableState<GlideImageState> state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object p1) {
        setState((GlideImageState) p1);
        return Unit.INSTANCE;
    }
}
