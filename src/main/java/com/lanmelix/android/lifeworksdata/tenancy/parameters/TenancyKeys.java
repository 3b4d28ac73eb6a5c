/*
 * Wraps a key array that is stored and returned as the same array, without copying.
 */
package com.lanmelix.android.lifeworksdata.tenancy.parameters;

import androidx.annotation.Keep;

@Keep
public final class TenancyKeys {

    private final String[] keys;

    public TenancyKeys(String[] keys) {
        this.keys = keys;
    }

    public final String[] getKeys() {
        return keys;
    }
}
