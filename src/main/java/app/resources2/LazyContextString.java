/*
 * Supplies a string read from the given Context by ContextUtils.readString, doing the read on the
 * first get call and handing back that same result from then on.
 */
package app.resources2;

import android.content.Context;

import util.ContextUtils;

public class LazyContextString implements ValueProvider {

    private boolean loaded = false;
    private String cachedValue;
    private final Context context;

    public LazyContextString(Context context) {
        this.context = context;
    }

    @Override
    public String get() {
        // Resolved only once; a null result is cached as well
        if (!loaded) {
            cachedValue = ContextUtils.readString(context);

            loaded = true;
        }

        if (cachedValue != null) {
            return cachedValue;
        }

        return null;
    }
}
