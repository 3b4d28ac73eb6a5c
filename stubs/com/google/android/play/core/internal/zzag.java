// Stands in for play-core 1.x's internal logger com.google.android.play.core.internal.zzag (no
// registry serves play-core 1.x), as the copied splitinstall/ classes make it: named by a tag.
package com.google.android.play.core.internal;

public final class zzag {
    private final String tag;

    public zzag(String tag) {
        this.tag = tag;
    }
}
