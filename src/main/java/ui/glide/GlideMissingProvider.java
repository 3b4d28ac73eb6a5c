/*
 * The default factory for the Glide composition local. It runs only when no
 * ProvideGlideRequestManager supplies a manager, and then it throws an Exception carrying setup
 * instructions.
 */
package ui.glide;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GlideMissingProvider extends Lambda<RequestManager> implements Function0<RequestManager> {

    public static final GlideMissingProvider INSTANCE = new GlideMissingProvider();

    @Override
    public final RequestManager invoke() {
        throw sneakyThrow(new Exception("No Glide instance provided! Use GlideRequestManagerProvider and provide your screen composable!"));
    }

    GlideMissingProvider() {
        super(0);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the checked Exception escapes invoke as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
