package notificationpreview;

import a0.p1_2;

import androidx.compose.ui.platform.e0_2;

import c0.Composer;
import c0.f0_2;
import c0.m0_2;

import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import app.ui.components.ExpandableTextKt;

import d1.s_2;

import ui.glide.GlideImageKt;

import iw.Unit;

import java.util.List;

import jw.CollectionsKt;

import k1.y_2;

import t.h_2;

import app.theme.LifeWorksThemeProvider;
import theme.ThemeConstants;
import theme.ThemeImages;

import tw.Function0;
import tw.Function1;
import tw.Function2;
import tw.Function3;

import uw.Intrinsics;
import uw.Lambda;

import w.c_2;
import w.d0_2;
import w.g0_2;
import w.g_2;
import w.k_2;
import w.m_2;
import w.w_2;

import x1.d_2;
import x1.n_2;

public final class NotificationCard {

    /**
     * Lays out a clickable row: stacked images on the left, then a column with the message and a
     * footer holding the icon and date. Every reference argument goes through Intrinsics.f before
     * anything is composed.
     */
    public static final void showNotification(final String notificationId, final CharSequence message, final List<ImageUrlBuilder> notificationImages, final ImageUrlBuilder iconImageUrl, final String date, final boolean highlighted, final Function1<? super String, Unit> onClick, Composer $composer, final int $changed) {
        Intrinsics.f(notificationId, "notificationId");
        Intrinsics.f(message, "message");
        Intrinsics.f(notificationImages, "notificationImages");
        Intrinsics.f(iconImageUrl, "iconImageUrl");
        Intrinsics.f(date, "date");
        Intrinsics.f(onClick, "onClick");
        // From here on only composer is used, never $composer.
        Composer composer = $composer.q(281992441);
        n0.f_2.a_2 modifier = n0.f_2.B;
        n0.f_2 wrappedModifier = g0_2.v(g0_2.m(modifier, 0.0f, 1, null), null, false, 3, null);
        long cardBackground;
        // Each branch reads its colour between its own e(...) and K(). Keep them paired when
        // editing either branch.
        if (highlighted) {
            composer.e(281992853);
            cardBackground = LifeWorksThemeProvider.INSTANCE.colors(composer, 8).getHighlightedBackground();
            composer.K();
        } else {
            composer.e(281992925);
            cardBackground = LifeWorksThemeProvider.INSTANCE.colors(composer, 8).getBackground();
            composer.K();
        }
        n0.f_2 cardModifier = ((t.b_2) null).b(wrappedModifier, cardBackground, null, 2, null);
        composer.e(-3686552);
        // Uses | rather than || so both N calls always run, even when the first one returns true.
        boolean invalid = composer.N(onClick) | composer.N(notificationId);
        Object clickAction = composer.f();
        // A new ClickAction is built only when invalid is true or f() returned the Composer.a.a()
        // marker. Otherwise the object from f() is reused.
        if (invalid || clickAction == Composer.a.a()) {
            final class ClickAction extends Lambda implements Function0 {
                ClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performClick();
                    return Unit.a;
                }

                public final void performClick() {
                    // Sends the notificationId captured when this ClickAction was created.
                    onClick.invoke(notificationId);
                }
            }
            clickAction = new ClickAction();
            composer.G(clickAction);
        }
        composer.K();
        n0.f_2 clickableModifier = h_2.e(cardModifier, false, null, null, (Function0) clickAction, 7, null);
        LifeWorksThemeProvider themeProvider = LifeWorksThemeProvider.INSTANCE;
        n0.f_2 rowModifier = w_2.i(clickableModifier, themeProvider.dimensions(composer, 8).getPadding(), 0.0f, 2, null);
        n0.a_2.a_3 alignment = n0.a_2.a;
        n0.a_2.c_2 rowAlignment = alignment.c();
        composer.e(-1989997546);
        s_2 rowPolicy = d0_2.b(c_2.a.d(), rowAlignment, composer, 0);
        composer.e(1376089335);
        d_2 density = composer.P(e0_2.d());
        n_2 layoutDirection = composer.P(e0_2.f());
        e1.a_2.a_3 node = e1.a_2.r;
        Function0<e1.a_2> rowFactory = node.a();
        Function3<f0_2<e1.a_2>, Composer, Integer, Unit> rowContent = d1.p_2.a(rowModifier);
        // The sequence from here to h() repeats for the box, column and footer. Each copy uses its
        // own policy, modifier and factory.
        if (!(composer.w() instanceof c0.d_2)) {
            androidx.compose.runtime.c_2.c();
        }
        composer.s();
        // Exactly one of z(rowFactory) or F() runs, depending on m().
        if (composer.m()) {
            composer.z(rowFactory);
        } else {
            composer.F();
        }
        composer.v();
        Composer rowUpdater = m0_2.a(composer);
        m0_2.c(rowUpdater, rowPolicy, node.d());
        m0_2.c(rowUpdater, density, node.b());
        m0_2.c(rowUpdater, layoutDirection, node.c());
        composer.h();
        rowContent.invoke(f0_2.a(f0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-326682743);
        w.f0_2 rowScope = w.f0_2.a;
        composer.e(-1990474327);
        s_2 boxPolicy = w.e_2.i(alignment.h(), false, composer, 0);
        composer.e(1376089335);
        d_2 boxDensity = composer.P(e0_2.d());
        n_2 boxLayoutDirection = composer.P(e0_2.f());
        Function0<e1.a_2> boxFactory = node.a();
        Function3<f0_2<e1.a_2>, Composer, Integer, Unit> boxContent = d1.p_2.a(modifier);
        if (!(composer.w() instanceof c0.d_2)) {
            androidx.compose.runtime.c_2.c();
        }
        composer.s();
        if (composer.m()) {
            composer.z(boxFactory);
        } else {
            composer.F();
        }
        composer.v();
        Composer boxUpdater = m0_2.a(composer);
        m0_2.c(boxUpdater, boxPolicy, node.d());
        m0_2.c(boxUpdater, boxDensity, node.b());
        m0_2.c(boxUpdater, boxLayoutDirection, node.c());
        composer.h();
        boxContent.invoke(f0_2.a(f0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-1253629305);
        g_2 boxScope = g_2.a;
        composer.e(275817902);
        // Images are drawn from the last to the first, each one shifted down by 6dp per index
        int index = CollectionsKt.k(notificationImages);
        // A negative index skips the loop, so no image is drawn.
        if (index >= 0) {
            while (true) {
                int nextIndex = index - 1;
                ImageUrlBuilder imageBuilder = notificationImages.get(index);
                // Both painters are the same for every image. Only the URL builder and the offset
                // change per index.
                v0.c_2 primaryPainter = h1.d_2.c(ThemeImages.primary, composer, 0);
                v0.c_2 secondaryPainter = h1.d_2.c(ThemeImages.secondary, composer, 0);
                // Offset is 6 dp times index. For example, index 2 gives 12 dp, and index 0 gives
                // none.
                n0.f_2 offsetModifier = w_2.k(n0.f_2.B, 0.0f, x1.g_2.j(x1.g_2.j(6) * index), 0.0f, 0.0f, 13, null);
                LifeWorksThemeProvider imageTheme = LifeWorksThemeProvider.INSTANCE;
                GlideImageKt.GlideImagePainter(imageBuilder, primaryPainter, secondaryPainter, ((t.d_2) null).g(p0.c_2.a(g0_2.p(offsetModifier, imageTheme.dimensions(composer, 8).getImageSize()), x.g_2.f()), x1.g_2.j(1), imageTheme.colors(composer, 8).getBackground(), x.g_2.f()), d1.d_2.a.a(), composer, 584, 0);
                // Stops right after index 0 is drawn, so index is never negative inside the loop.
                if (nextIndex < 0) {
                    break;
                }
                index = nextIndex;
            }
        }
        // In this method every e(...) is later matched by one K() and every s() by one L(). These
        // six close the box only. The row stays open, so the text column below sits beside the
        // images.
        composer.K();
        composer.K();
        composer.K();
        composer.L();
        composer.K();
        composer.K();
        n0.f_2.a_2 emptyModifier = n0.f_2.B;
        n0.f_2 columnWidthModifier = g0_2.m(emptyModifier, 0.0f, 1, null);
        LifeWorksThemeProvider columnTheme = LifeWorksThemeProvider.INSTANCE;
        n0.f_2 columnModifier = w_2.g(columnWidthModifier, columnTheme.dimensions(composer, 8).getPadding());
        n0.a_2.a_3 columnAlignment = n0.a_2.a;
        n0.a_2.b_2 horizontalAlignment = columnAlignment.e();
        composer.e(-1113031299);
        c_2 arrangement = c_2.a;
        s_2 columnPolicy = k_2.a(arrangement.e(), horizontalAlignment, composer, 0);
        composer.e(1376089335);
        d_2 columnDensity = composer.P(e0_2.d());
        n_2 columnLayoutDirection = composer.P(e0_2.f());
        e1.a_2.a_3 columnNode = e1.a_2.r;
        Function0<e1.a_2> columnFactory = columnNode.a();
        Function3<f0_2<e1.a_2>, Composer, Integer, Unit> columnContent = d1.p_2.a(columnModifier);
        if (!(composer.w() instanceof c0.d_2)) {
            androidx.compose.runtime.c_2.c();
        }
        composer.s();
        if (composer.m()) {
            composer.z(columnFactory);
        } else {
            composer.F();
        }
        composer.v();
        Composer columnUpdater = m0_2.a(composer);
        m0_2.c(columnUpdater, columnPolicy, columnNode.d());
        m0_2.c(columnUpdater, columnDensity, columnNode.b());
        m0_2.c(columnUpdater, columnLayoutDirection, columnNode.c());
        composer.h();
        columnContent.invoke(f0_2.a(f0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(276693241);
        m_2 columnScope = m_2.a;
        int textAlignment = ThemeConstants.textAlignment;
        // Message spans the full width, and its height wraps its content.
        ExpandableTextKt.AndroidTextView(message, g0_2.v(g0_2.m(emptyModifier, 0.0f, 1, null), null, false, 3, null), 0L, 3, true, false, textAlignment, 0, composer, 27704, 164);
        n0.f_2 footerModifier = g0_2.m(emptyModifier, 0.0f, 1, null);
        n0.a_2.c_2 footerAlignment = columnAlignment.c();
        composer.e(-1989997546);
        s_2 footerPolicy = d0_2.b(arrangement.d(), footerAlignment, composer, 0);
        composer.e(1376089335);
        d_2 footerDensity = composer.P(e0_2.d());
        n_2 footerLayoutDirection = composer.P(e0_2.f());
        Function0<e1.a_2> footerFactory = columnNode.a();
        Function3<f0_2<e1.a_2>, Composer, Integer, Unit> footerContent = d1.p_2.a(footerModifier);
        if (!(composer.w() instanceof c0.d_2)) {
            androidx.compose.runtime.c_2.c();
        }
        composer.s();
        if (composer.m()) {
            composer.z(footerFactory);
        } else {
            composer.F();
        }
        composer.v();
        Composer footerUpdater = m0_2.a(composer);
        m0_2.c(footerUpdater, footerPolicy, columnNode.d());
        m0_2.c(footerUpdater, footerDensity, columnNode.b());
        m0_2.c(footerUpdater, footerLayoutDirection, columnNode.c());
        composer.h();
        footerContent.invoke(f0_2.a(f0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-326682743);
        w.f0_2 footerScope = w.f0_2.a;
        n0.f_2 iconModifier = g0_2.p(emptyModifier, columnTheme.dimensions(composer, 8).getPadding());
        PreviewComposables previews = PreviewComposables.INSTANCE;
        // Icon loads with the shared title and body previews from PreviewComposables.
        GlideImageKt.GlideImage(iconImageUrl, iconModifier, null, previews.getTitlePreview(), previews.getBodyPreview(), null, composer, 8, 36);
        y_2 textStyle = columnTheme.textStyles(composer, 8).getCaption();
        // Forwards bits taken from $changed. For example, with 225846 from the full preview,
        // (225846 >> 12) & 14 is 6.
        p1_2.c(date, w_2.g(emptyModifier, columnTheme.dimensions(composer, 8).getTextPadding()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer, ($changed >> 12) & 14, 64, 32764);
        // Fifteen closings follow: five each for the footer, the column and the row, in that
        // order.
        composer.K();
        composer.K();
        composer.L();
        composer.K();
        composer.K();
        composer.K();
        composer.K();
        composer.L();
        composer.K();
        composer.K();
        composer.K();
        composer.K();
        composer.L();
        composer.K();
        composer.K();
        // When y() returns null, no Recompose is registered and this card is not re-entered
        // through it.
        c0.e0_2 endRestartGroup = composer.y();
        if (endRestartGroup != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }

                public final void render(Composer restartComposer, int changed) {
                    // Re-enters with the same captured arguments and $changed | 1. For example,
                    // 225846 becomes 225847.
                    NotificationCard.showNotification(notificationId, message, notificationImages, iconImageUrl, date, highlighted, onClick, restartComposer, $changed | 1);
                }
            }
            endRestartGroup.a(new Recompose());
        }
    }
}
