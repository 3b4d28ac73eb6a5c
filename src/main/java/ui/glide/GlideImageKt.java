/*
 * Compose entry points that show a remote image through Glide. ProvideGlideRequestManager creates
 * a RequestManager from the current Android Context and places it in a static composition local
 * for its content. GlideImage reads that manager, remembers a MutableState<GlideImageState>, and
 * embeds a GlideImageView through AndroidView; the view's callback writes that state, and this
 * function then composes the loading or error slot on top as the state changes. GlideImagePainter
 * wraps two Painters as slots and delegates to GlideImage. In inspection mode no view is created,
 * and the placeholder or a ColorPainter is shown instead.
 */
package ui.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.unit.LayoutDirection;

// Group keys and bit masks follow the Compose compiler's calling convention
public final class GlideImageKt {

    /**
     * Its default factory is GlideMissingProvider, so reading the local with no provider above it
     * throws rather than yielding a manager. Because the local is static, providing a new value
     * recomposes the whole provided subtree.
     */
    private static final ProvidableCompositionLocal<com.bumptech.glide.RequestManager> glideProviderHolder = CompositionLocalKt.staticCompositionLocalOf(GlideMissingProvider.INSTANCE);

    public static final ProvidableCompositionLocal<com.bumptech.glide.RequestManager> getGlideRequestManagerProvider() {
        return glideProviderHolder;
    }

    /**
     * Makes a RequestManager for the current Context available to composable and everything it
     * calls. Bits 1 to 3 of changed describe composable.
     */
    public static final void ProvideGlideRequestManager(Function2<? super Composer, ? super Integer, Unit> composable, Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(1515894513);
        int $dirty = changed;
        // If the caller left composable's bits at zero, meaning unknown, compare it now and record
        // 4 when it changed or 2 when it is the same.
        if ((changed & 0xe) == 0) {
            $dirty |= $composer.changed(composable) ? 4 : 2;
        }
        // Precedence makes this 2 ^ (dirty & 0xb). Skipping happens only when that is zero and the
        // composer allows it. For example, dirty 2 or 6 gives 0 and may skip, dirty 4 gives 2 and
        // runs, and dirty 3, with the force bit set, gives 1 and runs.
        if ((2 ^ $dirty & 0xb) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Glide.with runs on every execution that is not skipped, using the Context read from
            // LocalContext.
            ProvidedValue[] providers = {glideProviderHolder.provides(com.bumptech.glide.Glide.with($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())))};
            final int dirty = $dirty;
            final class ProvidedContent extends Lambda implements Function2 {

                ProvidedContent() {
                    super(2);
                }

                public final void a(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // Forwards only composable's own bits, dropping the force bit.
                        composable.invoke(contentComposer, dirty & 0xe);
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            CompositionLocalKt.CompositionLocalProvider(providers, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -819895637, true, new ProvidedContent()), $composer, 56);
        }

        // A non-null scope lets the runtime rerun just this function later; the restart lambda
        // below is registered on it.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup != null) {
            final class ProvideRestart extends Lambda implements Function2 {

                ProvideRestart() {
                    super(2);
                }

                public final void a(Composer restartComposer, int restartChanged) {
                    // changed | 1 sets the force bit so the rerun does not skip.
                    GlideImageKt.ProvideGlideRequestManager(composable, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ProvideRestart());
        }

    }

    /**
     * changed1 marks omitted arguments: 2 for modifier, 4 for contentScale, 8 for placeholder,
     * 0x10 for error and 0x20 for loading. Each set bit swaps in the default chosen below. In
     * changed, parameter i's bits sit at 3i+1 to 3i+3, so url is 0xe, modifier is 0x70 and
     * contentScale is 0x380.
     */
    public static final void GlideImage(ImageUrlBuilder url, androidx.compose.ui.Modifier modifier, ContentScale contentScale, Function2<? super Composer, ? super Integer, Unit> placeholder, Function2<? super Composer, ? super Integer, Unit> error, Function2<? super Composer, ? super Integer, Unit> loading, Composer composer, int changed, int changed1) {
        Composer $composer = composer.startRestartGroup(-1878391637);
        androidx.compose.ui.Modifier modifier1;
        if ((changed1 & 2) != 0) {
            modifier1 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier1 = modifier;
        }
        int $dirty;
        ContentScale contentScale1;
        if ((changed1 & 4) != 0) {
            contentScale1 = ContentScale.Companion.b();
            // When contentScale defaults to ContentScale.Companion.b(), its bits 0x380 are
            // cleared, because the caller's report no longer describes the value used.
            $dirty = changed & ~0x380;
        } else {
            contentScale1 = contentScale;
            $dirty = changed;
        }
        Function2<? super Composer, ? super Integer, Unit> placeholder1;
        if ((changed1 & 8) != 0) {
            placeholder1 = null;
        } else {
            placeholder1 = placeholder;
        }
        Function2<? super Composer, ? super Integer, Unit> error1;
        if ((changed1 & 0x10) != 0) {
            error1 = null;
        } else {
            error1 = error;
        }
        Function2<? super Composer, ? super Integer, Unit> loading1;
        if ((changed1 & 0x20) != 0) {
            loading1 = null;
        } else {
            loading1 = loading;
        }
        // Builds the enclosing box node here. The box itself uses the empty Modifier.Companion, so
        // modifier1 reaches the image or AndroidView inside it, not the box. Measure policy,
        // density and layout direction are written to the node through ComposeUiNode's setters.
        $composer.startReplaceableGroup(-1990474327);
        androidx.compose.ui.Modifier.Companion boxModifier = androidx.compose.ui.Modifier.Companion;
        MeasurePolicy measurePolicy = BoxKt.i(androidx.compose.ui.Alignment.Companion.h(), false, $composer, 0);
        $composer.startReplaceableGroup(1376089335);
        androidx.compose.ui.unit.Density density = $composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = $composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(boxModifier);
        if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // The node is created only while inserting, on the first composition; later passes call
        // useNode and keep the same node.
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        Composer updater = Updater.a($composer);
        Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updater, density, nodeCompanion.getSetDensity());
        Updater.c(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        $composer.enableReusing();
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-1253629305);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // In inspection mode no GlideImageView or request is made. Placeholder is composed if it
        // was given; otherwise a ColorPainter goes to ImageKt.a with modifier1. placeholderResult
        // only records which of the two paths ran.
        if ($composer.consume(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode()).booleanValue()) {
            $composer.startReplaceableGroup(934118319);
            Unit placeholderResult;
            if (placeholder1 == null) {
                $composer.startReplaceableGroup(-1107102035);
                $composer.endReplaceableGroup();
                placeholderResult = null;
            } else {
                $composer.startReplaceableGroup(934118356);
                // dirty >> 9 & 0xe moves placeholder's bits, which are parameter 3 at 0x1c00, into
                // the low slot the lambda reads for itself.
                placeholder1.invoke($composer, $dirty >> 9 & 0xe);
                $composer.endReplaceableGroup();
                placeholderResult = Unit.INSTANCE;
            }
            if (placeholderResult == null) {
                $composer.startReplaceableGroup(934118368);
                // dirty << 3 & 0x380 moves modifier's bits from 0x70 to 0x380, the third-argument
                // slot where modifier1 is passed.
                ImageKt.a(new androidx.compose.ui.graphics.painter.ColorPainter(androidx.compose.ui.graphics.Color.Companion.c(), null), null, modifier1, null, null, 0.0F, null, $composer, $dirty << 3 & 0x380 | 0x38, 120);
            } else {
                $composer.startReplaceableGroup(934118333);
            }
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(934118472);
            // With no ProvideGlideRequestManager above this call, this read runs
            // GlideMissingProvider and throws.
            com.bumptech.glide.RequestManager glide = $composer.consume(getGlideRequestManagerProvider());
            $composer.startReplaceableGroup(-3687241);
            // Inline remember. If rememberedValue equals Composer.Companion.a(), a new state
            // starting at Empty is created and stored; otherwise the stored object is reused. The
            // view's callback and this function therefore share one state across recompositions.
            Object nextSlot = $composer.rememberedValue();
            if (nextSlot == Composer.Companion.a()) {
                nextSlot = androidx.compose.runtime.SnapshotStateKt.j(GlideImageState.Empty.INSTANCE, null, 2, null);
                $composer.updateRememberedValue(nextSlot);
            }
            $composer.endReplaceableGroup();
            MutableState state = (MutableState) nextSlot;
            // AndroidView calls this factory when it creates the view. contentScale1 is mapped by
            // equality: b() to FIT_CENTER, a() to CENTER_CROP, c() to CENTER_INSIDE, and anything
            // else to FIT_CENTER. The default b() therefore gives FIT_CENTER.
            final class ImageViewFactory extends Lambda<GlideImageView> implements Function1<Context, GlideImageView> {

                ImageViewFactory() {
                    super(1);
                }

                @Override
                public final GlideImageView invoke(Context it) {
                    GlideImageView view = new GlideImageView(it, glide, new ImageStateCallback(state));
                    ContentScale.Companion scales = ContentScale.Companion;
                    view.setScaleType(Intrinsics.areEqual(contentScale1, scales.b()) ? ImageView.ScaleType.FIT_CENTER
                            : Intrinsics.areEqual(contentScale1, scales.a()) ? ImageView.ScaleType.CENTER_CROP
                            : Intrinsics.areEqual(contentScale1, scales.c()) ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.FIT_CENTER);
                    view.setImageUrlBuilder(url);
                    // A new view has no size yet, so this call normally only reports Loading. The
                    // request starts when onSizeChanged calls load after layout.
                    view.load();
                    return view;
                }

            }
            // $dirty & 0x70 keeps modifier's bits, which already sit in AndroidView's
            // second-argument slot. The 4 marks AndroidView's third argument as omitted.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new ImageViewFactory(), modifier1, null, $composer, $dirty & 0x70, 4);
            // Reading state here subscribes this composition, so each callback write recomposes
            // it. While the state is Loading, the loading slot, or placeholder when loading is
            // null, is composed after the view inside the box. Empty and Success add nothing.
            if (Intrinsics.areEqual(state.getValue(), GlideImageState.Loading.INSTANCE)) {
                $composer.startReplaceableGroup(934119615);
                Function2<? super Composer, ? super Integer, Unit> loadingContent = loading1 == null ? placeholder1 : loading1;
                if (loadingContent == null) {
                    $composer.startReplaceableGroup(-1107061022);
                } else {
                    $composer.startReplaceableGroup(934119679);
                    loadingContent.invoke($composer, 0);
                }
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(934119701);
                $composer.endReplaceableGroup();
            }
            if (Intrinsics.areEqual(state.getValue(), GlideImageState.Error.INSTANCE)) {
                $composer.startReplaceableGroup(934119759);
                // Error works the same way, with error falling back to placeholder; if both are
                // null, nothing is added over the view.
                Function2<? super Composer, ? super Integer, Unit> errorContent = error1 == null ? placeholder1 : error1;
                if (errorContent == null) {
                    $composer.startReplaceableGroup(-1107056620);
                } else {
                    $composer.startReplaceableGroup(934119821);
                    errorContent.invoke($composer, 0);
                }
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(934119843);
                $composer.endReplaceableGroup();
            }
            $composer.endReplaceableGroup();
        }
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class ImageRestart extends Lambda implements Function2 {

                ImageRestart() {
                    super(2);
                }

                public final void a(Composer restartComposer, int restartChanged) {
                    // Reruns with the already resolved values and the original changed1, so
                    // omitted arguments are defaulted again to the same values.
                    GlideImageKt.GlideImage(url, modifier1, contentScale1, placeholder1, error1, loading1, restartComposer, changed | 1, changed1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

            }
            endRestartGroup.updateScope(new ImageRestart());
        }

    }

    /**
     * Wraps placeholderPainter and errorPainter as slots that pass them to ImageKt.a with
     * modifier1, then calls GlideImage with loading omitted, so the placeholder painter also shows
     * while loading. Here changed1 bit 8 marks modifier and 0x10 marks contentScale as omitted.
     */
    public static final void GlideImagePainter(ImageUrlBuilder url, final androidx.compose.ui.graphics.painter.Painter placeholderPainter, final androidx.compose.ui.graphics.painter.Painter errorPainter, androidx.compose.ui.Modifier modifier, ContentScale contentScale, Composer composer, int changed, int changed1) {
        Composer $composer = composer.startRestartGroup(-1878392220);
        androidx.compose.ui.Modifier modifier1;
        if ((changed1 & 8) != 0) {
            modifier1 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier1 = modifier;
        }
        int $dirty;
        ContentScale contentScale1;
        if ((changed1 & 0x10) != 0) {
            contentScale1 = ContentScale.Companion.b();
            $dirty = changed & ~0xe000;
        } else {
            contentScale1 = contentScale;
            $dirty = changed;
        }
        final class PlaceholderContent extends Lambda implements Function2 {

            PlaceholderContent() {
                super(2);
            }

            public final void a(Composer contentComposer, int contentChanged) {
                if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // dirty >> 3 & 0x380 moves modifier's bits from 0x1c00, parameter 3, to 0x380,
                    // where modifier1 is passed.
                    ImageKt.a(placeholderPainter, null, modifier1, null, null, 0.0F, null, contentComposer, $dirty >> 3 & 0x380 | 0x38, 120);
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                a((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

        }
        // composableLambda with a fixed key returns the same lambda object across recompositions,
        // so GlideImage receives stable slot arguments.
        final androidx.compose.runtime.internal.ComposableLambda placeHolder = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -819895528, true, new PlaceholderContent());
        final class ErrorContent extends Lambda implements Function2 {

            ErrorContent() {
                super(2);
            }

            public final void a(Composer contentComposer, int contentChanged) {
                if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    ImageKt.a(errorPainter, null, modifier1, null, null, 0.0F, null, contentComposer, $dirty >> 3 & 0x380 | 0x38, 120);
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                a((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

        }
        final androidx.compose.runtime.internal.ComposableLambda error = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -819896173, true, new ErrorContent());
        // Shifting by 6 moves modifier from 0x1c00 to 0x70 and contentScale from 0xe000 to 0x380,
        // which are GlideImage's slots for them. The 32 passed as changed1 marks only loading as
        // omitted.
        int $changed = $dirty >> 6;
        GlideImage(url, modifier1, contentScale1, (Function2) placeHolder, (Function2) error, null, $composer, $changed & 0x70 | 0x6c08 | $changed & 0x380, 32);
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class PainterRestart extends Lambda implements Function2 {

                PainterRestart() {
                    super(2);
                }

                public final void a(Composer restartComposer, int restartChanged) {
                    GlideImageKt.GlideImagePainter(url, placeholderPainter, errorPainter, modifier1, contentScale1, restartComposer, changed | 1, changed1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    a((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

            }
            endRestartGroup.updateScope(new PainterRestart());
        }

    }

}
