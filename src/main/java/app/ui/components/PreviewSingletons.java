package app.ui.components;

import app.ui.theme.R;

import iw.t_2;

import tw.p_2;

/**
 * Holds the preview lambdas as static fields, so each is built once in the static block below.
 * showMessage falls back to iconLambda when no icon is supplied.
 */
public final class PreviewSingletons {
    public static final PreviewSingletons INSTANCE;
    public static p_2<c0.f_2, Integer, t_2> iconLambda;
    public static p_2<c0.f_2, Integer, t_2> actionButtonLambda;
    public static p_2<c0.f_2, Integer, t_2> emptyButtonLambda;

    static {
        PreviewSingletons previewSingletons = new PreviewSingletons();
        INSTANCE = previewSingletons;
        iconLambda = (p_2) j0.c_2.c(-985532976, false, IconPreview.INSTANCE);
        actionButtonLambda = (p_2) j0.c_2.c(-985531625, false, ActionButtonPreview.INSTANCE);
        emptyButtonLambda = (p_2) j0.c_2.c(-985531657, false, ButtonPreview.INSTANCE);
    }

    public final p_2<c0.f_2, Integer, t_2> getIconLambda() {
        return iconLambda;
    }

    static final class ActionButtonPreview extends uw.p_2 implements p_2 {
        public static final ActionButtonPreview INSTANCE = new ActionButtonPreview();

        ActionButtonPreview() {
            super(2);
        }

        public final void renderActionButton(c0.f_2 composer, int changed) {
            // (changed & 0xB) ^ 0x2 is zero only when bits 0, 1 and 3 read exactly 0b0010. For
            // example, changed = 2 passes, but changed = 3 does not because bit 0 is set.
            if ((changed & 0xB ^ 0x2) == 0 && composer.t()) {
                composer.B();
                return;
            }
            // 319 is 1+2+4+8+16+32+256, which defaults every argument except buttonText and
            // showButton. 14155776 puts 0b11 in the buttonText slot (bits 19-21) and in the
            // showButton slot (bits 22-24).
            ActionableMessage.showMessage(null, null, null, null, null, 0L, "Action Button", true, null, composer, 14155776, 319);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderActionButton((c0.f_2) obj, ((Number) obj2).intValue());
            return t_2.a;
        }
    }

    static final class ButtonPreview extends uw.p_2 implements p_2 {
        public static final ButtonPreview INSTANCE = new ButtonPreview();

        ButtonPreview() {
            super(2);
        }

        public final void renderButton(c0.f_2 composer, int changed) {
            if ((changed & 0xB ^ 0x2) == 0 && composer.t()) {
                composer.B();
                return;
            }
            // 511 sets all nine default bits, so every argument resolves inside showMessage and
            // showButton ends up false.
            ActionableMessage.showMessage(null, null, null, null, null, 0L, null, false, null, composer, 0, 511);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderButton((c0.f_2) obj, ((Number) obj2).intValue());
            return t_2.a;
        }
    }

    static final class IconPreview extends uw.p_2 implements p_2 {
        public static final IconPreview INSTANCE = new IconPreview();

        IconPreview() {
            super(2);
        }

        public final void renderIcon(c0.f_2 composer, int changed) {
            if ((changed & 0xB ^ 0x2) == 0 && composer.t()) {
                composer.B();
                return;
            }
            // The drawable is sized with x1.g_2.j(150) and x1.g_2.j(195).
            t.l_2.a(h1.d_2.c(R.drawable.message_image, composer, 0), null, w.g0_2.q(n0.f_2.B, x1.g_2.j(150), x1.g_2.j(195)), null, null, 0.0f, null, composer, 440, 120);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderIcon((c0.f_2) obj, ((Number) obj2).intValue());
            return t_2.a;
        }
    }
}
