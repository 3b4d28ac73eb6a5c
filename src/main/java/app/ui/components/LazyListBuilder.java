/*
 * Wraps a LazyListScope so callers add rows through two entry points: single composable items, and
 * keyed lists. The keyed path drops repeated keys before registering rows. It then hands the scope
 * a count, an index-to-key function and an index-to-content function, all reading the same
 * de-duplicated list.
 */
package app.ui.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class LazyListBuilder {
   /**
    * The scope this builder writes into; every row added through it becomes part of that lazy
    * list.
    */
   private final LazyListScope scope;

   public LazyListBuilder(LazyListScope lazyListScope) {
      Intrinsics.checkNotNullParameter(lazyListScope, "lazyListScope");
      this.scope = lazyListScope;
   }

   /**
    * Adds one row with no key, because item$default with mask 1 leaves the key argument at its
    * default.
    */
   public final void item(Function2<? super Composer, ? super Integer, Unit> content) {
      Intrinsics.checkNotNullParameter(content, "content");

      final class ItemContentLambda extends Lambda implements Function3 {
         ItemContentLambda() {
            super(3);
         }

         public final void invokeItem(LazyItemScope $this$item, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$item, "$this$item");
            // 81 is 1 + 16 + 64; the row is skipped only when the item-scope slot reads
            // "unchanged" (16) and bit 0, the force flag, is clear.
            if (($changed & 81) == 16 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               // content receives 0, so it starts with no change information about its own inputs.
               content.invoke($composer, 0);
            }

         }

         @Override
         public Object invoke(Object itemScope, Object composer, Object changed) {
            this.invokeItem((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }

      LazyListScope.DefaultImpls.item$default(this.scope, null, ComposableLambdaKt.composableLambdaInstance(-985532269, true, new ItemContentLambda()), 1, null);
   }

   /**
    * key is called on each element here and again for each index when the list asks for keys, so
    * it should return the same value for the same element.
    */
   public final <T> void items(List<? extends T> items, Function1<? super T, ? extends Object> key, Function3<? super T, ? super Composer, ? super Integer, Unit> itemContent) {
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(itemContent, "itemContent");
      // Example: with keys a, b, a, c, the third element is dropped and the list holds three rows.
      // An empty input registers zero rows.
      HashSet<Object> unique = new HashSet<>();
      ArrayList<T> distinctItems = new ArrayList<>();
      // Keep only the first item for each key
      for (T item : items) {
         if (unique.add(key.invoke(item))) {
            distinctItems.add(item);
         }
      }

      final class KeyLambda extends Lambda implements Function1 {
         final Function1 keySelector;

         KeyLambda(Function1 keySelector) {
            super(1);
            this.keySelector = keySelector;
         }

         @Override
         public final Object invoke(Object item) {
            return keySelector.invoke(item);
         }
      }

      final class ItemKeyLambda extends Lambda implements Function1 {
         final Function1 keySelector;
         final List list;

         /**
          * The key for an index is recomputed from the de-duplicated list, so indices line up with
          * the rows the list shows, not with the input.
          */
         public final Object invoke(int index) {
            return keySelector.invoke(list.get(index));
         }

         @Override
         public Object invoke(Object index) {
            return this.invoke(((Number) index).intValue());
         }

         ItemKeyLambda(Function1 keySelector, List list) {
            super(1);
            this.keySelector = keySelector;
            this.list = list;
         }
      }

      final class ItemsContentLambda extends Lambda implements Function4 {
         final List list;
         final Function3 content;

         /**
          * Slot bits 1–3 track the item scope and bits 4–6 the index. Each is compared only when
          * the caller left it "uncertain".
          */
         public final void itemContent(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$items, "$this$items");
            int $dirty;
            if (($changed & 14) == 0) {
               $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
            } else {
               $dirty = $changed;
            }

            int changedFlag = 32;
            if (($changed & 112) == 0) {
               $dirty |= $composer.changed(index) ? 32 : 16;
            }

            // 146 is 2 + 16 + 128; the group is skipped when all three slots match this and the
            // composer allows skipping.
            if (($dirty & 731 ^ 146) != 0 || !$composer.getSkipping()) {
               Object item = list.get(index);
               int $itemDirty = $dirty & 14;
               // The element's changed state is stored at bits 4–5 (16 or 32). It is then shifted
               // right by 3 so it lands in bits 1–3, the first slot of itemContent.
               if (($itemDirty & 112) == 0) {
                  $itemDirty |= !$composer.changed(item) ? 16 : changedFlag;
               }

               if (($itemDirty & 721 ^ 144) != 0 || !$composer.getSkipping()) {
                  content.invoke(item, $composer, $itemDirty >> 3 & 14);
                  return;
               }
            }

            $composer.skipToGroupEnd();
         }

         @Override
         public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
            this.itemContent((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }

         ItemsContentLambda(List list, Function3 content) {
            super(4);
            this.list = list;
            this.content = content;
         }
      }

      LazyListScope listScope = this.scope;
      KeyLambda itemKey = new KeyLambda(key);
      // The row count is taken from distinctItems, and both lambdas index into that same list, so
      // count, keys and content never disagree.
      listScope.items(distinctItems.size(), new ItemKeyLambda(itemKey, distinctItems), (Function4) ComposableLambdaKt.composableLambdaInstance(-985537599, true, new ItemsContentLambda(distinctItems, itemContent)));
   }
}
