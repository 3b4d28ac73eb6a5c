package ui.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.ui.platform.q_2;

import c0.a0_2;
import c0.e0_2;
import c0.f0_2;
import c0.f_2;
import c0.j_2;
import c0.m0_2;
import c0.v_2;
import c0.z_2;

import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import d1.d_2;
import d1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t.l_2;

import w.e_2;
import w.g_2;

import x1.n_2;

// Group keys and bit masks follow the Compose compiler's calling convention
public final class GlideImageKt {

    /**
     * The default value comes from GlideMissingProvider, whose invoke always throws.
     */
    private static final z_2<com.bumptech.glide.j_2> glideProviderHolder = j_2.d(GlideMissingProvider.INSTANCE);

    public static final z_2<com.bumptech.glide.j_2> getGlideRequestManagerProvider() {
        return glideProviderHolder;
    }

    public static final void ProvideGlideRequestManager(Function2<? super f_2, ? super Integer, Unit> composable, f_2 composer, int changed) {
        f_2 $composer = composer.q(1515894513);
        int $dirty = changed;
        // Bits 1–3 (mask 0xe) describe the composable argument. If the caller left them at 0, they
        // are filled in here with 4 or 2.
        if ((changed & 0xe) == 0) {
            $dirty |= $composer.N(composable) ? 4 : 2;
        }
        // Because & binds tighter than ^, this is 2 ^ ($dirty & 0xb). It is zero only when bit 1
        // is set and bits 0 and 3 are clear. For example, $dirty = 2 can take the skip path, but
        // $dirty = 4 gives 2 and runs the body.
        if ((2 ^ $dirty & 0xb) == 0 && $composer.t()) {
            $composer.B();
        } else {
            a0_2[] providers = {glideProviderHolder.c(com.bumptech.glide.b_2.u($composer.P(q_2.j())))};
            final int dirty = $dirty;
            final class ProvidedContent extends Lambda implements Function2 {

                ProvidedContent() {
                    super(2);
                }

                public final void a(f_2 contentComposer, int contentChanged) {
                    // This uses the same test as above, (contentChanged & 0xb) ^ 2.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.t()) {
                        contentComposer.B();
                    } else {
                        // Only the composable's own bits (0xe) are passed on to it.
                        composable.invoke(contentComposer, dirty & 0xe);
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    a((f_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            j_2.a(providers, j0.c_2.b($composer, -819895637, true, new ProvidedContent()), $composer, 56);
        }

        e0_2 endRestartGroup = $composer.y();

        if (endRestartGroup != null) {
            final class ProvideRestart extends Lambda implements Function2 {

                ProvideRestart() {
                    super(2);
                }

                public final void a(f_2 restartComposer, int restartChanged) {
                    // ORing in bit 0 means ($dirty & 0xb) can never equal 2, so the restart always
                    // runs the body. For example, changed = 2 becomes 3, and 2 ^ 3 = 1.
                    GlideImageKt.ProvideGlideRequestManager(composable, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    a((f_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new ProvideRestart());
        }

    }

    /**
     * In changed1, bit 2 defaults modifier, 4 defaults contentScale, 8 placeholder, 0x10 error and
     * 0x20 loading; url has no default. In changed, each argument takes 3 bits: url 0xe, modifier
     * 0x70, contentScale 0x380, placeholder 0x1c00.
     */
    public static final void GlideImage(ImageUrlBuilder url, n0.f_2 modifier, d_2 contentScale, Function2<? super f_2, ? super Integer, Unit> placeholder, Function2<? super f_2, ? super Integer, Unit> error, Function2<? super f_2, ? super Integer, Unit> loading, f_2 composer, int changed, int changed1) {
        f_2 $composer = composer.q(-1878391637);
        n0.f_2 modifier1;
        if ((changed1 & 2) != 0) {
            modifier1 = n0.f_2.B;
        } else {
            modifier1 = modifier;
        }
        int $dirty;
        d_2 contentScale1;
        if ((changed1 & 4) != 0) {
            // This default scale maps to FIT_CENTER in the factory below.
            contentScale1 = d_2.a.b();
            // Clears contentScale's slot (0x380), because the caller's bits describe a value that
            // is not used.
            $dirty = changed & ~0x380;
        } else {
            contentScale1 = contentScale;
            $dirty = changed;
        }
        Function2<? super f_2, ? super Integer, Unit> placeholder1;
        if ((changed1 & 8) != 0) {
            placeholder1 = null;
        } else {
            placeholder1 = placeholder;
        }
        Function2<? super f_2, ? super Integer, Unit> error1;
        if ((changed1 & 0x10) != 0) {
            error1 = null;
        } else {
            error1 = error;
        }
        Function2<? super f_2, ? super Integer, Unit> loading1;
        if ((changed1 & 0x20) != 0) {
            loading1 = null;
        } else {
            loading1 = loading;
        }
        $composer.e(-1990474327);
        n0.f_2.a_2 boxModifier = n0.f_2.B;
        s_2 measurePolicy = e_2.i(n0.a_2.a.h(), false, $composer, 0);
        $composer.e(1376089335);
        x1.d_2 density = $composer.P(androidx.compose.ui.platform.e0_2.d());
        n_2 layoutDirection = $composer.P(androidx.compose.ui.platform.e0_2.f());
        e1.a_2.a_3 nodeCompanion = e1.a_2.r;
        Function0<e1.a_2> constructor = nodeCompanion.a();
        Function3<f0_2<e1.a_2>, f_2, Integer, Unit> materializer = d1.p_2.a(boxModifier);
        if (!($composer.w() instanceof c0.d_2)) {
            androidx.compose.runtime.c_2.c();
        }
        $composer.s();
        if ($composer.m()) {
            $composer.z(constructor);
        } else {
            $composer.F();
        }
        $composer.v();
        f_2 updater = m0_2.a($composer);
        m0_2.c(updater, measurePolicy, nodeCompanion.d());
        m0_2.c(updater, density, nodeCompanion.b());
        m0_2.c(updater, layoutDirection, nodeCompanion.c());
        $composer.h();
        materializer.invoke(f0_2.a(f0_2.b($composer)), $composer, 0);
        $composer.e(2058660585);
        $composer.e(-1253629305);
        g_2 boxScope = g_2.a;
        // When this flag is true, no GlideImageView is created. Only the placeholder is drawn, or
        // a fallback image when placeholder is null.
        if ($composer.P(androidx.compose.ui.platform.m0_2.a()).booleanValue()) {
            $composer.e(934118319);
            Unit placeholderResult;
            if (placeholder1 == null) {
                $composer.e(-1107102035);
                $composer.K();
                placeholderResult = null;
            } else {
                $composer.e(934118356);
                // Shifts placeholder's bits (0x1c00) down to the first slot: 0x1c00 >> 9 = 0xe.
                placeholder1.invoke($composer, $dirty >> 9 & 0xe);
                $composer.K();
                placeholderResult = Unit.INSTANCE;
            }
            if (placeholderResult == null) {
                $composer.e(934118368);
                // Shifts modifier's bits from 0x70 to 0x380, the third slot, which matches
                // modifier1 being the third argument.
                l_2.a(new v0.b_2(s0.a0_2.b.c(), null), null, modifier1, null, null, 0.0F, null, $composer, $dirty << 3 & 0x380 | 0x38, 120);
            } else {
                $composer.e(934118333);
            }
            $composer.K();
            $composer.K();
        } else {
            $composer.e(934118472);
            com.bumptech.glide.j_2 glide = $composer.P(getGlideRequestManagerProvider());
            $composer.e(-3687241);
            Object nextSlot = $composer.f();
            // A new holder, starting at Empty, is created and stored only when the slot holds the
            // empty marker; otherwise the stored holder is reused.
            if (nextSlot == f_2.a.a()) {
                nextSlot = androidx.compose.runtime.f0_2.j(GlideImageState.Empty.INSTANCE, null, 2, null);
                $composer.G(nextSlot);
            }
            $composer.K();
            v_2 state = (v_2) nextSlot;
            final class ImageViewFactory extends Lambda<GlideImageView> implements Function1<Context, GlideImageView> {

                ImageViewFactory() {
                    super(1);
                }

                @Override
                public final GlideImageView invoke(Context it) {
                    GlideImageView view = new GlideImageView(it, glide, new ImageStateCallback(state));
                    d_2.a_2 scales = d_2.a;
                    // Any scale other than the three checked falls back to FIT_CENTER.
                    view.setScaleType(Intrinsics.areEqual(contentScale1, scales.b()) ? ImageView.ScaleType.FIT_CENTER
                            : Intrinsics.areEqual(contentScale1, scales.a()) ? ImageView.ScaleType.CENTER_CROP
                            : Intrinsics.areEqual(contentScale1, scales.c()) ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.FIT_CENTER);
                    // The builder must be set before load, or load would use the view's default
                    // builder. A freshly constructed view has zero size, so this load usually only
                    // reports Loading; the request starts from onSizeChanged.
                    view.setImageUrlBuilder(url);
                    view.load();
                    return view;
                }

            }
            // Keeps modifier's bits in the second slot (0x70), matching modifier1 as the second
            // argument.
            androidx.compose.ui.viewinterop.c_2.a(new ImageViewFactory(), modifier1, null, $composer, $dirty & 0x70, 4);
            if (Intrinsics.areEqual(state.getValue(), GlideImageState.Loading.INSTANCE)) {
                $composer.e(934119615);
                // During Loading, the loading content is drawn after the view, falling back to
                // placeholder. Empty and Success draw only the view.
                Function2<? super f_2, ? super Integer, Unit> loadingContent = loading1 == null ? placeholder1 : loading1;
                if (loadingContent == null) {
                    // Even the empty branches open and close a group, so every path keeps the same
                    // group pairing. Keep each open matched with its close when editing.
                    $composer.e(-1107061022);
                } else {
                    $composer.e(934119679);
                    loadingContent.invoke($composer, 0);
                }
                $composer.K();
                $composer.K();
            } else {
                $composer.e(934119701);
                $composer.K();
            }
            if (Intrinsics.areEqual(state.getValue(), GlideImageState.Error.INSTANCE)) {
                $composer.e(934119759);
                // During Error, the error content is drawn, falling back to placeholder.
                Function2<? super f_2, ? super Integer, Unit> errorContent = error1 == null ? placeholder1 : error1;
                if (errorContent == null) {
                    $composer.e(-1107056620);
                } else {
                    $composer.e(934119821);
                    errorContent.invoke($composer, 0);
                }
                $composer.K();
                $composer.K();
            } else {
                $composer.e(934119843);
                $composer.K();
            }
            $composer.K();
        }
        // These closes match the groups opened at the start of the box, in reverse order.
        $composer.K();
        $composer.K();
        $composer.L();
        $composer.K();
        $composer.K();
        e0_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final class ImageRestart extends Lambda implements Function2 {

                ImageRestart() {
                    super(2);
                }

                public final void a(f_2 restartComposer, int restartChanged) {
                    // changed1 is passed unchanged, so defaulted arguments are defaulted again.
                    // Passing the resolved values alongside it gives the same result.
                    GlideImageKt.GlideImage(url, modifier1, contentScale1, placeholder1, error1, loading1, restartComposer, changed | 1, changed1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    a((f_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

            }
            endRestartGroup.a(new ImageRestart());
        }

    }

    public static final void GlideImagePainter(ImageUrlBuilder url, final v0.c_2 placeholderPainter, final v0.c_2 errorPainter, n0.f_2 modifier, d_2 contentScale, f_2 composer, int changed, int changed1) {
        f_2 $composer = composer.q(-1878392220);
        n0.f_2 modifier1;
        if ((changed1 & 8) != 0) {
            modifier1 = n0.f_2.B;
        } else {
            modifier1 = modifier;
        }
        int $dirty;
        d_2 contentScale1;
        if ((changed1 & 0x10) != 0) {
            contentScale1 = d_2.a.b();
            // Clears contentScale's slot (0xe000). The slots here are url 0xe, placeholderPainter
            // 0x70, errorPainter 0x380, modifier 0x1c00, contentScale 0xe000.
            $dirty = changed & ~0xe000;
        } else {
            contentScale1 = contentScale;
            $dirty = changed;
        }
        final class PlaceholderContent extends Lambda implements Function2 {

            PlaceholderContent() {
                super(2);
            }

            public final void a(f_2 contentComposer, int contentChanged) {
                if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.t()) {
                    contentComposer.B();
                } else {
                    // modifier's bits 0x1c00 >> 3 = 0x380, which is the slot of modifier1 as the
                    // third argument.
                    l_2.a(placeholderPainter, null, modifier1, null, null, 0.0F, null, contentComposer, $dirty >> 3 & 0x380 | 0x38, 120);
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                a((f_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

        }
        final j0.a_2 placeHolder = j0.c_2.b($composer, -819895528, true, new PlaceholderContent());
        final class ErrorContent extends Lambda implements Function2 {

            ErrorContent() {
                super(2);
            }

            public final void a(f_2 contentComposer, int contentChanged) {
                if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.t()) {
                    contentComposer.B();
                } else {
                    l_2.a(errorPainter, null, modifier1, null, null, 0.0F, null, contentComposer, $dirty >> 3 & 0x380 | 0x38, 120);
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                a((f_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

        }
        final j0.a_2 error = j0.c_2.b($composer, -819896173, true, new ErrorContent());
        // Shifting by 6 moves modifier from 0x1c00 to 0x70 and contentScale from 0xe000 to 0x380,
        // which are their slots in GlideImage.
        int $changed = $dirty >> 6;
        // changed1 = 32 (0x20) defaults only loading to null, so while loading GlideImage shows
        // the placeholder painter.
        GlideImage(url, modifier1, contentScale1, (Function2) placeHolder, (Function2) error, null, $composer, $changed & 0x70 | 0x6c08 | $changed & 0x380, 32);
        e0_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            final class PainterRestart extends Lambda implements Function2 {

                PainterRestart() {
                    super(2);
                }

                public final void a(f_2 restartComposer, int restartChanged) {
                    GlideImageKt.GlideImagePainter(url, placeholderPainter, errorPainter, modifier1, contentScale1, restartComposer, changed | 1, changed1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    a((f_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

            }
            endRestartGroup.a(new PainterRestart());
        }

    }

}
