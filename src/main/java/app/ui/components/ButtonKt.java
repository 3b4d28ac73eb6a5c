/*
 * Renders a themed material button whose content is either the label text or, while loading, a
 * circular progress indicator. On the first layout an onGloballyPositioned callback stores the
 * button's height in remembered state. The loading branch reads that state to give the indicator's
 * Box a height, so the button keeps its size when it switches from text to spinner. ButtonSize
 * supplies the size modifier and the text style, and ButtonColors supplies the border, the colors
 * and the content color; the shape comes from the theme's corner radius. After the body, a Restart
 * lambda is registered that calls Button again with the resolved arguments.
 */
package app.ui.components;

import androidx.compose.material.TextKt;
import androidx.compose.material.ProgressIndicatorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import theme.AppTheme;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.unit.LayoutDirection;

public final class ButtonKt {
    /**
     * Bit n of defaults marks parameter n as omitted: 2 for modifier, 16 for enabled, 32 for
     * loading, and the others for text, buttonSize, buttonStyle and onClick. changed holds three
     * bits per parameter starting at bit 1, with bit 0 kept for the flag Restart adds. text,
     * buttonSize, buttonStyle and onClick must be non-null, because checkNotNullParameter throws
     * otherwise.
     */
    public static final void Button(final String text, androidx.compose.ui.Modifier modifier, final ButtonSize buttonSize, final ButtonColors buttonStyle, boolean enabled, boolean loading, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(buttonSize, "buttonSize");
        Intrinsics.checkNotNullParameter(buttonStyle, "buttonStyle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1913334353);
        // Each block fills one parameter's 3-bit slot in dirty. A defaulted parameter gets a fixed
        // value (6 for text). A parameter whose slot in changed is empty is compared with
        // changed(), which writes 4 when the value differs and 2 when it is equal. A slot the
        // caller already filled is kept. Example: text occupies bits 1–3 (mask 14), so an
        // unchanged text gives dirty = changed | 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            // modifier occupies bits 4–6 (mask 112), so the same rule writes 48, 32 or 16. Each
            // later parameter sits three bits higher, ending with onClick at bits 19–21 (mask
            // 3670016).
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(buttonSize) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(buttonStyle) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(enabled) ? 16384 : 8192;
        }
        int loadingDefault = defaults & 32;
        if (loadingDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(loading) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.changed(onClick) ? 1048576 : 524288;
        }
        final int flags = dirty;
        // The mask keeps bit 0 and, in each of the seven slots, the 2 bit and the 8 bit, and
        // 599186 has only the 2 bit of every slot set. The body is skipped only when bit 0 is
        // clear and every parameter was found unchanged or defaulted (both write the 2 bit) while
        // the composer is skipping. Example: if onClick differs, its slot holds 4, the XOR leaves
        // bit 19 set, and the body runs.
        if ((2995931 & flags ^ 599186) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the path that runs the body. On the skip path
            // actualModifier, enabled and loading keep the passed values, and those are what
            // Restart captures.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            // Height measured from the first layout, used to size the progress indicator row.
            restartComposer.startReplaceableGroup(-3687241);
            // The state object is stored with updateRememberedValue and returned by
            // rememberedValue on later passes, so the recorded height survives recomposition; it
            // is read as a Number.
            Object heightObject = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (heightObject == composerCompanion.a()) {
                heightObject = SnapshotStateKt.j(0, null, 2, null);
                restartComposer.updateRememberedValue(heightObject);
            }
            restartComposer.endReplaceableGroup();
            final MutableState heightState = (MutableState) heightObject;
            // Shifting flags right by 6 brings buttonSize's slot (bits 7–9) down to bits 1–3, so
            // sizeFlags & 14 hands buttonSize.modifier that parameter's change status.
            int sizeFlags = flags >> 6;
            androidx.compose.ui.Modifier sizedModifier = actualModifier.d(buttonSize.modifier(restartComposer, sizeFlags & 14));
            restartComposer.startReplaceableGroup(-3686930);
            // The callback is rebuilt only when changed(heightState) reports a different object or
            // nothing is stored yet. Because heightState is itself remembered, the same callback
            // is normally reused.
            boolean heightChanged = restartComposer.changed(heightState);
            Object measureObject = restartComposer.rememberedValue();
            if (heightChanged || measureObject == composerCompanion.a()) {
                final class MeasureHeight extends Lambda implements Function1 {
                    MeasureHeight() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        invoke((androidx.compose.ui.layout.LayoutCoordinates) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.ui.layout.LayoutCoordinates it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The state is written only while it still reads 0, so the first layout
                        // that yields a nonzero value fixes the height, and later layouts (for
                        // example while the spinner is shown) cannot overwrite it. The cast
                        // truncates the float, so a height below one pixel leaves the state at 0
                        // for the next layout.
                        if (((Number) heightState.getValue()).intValue() == 0) {
                            long size = androidx.compose.ui.unit.IntSizeKt.toSize(it.c());
                            heightState.setValue((int) androidx.compose.ui.geometry.Size.g(size));
                        }
                    }
                }
                measureObject = new MeasureHeight();
                restartComposer.updateRememberedValue(measureObject);
            }
            restartComposer.endReplaceableGroup();
            androidx.compose.ui.Modifier buttonModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(sizedModifier, (Function1) measureObject);
            // buttonStyle's slot is bits 10–12 (mask 7168); shifting right by 9 and masking with
            // 14 moves it to bits 1–3 for border and colors. The content lambda recomputes the
            // same expression for contentColor.
            int styleFlags = flags >> 9 & 14;
            androidx.compose.foundation.BorderStroke border = buttonStyle.border(restartComposer, styleFlags);
            androidx.compose.material.ButtonColors colors = buttonStyle.colors(restartComposer, styleFlags);
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.c(AppTheme.INSTANCE.getDimensions(restartComposer, 8).getCornerRadius());
            // Content padding is zero, so the indicator's own 8 dp padding and the text's
            // horizontal padding decide the inner spacing.
            androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingKt.PaddingValues(androidx.compose.ui.unit.Dp.j(0));
            // loading is copied after defaulting, so the content lambda sees false when the caller
            // omitted it.
            final boolean showProgress = loading;
            final class ButtonContent extends Lambda implements Function3 {
                ButtonContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope rowScope, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    // The body runs unless these flag bits allow a skip and the composer is
                    // skipping; on a skip, skipToGroupEnd keeps the previous content.
                    if ((changed2 & 81) != 16 || !composer2.getSkipping()) {
                        if (showProgress) {
                            composer2.startReplaceableGroup(804170800);
                            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                            Object density = composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                            // The indicator's Box is sized from the recorded height, converted
                            // through the local Density. While no layout has been recorded, the
                            // state still reads 0 and that zero goes into the size.
                            androidx.compose.ui.Modifier heightModifier = SizeKt.o(companion,
                                    ((androidx.compose.ui.unit.Density) density).F(((Number) heightState.getValue()).intValue()));
                            composer2.startReplaceableGroup(-1990474327);
                            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.i(androidx.compose.ui.Alignment.Companion.h(), false, composer2, 0);
                            composer2.startReplaceableGroup(1376089335);
                            androidx.compose.ui.unit.Density localDensity = composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                            LayoutDirection layoutDirection = composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
                            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                            Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
                            Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> content = androidx.compose.ui.layout.LayoutKt.materializerOf(heightModifier);

                            // The Box layout node is built by hand. The applier is checked first.
                            // A new node is created while inserting, and the existing node is
                            // reused otherwise. Then Updater sets the measure policy, density and
                            // layout direction before the materialized modifier content and the
                            // children run.
                            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(factory);
                            } else {
                                composer2.useNode();
                            }
                            composer2.disableReusing();
                            Composer updater = Updater.a(composer2);
                            Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.c(updater, localDensity, nodeCompanion.getSetDensity());
                            Updater.c(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
                            composer2.enableReusing();
                            content.invoke(androidx.compose.runtime.SkippableUpdater.a(androidx.compose.runtime.SkippableUpdater.b(composer2)), composer2, 0);
                            composer2.startReplaceableGroup(2058660585);
                            composer2.startReplaceableGroup(-1253629305);
                            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                            androidx.compose.ui.Modifier indicatorModifier = PaddingKt.padding(companion, androidx.compose.ui.unit.Dp.j(8));
                            float strokeWidth = androidx.compose.ui.unit.Dp.j(2.5F);
                            // The spinner sits inside 8 dp padding with a 2.5 dp stroke and takes
                            // buttonStyle.contentColor, so it matches the text color. flags >> 9 &
                            // 14 again passes buttonStyle's slot.
                            ProgressIndicatorKt.CircularProgressIndicator(indicatorModifier, buttonStyle.contentColor(composer2, flags >> 9 & 14), strokeWidth, composer2, 390, 0);
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                            // endNode closes the Box node, and the endReplaceableGroup calls close
                            // the five groups opened in this branch in reverse order. Dropping or
                            // reordering any of them leaves the composer's groups unbalanced.
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();
                            composer2.endReplaceableGroup();

                        } else {
                            composer2.startReplaceableGroup(804171217);
                            int textAlign = androidx.compose.ui.text.style.TextAlign.Companion.a();
                            // In the text branch, the horizontal padding comes from the theme
                            // dimensions, the color from buttonStyle and the text style from
                            // buttonSize (flags >> 6 & 14 is buttonSize's slot). flags & 14
                            // forwards text's own slot with the first argument.
                            androidx.compose.ui.Modifier textModifier = PaddingKt.i(androidx.compose.ui.Modifier.Companion, AppTheme.INSTANCE.getDimensions(composer2, 8).getHorizontalPadding(), 0.0F, 2, null);
                            long contentColor = buttonStyle.contentColor(composer2, flags >> 9 & 14);
                            androidx.compose.ui.text.TextStyle textStyle = buttonSize.textStyle(composer2, flags >> 6 & 14);
                            TextKt.c(text, textModifier, contentColor, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.g(textAlign), 0L, 0, false, 0, null, textStyle,
                                    composer2, flags & 14 | 0x40000000, 64, 32248);
                            composer2.endReplaceableGroup();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }
            // In the changed value, flags >> 18 & 14 moves onClick's slot (bits 19–21) to bits 1–3
            // for the first argument. sizeFlags & 896 is enabled's slot (bits 13–15, already
            // shifted down by 6 to bits 7–9) for the third argument. The remaining bits are fixed
            // constants.
            androidx.compose.material.ButtonKt.Button(onClick, buttonModifier, enabled, null, null, shape, border, colors, contentPadding,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -819890750, true, new ButtonContent()), restartComposer,
                    0x36006000 | flags >> 18 & 14 | sizeFlags & 896, 8);
        }
        // A scope is returned only when the composer can rerun this call, and the Restart lambda
        // is registered on it.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = actualModifier;
            final boolean restartEnabled = enabled;
            final boolean restartLoading = loading;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    // changed | 1 sets bit 0, which the skip test requires to be clear, so a
                    // restarted call always runs the body. defaults is passed unchanged, so
                    // omitted parameters get the same defaults again.
                    ButtonKt.Button(text, restartModifier, buttonSize, buttonStyle, restartEnabled, restartLoading, onClick, composer2, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
