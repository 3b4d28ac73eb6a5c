/*
 * Runs a routed router method that also needs values taken from the uri's wildcard, "**" or query
 * parts. It reuses the router, method and key held by RouterFunctionImpl and passes the collected
 * values to the method as a third argument.
 */
package app.routing;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import logging.Logger;

import logging.LogTags;

import app.routing2.Router;

public final class ExtraIdRouterFunction extends RouterFunctionImpl {

        /**
         * Values in the order extractArgs collected them; RouterFunctionHandler only builds this
         * class when they are non-null.
         */
        private final String[] extraIds;

        public ExtraIdRouterFunction(Router router, Method method, String uniqueKey, String[] extraId) {
            super(router, method, uniqueKey);
            extraIds = extraId;
        }

        @Override
        public void call(Context context) {
            Logger.log(LogTags.LOG, ExtraIdRouterFunction.class.getSimpleName() + " about to call router detail function " + this);
            try {
                // the extra ids are handed to the router method joined by "/"
                method.invoke(router, context, uniqueKey, String.join("/", extraIds));
            } catch (IllegalAccessException | InvocationTargetException e) {
                LogTags.LOG.logException(e);
            }
        }

        @Override
        public String toString() {
            return super.toString() + ", mExtraId = " + Arrays.toString(extraIds);
        }
    }
