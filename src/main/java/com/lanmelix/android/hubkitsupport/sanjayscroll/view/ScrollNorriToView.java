/*
 * Declares a HubView whose list can be scrolled to a position or stopped, with listeners that take
 * a ListItem predicate and an action. DefaultImpls fills in defaults for scrollUpdate.
 */
package com.lanmelix.android.hubkitsupport.sanjayscroll.view;

import com.lanmelix.android.norrito.view.HubView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import items.ListItem;

public interface ScrollNorriToView extends HubView {
  void scrollUpdate(int position, boolean smooth, int offset, boolean immediate, boolean notify);
  
  void setScrollPosition(int position);
  
  void stopScroll();
  
  void addScrollEndListener(Function1<? super ListItem<?>, Boolean> predicate, Function1<? super ListItem<?>, Unit> action);
  
  void addScrollListener(Function1<? super ListItem<?>, Boolean> predicate, Function1<? super ListItem<?>, Unit> action);
  
  public static final class DefaultImpls {
    // Uses false for every boolean argument whose bit is set in mask.
    public static void scrollUpdate$default(ScrollNorriToView view, int position, boolean smooth, int offset, boolean immediate, boolean notify, int mask, Object superCall) {
      // Any non-null superCall throws, so defaults work only through a direct call on view.
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scrollUpdate");
      }
      // Bit 2 defaults smooth and bit 0x10 defaults notify, both to false; e.g. mask 0x12 clears
      // both. Position, offset and immediate pass through as given.
      view.scrollUpdate(position, (mask & 2) != 0 ? false : smooth, offset, immediate, (mask & 0x10) != 0 ? false : notify);
    }
  }
}
