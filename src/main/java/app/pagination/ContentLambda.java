/*
 * Composable body for the loading row of a paged list. It opens a Row layout node by hand, sets
 * the node's measure policy, density and layout direction, then applies the modifier. It puts a
 * CircularProgressIndicator inside, coloured and sized from AppTheme.
 */
package app.pagination;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

final class ContentLambda extends Lambda implements Function2 {
  public static final ContentLambda INSTANCE = new ContentLambda();

  public final void render(Composer composer, int i) {
      // With no parameters, only the caller's "unchanged" pattern survives this mask. If that
      // pattern holds and the composer may skip, the group's earlier output is kept.
      if ((i & 11) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
      } else {
        {
          Arrangement.Horizontal arrangement = Arrangement.INSTANCE.b();
          Modifier.Companion companion = Modifier.Companion;
          Modifier modifier = SizeKt.m(companion, 0.0f, 1, (Object)null);
          // Each start group here has a matching end group below, in reverse order. The fixed keys
          // let the slot table match the same group on every pass, and dropping or reordering a
          // start/end pair would break that structure.
          composer.startReplaceableGroup(-1989997546);
          MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.f(), composer, 0);
          composer.startReplaceableGroup(1376089335);
          // Density and layout direction come from composition locals, so the node is rewritten
          // with them whenever they change.
          Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
          LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
          ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
          Function0<ComposeUiNode> factory$iv = nodeCompanion.getConstructor();
          Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializeBlock$iv = LayoutKt.materializerOf(modifier);
          // If the composer's applier is not an Applier, invalidApplier is called before any node
          // is touched.
          if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
          }

          composer.startReusableNode();
          // On first composition a node is built with the ComposeUiNode constructor; on later
          // passes the existing node is taken up instead.
          if (composer.getInserting()) {
            composer.createNode(factory$iv);
          } else {
            composer.useNode();
          }

          // Reuse is switched off while the three node properties are written and switched back on
          // right after, before the modifier is applied.
          composer.disableReusing();
          Composer updater$iv = Updater.a(composer);
          Updater.c(updater$iv, measurePolicy, nodeCompanion.getSetMeasurePolicy());
          Updater.c(updater$iv, density, nodeCompanion.getSetDensity());
          Updater.c(updater$iv, layoutDirection, nodeCompanion.getSetLayoutDirection());
          composer.enableReusing();
          // The modifier is applied only after the measure policy, density and layout direction
          // are set on the node.
          materializeBlock$iv.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
          composer.startReplaceableGroup(2058660585);
          composer.startReplaceableGroup(-326682743);
          RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
          AppTheme theme = AppTheme.INSTANCE;
          // Colour and size are read from the theme on every pass, so a theme change restyles the
          // indicator.
          long textColor = theme.colors(composer, 8).getProgressIndicator();
          float iconSize = theme.dimensions(composer, 8).getProgressIndicatorSize();
          ProgressIndicatorKt.CircularProgressIndicator(SizeKt.p(companion, iconSize), textColor, 0.0F, composer, 0, 4);
          composer.endReplaceableGroup();
          composer.endReplaceableGroup();
          // Closes the node opened by startReusableNode, then the two groups opened before it.
          composer.endNode();
          composer.endReplaceableGroup();
          composer.endReplaceableGroup();
        }

      }
    }

  /**
   * Function2 bridge: unboxes the change mask, renders, and returns Unit.
   */
  @Override
  public Object invoke(Object o, Object o1) {
    render((Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  ContentLambda() {
    super(2);
  }
}
