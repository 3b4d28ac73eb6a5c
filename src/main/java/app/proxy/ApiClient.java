/*
 * Turns a Router interface into a dynamic proxy whose method calls become navigation requests. The
 * builder insists on a GotoAdapter and falls back to AnnotationRouteParser when no RouteParser is
 * given. On each proxied call the Method is parsed once into a ScreenConfig, cached, and passed
 * with the call's arguments to the adapter's navigate.
 */
package app.proxy;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.routing2.Router;
import app.routing2.ScreenConfig;
import app.routing3.GotoAdapter;
import navigation.router.AnnotationRouteParser;
import navigation.router.RouteParser;

public final class ApiClient {

    private GotoAdapter invoker;
    private RouteParser callAdapter;

    private ApiClient(ApiClientBuilder builder) {

        this.callAdapter = builder.callAdapter;
        this.invoker = builder.invoker;

    }

    /**
     * Each call creates a new proxy with its own handler and therefore its own empty cache; the
     * proxy implements only the given interface and is defined in that interface's class loader.
     */
    @SuppressWarnings("unchecked")
    public <T extends Router> T create(final Class<T> service) {
        return (T) Proxy.newProxyInstance(
                service.getClassLoader(),
                new Class<?>[]{service},
                new ApiClient.ApiInvocationHandler()
        );
    }

    public static class ApiClientBuilder {

        private GotoAdapter invoker;
        private RouteParser callAdapter;

        public ApiClientBuilder setInvoker(GotoAdapter invoker) {
            this.invoker = invoker;
            return this;
        }

        /**
         * Only the adapter is mandatory: without one build throws IllegalStateException, while a
         * missing parser is quietly replaced by the default.
         */
        public ApiClient build() {

            if (callAdapter == null) {
                setCallAdapter(new AnnotationRouteParser());
            }


            if (invoker == null) {
                throw new IllegalStateException("You forgot to set an adapter!");
            }
            return new ApiClient(this);
        }

        public ApiClient.ApiClientBuilder setCallAdapter(RouteParser callAdapter) {
            this.callAdapter = callAdapter;
            return this;
        }
    }

    private class ApiInvocationHandler implements InvocationHandler, Serializable {

        /** Cache of method calls to {@link ScreenConfig}. */
        private final Map<Method, ScreenConfig> methodCache =
                new ConcurrentHashMap<Method, ScreenConfig>();

        /**
         * Hits are read from the concurrent map without locking; on a miss the method is parsed
         * and stored under the map's lock, so later calls for the same Method reuse that
         * ScreenConfig.
         */
        private ScreenConfig lookupCall(Method method) {
            ScreenConfig call = methodCache.get(method);
            if (call != null) return call;
            synchronized(methodCache) {
                call = callAdapter.parse(method);
                methodCache.put(method, call);
            }
            return call;
        }

        /**
         * Object methods such as toString and equals also come through here and are answered by
         * identity. For routes the result is always null, so a primitive return type throws on
         * unboxing.
         */
        @Override
        public Object invoke(Object object, Method method, Object[] args) throws Throwable {

            if (method.getDeclaringClass() == Object.class) {
                if ("equals".equals(method.getName())) return object == args[0];
                if ("hashCode".equals(method.getName())) return System.identityHashCode(object);
                return object.getClass().getName() + "@"
                        + Integer.toHexString(System.identityHashCode(object));
            }

            // For a method with no parameters the proxy passes args as null, and that null is
            // forwarded to navigate unchanged.
            ScreenConfig screenConfig = lookupCall(method);

            invoker.navigate(screenConfig, args);

            return null;
        }
    }
}
