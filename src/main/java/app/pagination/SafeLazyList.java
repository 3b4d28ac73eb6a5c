/*
 * Composable that renders a paged list. It fills defaults for omitted parameters, then builds the
 * content from paginatedState: one row per item keyed by itemId, then either a loading row while
 * more pages remain or a retry footer after a failed page. It hooks OnApproachingEndOfList to call
 * onNextPage when no load is running. It also registers a restart lambda so recomposition reruns
 * it with the same arguments.
 */
package app.pagination;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.ui.components.LazyListBuilder;
import app.ui.components.LazyListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SafeLazyList {
  /**
   * $default has one bit per optional parameter, from 1 (modifier) to 64 (overscroll). In
   * $changed, parameter n uses bits 3n+1 to 3n+3, as the masks cleared below show.
   */
  public static final <T extends Object> void SafeLazyColumn(Modifier modifier, LazyListState lazyState, PaddingValues contentPadding,
      boolean reverseLayout, Arrangement.Vertical flingBehavior, Alignment.Horizontal verticalAlignment, FlingBehavior overscroll,
      Function3<? super T, ? super Composer, ? super Integer, Unit> rowComposable,
      Function1<? super T, ? extends Object> itemId, PaginatedState<T> paginatedState, Function0<Unit> onNextPage, Composer $composer,
      int $changed, int $changed1, int $default) {
    // Opens the restart group that endRestartGroup closes further down, before the update scope is
    // read.
    $composer = $composer.startRestartGroup(1144077992);
    // Defaults resolved here clear their bits in the dirty mask.
    int dirty = $changed;
    if (($default & 1) != 0) {
      modifier = Modifier.Companion;
    }

    if (($default & 2) != 0) {
      // Example: with $default = 2 the state is remembered here and dirty &= -113 clears bits 4-6
      // (112). The mask passed on then makes no claim about the caller's value.
      lazyState = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
      dirty &= -113;
    }

    if (($default & 4) != 0) {
      // The contentPadding and reverseLayout defaults leave their dirty bits as the caller set
      // them.
      contentPadding = PaddingKt.PaddingValues(Dp.j(0));
    }

    if (($default & 8) != 0) {
      reverseLayout = false;
    }

    if (($default & 16) != 0) {
      Arrangement arrangement = Arrangement.INSTANCE;
      // This default depends on reverseLayout, so the reverseLayout block above must run first.
      if (!reverseLayout) {
        flingBehavior = arrangement.getTop();
      } else {
        flingBehavior = arrangement.a();
      }
      dirty &= -57345;
    }

    if (($default & 32) != 0) {
      verticalAlignment = Alignment.Companion.e();
      dirty &= -458753;
    }

    if (($default & 64) != 0) {
      overscroll = ScrollableDefaults.INSTANCE.a($composer, 8);
      dirty &= -3670017;
    }

    // A final copy of the dirty mask for the local classes; ItemContent reads the rowComposable
    // bits from it.
    final int contentDirty = dirty;
    final class ListContent extends Lambda implements Function1 {
      public final void buildItems(LazyListBuilder $this$SafeLazyColumn) {
        $this$SafeLazyColumn.items(paginatedState.getContent(), new ItemKeyAdapter(itemId), ComposableLambdaKt.composableLambdaInstance(-985532688, true, new ItemContent(rowComposable, contentDirty)));
        // The loading row shows only while more pages remain and the last load did not fail. A
        // failure shows the retry footer below instead, so the two never appear together.
        if (!paginatedState.isLastPage() && !paginatedState.getNextPageFailedToLoad()) {
          $this$SafeLazyColumn.item(CachedComposables.INSTANCE.getContent());
        }

        if (paginatedState.getNextPageFailedToLoad()) {
          $this$SafeLazyColumn.item((Function2) ComposableLambdaKt.composableLambdaInstance(-985531541, true, new PaginatedFooter(paginatedState, onNextPage)));
        }

      }

      @Override
      public Object invoke(Object o) {
        buildItems((LazyListBuilder) o);
        return Unit.INSTANCE;
      }

      ListContent() {
        super(1);
      }
    }

    // Passes on only the change bits of the first seven parameters (masks 14 through 3670016). The
    // force bit and the bits of rowComposable and later parameters are dropped.
    LazyListKt.LazyList(modifier, lazyState, contentPadding, reverseLayout, flingBehavior, verticalAlignment, overscroll, new ListContent(), $composer, dirty & 14 | dirty & 112 | dirty & 896 | dirty & 7168 | dirty & 57344 | dirty & 458752 | dirty & 3670016, 0);

    final class NextPageRequest extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        requestNextPage();
        return Unit.INSTANCE;
      }

      /**
       * Asks for another page only when no load is running, the same guard RetryAction uses.
       */
      public final void requestNextPage() {
        if (!paginatedState.isLoadingData()) {
          onNextPage.invoke();
        }
      }

      NextPageRequest() {
        super(0);
      }
    }

    // dirty >> 3 & 14 moves lazyState's bits (4-6) into the first-parameter slot, since lazyState
    // is the first argument here.
    LazyListPaginationSupportKt.OnApproachingEndOfList(lazyState, new NextPageRequest(), 0, $composer, dirty >> 3 & 14, 2);
    ScopeUpdateScope updateScope = $composer.endRestartGroup();
    // When endRestartGroup returns null, no restart lambda is registered.
    if (updateScope != null) {
      // Finals holding the values as resolved in this pass, for the restart lambda to pass back
      // in.
      final Modifier scopeModifier = modifier;
      final LazyListState scopeLazyState = lazyState;
      final PaddingValues scopeContentPadding = contentPadding;
      final boolean scopeReverseLayout = reverseLayout;
      final Arrangement.Vertical scopeFlingBehavior = flingBehavior;
      final Alignment.Horizontal scopeVerticalAlignment = verticalAlignment;
      final FlingBehavior scopeOverscroll = overscroll;
      // Re-invokes this composable with the resolved arguments on recomposition.
      final class RestartGroup extends Lambda implements Function2 {
        RestartGroup() {
          super(2);
        }

        public final void recompose(Composer composer, int force) {
          // $changed | 1 sets the force bit so the rerun is not skipped; $default is passed
          // unchanged.
          SafeLazyColumn(scopeModifier, scopeLazyState, scopeContentPadding, scopeReverseLayout, scopeFlingBehavior, scopeVerticalAlignment, scopeOverscroll, rowComposable, itemId, paginatedState, onNextPage, composer,
              $changed | 1, $changed1, $default);
        }

        @Override
        public Object invoke(Object o, Object o1) {
          recompose((Composer) o, ((Number) o1).intValue());
          return Unit.INSTANCE;
        }
      }

      updateScope.updateScope(new RestartGroup());
    }
  }
}
