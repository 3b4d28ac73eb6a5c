/*
 * Wraps a Bundle with typed getters and putters. getBundle replaces a null bundle with an empty
 * one on first use, so every read and write works on a non-null bundle, and later writes land in
 * that same instance.
 */
package app.recycler;

import android.os.Bundle;

import java.io.Serializable;

import app.settings.model.NullUtils;
import logging.LogTags;

@Deprecated
public class BundleWrapper {

    private Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public boolean hasKey(String key) {
        return getBundle().containsKey(key);
    }

    protected Bundle getBundle() {
        bundle = NullUtils.firstNonNull(bundle, new Bundle());
        return bundle;
    }


    /**
     * A stored value of another type is logged and yields null instead of throwing, and a missing
     * key also yields null because casting null succeeds.
     */
    public <S extends Serializable> S getSerializable2(String key, Class<S> cls) {
        S result = null;
        Serializable serializable = getBundle().getSerializable(key);
        try {
            result = cls.cast(serializable);
        } catch (ClassCastException e) {
            LogTags.i(e, "Failed to get the serializable.");
        }
        return result;
    }

    public String getString2(String key) {
        return getBundle().getString(key);
    }

    public void putSerializable2(String key, Serializable input) {
        getBundle().putSerializable(key, input);
    }

    public void putString2(String key, String input) {
        getBundle().putString(key, input);
    }
}
