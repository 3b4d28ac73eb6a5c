package ui.glide;

import com.bumptech.glide.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GlideMissingProvider extends Lambda<j_2> implements Function0<j_2> {

    public static final GlideMissingProvider INSTANCE = new GlideMissingProvider();

    @Override
    public final j_2 invoke() {
        // This never returns normally. The outer throw only lets invoke end without a return
        // value, and the checked Exception escapes undeclared.
        throw sneakyThrow(new Exception("No Glide instance provided! Use GlideRequestManagerProvider and provide your screen composable!"));
    }

    GlideMissingProvider() {
        super(0);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
