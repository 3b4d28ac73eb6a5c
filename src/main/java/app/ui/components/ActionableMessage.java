package app.ui.components;

import a0.p1_2;

import androidx.compose.ui.platform.e0_2;

import app.ui.theme.AppTheme;
import app.ui.theme.R;

import c0.f0_2;
import c0.m0_2;

import d1.s_2;

import iw.t_2;

import k1.y_2;

import tw.p_2;
import tw.q_2;

import uw.o_2;

import w.g0_2;
import w.w_2;

import x1.n_2;

/**
 * Builds a column of icon, title, text and an optional button on backgroundColor. changed1 has one
 * default bit per argument in order: 1 title, 2 text, 4 titleStyle, 8 textStyle, 16 icon, 32
 * backgroundColor, 64 buttonText, 128 showButton, 256 onClick.
 */
public final class ActionableMessage {
    public static final void showMessage(String title, String text, y_2 titleStyle, y_2 textStyle, p_2<? super c0.f_2, ? super Integer, t_2> icon, long backgroundColor, String buttonText, boolean showButton, tw.a_2<t_2> onClick, c0.f_2 composer, final int changed, final int changed1) {
        c0.f_2 composerImpl = composer.q(-809702101);
        String currentTitle = title;
        String currentText = text;
        y_2 currentTitleStyle = titleStyle;
        y_2 currentTextStyle = textStyle;
        p_2<? super c0.f_2, ? super Integer, t_2> currentIcon = icon;
        String currentButtonText = buttonText;
        tw.a_2<t_2> currentOnClick = onClick;
        // Record which arguments changed since the last composition
        int iStable = changed;
        if ((changed & 14) == 0) {
            iStable |= (changed1 & 1) == 0 && composerImpl.N(title) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            iStable |= (changed1 & 2) == 0 && composerImpl.N(text) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            iStable |= (changed1 & 4) == 0 && composerImpl.N(titleStyle) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            iStable |= (changed1 & 8) == 0 && composerImpl.N(textStyle) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            iStable |= (changed1 & 16) == 0 && composerImpl.N(icon) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            iStable |= (changed1 & 32) == 0 && composerImpl.j(backgroundColor) ? 131072 : 65536;
        }
        int defaultButtonText = changed1 & 64;
        // Defaulted buttonText and showButton skip the comparison and get 0b11 in their slots.
        // 1572864 is 3 << 19 and 12582912 is 3 << 22.
        if (defaultButtonText != 0) {
            iStable |= 1572864;
        } else if ((3670016 & changed) == 0) {
            iStable |= composerImpl.N(buttonText) ? 1048576 : 524288;
        }
        int defaultShowButton = changed1 & 128;
        if (defaultShowButton != 0) {
            iStable |= 12582912;
        } else if ((29360128 & changed) == 0) {
            iStable |= composerImpl.c(showButton) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            iStable |= (changed1 & 256) == 0 && composerImpl.N(onClick) ? 67108864 : 33554432;
        }
        // 191739611 is bit 0 plus 0b101 in each of the nine slots, and 38347922 is 0b001 in each
        // slot. The body is skipped only when bit 0 is clear, every slot's low bit is set with its
        // high bit clear (as 2 for title and 16 for text), and t() holds.
        if ((191739611 & iStable) == 38347922 && composerImpl.t()) {
            composerImpl.B();
        } else {
            // Defaults are resolved when bit 0 is clear or E() holds. A restart sets bit 0, so
            // otherwise it takes the branch below and keeps the values it was handed.
            if ((changed & 1) == 0 || composerImpl.E()) {
                // Resolve default values for arguments that were not supplied
                composerImpl.p();
                if ((changed1 & 1) != 0) {
                    currentTitle = h1.f_2.b(R.string.error_title, composerImpl, 0);
                    // Each defaulted argument has its slot cleared, since -15 is ~14, -113 is
                    // ~112, and so on. This way the slots forwarded to the children no longer
                    // carry the caller's bits.
                    iStable &= -15;
                } else {
                    currentTitle = title;
                }
                if ((changed1 & 2) != 0) {
                    currentText = h1.f_2.b(R.string.error_message, composerImpl, 0);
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
                    backgroundColor = AppTheme.INSTANCE.getColors(composerImpl, 8).getBackground();
                    iStable &= -458753;
                }
                if (defaultButtonText != 0) {
                    currentButtonText = "";
                }
                // showButton defaults to false, so a button appears only when a caller passes
                // true.
                showButton = defaultShowButton != 0 ? false : showButton;
                if ((changed1 & 256) != 0) {
                    currentOnClick = BannerNoOp.INSTANCE;
                    iStable &= -234881025;
                }
                composerImpl.M();
            } else {
                // On a restart the already resolved values come back as arguments together with
                // the original changed1. Only the slots are cleared again; nothing is reread from
                // resources or the theme.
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
            n0.f_2.a_2 contentBase = n0.f_2.B;
            n0.f_2 backgroundModifier = t.b_2.b(g0_2.m(g0_2.i(contentBase, 0.0f, 1, null), 0.0f, 1, null), backgroundColor, null, 2, null);
            AppTheme theme = AppTheme.INSTANCE;
            n0.f_2 columnModifier = w_2.g(backgroundModifier, theme.getDimensions(composerImpl, 8).getPadding());
            w.c_2.e_2 verticalArrangement = w.c_2.a.b();
            n0.a_2.b_2 horizontalAlignment = n0.a_2.a.b();
            composerImpl.e(-1113031299);
            s_2 columnMeasurePolicy = w.k_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            composerImpl.e(1376089335);
            x1.d_2 columnDensity = composerImpl.P(e0_2.d());
            n_2 columnLayoutDirection = composerImpl.P(e0_2.f());
            e1.a_2.a_3 uiNode = e1.a_2.r;
            tw.a_2<e1.a_2> columnConstructor = uiNode.a();
            q_2<f0_2<e1.a_2>, c0.f_2, Integer, t_2> columnMaterializer = d1.p_2.a(columnModifier);
            if (!(composerImpl.w() instanceof c0.d_2)) {
                androidx.compose.runtime.c_2.c();
            }
            composerImpl.s();
            if (composerImpl.m()) {
                composerImpl.z(columnConstructor);
            } else {
                composerImpl.F();
            }
            composerImpl.v();
            c0.f_2 updater = m0_2.a(composerImpl);
            m0_2.c(updater, columnMeasurePolicy, uiNode.d());
            m0_2.c(updater, columnDensity, uiNode.b());
            m0_2.c(updater, columnLayoutDirection, uiNode.c());
            composerImpl.h();
            columnMaterializer.t(f0_2.a(f0_2.b(composerImpl)), composerImpl, 0);
            composerImpl.e(2058660585);
            composerImpl.e(276693241);
            w.m_2 columnScope = w.m_2.a;
            // (iStable >> 12) & 14 moves the icon slot from bits 13-15 down to bits 1-3, the first
            // slot of the icon lambda.
            currentIcon.invoke(composerImpl, (iStable >> 12) & 14);
            // iConstant is a fixed copy because iStable is reassigned, and the nested
            // ButtonContent class can only capture effectively final locals.
            int iConstant = iStable;
            // iStable & 14 forwards the title slot unchanged. (iStable << 9) & 458752 moves
            // titleStyle from bits 7-9 to bits 16-18, matching the style passed as the sixteenth
            // argument. 32766 differs from the 65534 used for plain labels only in bit 15.
            p1_2.c(currentTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, currentTitleStyle, composerImpl, iStable & 14, (iStable << 9) & 458752 | 64, 32766);
            // >> 3 brings the text slot from bits 4-6 to 1-3, and << 6 moves textStyle from 10-12
            // to 16-18. 32764 also clears bit 1, where a modifier is passed instead of null.
            p1_2.c(currentText, w_2.k(contentBase, 0.0f, theme.getDimensions(composerImpl, 8).getPadding(), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, currentTextStyle, composerImpl, (iConstant >> 3) & 14, (iConstant << 6) & 458752 | 64, 32764);
            if (showButton) {
                // Each branch calls e with its own key and then K once, so the pairing holds
                // whichever branch runs.
                composerImpl.e(593788234);
                n0.f_2 buttonModifier = w_2.i(contentBase, 0.0f, theme.getDimensions(composerImpl, 8).getPadding(), 1, null);
                final String label = currentButtonText;
                final class ButtonContent extends uw.p_2 implements q_2 {
                    ButtonContent() {
                        super(3);
                    }

                    public final void renderButtonContent(w.e0_2 Button, c0.f_2 buttonComposer, int i) {
                        o_2.f(Button, "$this$Button");
                        if ((i & 0x51 ^ 0x10) == 0 && buttonComposer.t()) {
                            buttonComposer.B();
                            return;
                        }
                        // (iConstant >> 18) & 0xE moves the buttonText slot from bits 19-21 to
                        // bits 1-3, the slot of the label argument.
                        p1_2.c(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, buttonComposer, (iConstant >> 18) & 0xE, 64, 65534);
                    }

                    @Override
                    public Object t(Object obj, Object obj2, Object obj3) {
                        renderButtonContent((w.e0_2) obj, (c0.f_2) obj2, ((Number) obj3).intValue());
                        return t_2.a;
                    }
                }

                // (iConstant >> 24) & 14 moves onClick from bits 25-27 to bits 1-3, and 805306368
                // is 3 << 28. 508 sets bits 2-8 only, which leaves the first two arguments and the
                // content lambda out.
                a0.f_2.a(currentOnClick, buttonModifier, false, null, null, null, null, null, null, (q_2) j0.c_2.b(composerImpl, -819892350, true, new ButtonContent()), composerImpl, ((iConstant >> 24) & 14) | 805306368, 508);
                composerImpl.K();
            } else {
                composerImpl.e(593788422);
                composerImpl.K();
            }
            // These five calls mirror the column's e, e, s, e, e calls in reverse order.
            composerImpl.K();
            composerImpl.K();
            composerImpl.L();
            composerImpl.K();
            composerImpl.K();
        }
        // Re-run this composable with the resolved arguments when its scope is invalidated
        c0.e0_2 scope = composerImpl.y();
        if (scope != null) {
            // The resolved values are captured rather than the raw arguments, so a restart reuses
            // the defaults chosen here.
            final String capturedTitle = currentTitle;
            final String capturedText = currentText;
            final y_2 capturedTitleStyle = currentTitleStyle;
            final y_2 capturedTextStyle = currentTextStyle;
            final p_2<? super c0.f_2, ? super Integer, t_2> capturedIcon = currentIcon;
            final long capturedBackgroundColor = backgroundColor;
            final String capturedButtonText = currentButtonText;
            final boolean capturedShowButton = showButton;
            final tw.a_2<t_2> capturedOnClick = currentOnClick;
            final class RecomposeCallback extends uw.p_2 implements p_2 {
                RecomposeCallback() {
                    super(2);
                }

                public final void recompose(c0.f_2 restartComposer, int i) {
                    ActionableMessage.showMessage(capturedTitle, capturedText, capturedTitleStyle, capturedTextStyle, capturedIcon, capturedBackgroundColor, capturedButtonText, capturedShowButton, capturedOnClick, restartComposer, changed | 1, changed1);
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

    /**
     * This is the default onClick. It does nothing and returns t_2.a.
     */
    static final class BannerNoOp extends uw.p_2 implements tw.a_2 {
        public static final BannerNoOp INSTANCE = new BannerNoOp();

        BannerNoOp() {
            super(0);
        }

        public final void noOp() {
        }

        @Override
        public Object invoke() {
            noOp();
            return t_2.a;
        }
    }
}
