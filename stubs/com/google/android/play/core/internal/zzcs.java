// Stands in for play-core 1.x's internal provider com.google.android.play.core.internal.zzcs (no
// registry serves play-core 1.x): supplies one value; the copied splitinstall/ factories
// implement and take it.
package com.google.android.play.core.internal;

public interface zzcs<T> {
    T zza();
}
