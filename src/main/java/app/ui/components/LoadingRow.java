/*
 * Composes one row layout node holding a CircularProgressIndicator given loadingColor.
 * showLoadingIndicator records whether the color changed, skips the whole group when it did not
 * and the composer can skip, and otherwise builds or reuses the row node, sets its measure policy,
 * density and layout direction, then composes the indicator inside it. A restart callback calls
 * the method again with the same color and bit 0 of changed set.
 */
package app.ui.components;

import androidx.compose.material.ProgressIndicatorKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.unit.LayoutDirection;

public final class LoadingRow {
    public static final void showLoadingIndicator(final long loadingColor, androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1691221349);
        // Record whether the color changed since the last composition
        int nzTmpChanged;
        // The color owns bits 1 to 3; when the caller left them zero the composer compares the
        // color and records 4 for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            nzTmpChanged = (composerImpl.changed(loadingColor) ? 4 : 2) | changed;
        } else {
            nzTmpChanged = changed;
        }
        // The body is skipped only when (nzTmpChanged & 11) equals 2, meaning bit 0 clear and the
        // color slot unchanged (a 6 also masks to 2), and the composer can skip; with a restart's
        // bit 0 the masked value is never 2.
        if ((nzTmpChanged & 11) != 2 || !composerImpl.getSkipping()) {
            androidx.compose.ui.Modifier modifier = SizeKt.m(SizeKt.i(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), 0.0f, 1, null);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.b();
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.c();
            int i = 0;
            // The groups and node opened from here close in reverse order: two inner groups,
            // endNode, then these two outer groups, all before endRestartGroup.
            composerImpl.startReplaceableGroup(-1989997546);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(1376089335);
            // Density and layout direction are read from composition locals here and paired with
            // the node's setters below.
            androidx.compose.ui.unit.Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerImpl.startReusableNode();
            // A first composition creates the row node from the constructor; later passes reuse
            // the node already at this position.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            androidx.compose.runtime.Composer updater = Updater.a(composerImpl);
            Updater.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(updater, density, uiNode.getSetDensity());
            Updater.c(updater, layoutDirection, uiNode.getSetLayoutDirection());
            composerImpl.enableReusing();
            materializerOf.t(SkippableUpdater.a(SkippableUpdater.b(composerImpl)), composerImpl, Integer.valueOf(i));
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-326682743);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Shifting left 3 moves the color's state from slot 0 to slot 1, the place of the
            // color argument: 4 becomes 32. The final 5 sets bits 0 and 2, the positions of the
            // null and 0.0f arguments.
            ProgressIndicatorKt.CircularProgressIndicator(null, loadingColor, 0.0f, composerImpl, (nzTmpChanged << 3) & 112, 5);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Re-run this composable when its scope is invalidated
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class RecomposeCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeCallback() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer restartComposer, int i) {
                    // changed | 1 makes the restarted call compose even when the color slot reads
                    // unchanged.
                    LoadingRow.showLoadingIndicator(loadingColor, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new RecomposeCallback());
        }
    }
}
