/*
 * Builds the app's Compose theme from Android color and dimension resources and passes it to
 * descendants through four static composition locals. lifeWorksTheme reads the resources on each
 * composition and packs them into colors, dimensions, text sizes and text styles. It derives a
 * Material color scheme from the same colors, then provides the four values around a MaterialTheme
 * that wraps the caller's content. A read of any of the four locals outside lifeWorksTheme reaches
 * the default factory, which always throws. The restart lambda lets the runtime call
 * lifeWorksTheme again with the same content.
 */
package app.theme;

import androidx.compose.material.MaterialThemeKt;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LifeWorksThemeKt {
    /**
     * Static locals: when a provided value changes, the runtime recomposes the whole provided
     * subtree rather than tracking each reader. Each default factory throws the missing-theme
     * error, so there is no silent fallback value.
     */
    private static final ProvidableCompositionLocal<LifeWorksColors> colorsLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(LocalColorsDefaultFactory.INSTANCE);
    private static final ProvidableCompositionLocal<LifeWorksTextStyles> typographyLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(LocalTypographyDefaultFactory.INSTANCE);
    private static final ProvidableCompositionLocal<LifeWorksDimensions> dimensionsLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(LocalDimensionsDefaultFactory.INSTANCE);
    private static final ProvidableCompositionLocal<LifeWorksTextSizes> textSizesLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(LocalTextSizesDefaultFactory.INSTANCE);

    /**
     * content is the themed UI. $changed carries the caller's change bits, and content's bits sit
     * in bits 1 to 3, as mask 14 below reads them.
     */
    public static final void lifeWorksTheme(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer $composer, int $changed) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(1929340292);
        // When the caller left content's bits unset, the composer is asked: 4 marks content as
        // changed and 2 as unchanged. For example, $changed 0 with an unchanged content gives
        // dirty 2.
        if (($changed & 14) == 0) {
            dirty = (composer.changed(content) ? 4 : 2) | $changed;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each colorResource call resolves one token against the current configuration and
            // returns a packed color. All seventeen are passed to LifeWorksColors by position, so
            // their order must match its constructor.
            long paletteColor1 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor1, composer, 0);
            long paletteColor2 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor2, composer, 0);
            long paletteColor3 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor3, composer, 0);
            long paletteColor4 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor4, composer, 0);
            long paletteColor5 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor5, composer, 0);
            long paletteColor6 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor6, composer, 0);
            long paletteColor7 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor7, composer, 0);
            long paletteColor8 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor8, composer, 0);
            long paletteColor9 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor9, composer, 0);
            long paletteColor10 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor10, composer, 0);
            long paletteColor11 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor11, composer, 0);
            long paletteColor12 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor12, composer, 0);
            long paletteColor13 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor13, composer, 0);
            long paletteColor14 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor14, composer, 0);
            long paletteColor15 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor15, composer, 0);
            long paletteColor16 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor16, composer, 0);
            long paletteColor17 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(LifeWorksColorTokens.paletteColor17, composer, 0);
            LifeWorksColors colors = new LifeWorksColors(paletteColor1, paletteColor2, paletteColor3, paletteColor4,
                    paletteColor5, paletteColor6, paletteColor7, paletteColor8, paletteColor9, paletteColor10,
                    paletteColor11, paletteColor12, paletteColor13, paletteColor14, paletteColor15, paletteColor16,
                    paletteColor17, null);
            // Dimension tokens resolve to Dp floats, and the seven values go to
            // LifeWorksDimensions by position.
            float xsmall = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.xsmall, composer, 0);
            float xssmall = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.xssmall, composer, 0);
            float xxsmall = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.xxsmall, composer, 0);
            float xxxsmall = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.xxxsmall, composer, 0);
            float small = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.small, composer, 0);
            float medium = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.medium, composer, 0);
            float largeButtonRadius = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.largeButtonRadius, composer, 0);
            LifeWorksDimensions dimensions = new LifeWorksDimensions(xsmall, xssmall, xxsmall, xxxsmall, small, medium, largeButtonRadius, null);
            // getSp reuses the resolved Dp number as sp, so a 16dp resource becomes 16.sp; text
            // sizes are therefore set in dimension resources.
            long textSize1 = androidx.compose.ui.unit.TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.textSize1, composer, 0));
            long textSize3 = androidx.compose.ui.unit.TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.textSize3, composer, 0));
            // textSize2 is read after textSize3, but the constructor below still receives the
            // sizes in numeric order.
            long textSize2 = androidx.compose.ui.unit.TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.textSize2, composer, 0));
            long textSize4 = androidx.compose.ui.unit.TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.textSize4, composer, 0));
            long textSize5 = androidx.compose.ui.unit.TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.textSize5, composer, 0));
            long textSize6 = androidx.compose.ui.unit.TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(LifeWorksDesignTokens.textSize6, composer, 0));
            LifeWorksTextSizes textSizes = new LifeWorksTextSizes(textSize1, textSize2, textSize3, textSize4, textSize5, textSize6, null);
            // All ten styles share labelColorMk1 and the same FontFamily.Companion call, and
            // differ only in the size getter and the FontWeight.Companion call. Changing the label
            // color or a size token therefore changes every style that uses it.
            TextStyle textBodyLight = new TextStyle(colors.getLabelColorMk1(), textSizes.getBody(), androidx.compose.ui.text.font.FontWeight.Companion.a(), null, null, androidx.compose.ui.text.font.FontFamily.Companion.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            TextStyle textBodyRegular = new TextStyle(colors.getLabelColorMk1(), textSizes.getBody(), androidx.compose.ui.text.font.FontWeight.Companion.c(), null, null, androidx.compose.ui.text.font.FontFamily.Companion.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            TextStyle textBodySemiBold = new TextStyle(colors.getLabelColorMk1(), textSizes.getBody(), androidx.compose.ui.text.font.FontWeight.Companion.b(), null, null, androidx.compose.ui.text.font.FontFamily.Companion.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            TextStyle textTitleSemiBold = new TextStyle(colors.getLabelColorMk1(), textSizes.getTitle(), androidx.compose.ui.text.font.FontWeight.Companion.b(), null, null, androidx.compose.ui.text.font.FontFamily.Companion.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            TextStyle textCaption1Light = new TextStyle(colors.getLabelColorMk1(), textSizes.getCaption1(), androidx.compose.ui.text.font.FontWeight.Companion.a(), null, null, androidx.compose.ui.text.font.FontFamily.Companion.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            TextStyle textCaption1Regular = new TextStyle(colors.getLabelColorMk1(), textSizes.getCaption1(), androidx.compose.ui.text.font.FontWeight.Companion.c(), null, null, androidx.compose.ui.text.font.FontFamily.Companion.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            TextStyle textCallOutSemiBoldLarge = new TextStyle(colors.getLabelColorMk1(), textSizes.getCallOutLarge(), androidx.compose.ui.text.font.FontWeight.Companion.d(), null, null, androidx.compose.ui.text.font.FontFamily.Companion.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            TextStyle textCallOutRegularLarge = new TextStyle(colors.getLabelColorMk1(), textSizes.getCallOutLarge(), androidx.compose.ui.text.font.FontWeight.Companion.c(), null, null, androidx.compose.ui.text.font.FontFamily.Companion.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            TextStyle textDisplaySemiBold = new TextStyle(colors.getLabelColorMk1(), textSizes.getDisplay(), androidx.compose.ui.text.font.FontWeight.Companion.d(), null, null, androidx.compose.ui.text.font.FontFamily.Companion.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            TextStyle textSubheadSemiBold = new TextStyle(colors.getLabelColorMk1(), textSizes.getSubhead(), androidx.compose.ui.text.font.FontWeight.Companion.d(), null, null, androidx.compose.ui.text.font.FontFamily.Companion.b(), null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262104, null);
            // Arguments are positional, so their order must match the LifeWorksTextStyles
            // constructor.
            LifeWorksTextStyles textStyles = new LifeWorksTextStyles(textBodyLight, textBodyRegular, textBodySemiBold,
                    textTitleSemiBold, textCaption1Light, textCaption1Regular, textCallOutSemiBoldLarge,
                    textCallOutRegularLarge, textDisplaySemiBold, textSubheadSemiBold);
            // The Material scheme reuses primary for both secondary slots and labelColorMk1 for
            // both onBackground and onSurface.
            long primary = colors.getPrimary();
            long primaryDark = colors.getPrimaryDark();
            long secondary = colors.getPrimary();
            long secondaryVariant = colors.getPrimary();
            long onSurface = colors.getLabelColorMk1();
            long onBackground = colors.getLabelColorMk1();
            // Mask 32 leaves the sixth color at its default
            androidx.compose.material.Colors colorScheme = androidx.compose.material.ColorsKt.lightColors(primary, primaryDark, secondary, secondaryVariant,
                    colors.getBackgroundColorSurface(), 0L, colors.getAlertLight(), colors.getSurface(),
                    colors.getSurface(), onBackground, onSurface, colors.getLabelColorSurface(), 32, null);
            // This copy is needed because dirty is reassigned above, and a local class may capture
            // only effectively final locals.
            int capturedDirty = dirty;
            // Content of the composition-local provider: it wraps the caller's content in
            // MaterialTheme with the derived scheme. It skips under the same mask-11 rule as the
            // outer function.
            final class ThemeContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    if ((changed & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // Shifting by 9 and masking with 7168 moves content's change bits from
                        // bits 1 to 3 into bits 10 to 12, the slot of MaterialTheme's fourth
                        // parameter. Default mask 6 marks the second and third parameters, passed
                        // as null, as defaults.
                        MaterialThemeKt.MaterialTheme(colorScheme, null, null, content, innerComposer, capturedDirty << 9 & 7168, 6);
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                ThemeContentLambda() {
                    super(2);
                }
            }
            // All four locals are provided together with values built in this same pass, so
            // readers inside content always see one consistent theme.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{colorsLocal.c(colors), typographyLocal.c(textStyles), dimensionsLocal.c(dimensions),
                    textSizesLocal.c(textSizes)}, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -819888969, true, new ThemeContentLambda()),
                    composer, 56);
        }
        // endRestartGroup returns null when the runtime has no scope to restart. Otherwise the
        // lambda registered below lets it rerun just this function.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int changed) {
                    // ORs bit 0 into the original $changed so the mask-11 check fails and the
                    // rerun recomposes instead of skipping: $changed 2 becomes 3.
                    LifeWorksThemeKt.lifeWorksTheme(content, innerComposer, $changed | 1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Default factory shared by all four locals. Its Void return never yields a value, because
     * throwMissingThemeError always throws.
     */
    public static final Void lifeWorksThemeDefaultFactory() {
        return LifeWorksThemeKt.throwMissingThemeError();
    }

    /**
     * A read of these locals outside lifeWorksTheme reaches the default factory and throws the
     * missing-theme error.
     */
    public static final ProvidableCompositionLocal<LifeWorksColors> getColorsLocal() {
        return colorsLocal;
    }

    public static final ProvidableCompositionLocal<LifeWorksDimensions> getDimensionsLocal() {
        return dimensionsLocal;
    }

    public static final ProvidableCompositionLocal<LifeWorksTextSizes> getTextSizesLocal() {
        return textSizesLocal;
    }

    public static final ProvidableCompositionLocal<LifeWorksTextStyles> getTypographyLocal() {
        return typographyLocal;
    }

    private static final Void throwMissingThemeError() {
        // The Exception is checked, so it is caught at once and passed through sneakyThrow. This
        // lets the method throw it without a throws clause, and callers get the original Exception
        // with its message.
        try {
            throw new Exception("Did you forget to apply the LifeWorksTheme composable?");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
