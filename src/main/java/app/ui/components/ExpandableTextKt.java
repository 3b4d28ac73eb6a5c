/*
 * Provides two text composables. AndroidTextView embeds a platform TextView through AndroidView:
 * CreateTextView builds the view, and UpdateTextView pushes max lines, ellipsizing, link handling,
 * appearance, gravity, color and text onto it; omitted arguments fall back to the app's color and
 * style resources. ExpandableText draws a text limited to maxLines followed by a clickable "Read
 * more"/"Read less" label. A remembered boolean flips on each click and lifts the limit to
 * Integer.MAX_VALUE while it is true. Both methods end by registering a Restart lambda that calls
 * them again with the resolved arguments.
 */
package app.ui.components;

import androidx.compose.material.TextKt;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import theme.AppTheme;
import com.lanmelix.android.R;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.PaddingKt;

public final class ExpandableTextKt {
    /**
     * The defaults bits 2, 4, 8, 16, 32, 64 and 128 mark modifier, color, maxLines, ellipsize,
     * autoLink, textAppearance and gravity as omitted. These become Modifier.Companion,
     * R.color.text, Integer.MAX_VALUE, false, false, R.style.text_appearance and Gravity.START.
     * text must be non-null.
     */
    public static final void AndroidTextView(final CharSequence text, androidx.compose.ui.Modifier modifier, long color, int maxLines, boolean ellipsize, boolean autoLink, int textAppearance, int gravity, Composer composer, final int changed, final int defaults) {
        long textColor;
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(-1233966860);
        androidx.compose.ui.Modifier actualModifier = (defaults & 2) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        if ((defaults & 4) != 0) {
            textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.text, restartComposer, 0);
            dirty = changed & (-897);
        } else {
            textColor = color;
            dirty = changed;
        }
        int lines = (defaults & 8) != 0 ? Integer.MAX_VALUE : maxLines;
        boolean ellipsizeEnd = (defaults & 16) != 0 ? false : ellipsize;
        boolean linksClickable = (defaults & 32) != 0 ? false : autoLink;
        int appearance;
        if ((defaults & 64) != 0) {
            appearance = R.style.text_appearance;
            dirty &= ~0x380000;
        } else {
            appearance = textAppearance;
        }
        int textGravity;
        if ((defaults & 128) != 0) {
            dirty &= 0xfe3fffff;
            // Gravity.START
            textGravity = 8388611;
        } else {
            textGravity = gravity;
        }
        // These final copies hold the resolved values that UpdateTextView and Restart capture.
        final int finalMaxLines = lines;
        final boolean finalEllipsize = ellipsizeEnd;
        final boolean finalAutoLink = linksClickable;
        final int finalTextAppearance = appearance;
        final int finalGravity = textGravity;
        final long finalColor = textColor;
        final class CreateTextView extends Lambda<TextView> implements Function1<Context, TextView> {
            CreateTextView() {
                super(1);
            }

            @Override
            public final TextView invoke(Context it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new TextView(it);
            }
        }
        // Runs after the factory and again on each recomposition, so the view follows the
        // current arguments.
        final class UpdateTextView extends Lambda<Unit> implements Function1<TextView, Unit> {
            UpdateTextView() {
                super(1);
            }

            @Override
            public final Unit invoke(TextView textView) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                int maxLines2 = finalMaxLines;
                boolean ellipsize2 = finalEllipsize;
                boolean autoLink2 = finalAutoLink;
                int textAppearance2 = finalTextAppearance;
                int gravity2 = finalGravity;
                long color2 = finalColor;
                CharSequence charSequence = text;
                textView.setMaxLines(maxLines2);
                if (ellipsize2) {
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }
                if (autoLink2) {
                    // LinkMovementMethod lets link spans in the text react to taps, and
                    // enableAccessibleClickableSpanSupport exposes those spans to accessibility
                    // services.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    androidx.core.view.ViewCompat.enableAccessibleClickableSpanSupport(textView);
                }
                // The appearance is applied before setTextColor, so the explicit color wins over
                // any color the style sets.
                textView.setTextAppearance(textAppearance2);
                textView.setGravity(gravity2);
                // A Compose Color is a packed long; toArgb turns it into the int color that
                // TextView expects.
                textView.setTextColor(ColorKt.toArgb(color2));
                textView.setText(charSequence);
                return Unit.INSTANCE;
            }
        }
        // dirty & 112 forwards only modifier's slot (bits 4–6), which matches AndroidView's second
        // argument. New factory and update lambdas are created on every pass.
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new CreateTextView(), actualModifier, new UpdateTextView(), restartComposer, dirty & 112, 0);
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = actualModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // changed | 1 sets bit 0. Because defaults is passed as is, the color,
                    // appearance and gravity defaults are resolved again from resources, and the
                    // other arguments reuse the captured values.
                    ExpandableTextKt.AndroidTextView(text, restartModifier, finalColor, finalMaxLines, finalEllipsize, finalAutoLink, finalTextAppearance, finalGravity, composer2, changed | 1, defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * The parameters mirror a text call, plus maxLines as the second parameter. Bit n of defaults
     * marks parameter n as omitted, from text (bit 0) to style (bit 16384). changed holds 3-bit
     * slots for text through textDecoration, and changed1 holds them for textAlign, lineHeight,
     * overflow, softWrap and style.
     */
    public static final void ExpandableText(final String text, final int maxLines, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, TextStyle style, Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(-756314533);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.i(maxLines) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // For color, fontSize, letterSpacing, lineHeight and style, a defaulted parameter gets the
        // same slot value as an unchanged one (1024 here). Its slot is cleared again once the
        // default is decided in either branch below.
        if ((changed & 7168) == 0) {
            dirty |= (defaults & 8) == 0 && restartComposer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= (defaults & 16) == 0 && restartComposer.changed(fontSize) ? 16384 : 8192;
        }
        // fontStyle, textAlign and overflow are never compared. Defaulted, they get a fixed slot
        // value; passed, their slot stays as the caller set it. That is why the skip test below
        // demands all three be defaulted.
        int fontStyleDefault = defaults & 32;
        if (fontStyleDefault != 0) {
            dirty |= 65536;
        }
        int fontWeightDefault = defaults & 64;
        if (fontWeightDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.changed(fontWeight) ? 1048576 : 524288;
        }
        int fontFamilyDefault = defaults & 128;
        if (fontFamilyDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.changed(fontFamily) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            dirty |= (defaults & 256) == 0 && restartComposer.changed(letterSpacing) ? 67108864 : 33554432;
        }
        int textDecorationDefault = defaults & 512;
        if (textDecorationDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartComposer.changed(textDecoration) ? 536870912 : 268435456;
        }
        int textAlignDefault = defaults & 1024;
        if (textAlignDefault != 0) {
            dirty1 = changed1 | 2;
        }
        if ((changed1 & 112) == 0) {
            dirty1 |= (defaults & 2048) == 0 && restartComposer.changed(lineHeight) ? 32 : 16;
        }
        int overflowDefault = defaults & 4096;
        if (overflowDefault != 0) {
            dirty1 |= 128;
        }
        int softWrapDefault = defaults & 8192;
        if (softWrapDefault != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= restartComposer.changed(softWrap) ? 2048 : 1024;
        }
        if ((changed1 & 57344) == 0) {
            dirty1 |= (defaults & 16384) == 0 && restartComposer.changed(style) ? 16384 : 8192;
        }
        androidx.compose.ui.Modifier actualModifier;
        androidx.compose.ui.text.font.FontStyle actualFontStyle;
        androidx.compose.ui.text.style.TextDecoration actualTextDecoration;
        androidx.compose.ui.text.style.TextAlign actualTextAlign;
        TextStyle actualStyle;
        androidx.compose.ui.text.font.FontWeight actualFontWeight;
        // (~defaults & 0x1420) == 0 requires the defaults bits 32, 1024 and 4096 (fontStyle,
        // textAlign, overflow) to all be set. The two masks then require bit 0 to be clear and the
        // unchanged pattern (the 2 bit set, the 8 bit clear) in each of the ten slots of dirty and
        // the five of dirty1. On a skip every local keeps the passed value, and Restart captures
        // those.
        if ((~defaults & 0x1420) == 0 && (0x5b6db6db & dirty ^ 0x12492492) == 0 && (0xb6db & dirty1 ^ 0x2492) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            actualModifier = modifier;
            actualFontStyle = fontStyle;
            actualTextDecoration = textDecoration;
            actualTextAlign = textAlign;
            actualStyle = style;
            actualFontWeight = fontWeight;
        } else {
            // When bit 0 of changed is set, as Restart passes it, and E() returns false, the
            // arguments are used as given, since Restart already sends resolved values; only the
            // slots of defaulted parameters are cleared. Otherwise each omitted argument is
            // replaced by its default.
            if ((changed & 1) != 0 && !restartComposer.E()) {
                restartComposer.o();
                if ((defaults & 8) != 0) {
                    // -7169 clears color's slot (bits 10–12), -57345 clears fontSize's (13–15) and
                    // 0xf1ffffff clears letterSpacing's (25–27). In dirty1, -113 clears lineHeight
                    // (4–6), -897 clears overflow (7–9) and -57345 clears style (13–15).
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 256) != 0) {
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 2048) != 0) {
                    dirty1 &= -113;
                }
                if (overflowDefault != 0) {
                    dirty1 &= -897;
                }
                if ((defaults & 16384) != 0) {
                    dirty1 &= -57345;
                }
                actualModifier = modifier;
                actualFontStyle = fontStyle;
                actualFontWeight = fontWeight;
                actualTextDecoration = textDecoration;
                actualTextAlign = textAlign;
                actualStyle = style;
            } else {
                restartComposer.p();
                actualModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
                if ((defaults & 8) != 0) {
                    // Omitted values come from the Color, TextUnit and TextOverflow companions.
                    // The nullable font and decoration objects become null, softWrap becomes true,
                    // and style is consumed from the composer.
                    color = Color.Companion.e();
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    // fontSize, letterSpacing and lineHeight all share the default TextUnit.Companion.getUnspecified().
                    fontSize = androidx.compose.ui.unit.TextUnit.Companion.a();
                    dirty &= -57345;
                }
                actualFontStyle = fontStyleDefault != 0 ? null : fontStyle;
                actualFontWeight = fontWeightDefault != 0 ? null : fontWeight;
                if (fontFamilyDefault != 0) {
                    fontFamily = null;
                }
                if ((defaults & 256) != 0) {
                    letterSpacing = androidx.compose.ui.unit.TextUnit.Companion.a();
                    dirty &= 0xf1ffffff;
                }
                actualTextDecoration = textDecorationDefault != 0 ? null : textDecoration;
                actualTextAlign = textAlignDefault != 0 ? null : textAlign;
                if ((defaults & 2048) != 0) {
                    lineHeight = androidx.compose.ui.unit.TextUnit.Companion.a();
                    dirty1 &= -113;
                }
                if (overflowDefault != 0) {
                    overflow = androidx.compose.ui.text.style.TextOverflow.Companion.b();
                    dirty1 &= -897;
                }
                softWrap = softWrapDefault != 0 ? true : softWrap;
                if ((defaults & 16384) != 0) {
                    actualStyle = restartComposer.consume(TextKt.d());
                    dirty1 &= -57345;
                } else {
                    actualStyle = style;
                }
                restartComposer.M();
            }
            restartComposer.startReplaceableGroup(-3687241);
            // The expanded flag is remembered, so a toggle survives recomposition; each
            // ExpandableText call site holds its own flag, read as a Boolean.
            Object expandedObject = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (expandedObject == composerCompanion.a()) {
                expandedObject = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(expandedObject);
            }
            restartComposer.endReplaceableGroup();
            final MutableState expandedState = (MutableState) expandedObject;
            // Show every line while expanded.
            int visibleLines = ((Boolean) expandedState.getValue()).booleanValue() ? Integer.MAX_VALUE : maxLines;
            // Shifting right by 3 moves each source slot one position lower, because maxLines
            // (slot 1) is not forwarded. modifier, color, fontSize, fontWeight, fontFamily,
            // letterSpacing and textDecoration land on the slots of their argument positions 1–8.
            // fontStyle's slot gets the constant 0x8000 instead. In the second int, lineHeight
            // comes from shifted1 & 0xe, softWrap from shifted1 & 0x380 and style from dirty1 << 3
            // & 0x70000. The line limit is visibleLines, not maxLines.
            int shifted = dirty >> 3;
            int shifted1 = dirty1 >> 3;
            TextKt.c(text, actualModifier, color, fontSize, actualFontStyle, actualFontWeight, fontFamily, letterSpacing, actualTextDecoration, actualTextAlign, lineHeight, overflow, softWrap, visibleLines, null, actualStyle, restartComposer,
                    0x40008000 | dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0x70000 & shifted | shifted & 0x380000
                    | 0x1c00000 & shifted | shifted & 0xe000000, shifted1 & 0x380 | (shifted1 & 0xe | 0x40) | 0x70000 & dirty1 << 3, 16384);
            // The label reads the same state as the line limit, so one click changes both.
            String label = ((Boolean) expandedState.getValue()).booleanValue() ? "Read less" : "Read more";
            androidx.compose.ui.Modifier labelPadding = PaddingKt.i(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.Dp.j(16), 0.0F, 2, null);
            restartComposer.startReplaceableGroup(-3686930);
            // Toggle is rebuilt only when the state object differs or nothing is stored yet.
            // Flipping the state makes this function recompose with the new limit and the new
            // label.
            boolean expandedChanged = restartComposer.changed(expandedState);
            Object toggleObject = restartComposer.rememberedValue();
            if (expandedChanged || toggleObject == composerCompanion.a()) {
                final class Toggle extends Lambda implements Function0 {
                    Toggle() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        MutableState<Boolean> state = expandedState;
                        state.setValue(!state.getValue().booleanValue());
                    }
                }
                toggleObject = new Toggle();
                restartComposer.updateRememberedValue(toggleObject);
            }
            restartComposer.endReplaceableGroup();
            androidx.compose.ui.Modifier labelModifier = androidx.compose.foundation.ClickableKt.e(labelPadding, false, null, null, (Function0) toggleObject, 7, null);
            AppTheme theme = AppTheme.INSTANCE;
            TextStyle labelStyle = theme.getTypography(restartComposer, 8).getButton();
            // The label takes the theme's link color and button typography; the caller's styling
            // arguments do not affect it.
            TextKt.c(label, labelModifier, theme.getColors(restartComposer, 8).getLink(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, restartComposer, 0,
                    64, 32760);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = actualModifier;
            final long restartColor = color;
            final long restartFontSize = fontSize;
            final androidx.compose.ui.text.font.FontStyle restartFontStyle = actualFontStyle;
            final androidx.compose.ui.text.font.FontWeight restartFontWeight = actualFontWeight;
            final androidx.compose.ui.text.font.FontFamily restartFontFamily = fontFamily;
            final long restartLetterSpacing = letterSpacing;
            final androidx.compose.ui.text.style.TextDecoration restartTextDecoration = actualTextDecoration;
            final androidx.compose.ui.text.style.TextAlign restartTextAlign = actualTextAlign;
            final long restartLineHeight = lineHeight;
            final int restartOverflow = overflow;
            final boolean restartSoftWrap = softWrap;
            final TextStyle restartStyle = actualStyle;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    // changed | 1 sets bit 0 while changed1 and defaults pass through unchanged.
                    // Combined with the E() check at the top, this lets the captured,
                    // already-defaulted values be reused instead of being defaulted again.
                    ExpandableTextKt.ExpandableText(text, maxLines, restartModifier, restartColor, restartFontSize, restartFontStyle, restartFontWeight, restartFontFamily, restartLetterSpacing, restartTextDecoration, restartTextAlign, restartLineHeight, restartOverflow, restartSoftWrap, restartStyle, composer2, changed | 1, changed1, defaults);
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
