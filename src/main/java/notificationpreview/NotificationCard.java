/*
 * Emits one notification row in Jetpack Compose: a clickable row whose background depends on the
 * highlight flag. The row holds a box of stacked circular images and a column with the message
 * text above a footer row of icon and date. showNotification builds every layout node by hand
 * through the Composer, so each start call must be closed by its end call in reverse order, and
 * the long run of end calls near the bottom closes the footer, column and outer row. When the
 * restart group ends, a Recompose lambda is registered so the runtime can call the whole function
 * again with the same arguments.
 */
package notificationpreview;

import androidx.compose.material.TextKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import app.ui.components.ExpandableTextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.glide.GlideImageKt;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.ClickableKt;

import app.theme.ThemeProvider;
import theme.ThemeConstants;
import theme.ThemeImages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Has no fields; showNotification is its only member, so all per-call state lives in the Composer.
 */
public final class NotificationCard {

    /**
     * $changed holds the caller's change bits; part of it is forwarded to the date text, and it is
     * reused with its low bit set on restart. The null checks run before any group is opened, so a
     * null argument throws without leaving the composer unbalanced.
     */
    public static final void showNotification(final String notificationId, final CharSequence message, final List<ImageUrlBuilder> notificationImages, final ImageUrlBuilder iconImageUrl, final String date, final boolean highlighted, final Function1<? super String, Unit> onClick, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(notificationImages, "notificationImages");
        Intrinsics.checkNotNullParameter(iconImageUrl, "iconImageUrl");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the restart group that endRestartGroup closes at the very end; the fixed key lets
        // the runtime match this call across recompositions.
        Composer composer = $composer.startRestartGroup(281992441);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier wrappedModifier = SizeKt.v(SizeKt.m(modifier, 0.0f, 1, null), null, false, 3, null);
        long cardBackground;
        // Each branch has its own replaceable group key, so changing highlighted swaps groups
        // instead of reusing the other branch's slots; both read from the theme colors and pick
        // the highlighted or normal background.
        if (highlighted) {
            composer.startReplaceableGroup(281992853);
            cardBackground = ThemeProvider.INSTANCE.colors(composer, 8).getHighlightedBackground();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(281992925);
            cardBackground = ThemeProvider.INSTANCE.colors(composer, 8).getBackground();
            composer.endReplaceableGroup();
        }
        androidx.compose.ui.Modifier cardModifier = ((androidx.compose.foundation.BackgroundKt) null).b(wrappedModifier, cardBackground, null, 2, null);
        composer.startReplaceableGroup(-3686552);
        // The click lambda depends only on onClick and notificationId, so a change in either one
        // invalidates it; the non-short-circuit | makes both changed() calls run every time, so
        // the slot reads stay in the same order.
        boolean invalid = composer.changed(onClick) | composer.changed(notificationId);
        // Returns whatever an earlier composition stored in this slot, so the lambda survives
        // recompositions that keep the same id and callback.
        Object clickAction = composer.rememberedValue();
        // A new ClickAction is built only when invalid is true or f() returned the Composer.Companion.a()
        // marker. Otherwise the object from f() is reused.
        if (invalid || clickAction == Composer.Companion.a()) {
            // Captures notificationId and onClick; invoking it passes the id to onClick, so the
            // caller learns which notification was clicked.
            final class ClickAction extends Lambda implements Function0 {
                ClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performClick();
                    return Unit.INSTANCE;
                }

                public final void performClick() {
                    onClick.invoke(notificationId);
                }
            }
            clickAction = new ClickAction();
            // Stores the new lambda in the slot, so later compositions with unchanged inputs reuse
            // this object instead of allocating a new one.
            composer.updateRememberedValue(clickAction);
        }
        composer.endReplaceableGroup();
        androidx.compose.ui.Modifier clickableModifier = ClickableKt.e(cardModifier, false, null, null, (Function0) clickAction, 7, null);
        ThemeProvider themeProvider = ThemeProvider.INSTANCE;
        androidx.compose.ui.Modifier rowModifier = PaddingKt.i(clickableModifier, themeProvider.dimensions(composer, 8).getPadding(), 0.0f, 2, null);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.c();
        composer.startReplaceableGroup(-1989997546);
        // Row children are placed from the start edge, with rowAlignment as their vertical
        // alignment.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
        composer.startReplaceableGroup(1376089335);
        // Density and layout direction are read from composition locals and written onto the node
        // below, so measuring uses the current screen settings.
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = node.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
        // Emitting a node needs a Compose Applier; invalidApplier is called when the composer has
        // any other applier.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a node is created from the factory; on later passes the node
        // already at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        // Reusing is paused while the updater writes the measure policy, density and layout
        // direction, then turned back on before the row's modifier and children are composed.
        composer.disableReusing();
        Composer rowUpdater = Updater.a(composer);
        Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        Updater.c(rowUpdater, density, node.getSetDensity());
        Updater.c(rowUpdater, layoutDirection, node.getSetLayoutDirection());
        composer.enableReusing();
        // Applies the materialized row modifier (background, click and padding) to the node before
        // any child is emitted.
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-326682743);
        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        composer.startReplaceableGroup(-1990474327);
        // The image stack is a separate box node nested inside the row, built with the same
        // create-or-reuse steps as the row.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.i(alignment.h(), false, composer, 0);
        composer.startReplaceableGroup(1376089335);
        Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = node.getConstructor();
        // The box gets the plain Modifier companion, so it adds no size, padding or click handling
        // of its own.
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer boxUpdater = Updater.a(composer);
        Updater.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        Updater.c(boxUpdater, boxDensity, node.getSetDensity());
        Updater.c(boxUpdater, boxLayoutDirection, node.getSetLayoutDirection());
        composer.enableReusing();
        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1253629305);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        composer.startReplaceableGroup(275817902);
        // Images are drawn from the last to the first, each one shifted down by 6dp per index
        int index = CollectionsKt.getLastIndex(notificationImages);
        // getLastIndex is -1 for an empty list, so no image is drawn and the loop is skipped
        // entirely.
        if (index >= 0) {
            // Counts down and breaks after index 0; with three images it draws indices 2, 1 and 0
            // at top offsets 12dp, 6dp and 0dp, so the first image in the list is emitted last
            // within the box.
            while (true) {
                int nextIndex = index - 1;
                ImageUrlBuilder imageBuilder = notificationImages.get(index);
                // Both painter resources are looked up again on each pass and handed to
                // GlideImagePainter together with that image's URL builder.
                androidx.compose.ui.graphics.painter.Painter primaryPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ThemeImages.primary, composer, 0);
                androidx.compose.ui.graphics.painter.Painter secondaryPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ThemeImages.secondary, composer, 0);
                // Only the top edge gets the index-based offset; the start, end and bottom values
                // are passed as 0.
                androidx.compose.ui.Modifier offsetModifier = PaddingKt.k(androidx.compose.ui.Modifier.Companion, 0.0f, androidx.compose.ui.unit.Dp.j(androidx.compose.ui.unit.Dp.j(6) * index), 0.0f, 0.0f, 13, null);
                ThemeProvider imageTheme = ThemeProvider.INSTANCE;
                // Each image takes the theme image size and is clipped to a circle; the 1dp width,
                // background color and circle shape are passed to the BorderKt call that wraps it.
                GlideImageKt.GlideImagePainter(imageBuilder, primaryPainter, secondaryPainter, ((androidx.compose.foundation.BorderKt) null).g(androidx.compose.ui.draw.ClipKt.clip(SizeKt.p(offsetModifier, imageTheme.dimensions(composer, 8).getImageSize()), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.unit.Dp.j(1), imageTheme.colors(composer, 8).getBackground(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.layout.ContentScale.Companion.a(), composer, 584, 0);
                if (nextIndex < 0) {
                    break;
                }
                index = nextIndex;
            }
        }
        // Closes the box's content groups, the box node and its two outer groups, in exact reverse
        // order of the starts above.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier columnWidthModifier = SizeKt.m(emptyModifier, 0.0f, 1, null);
        ThemeProvider columnTheme = ThemeProvider.INSTANCE;
        // The text column's modifier is padded on all sides by the theme padding.
        androidx.compose.ui.Modifier columnModifier = PaddingKt.padding(columnWidthModifier, columnTheme.dimensions(composer, 8).getPadding());
        androidx.compose.ui.Alignment.Companion columnAlignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = columnAlignment.e();
        composer.startReplaceableGroup(-1113031299);
        Arrangement arrangement = Arrangement.INSTANCE;
        // Column children stack from the top, and horizontalAlignment sets how each child is
        // aligned across the width.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer, 0);
        composer.startReplaceableGroup(1376089335);
        Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.node.ComposeUiNode.Companion columnNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = columnNode.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
        // Same applier check and create-or-reuse sequence as the row and box, this time for the
        // column node.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer columnUpdater = Updater.a(composer);
        Updater.c(columnUpdater, columnPolicy, columnNode.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnDensity, columnNode.getSetDensity());
        Updater.c(columnUpdater, columnLayoutDirection, columnNode.getSetLayoutDirection());
        composer.enableReusing();
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(276693241);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        int textAlignment = ThemeConstants.textAlignment;
        // The message is the column's first child, so it sits above the footer row; its text
        // alignment comes from ThemeConstants.
        ExpandableTextKt.AndroidTextView(message, SizeKt.v(SizeKt.m(emptyModifier, 0.0f, 1, null), null, false, 3, null), 0L, 3, true, false, textAlignment, 0, composer, 27704, 164);
        androidx.compose.ui.Modifier footerModifier = SizeKt.m(emptyModifier, 0.0f, 1, null);
        androidx.compose.ui.Alignment.Vertical footerAlignment = columnAlignment.c();
        composer.startReplaceableGroup(-1989997546);
        // The footer is a row nested inside the column; it is built with the same node steps,
        // using the ComposeUiNode companion already held in columnNode.
        MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), footerAlignment, composer, 0);
        composer.startReplaceableGroup(1376089335);
        Density footerDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection footerLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        Function0<androidx.compose.ui.node.ComposeUiNode> footerFactory = columnNode.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> footerContent = androidx.compose.ui.layout.LayoutKt.materializerOf(footerModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(footerFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer footerUpdater = Updater.a(composer);
        Updater.c(footerUpdater, footerPolicy, columnNode.getSetMeasurePolicy());
        Updater.c(footerUpdater, footerDensity, columnNode.getSetDensity());
        Updater.c(footerUpdater, footerLayoutDirection, columnNode.getSetLayoutDirection());
        composer.enableReusing();
        footerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-326682743);
        androidx.compose.foundation.layout.RowScopeInstance footerScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier iconModifier = SizeKt.p(emptyModifier, columnTheme.dimensions(composer, 8).getPadding());
        PreviewComposables previews = PreviewComposables.INSTANCE;
        // The icon is loaded from iconImageUrl with a modifier built from the theme padding; the
        // title and body preview composables from PreviewComposables are passed as its fourth and
        // fifth arguments.
        GlideImageKt.GlideImage(iconImageUrl, iconModifier, null, previews.getTitlePreview(), previews.getBodyPreview(), null, composer, 8, 36);
        TextStyle textStyle = columnTheme.textStyles(composer, 8).getCaption();
        // The date uses the theme caption style and the theme text padding; ($changed >> 12) & 14
        // forwards the caller's change bits for the date, which gives 6 for the 225846 sent by
        // FullPreviewContent.
        TextKt.c(date, PaddingKt.padding(emptyModifier, columnTheme.dimensions(composer, 8).getTextPadding()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer, ($changed >> 12) & 14, 64, 32764);
        // Unwinds in order: the footer groups and footer node, the column groups and column node,
        // then the row groups and row node; a missing or extra end call would leave the composer's
        // groups unbalanced.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Closing the restart group returns null when there is no scope to restart, so nothing is
        // registered then.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer restartComposer, int changed) {
                    // Calls the whole card again with the captured arguments and the restart
                    // composer, passing the original $changed with its low bit set rather than the
                    // changed value given to render.
                    NotificationCard.showNotification(notificationId, message, notificationImages, iconImageUrl, date, highlighted, onClick, restartComposer, $changed | 1);
                }
            }
            endRestartGroup.updateScope(new Recompose());
        }
    }
}
