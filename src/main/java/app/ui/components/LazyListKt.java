/*
 * Offers a LazyColumn whose rows are declared through a LazyListBuilder instead of the raw
 * LazyListScope. Change bits for the eight arguments are gathered first, and any argument left out
 * is resolved inside a defaults group. The builder lambda is remembered, and rebuilt only when the
 * content function changes. After composing, the function registers a restart lambda that carries
 * the resolved values.
 */
package app.ui.components;

import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.FlingBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

public final class LazyListKt {
   /**
    * The bits of $default mark which of the first eight arguments were left out, in declaration
    * order.
    */
   public static final void LazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, Function1<? super LazyListBuilder, Unit> content, Composer $composer, final int changed, final int $default) {
      int $dirty = changed;
      Intrinsics.checkNotNullParameter(content, "content");
      Composer $composer1 = $composer.startRestartGroup(-1531640100);
      // Compose change tracking: each parameter owns a three-bit slot in $dirty
      int modifierDefault = $default & 1;
      // Omitted modifier, contentPadding, reverseLayout and content get a slot of 6 (binary 110,
      // "static"). Their values are fixed constants, so they never need comparing.
      if (modifierDefault != 0) {
         $dirty |= 6;
      } else if ((changed & 0xe) == 0) {
         $dirty |= $composer1.changed(modifier) ? 4 : 2;
      }

      if ((changed & 0x70) == 0) {
         $dirty |= ($default & 2) == 0 && $composer1.changed(state) ? 32 : 16;
      }

      int contentPaddingDefault = $default & 4;
      if (contentPaddingDefault != 0) {
         $dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         $dirty |= $composer1.changed(contentPadding) ? 256 : 128;
      }

      int reverseLayoutDefault = $default & 8;
      if (reverseLayoutDefault != 0) {
         $dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         $dirty |= $composer1.changed(reverseLayout) ? 2048 : 1024;
      }

      if ((changed & 0xe000) == 0) {
         $dirty |= ($default & 0x10) == 0 && $composer1.changed(verticalArrangement) ? 16384 : 8192;
      }

      if ((changed & 0x70000) == 0) {
         $dirty |= ($default & 0x20) == 0 && $composer1.changed(horizontalAlignment) ? 131072 : 65536;
      }

      if ((changed & 0x380000) == 0) {
         $dirty |= ($default & 0x40) == 0 && $composer1.changed(flingBehavior) ? 1048576 : 524288;
      }

      if (($default & 0x80) != 0) {
         $dirty |= 12582912;
      } else if ((0x1c00000 & changed) == 0) {
         $dirty |= $composer1.changed(content) ? 8388608 : 4194304;
      }

      // 0x492492 places the "unchanged" value 2 in all eight slots (2, 2 << 3 … 2 << 21). The odd
      // mask also tests bit 0, so a forced restart always recomposes.
      if ((0x16db6db & $dirty ^ 0x492492) == 0 && $composer1.getSkipping()) {
         $composer1.skipToGroupEnd();
      } else {
         // Only state, verticalArrangement, horizontalAlignment and flingBehavior have their slots
         // cleared here. The other defaults were already marked static above.
         if ((changed & 1) != 0 && !$composer1.getDefaultsInvalid()) {
            $composer1.skipCurrentGroup();
            if (($default & 2) != 0) {
               $dirty &= ~0x70;
            }

            if (($default & 0x10) != 0) {
               $dirty &= ~0xe000;
            }

            if (($default & 0x20) != 0) {
               $dirty &= ~0x70000;
            }

            if (($default & 0x40) != 0) {
               $dirty &= ~0x380000;
            }
         } else {
            // Defaults are resolved in argument order, and this order matters. verticalArrangement
            // reads reverseLayout, so it must come after reverseLayout is settled.
            $composer1.startDefaults();
            modifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (($default & 2) != 0) {
               // rememberLazyListState starts at the first item with zero offset and keeps the
               // same state object across recompositions.
               state = LazyListStateKt.rememberLazyListState(0, 0, $composer1, 0, 3);
               $dirty &= ~0x70;
            }

            if (contentPaddingDefault != 0) {
               contentPadding = PaddingKt.paddingValues(Dp.of(0));
            }

            if (reverseLayoutDefault != 0) {
               reverseLayout = false;
            }

            // Example: a reversed list with no arrangement given gets Bottom; a normal one gets
            // Top.
            if (($default & 0x10) != 0) {
               Arrangement arrangement = Arrangement.INSTANCE;
               verticalArrangement = !reverseLayout ? arrangement.getTop() : arrangement.getBottom();
               $dirty &= ~0xe000;
            }

            if (($default & 0x20) != 0) {
               horizontalAlignment = Alignment.Companion.getStart();
               $dirty &= ~0x70000;
            }

            if (($default & 0x40) != 0) {
               flingBehavior = ScrollableDefaults.INSTANCE.flingBehavior($composer1, 8);
               $dirty &= ~0x380000;
            }

            $composer1.endDefaults();
         }

         // Caching the builder lambda lets LazyColumn receive the same function instance on each
         // pass while content is unchanged. A new lambda is stored only when content changes or
         // nothing is cached yet.
         $composer1.startReplaceableGroup(-3686930);
         boolean contentChanged = $composer1.changed(content);
         Object listContent = $composer1.rememberedValue();
         if (contentChanged || listContent == Composer.Companion.getEmpty()) {
            final class ListContentLambda extends Lambda implements Function1 {
               public final void build(LazyListScope $this$LazyColumn) {
                  Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                  // Each time the lazy list rebuilds its rows, a fresh builder wraps the scope it
                  // is given and content adds rows through it.
                  LazyListBuilder builder = new LazyListBuilder($this$LazyColumn);
                  content.invoke(builder);
               }

               @Override
               public Object invoke(Object listScope) {
                  this.build((LazyListScope) listScope);
                  return Unit.INSTANCE;
               }

               ListContentLambda() {
                  super(1);
               }
            }

            listContent = new ListContentLambda();
            $composer1.updateRememberedValue(listContent);
         }

         $composer1.endReplaceableGroup();
         // The seven argument slots pass through unchanged. Bit 0 and the content slot are left
         // out, so the cached lambda's slot reads "uncertain".
         LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, (Function1) listContent, $composer1, $dirty & 0xe | $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00 | 0xe000 & $dirty | 0x70000 & $dirty | $dirty & 0x380000, 0);
      }

      // A null scope means nothing observed here can restart this function, so no lambda is
      // stored.
      ScopeUpdateScope scope = $composer1.endRestartGroup();
      if (scope != null) {
         final Modifier finalModifier = modifier;
         final LazyListState finalState = state;
         final PaddingValues finalContentPadding = contentPadding;
         final boolean finalReverseLayout = reverseLayout;
         final Arrangement.Vertical finalVerticalArrangement = verticalArrangement;
         final Alignment.Horizontal finalHorizontalAlignment = horizontalAlignment;
         final FlingBehavior finalFlingBehavior = flingBehavior;

         final class LazyListRecompose extends Lambda implements Function2 {
            LazyListRecompose() {
               super(2);
            }

            public final void recompose(Composer composer, int ignored) {
               // The call passes the resolved values with changed | 1 and the original $default.
               // The restart therefore skips the defaults group and keeps these values, including
               // the remembered list state.
               LazyListKt.LazyList(finalModifier, finalState, finalContentPadding, finalReverseLayout, finalVerticalArrangement, finalHorizontalAlignment, finalFlingBehavior, content, composer, changed | 1, $default);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.recompose((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new LazyListRecompose());
      }
   }
}
