/*
 * Exposes a static checkAdapter on the decoration class that forwards its adapter and name tag to
 * the single Companion instance's method of the same signature. The Companion's checkAdapter body
 * is empty.
 */
package com.lanmelix.android.commonui.widgets.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {
  /**
   * The private Companion constructor makes this field the only instance.
   */
  public static final Companion Companion = new Companion();

  /**
   * Kotlin callers cannot reach the Companion field, whose name its nested class shadows.
   */
  public static void checkAdapter(@NonNull RecyclerView.Adapter<?> adapter, @NonNull String adapterNameTag) {
    Companion.checkAdapter(adapter, adapterNameTag);
  }

  public static final class Companion {

    private Companion() {

    }

    public final void checkAdapter(@NonNull RecyclerView.Adapter<?> adapter, @NonNull String adapterNameTag) {
    }

  }

}
