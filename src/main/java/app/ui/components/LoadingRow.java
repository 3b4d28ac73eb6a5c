package app.ui.components;

import a0.w0_2;

import androidx.compose.ui.platform.e0_2;

import c0.f0_2;
import c0.m0_2;

import d1.p_2;
import d1.s_2;

import iw.t_2;

import tw.q_2;

import w.d0_2;
import w.g0_2;

import x1.n_2;

/**
 * Places a single w0_2 indicator in loadingColor inside one row. The row is built from the
 * modifier, arrangement and alignment below.
 */
public final class LoadingRow {
    public static final void showLoadingIndicator(final long loadingColor, c0.f_2 composer, final int changed) {
        c0.f_2 composerImpl = composer.q(-1691221349);
        // Record whether the color changed since the last composition
        int nzTmpChanged;
        // Bits 1-3 of changed belong to loadingColor. When the caller left them zero, the result
        // of j(loadingColor) is stored there, as 4 when true and 2 when false.
        if ((changed & 14) == 0) {
            nzTmpChanged = (composerImpl.j(loadingColor) ? 4 : 2) | changed;
        } else {
            nzTmpChanged = changed;
        }
        // The body is skipped only when bits 0, 1 and 3 read exactly 2 and t() holds. Any other
        // value composes the row.
        if ((nzTmpChanged & 11) != 2 || !composerImpl.t()) {
            n0.f_2 modifier = g0_2.m(g0_2.i(n0.f_2.B, 0.0f, 1, null), 0.0f, 1, null);
            w.c_2.e_2 horizontalArrangement = w.c_2.a.b();
            n0.a_2.c_2 verticalAlignment = n0.a_2.a.c();
            int i = 0;
            composerImpl.e(-1989997546);
            s_2 measurePolicy = d0_2.b(horizontalArrangement, verticalAlignment, composerImpl, 0);
            composerImpl.e(1376089335);
            x1.d_2 density = composerImpl.P(e0_2.d());
            n_2 layoutDirection = composerImpl.P(e0_2.f());
            e1.a_2.a_3 uiNode = e1.a_2.r;
            tw.a_2<e1.a_2> constructor = uiNode.a();
            q_2<f0_2<e1.a_2>, c0.f_2, Integer, t_2> materializerOf = p_2.a(modifier);
            if (!(composerImpl.w() instanceof c0.d_2)) {
                androidx.compose.runtime.c_2.c();
            }
            composerImpl.s();
            if (composerImpl.m()) {
                composerImpl.z(constructor);
            } else {
                composerImpl.F();
            }
            composerImpl.v();
            c0.f_2 updater = m0_2.a(composerImpl);
            m0_2.c(updater, measurePolicy, uiNode.d());
            m0_2.c(updater, density, uiNode.b());
            m0_2.c(updater, layoutDirection, uiNode.c());
            composerImpl.h();
            materializerOf.t(f0_2.a(f0_2.b(composerImpl)), composerImpl, Integer.valueOf(i));
            composerImpl.e(2058660585);
            composerImpl.e(-326682743);
            w.f0_2 rowScope = w.f0_2.a;
            // Shifting left by 3 and masking with 112 moves the color slot from bits 1-3 to bits
            // 4-6, because loadingColor is the second argument of w0_2.a.
            w0_2.a(null, loadingColor, 0.0f, composerImpl, (nzTmpChanged << 3) & 112, 5);
            // These five calls mirror the e, e, s, e, e calls above in reverse order. Adding or
            // dropping one on either side breaks the pairing.
            composerImpl.K();
            composerImpl.K();
            composerImpl.L();
            composerImpl.K();
            composerImpl.K();
        } else {
            composerImpl.B();
        }
        // Re-run this composable when its scope is invalidated
        c0.e0_2 scope = composerImpl.y();
        if (scope != null) {
            final class RecomposeCallback extends uw.p_2 implements tw.p_2 {
                RecomposeCallback() {
                    super(2);
                }

                public final void recompose(c0.f_2 restartComposer, int i) {
                    // The rerun passes changed | 1. With bit 0 set, the check at the top can never
                    // read 2, so the body always runs again.
                    LoadingRow.showLoadingIndicator(loadingColor, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((c0.f_2) obj, ((Number) obj2).intValue());
                    return t_2.a;
                }
            }

            scope.a(new RecomposeCallback());
        }
    }
}
