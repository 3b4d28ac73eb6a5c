/*
 * Composes text whose accessibility semantics carry the given AnnotatedString, using the Compose
 * compiler calling convention. $changed holds three bits per parameter about each argument, and
 * $default holds one bit per parameter that requests its default. The method folds its own
 * comparisons into $dirty. When every compared argument is unchanged and the composer is skipping,
 * the body is skipped. Otherwise it resolves defaults, remembers a semantics block keyed on text
 * and calls BasicText with repacked bits. It then registers a Restart lambda so Compose can rerun
 * the call with the same resolved values.
 */
package app.compose.semantics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsTextKt {
    public static final void BasicSemanticsText(final AnnotatedString text, Modifier modifier, TextStyle style,
            Function1<? super TextLayoutResult, Unit> onTextLayout, int minLines, boolean softWrap, int maxLines,
            Map<String, InlineContent> inlineContent, Composer $composer, final int $changed, final int $default) {
        // $dirty holds one three-bit slot per parameter, starting at bit 1. Within a slot, 1 means
        // the argument compared equal, 2 that it differed, and 3 that a default or static value is
        // used: text equal adds 2, modifier equal adds 16, modifier defaulted adds 0x30.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        $composer = $composer.startRestartGroup(959238322);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            resolvedModifier = modifier;
        } else if (($changed & 0x70) == 0) {
            resolvedModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }

        TextStyle resolvedStyle;
        // A defaulted style or onTextLayout is marked equal (128 or 1024) without comparing, and
        // its slot is cleared again once the default is resolved below.
        if (($changed & 0x380) == 0) {
            int styleBits;
            if (($default & 4) == 0) {
                resolvedStyle = style;
                if ($composer.changed(style)) {
                    styleBits = 256;
                } else {
                    styleBits = 128;
                }
            } else {
                resolvedStyle = style;
                styleBits = 128;
            }
            $dirty |= styleBits;
        } else {
            resolvedStyle = style;
        }

        Function1 resolvedOnTextLayout;
        if (($changed & 0x1c00) == 0) {
            int callbackBits;
            if (($default & 8) == 0) {
                resolvedOnTextLayout = onTextLayout;
                if ($composer.changed(onTextLayout)) {
                    callbackBits = 2048;
                } else {
                    callbackBits = 1024;
                }
            } else {
                resolvedOnTextLayout = onTextLayout;
                callbackBits = 1024;
            }
            $dirty |= callbackBits;
        } else {
            resolvedOnTextLayout = onTextLayout;
        }

        // minLines is never compared: a default sets its slot's low bit, 0x2000, and an explicit
        // value keeps whatever bits the caller passed.
        int minLinesDefault = $default & 0x10;
        if (minLinesDefault != 0) {
            $dirty |= 0x2000;
        }

        int softWrapDefault = $default & 0x20;
        if (softWrapDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            $dirty |= $composer.changed(softWrap) ? 131072 : 65536;
        }

        int maxLinesDefault = $default & 0x40;
        if (maxLinesDefault != 0) {
            $dirty |= 0x180000;
        } else if ((0x380000 & $changed) == 0) {
            $dirty |= $composer.changed(maxLines) ? 1048576 : 524288;
        }

        int inlineContentDefault = $default & 0x80;
        if (inlineContentDefault != 0) {
            $dirty |= 0x400000;
        }

        Map<String, InlineContent> resolvedInlineContent;
        // Skipping needs minLines and inlineContent both defaulted, since neither is compared. The
        // mask test then needs bit 0 clear and every slot with its low bit set and its high bit
        // clear. All arguments equal gives exactly 0x492492. If text differed, its slot holds 4,
        // whose bit is masked out, so bit 1 is missing and the XOR is nonzero.
        if ((~$default & 0x90) == 0 && ((0x16db6db & $dirty) ^ 0x492492) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            resolvedInlineContent = inlineContent;
        } else {
            // Bit 0 of $changed is set by Restart, whose arguments already hold resolved defaults,
            // so unless defaults were invalidated the defaults group is skipped and only the
            // defaulted slots are cleared; 0xfe3fffff clears bits 22 to 24, the inlineContent
            // slot.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipCurrentGroup();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }

                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }

                if (minLinesDefault != 0) {
                    $dirty &= ~0xe000;
                }

                if (inlineContentDefault != 0) {
                    $dirty &= 0xfe3fffff;
                }
                resolvedModifier = modifier;
                resolvedInlineContent = inlineContent;
            } else {
                // Each parameter with its $default bit set gets its default here; style,
                // onTextLayout, minLines and inlineContent also have their slots cleared.
                $composer.startDefaults();
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;

                if (($default & 4) != 0) {
                    resolvedStyle = TextStyle.Companion.getDefault();
                    $dirty &= ~0x380;
                }

                if (($default & 8) != 0) {
                    resolvedOnTextLayout = EmptyCallback.INSTANCE;
                    $dirty &= ~0x1c00;
                }

                if (minLinesDefault != 0) {
                    minLines = androidx.compose.ui.text.style.TextOverflow.Companion.a();
                    $dirty &= ~0xe000;
                }

                if (softWrapDefault != 0) {
                    softWrap = true;
                }

                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;

                if (inlineContentDefault != 0) {
                    resolvedInlineContent = MapsKt.emptyMap();
                    $dirty &= 0xfe3fffff;
                } else {
                    resolvedInlineContent = inlineContent;
                }

                $composer.endDefaults();
            }

            int textDirty = $dirty & 0xe;
            // Remembers the semantics block so it is only rebuilt when the text changes.
            $composer.startReplaceableGroup(-3686930);
            boolean invalid = $composer.changed(text);
            Object semanticsBlock = $composer.rememberedValue();
            // The block is rebuilt when text differs from the last composition or when nothing is
            // stored yet, which Composer.Companion.getEmpty() marks on first composition.
            if (invalid || semanticsBlock == Composer.Companion.getEmpty()) {
                final class TextSemantics extends Lambda implements Function1 {
                    public final void applyText(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        SemanticsPropertiesKt.setText($this$semantics, text);
                    }

                    @Override
                    public Object invoke(Object receiver) {
                        this.applyText((SemanticsPropertyReceiver) receiver);
                        return Unit.INSTANCE;
                    }

                    TextSemantics() {
                        super(1);
                    }
                }
                semanticsBlock = new TextSemantics();
                $composer.updateRememberedValue(semanticsBlock);
            }

            $composer.endReplaceableGroup();
            // Change bits are repacked into BasicText's argument order. Text and style keep their
            // slots, softWrap moves down six bits to slot four, maxLines moves down three to slot
            // six, and onTextLayout moves up twelve to slot eight. The modifier's bits are not
            // forwarded, and 0x208000 sets fixed bits in the minLines and inlineContent slots.
            TextKt.BasicText(text, SemanticsModifierKt.semantics(resolvedModifier, false, (Function1) semanticsBlock), resolvedStyle, softWrap, minLines, maxLines, resolvedInlineContent, resolvedOnTextLayout, $composer,
                    0x208000 | textDirty | $dirty & 0x380 | $dirty >> 6 & 0x1c00 | $dirty >> 3 & 0x70000 | $dirty << 12 & 0x1c00000, 0);
        }

        // A null scope means no restart hook is needed; otherwise Restart is registered to rerun
        // the call.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The resolved values, not the raw arguments, are captured, so a rerun reuses the
            // defaults computed in this pass.
            final Modifier restartModifier = resolvedModifier;
            final TextStyle restartStyle = resolvedStyle;
            final Function1 restartOnTextLayout = resolvedOnTextLayout;
            final int restartMinLines = minLines;
            final boolean restartSoftWrap = softWrap;
            final int restartMaxLines = maxLines;
            final Map restartInlineContent = resolvedInlineContent;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer composer, int force) {
                    // Passing $changed | 1 sends the rerun through the branch that skips
                    // recomputing defaults; the force argument is ignored.
                    SemanticsTextKt.BasicSemanticsText(text, restartModifier, restartStyle, restartOnTextLayout, restartMinLines, restartSoftWrap, restartMaxLines, restartInlineContent, composer, $changed | 1, $default);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    this.restart((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }

    }
}
