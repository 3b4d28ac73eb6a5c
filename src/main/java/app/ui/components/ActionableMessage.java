/*
 * Composes a message panel: a column whose modifier chain takes the resolved backgroundColor and
 * the theme padding, holding an icon slot, a title, a body text and, when showButton is true, a
 * button labelled with buttonText that calls onClick. showMessage first packs each argument's
 * change state into iStable, three bits per argument, and treats changed1 as one bit per argument
 * that selects a default from string resources, AppTheme, PreviewSingletons or BannerNoOp. It then
 * either skips the group or emits the column node and its children, handing each child its slice
 * of iStable, and finally registers a restart callback that calls showMessage again with the
 * resolved values.
 */
package app.ui.components;

import androidx.compose.material.TextKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import theme.AppTheme;
import com.lanmelix.android.R;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.unit.LayoutDirection;

public final class ActionableMessage {
    /**
     * Arguments 0 to 8 run from title to onClick; in changed, argument k owns bits 3k+1 to 3k+3
     * and bit 0 is set by a restart, while bit k of changed1 means argument k was omitted.
     */
    public static final void showMessage(String title, String text, TextStyle titleStyle, TextStyle textStyle, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> icon, long backgroundColor, String buttonText, boolean showButton, kotlin.jvm.functions.Function0<Unit> onClick, androidx.compose.runtime.Composer composer, final int changed, final int changed1) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-809702101);
        // The current* locals start as the arguments and may be replaced by defaults; they, not
        // the parameters, are what the body draws and the restart callback captures.
        String currentTitle = title;
        String currentText = text;
        TextStyle currentTitleStyle = titleStyle;
        TextStyle currentTextStyle = textStyle;
        Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> currentIcon = icon;
        String currentButtonText = buttonText;
        kotlin.jvm.functions.Function0<Unit> currentOnClick = onClick;
        // Record which arguments changed since the last composition
        int iStable = changed;
        // When the caller left a slot at zero, the composer compares the value and records 4 for
        // changed or 2 for unchanged; an omitted argument is never compared and is recorded as 2.
        // Example: a new title string makes slot 0 read 4.
        if ((changed & 14) == 0) {
            iStable |= (changed1 & 1) == 0 && composerImpl.changed(title) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            iStable |= (changed1 & 2) == 0 && composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            iStable |= (changed1 & 4) == 0 && composerImpl.changed(titleStyle) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            iStable |= (changed1 & 8) == 0 && composerImpl.changed(textStyle) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            iStable |= (changed1 & 16) == 0 && composerImpl.changed(icon) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            iStable |= (changed1 & 32) == 0 && composerImpl.changed(backgroundColor) ? 131072 : 65536;
        }
        // When omitted, buttonText and showButton get 6 in their slots (1572864 is 6 shifted left
        // 18, 12582912 is 6 shifted left 21) rather than 2, and when given they are compared
        // without consulting changed1.
        int defaultButtonText = changed1 & 64;
        if (defaultButtonText != 0) {
            iStable |= 1572864;
        } else if ((3670016 & changed) == 0) {
            iStable |= composerImpl.changed(buttonText) ? 1048576 : 524288;
        }
        int defaultShowButton = changed1 & 128;
        if (defaultShowButton != 0) {
            iStable |= 12582912;
        } else if ((29360128 & changed) == 0) {
            iStable |= composerImpl.changed(showButton) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            iStable |= (changed1 & 256) == 0 && composerImpl.changed(onClick) ? 67108864 : 33554432;
        }
        // 38347922 is 2 in each of the nine slots (2+16+128+...+33554432), and 191739611 keeps bit
        // 0 plus the low and high bit of every slot (1 plus 10 times each power of 8 up to 8^8). A
        // slot of 6 masks to 2 and counts as unchanged; a slot of 4 or 0 masks to 0 and forces the
        // body to run, as does bit 0 from a restart.
        if ((191739611 & iStable) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A restart passes changed | 1, so unless composerImpl.E() returns true it takes the
            // else branch, where the parameters already hold the values resolved on the earlier
            // run.
            if ((changed & 1) == 0 || composerImpl.E()) {
                // Resolve default values for arguments that were not supplied
                composerImpl.p();
                // Each default also clears its slot to zero (-15 is ~14, -113 is ~112, and so on),
                // so a child handed that slice makes its own comparison.
                if ((changed1 & 1) != 0) {
                    currentTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.error_title, composerImpl, 0);
                    iStable &= -15;
                } else {
                    currentTitle = title;
                }
                if ((changed1 & 2) != 0) {
                    currentText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.error_message, composerImpl, 0);
                    iStable &= -113;
                }
                if ((changed1 & 4) != 0) {
                    currentTitleStyle = AppTheme.INSTANCE.getTypography(composerImpl, 8).getTitle();
                    iStable &= -897;
                }
                if ((changed1 & 8) != 0) {
                    currentTextStyle = AppTheme.INSTANCE.getTypography(composerImpl, 8).getBody();
                    iStable &= -7169;
                }
                if ((changed1 & 16) != 0) {
                    currentIcon = PreviewSingletons.INSTANCE.getIconLambda();
                    iStable &= -57345;
                }
                if ((changed1 & 32) != 0) {
                    // backgroundColor is reassigned in place, so the theme color reaches both the
                    // modifier and the restart callback.
                    backgroundColor = AppTheme.INSTANCE.getColors(composerImpl, 8).getBackground();
                    iStable &= -458753;
                }
                // These two defaults clear no slot: buttonText gets an empty label, showButton
                // becomes false, and both keep the 6 written earlier.
                if (defaultButtonText != 0) {
                    currentButtonText = "";
                }
                showButton = defaultShowButton != 0 ? false : showButton;
                if ((changed1 & 256) != 0) {
                    currentOnClick = BannerNoOp.INSTANCE;
                    iStable &= -234881025;
                }
                composerImpl.M();
            } else {
                // The else branch repeats the slot clearing so iStable has the same shape on both
                // paths; only title needs reassigning, since the other locals already equal their
                // parameters.
                composerImpl.o();
                if ((changed1 & 1) != 0) {
                    iStable &= -15;
                }
                if ((changed1 & 2) != 0) {
                    iStable &= -113;
                }
                if ((changed1 & 4) != 0) {
                    iStable &= -897;
                }
                if ((changed1 & 8) != 0) {
                    iStable &= -7169;
                }
                if ((changed1 & 16) != 0) {
                    iStable &= -57345;
                }
                if ((changed1 & 32) != 0) {
                    iStable &= -458753;
                }
                if ((changed1 & 256) != 0) {
                    iStable &= -234881025;
                }
                currentTitle = title;
            }
            androidx.compose.ui.Modifier.Companion contentBase = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.b(SizeKt.m(SizeKt.i(contentBase, 0.0f, 1, null), 0.0f, 1, null), backgroundColor, null, 2, null);
            AppTheme theme = AppTheme.INSTANCE;
            androidx.compose.ui.Modifier columnModifier = PaddingKt.padding(backgroundModifier, theme.getDimensions(composerImpl, 8).getPadding());
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.b();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.b();
            // The groups and node opened from here close in reverse order at the end of this
            // branch: two inner groups, endNode, then these two outer groups.
            composerImpl.startReplaceableGroup(-1113031299);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(1376089335);
            androidx.compose.ui.unit.Density columnDensity = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerImpl.startReusableNode();
            // A first composition builds the column node from the constructor; later passes reuse
            // the node at this position, and the Updater calls pair each value with its
            // ComposeUiNode setter.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(columnConstructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            androidx.compose.runtime.Composer updater = Updater.a(composerImpl);
            Updater.c(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.c(updater, columnDensity, uiNode.getSetDensity());
            Updater.c(updater, columnLayoutDirection, uiNode.getSetLayoutDirection());
            composerImpl.enableReusing();
            columnMaterializer.t(SkippableUpdater.a(SkippableUpdater.b(composerImpl)), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(276693241);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Shifting right 12 moves the icon's bits 13 to 15 down to slot 0: an icon slot of
            // 16384 becomes (16384 >> 12) & 14 = 4.
            currentIcon.invoke(composerImpl, (iStable >> 12) & 14);
            // iConstant is an unchanging copy of iStable so the local ButtonContent class can
            // capture it.
            int iConstant = iStable;
            // Title's slot goes in as the first mask; titleStyle's bits (896) shifted left 9 land
            // in 458752, slot 5 of the second mask, which is the sixteenth argument where
            // currentTitleStyle sits.
            TextKt.c(currentTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, currentTitleStyle, composerImpl, iStable & 14, (iStable << 9) & 458752 | 64, 32766);
            // The body text uses the same mapping: text's slot (112) shifted right 3 becomes slot
            // 0 and textStyle's slot (7168) shifted left 6 becomes 458752.
            TextKt.c(currentText, PaddingKt.k(contentBase, 0.0f, theme.getDimensions(composerImpl, 8).getPadding(), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, currentTextStyle, composerImpl, (iConstant >> 3) & 14, (iConstant << 6) & 458752 | 64, 32764);
            // Each branch opens a group with its own key, so toggling showButton swaps one group
            // for the other.
            if (showButton) {
                composerImpl.startReplaceableGroup(593788234);
                androidx.compose.ui.Modifier buttonModifier = PaddingKt.i(contentBase, 0.0f, theme.getDimensions(composerImpl, 8).getPadding(), 1, null);
                final String label = currentButtonText;
                // ButtonContent skips when (i & 0x51) equals 0x10, since ^ binds looser than &,
                // and the composer can skip; otherwise it passes label with buttonText's slot
                // shifted right 18 into slot 0.
                final class ButtonContent extends kotlin.jvm.internal.Lambda implements Function3 {
                    ButtonContent() {
                        super(3);
                    }

                    public final void renderButtonContent(androidx.compose.foundation.layout.RowScope Button, androidx.compose.runtime.Composer buttonComposer, int i) {
                        Intrinsics.checkNotNullParameter(Button, "$this$Button");
                        if ((i & 0x51 ^ 0x10) == 0 && buttonComposer.getSkipping()) {
                            buttonComposer.skipToGroupEnd();
                            return;
                        }
                        TextKt.c(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, buttonComposer, (iConstant >> 18) & 0xE, 64, 65534);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        renderButtonContent((androidx.compose.foundation.layout.RowScope) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }
                }

                // The first mask carries onClick's slot shifted right 24 into slot 0, plus
                // 805306368, which is 6 shifted left 27 and marks the content lambda in slot 9.
                androidx.compose.material.ButtonKt.Button(currentOnClick, buttonModifier, false, null, null, null, null, null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -819892350, true, new ButtonContent()), composerImpl, ((iConstant >> 24) & 14) | 805306368, 508);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(593788422);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // Re-run this composable with the resolved arguments when its scope is invalidated
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The captured values are the resolved ones, so a restart passes former defaults
            // explicitly; bit 0 sends it down the else branch, which keeps them instead of looking
            // them up again, while changed1 is passed on unchanged.
            final String capturedTitle = currentTitle;
            final String capturedText = currentText;
            final TextStyle capturedTitleStyle = currentTitleStyle;
            final TextStyle capturedTextStyle = currentTextStyle;
            final Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> capturedIcon = currentIcon;
            final long capturedBackgroundColor = backgroundColor;
            final String capturedButtonText = currentButtonText;
            final boolean capturedShowButton = showButton;
            final kotlin.jvm.functions.Function0<Unit> capturedOnClick = currentOnClick;
            final class RecomposeCallback extends kotlin.jvm.internal.Lambda implements Function2 {
                RecomposeCallback() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer restartComposer, int i) {
                    ActionableMessage.showMessage(capturedTitle, capturedText, capturedTitleStyle, capturedTextStyle, capturedIcon, capturedBackgroundColor, capturedButtonText, capturedShowButton, capturedOnClick, restartComposer, changed | 1, changed1);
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

    /**
     * Callback used when onClick is omitted; invoke runs the empty noOp and returns Unit.INSTANCE.
     */
    static final class BannerNoOp extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final BannerNoOp INSTANCE = new BannerNoOp();

        BannerNoOp() {
            super(0);
        }

        public final void noOp() {
        }

        @Override
        public Object invoke() {
            noOp();
            return Unit.INSTANCE;
        }
    }
}
