/*
 * Pairs a key of any type with a Compose content function and gives the pair value semantics: two
 * items are equal only when both the key and the content function are equal, and hashCode is built
 * from the same two fields so it stays consistent with equals.
 */
package app.animation2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

final class CrossfadeAnimationItem<T> {
    private final T key;
    private final Function2<Composer, Integer, Unit> content;

    public CrossfadeAnimationItem(T key, Function2<? super Composer, ? super Integer, Unit> content) {
        this.key = key;
        // The cast narrows the wildcard parameter type to the exact field type; generic casts are
        // unchecked, so nothing is verified at runtime.
        this.content = (Function2 < Composer, Integer, Unit >) content;
    }

    public final Function2<Composer, Integer, Unit> getContent() {
        return content;
    }

    public final T getKey() {
        return key;
    }

    @Override
    public boolean equals(Object data) {
        if (this == data) return true;
        if (!(data instanceof CrossfadeAnimationItem)) return false;
        CrossfadeAnimationItem<?> other = (CrossfadeAnimationItem<?>) data;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(content, other.content)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null key hashes as 0, which matches equals treating two null keys as equal; content is
        // dereferenced directly, so it must not be null here.
        int nullKey = ((key == null)
                ? (0) : (key.hashCode()));
        return
                (31 * (nullKey))
                        +
                        (content.hashCode());
    }

    @Override
    public String toString() {
        return "CrossfadeAnimationItem(key=" + key + ", content=" + content + ")";
    }
}
