package app.ui.components;

import a0.p1_2;

import app.ui.theme.R;

import iw.t_2;

import tw.p_2;
import tw.q_2;

import uw.o_2;

import w.e0_2;

/**
 * The samples are built once in the static block. buttonContentLambda takes the button's e0_2
 * receiver as its first argument, which is why it has the three-argument q_2 type.
 */
public final class ButtonSamples {
    public static final ButtonSamples INSTANCE;
    public static q_2<e0_2, c0.f_2, Integer, t_2> buttonContentLambda;
    public static p_2<c0.f_2, Integer, t_2> dialogLambda;

    static {
        ButtonSamples buttonSamples = new ButtonSamples();
        INSTANCE = buttonSamples;
        buttonContentLambda = (q_2) j0.c_2.c(-985532808, false, ButtonContentPreview.INSTANCE);
        dialogLambda = (p_2) j0.c_2.c(-985532295, false, ActionPreview.INSTANCE);
    }

    public final q_2<e0_2, c0.f_2, Integer, t_2> getButtonContentLambda() {
        return buttonContentLambda;
    }

    static final class ActionPreview extends uw.p_2 implements p_2 {
        public static final ActionPreview INSTANCE = new ActionPreview();

        ActionPreview() {
            super(2);
        }

        public final void renderActionPreview(c0.f_2 composer, int changed) {
            if ((changed & 0xB ^ 0x2) == 0 && composer.t()) {
                composer.B();
                return;
            }
            // ActionNoOp is passed explicitly as the sixth argument. The mask 31 sets only the low
            // five bits, so that sixth argument is not among them.
            ActionDialog.showDialog(null, null, null, null, 0L, ActionNoOp.INSTANCE, composer, 0, 31);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            renderActionPreview((c0.f_2) obj, ((Number) obj2).intValue());
            return t_2.a;
        }

        static final class ActionNoOp extends uw.p_2 implements tw.a_2 {
            public static final ActionNoOp INSTANCE = new ActionNoOp();

            ActionNoOp() {
                super(0);
            }

            /**
             * The body is empty, and invoke still returns t_2.a, which satisfies tw.a_2.
             */
            public final void noOp() {
            }

            @Override
            public Object invoke() {
                noOp();
                return t_2.a;
            }
        }
    }

    static final class ButtonContentPreview extends uw.p_2 implements q_2 {
        public static final ButtonContentPreview INSTANCE = new ButtonContentPreview();

        ButtonContentPreview() {
            super(3);
        }

        public final void renderButtonContent(e0_2 button, c0.f_2 composer, int changed) {
            o_2.f(button, "$this$Button");
            // 0x51 keeps bits 0, 4 and 6. The test passes only when bit 4 alone is set among them,
            // as with changed = 16, and t() holds.
            if ((changed & 0x51 ^ 0x10) == 0 && composer.t()) {
                composer.B();
                return;
            }
            // The label comes from the button_label string resource. 65534 sets every bit of the
            // last mask except bit 0.
            p1_2.c(h1.f_2.b(R.string.button_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 64, 65534);
        }

        @Override
        public Object t(Object obj, Object obj2, Object obj3) {
            renderButtonContent((e0_2) obj, (c0.f_2) obj2, ((Number) obj3).intValue());
            return t_2.a;
        }
    }
}
