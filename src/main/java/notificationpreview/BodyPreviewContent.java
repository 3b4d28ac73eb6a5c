package notificationpreview;

import c0.Composer;

import h1.d_2;

import iw.Unit;

import t.l_2;

import app.theme.LifeWorksThemeProvider;
import theme.ThemeImages;

import tw.Function2;

import uw.Lambda;

import w.g0_2;

final class BodyPreviewContent extends Lambda implements Function2 {
    public static final BodyPreviewContent INSTANCE = new BodyPreviewContent();

    BodyPreviewContent() {
        super(2);
    }

    /**
     * Same skip rule as TitlePreviewContent. Only the image differs.
     */
    public final void render(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.t()) {
            // Shows ThemeImages.secondary, using the padding from the theme dimensions.
            l_2.a(d_2.c(ThemeImages.secondary, $composer, 0), null, g0_2.p(n0.f_2.B, LifeWorksThemeProvider.INSTANCE.dimensions($composer, 8).getPadding()), null, null, 0.0f, null, $composer, 56, 120);
        } else {
            $composer.B();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A non-Composer or non-Number argument throws ClassCastException here.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
