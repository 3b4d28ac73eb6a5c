package app.theme;

import a0.q0_2;

import c0.a0_2;
import c0.e0_2;
import c0.z_2;

import iw.t_2;

import k1.y_2;

import tw.p_2;

import uw.o_2;

public final class LifeWorksThemeKt {
    /**
     * Each default factory's invoke always throws the missing-theme error, so these locals give no
     * usable value outside lifeWorksTheme.
     */
    private static final z_2<LifeWorksColors> colorsLocal = c0.j_2.d(LocalColorsDefaultFactory.INSTANCE);
    private static final z_2<LifeWorksTextStyles> typographyLocal = c0.j_2.d(LocalTypographyDefaultFactory.INSTANCE);
    private static final z_2<LifeWorksDimensions> dimensionsLocal = c0.j_2.d(LocalDimensionsDefaultFactory.INSTANCE);
    private static final z_2<LifeWorksTextSizes> textSizesLocal = c0.j_2.d(LocalTextSizesDefaultFactory.INSTANCE);

    /**
     * Builds colors first, then dimensions, then text sizes, then text styles from colors and
     * sizes. It provides all four and a color scheme to content.
     */
    public static final void lifeWorksTheme(p_2<? super c0.f_2, ? super Integer, t_2> content, c0.f_2 $composer, int $changed) {
        int dirty = $changed;
        o_2.f(content, "content");
        c0.f_2 composer = $composer.q(1929340292);
        // Flag bits 1–3 of $changed decide the content check. Example with $changed = 0: N true
        // gives dirty = 4, and 4 & 11 = 0, so content runs. N false gives dirty = 2, and 2 & 11 =
        // 2, so the skip branch may be taken.
        if (($changed & 14) == 0) {
            dirty = (composer.N(content) ? 4 : 2) | $changed;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 11) == 2 && composer.t()) {
            composer.B();
        } else {
            long paletteColor1 = h1.b_2.a(LifeWorksColorTokens.paletteColor1, composer, 0);
            long paletteColor2 = h1.b_2.a(LifeWorksColorTokens.paletteColor2, composer, 0);
            long paletteColor3 = h1.b_2.a(LifeWorksColorTokens.paletteColor3, composer, 0);
            long paletteColor4 = h1.b_2.a(LifeWorksColorTokens.paletteColor4, composer, 0);
            long paletteColor5 = h1.b_2.a(LifeWorksColorTokens.paletteColor5, composer, 0);
            long paletteColor6 = h1.b_2.a(LifeWorksColorTokens.paletteColor6, composer, 0);
            long paletteColor7 = h1.b_2.a(LifeWorksColorTokens.paletteColor7, composer, 0);
            long paletteColor8 = h1.b_2.a(LifeWorksColorTokens.paletteColor8, composer, 0);
            long paletteColor9 = h1.b_2.a(LifeWorksColorTokens.paletteColor9, composer, 0);
            long paletteColor10 = h1.b_2.a(LifeWorksColorTokens.paletteColor10, composer, 0);
            long paletteColor11 = h1.b_2.a(LifeWorksColorTokens.paletteColor11, composer, 0);
            long paletteColor12 = h1.b_2.a(LifeWorksColorTokens.paletteColor12, composer, 0);
            long paletteColor13 = h1.b_2.a(LifeWorksColorTokens.paletteColor13, composer, 0);
            long paletteColor14 = h1.b_2.a(LifeWorksColorTokens.paletteColor14, composer, 0);
            long paletteColor15 = h1.b_2.a(LifeWorksColorTokens.paletteColor15, composer, 0);
            long paletteColor16 = h1.b_2.a(LifeWorksColorTokens.paletteColor16, composer, 0);
            long paletteColor17 = h1.b_2.a(LifeWorksColorTokens.paletteColor17, composer, 0);
            // The text styles below read getLabelColorMk1 from this object, so colors must be
            // built before them.
            LifeWorksColors colors = new LifeWorksColors(paletteColor1, paletteColor2, paletteColor3, paletteColor4,
                    paletteColor5, paletteColor6, paletteColor7, paletteColor8, paletteColor9, paletteColor10,
                    paletteColor11, paletteColor12, paletteColor13, paletteColor14, paletteColor15, paletteColor16,
                    paletteColor17, null);
            float xsmall = h1.e_2.a(LifeWorksDesignTokens.xsmall, composer, 0);
            float xssmall = h1.e_2.a(LifeWorksDesignTokens.xssmall, composer, 0);
            float xxsmall = h1.e_2.a(LifeWorksDesignTokens.xxsmall, composer, 0);
            float xxxsmall = h1.e_2.a(LifeWorksDesignTokens.xxxsmall, composer, 0);
            float small = h1.e_2.a(LifeWorksDesignTokens.small, composer, 0);
            float medium = h1.e_2.a(LifeWorksDesignTokens.medium, composer, 0);
            float largeButtonRadius = h1.e_2.a(LifeWorksDesignTokens.largeButtonRadius, composer, 0);
            LifeWorksDimensions dimensions = new LifeWorksDimensions(xsmall, xssmall, xxsmall, xxxsmall, small, medium, largeButtonRadius, null);
            // The constructor takes sizes in 1 to 6 order, even though textSize3 is read before
            // textSize2.
            long textSize1 = x1.p_2.c(h1.e_2.a(LifeWorksDesignTokens.textSize1, composer, 0));
            long textSize3 = x1.p_2.c(h1.e_2.a(LifeWorksDesignTokens.textSize3, composer, 0));
            long textSize2 = x1.p_2.c(h1.e_2.a(LifeWorksDesignTokens.textSize2, composer, 0));
            long textSize4 = x1.p_2.c(h1.e_2.a(LifeWorksDesignTokens.textSize4, composer, 0));
            long textSize5 = x1.p_2.c(h1.e_2.a(LifeWorksDesignTokens.textSize5, composer, 0));
            long textSize6 = x1.p_2.c(h1.e_2.a(LifeWorksDesignTokens.textSize6, composer, 0));
            LifeWorksTextSizes textSizes = new LifeWorksTextSizes(textSize1, textSize2, textSize3, textSize4, textSize5, textSize6, null);
            // All ten styles share the label color, the same style value and the same mask. They
            // differ only in the size getter and the weight accessor.
            y_2 textBodyLight = new y_2(colors.getLabelColorMk1(), textSizes.getBody(), o1.j_2.j.a(), null, null, o1.e_2.f.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            y_2 textBodyRegular = new y_2(colors.getLabelColorMk1(), textSizes.getBody(), o1.j_2.j.c(), null, null, o1.e_2.f.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            y_2 textBodySemiBold = new y_2(colors.getLabelColorMk1(), textSizes.getBody(), o1.j_2.j.b(), null, null, o1.e_2.f.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            y_2 textTitleSemiBold = new y_2(colors.getLabelColorMk1(), textSizes.getTitle(), o1.j_2.j.b(), null, null, o1.e_2.f.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            y_2 textCaption1Light = new y_2(colors.getLabelColorMk1(), textSizes.getCaption1(), o1.j_2.j.a(), null, null, o1.e_2.f.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            y_2 textCaption1Regular = new y_2(colors.getLabelColorMk1(), textSizes.getCaption1(), o1.j_2.j.c(), null, null, o1.e_2.f.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            y_2 textCallOutSemiBoldLarge = new y_2(colors.getLabelColorMk1(), textSizes.getCallOutLarge(), o1.j_2.j.d(), null, null, o1.e_2.f.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            y_2 textCallOutRegularLarge = new y_2(colors.getLabelColorMk1(), textSizes.getCallOutLarge(), o1.j_2.j.c(), null, null, o1.e_2.f.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            y_2 textDisplaySemiBold = new y_2(colors.getLabelColorMk1(), textSizes.getDisplay(), o1.j_2.j.d(), null, null, o1.e_2.f.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            y_2 textSubheadSemiBold = new y_2(colors.getLabelColorMk1(), textSizes.getSubhead(), o1.j_2.j.d(), null, null, o1.e_2.f.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            LifeWorksTextStyles textStyles = new LifeWorksTextStyles(textBodyLight, textBodyRegular, textBodySemiBold,
                    textTitleSemiBold, textCaption1Light, textCaption1Regular, textCallOutSemiBoldLarge,
                    textCallOutRegularLarge, textDisplaySemiBold, textSubheadSemiBold);
            long primary = colors.getPrimary();
            long primaryDark = colors.getPrimaryDark();
            long secondary = colors.getPrimary();
            long secondaryVariant = colors.getPrimary();
            long onSurface = colors.getLabelColorMk1();
            long onBackground = colors.getLabelColorMk1();
            // Mask 32 leaves the sixth color at its default
            a0.h_2 colorScheme = a0.i_2.f(primary, primaryDark, secondary, secondaryVariant,
                    colors.getBackgroundColorSurface(), 0L, colors.getAlertLight(), colors.getSurface(),
                    colors.getSurface(), onBackground, onSurface, colors.getLabelColorSurface(), 32, null);
            // Copied into a local so the inner class can capture it, because dirty is reassigned
            // and is not effectively final.
            int capturedDirty = dirty;
            final class ThemeContentLambda extends uw.p_2 implements p_2 {
                public final void invoke(c0.f_2 innerComposer, int changed) {
                    // Same skip test as the outer method, applied to the flags passed to this
                    // lambda.
                    if ((changed & 11) == 2 && innerComposer.t()) {
                        innerComposer.B();
                    } else {
                        // content is the fourth argument, so its flag bits 1–3 move to bits 10–12.
                        // For example, dirty = 4 gives 4 << 9 = 2048, and 2048 & 7168 = 2048.
                        q0_2.a(colorScheme, null, null, content, innerComposer, capturedDirty << 9 & 7168, 6);
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((c0.f_2) p1, ((Number) p2).intValue());
                    return t_2.a;
                }

                ThemeContentLambda() {
                    super(2);
                }
            }
            // All four values are provided in one call, so content reads colors, text styles,
            // dimensions and text sizes that were built together here.
            c0.j_2.a(new a0_2[]{colorsLocal.c(colors), typographyLocal.c(textStyles), dimensionsLocal.c(dimensions),
                    textSizesLocal.c(textSizes)}, j0.c_2.b(composer, -819888969, true, new ThemeContentLambda()),
                    composer, 56);
        }
        // Reached whether or not the body was skipped. A null result means no restart lambda is
        // attached.
        e0_2 endRestartGroup = composer.y();
        if (endRestartGroup != null) {
            final class RestartLambda extends uw.p_2 implements p_2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(c0.f_2 innerComposer, int changed) {
                    // Re-runs with the original $changed plus bit 0, not with dirty, so the
                    // content check at the top is recomputed on every restart.
                    LifeWorksThemeKt.lifeWorksTheme(content, innerComposer, $changed | 1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((c0.f_2) p1, ((Number) p2).intValue());
                    return t_2.a;
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }

    /**
     * Declared Void but never returns normally. Every call ends in the exception from
     * throwMissingThemeError.
     */
    public static final Void lifeWorksThemeDefaultFactory() {
        return LifeWorksThemeKt.throwMissingThemeError();
    }

    public static final z_2<LifeWorksColors> getColorsLocal() {
        return colorsLocal;
    }

    public static final z_2<LifeWorksDimensions> getDimensionsLocal() {
        return dimensionsLocal;
    }

    public static final z_2<LifeWorksTextSizes> getTextSizesLocal() {
        return textSizesLocal;
    }

    public static final z_2<LifeWorksTextStyles> getTypographyLocal() {
        return typographyLocal;
    }

    /**
     * Throws a checked Exception without a throws clause. The catch passes it to sneakyThrow, so
     * the caller receives the original exception, not a wrapper.
     */
    private static final Void throwMissingThemeError() {
        try {
            throw new Exception("Did you forget to apply the LifeWorksTheme composable?");
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. This throw only lets the catch block end without
            // a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
