/*
 * Draws a full-width error panel with a title, a message and a retry button, stacked and centred
 * in a column over a background colour. Each argument left at its default is filled in from string
 * resources or ThemeProvider before layout. Compose uses the $dirty bit slots to decide whether to
 * skip the body. After composing, the function registers a restart lambda with the resolved values
 * so that recomposition can call it again.
 */
package app.ui.components;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.foundation.BackgroundKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.ButtonKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.text.TextStyle;

import theme.ThemeProvider;
import theme.ThemeStrings;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ErrorContentKt {
   /**
    * The bits of $default mark which of the first six arguments the caller left out; a set bit
    * means the value given in that position is ignored and resolved inside the defaults group.
    */
   public static final void ErrorContent(String title, String message, TextStyle titleColor, TextStyle messageColor, long backgroundColor, Function0<Unit> onRetryClicked, Composer $composer, int changed, int $default) {
      int $dirty = changed;
      Intrinsics.checkNotNullParameter(onRetryClicked, "onRetryClicked");
      // startRestartGroup here pairs with endRestartGroup after the body. Every replaceable group
      // and node opened in between must be closed in reverse order, or the composer's group stack
      // no longer matches.
      Composer $composer1 = $composer.startRestartGroup(-147800288);
      // Compose change tracking: each parameter owns a three-bit slot in $dirty
      if ((changed & 14) == 0) {
         if (($default & 1) == 0 && $composer1.changed(title)) {
            $dirty |= 4;
         } else {
            $dirty |= 2;
         }
      }

      if ((changed & 112) == 0) {
         if (($default & 2) == 0 && $composer1.changed(message)) {
            $dirty |= 32;
         } else {
            $dirty |= 16;
         }
      }

      if ((changed & 896) == 0) {
         if (($default & 4) == 0 && $composer1.changed(titleColor)) {
            $dirty |= 256;
         } else {
            $dirty |= 128;
         }
      }

      if ((changed & 7168) == 0) {
         if (($default & 8) == 0 && $composer1.changed(messageColor)) {
            $dirty |= 2048;
         } else {
            $dirty |= 1024;
         }
      }

      if ((changed & 57344) == 0) {
         if (($default & 16) == 0 && $composer1.changed(backgroundColor)) {
            $dirty |= 16384;
         } else {
            $dirty |= 8192;
         }
      }

      // onRetryClicked gets 196608 (3 << 16) when its default bit is set, so its slot reads as
      // static rather than being compared.
      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         $dirty |= $composer1.changed(onRetryClicked) ? 131072 : 65536;
      }

      // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the "unchanged" value 2 placed in each of the
      // six slots (2 << 0, 2 << 3 … 2 << 15). The mask 374491 is odd, so it also keeps bit 0, and
      // a forced restart (changed | 1) never matches.
      if (($dirty & 374491) == 74898 && $composer1.getSkipping()) {
         $composer1.skipToGroupEnd();
      } else {
         // On a restart with valid defaults, the group holding the default lookups is skipped. The
         // values already held in the parameters, captured by the restart lambda, are kept, and
         // their slots are cleared to "uncertain".
         if ((changed & 1) != 0 && !$composer1.getDefaultsInvalid()) {
            $composer1.skipCurrentGroup();
            if (($default & 1) != 0) {
               $dirty &= -15;
            }

            if (($default & 2) != 0) {
               $dirty &= -113;
            }

            if (($default & 4) != 0) {
               $dirty &= -897;
            }

            if (($default & 8) != 0) {
               $dirty &= -7169;
            }

            if (($default & 16) != 0) {
               $dirty &= -57345;
            }
         } else {
            // Each defaulted argument is looked up inside this group and its slot cleared, so
            // later readers don't trust a comparison made on the ignored placeholder.
            $composer1.startDefaults();
            if (($default & 1) != 0) {
               title = StringResources_androidKt.stringResource(ThemeStrings.errorTitle, $composer1, 0);
               $dirty &= -15;
            }

            if (($default & 2) != 0) {
               message = StringResources_androidKt.stringResource(ThemeStrings.errorMessage, $composer1, 0);
               $dirty &= -113;
            }

            if (($default & 4) != 0) {
               titleColor = ThemeProvider.INSTANCE.textStyles($composer1, 8).getTitle();
               $dirty &= -897;
            }

            if (($default & 8) != 0) {
               messageColor = ThemeProvider.INSTANCE.textStyles($composer1, 8).getBody();
               $dirty &= -7169;
            }

            if (($default & 16) != 0) {
               backgroundColor = ThemeProvider.INSTANCE.colors($composer1, 8).getBackground();
               $dirty &= -57345;
            }

            $composer1.endDefaults();
         }

         Modifier.Companion companion = Modifier.Companion;
         // The modifier wraps height to its content, fills the available width and then paints
         // backgroundColor. Padding is applied after the background, so the coloured area includes
         // the screen padding.
         Modifier background = BackgroundKt.background$default(SizeKt.fillMaxWidth$default(SizeKt.wrapContentHeight$default(companion, null, false, 3, null), 0.0F, 1, null), backgroundColor, null, 2, null);
         ThemeProvider theme = ThemeProvider.INSTANCE;
         Modifier columnModifier = PaddingKt.padding(background, theme.dimensions($composer1, 8).getScreenPadding());
         Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         // These groups and the node below build the Column by hand. The measure policy centres
         // children on both axes.
         $composer1.startReplaceableGroup(-1113031299);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer1, 0);
         $composer1.startReplaceableGroup(1376089335);
         Density density = $composer1.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = $composer1.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(columnModifier);
         if (!($composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // On first insertion a fresh layout node is created from the factory; on later passes the
         // existing node is reused.
         $composer1.startNode();
         if ($composer1.getInserting()) {
            $composer1.createNode(factory);
         } else {
            $composer1.useNode();
         }

         // Measure policy, density and layout direction are written into the node through the
         // updater. The modifier chain is then applied by the materializer.
         $composer1.disableReusing();
         Composer updater = Updater.of($composer1);
         Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.set(updater, density, node.getSetDensity());
         Updater.set(updater, layoutDirection, node.getSetLayoutDirection());
         $composer1.enableReusing();
         materialized.invoke(SkippableUpdater.box(SkippableUpdater.create($composer1)), $composer1, 0);
         $composer1.startReplaceableGroup(2058660585);
         $composer1.startReplaceableGroup(276693241);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The title slot ($dirty & 14) passes through unchanged. Shifting left by 9 moves the
         // titleColor slot from bits 7–9 to bits 16–18, the style argument's slot in text.
         TextKt.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleColor, $composer1, $dirty & 14, $dirty << 9 & 458752 | 64, 32766);
         // The message gets a top padding of itemSpacing; mask 13 leaves start, end and bottom at
         // their defaults. Shifting right by 3 moves the message slot from bits 4–6 down to bits
         // 1–3, and shifting left by 6 moves messageColor from bits 10–12 to bits 16–18.
         TextKt.text(message, PaddingKt.padding$default(companion, 0.0F, theme.dimensions($composer1, 8).getItemSpacing(), 0.0F, 0.0F, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, messageColor, $composer1, $dirty >> 3 & 14, $dirty << 6 & 458752 | 64, 32764);
         // The button content comes from ButtonSamples. Shifting right by 15 brings the
         // onRetryClicked slot from bits 16–18 down to bits 1–3 for the onClick argument.
         ButtonKt.Button(onRetryClicked, PaddingKt.padding$default(companion, 0.0F, theme.dimensions($composer1, 8).getItemSpacing(), 0.0F, 0.0F, 13, null), false, null, null, null, null, null, null, ButtonSamples.INSTANCE.getButtonContentLambda(), $composer1, $dirty >> 15 & 14, 508);
         $composer1.endReplaceableGroup();
         $composer1.endReplaceableGroup();
         $composer1.endNode();
         $composer1.endReplaceableGroup();
         $composer1.endReplaceableGroup();
      }

      // A null scope means nothing read here can trigger recomposition, so no restart lambda is
      // stored.
      ScopeUpdateScope scope = $composer1.endRestartGroup();
      if (scope != null) {
         final String finalTitle = title;
         final String finalMessage = message;
         final TextStyle finalTitleColor = titleColor;
         final TextStyle finalMessageColor = messageColor;
         final long finalBackgroundColor = backgroundColor;

         final class ErrorContentRetry extends Lambda implements Function2 {
            ErrorContentRetry() {
               super(2);
            }

            public final void recompose(Composer composer, int ignored) {
               // The call passes the already-resolved values with bit 0 of changed set. The next
               // run therefore takes the skipCurrentGroup path and keeps these values, unless the
               // composer reports the defaults as invalid.
               ErrorContentKt.ErrorContent(finalTitle, finalMessage, finalTitleColor, finalMessageColor, finalBackgroundColor, onRetryClicked, composer, changed | 1, $default);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.recompose((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new ErrorContentRetry());
      }

   }
}
