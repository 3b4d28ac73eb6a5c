/*
 * Calls Throwable.addSuppressed through reflection. The method is looked up once in a nested
 * holder's static initializer, and nothing happens if the lookup finds none. Any failure,
 * including checked reflection exceptions, is rethrown unchecked through sneakyThrow.
 * createCollector returns a new FallbackThreadLocalRandom.
 */
package app.util;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableCompat {
    public void addSuppressed(@NonNull Throwable cause, @NonNull Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Reading this field triggers the holder's static initializer, so the lookup runs
            // lazily and only once.
            Method addSuppressedMethod = ThrowableMethods.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                // invoke wraps anything that addSuppressed throws in InvocationTargetException,
                // and that wrapper is what gets rethrown.
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    private static final class ThrowableMethods {
        public static final Method addSuppressedMethod;

        private ThrowableMethods() {
        }

        static {
            new ThrowableMethods();
            Method[] throwableMethods = Throwable.class.getMethods();

            Method found = null;
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // singleOrNull returns null for zero or several parameters, so only the
                    // one-argument Throwable overload matches.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        found = method;
                        break;
                    }
                }
            }
            addSuppressedMethod = found;

            // getSuppressed is looked up as well, but the result is not kept.
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }

    public kotlin.random.Random createCollector() {
        // Each call creates a new instance.
        return new kotlin.random.FallbackThreadLocalRandom();
    }
}
