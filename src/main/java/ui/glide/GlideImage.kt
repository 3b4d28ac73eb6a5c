// Kotlin form of GlideImageKt.java (decompiled Compose calling compiled names Java can't reach); GlideImageKt.java stays out of the build (README).
package ui.glide

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder

/** The default throws: a screen has to provide its RequestManager first. */
val GlideRequestManagerProvider: ProvidableCompositionLocal<RequestManager> = staticCompositionLocalOf(GlideMissingProvider.INSTANCE)

/** Provides the context's Glide RequestManager to the images drawn in content. */
@Composable
fun ProvideGlideRequestManager(content: @Composable () -> Unit) {
    CompositionLocalProvider(GlideRequestManagerProvider provides Glide.with(LocalContext.current), content = content)
}

/**
 * Loads url into a GlideImageView. While Loading it draws loading (else placeholder) over the
 * view, on Error it draws error (else placeholder). In inspection mode only the placeholder, or a
 * fallback image, is drawn.
 */
@Composable
fun GlideImage(
    url: ImageUrlBuilder,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: (@Composable () -> Unit)? = null,
    error: (@Composable () -> Unit)? = null,
    loading: (@Composable () -> Unit)? = null,
) {
    Box {
        if (LocalInspectionMode.current) {
            if (placeholder != null) placeholder() else Image(ColorPainter(Color.Gray), null, modifier)
        } else {
            val glide = GlideRequestManagerProvider.current
            val state = remember { mutableStateOf<GlideImageState>(GlideImageState.Empty.INSTANCE) }
            AndroidView({
                GlideImageView(it, glide) { state.value = it }.apply {
                    // Any scale other than the three checked falls back to FIT_CENTER.
                    scaleType = when (contentScale) {
                        ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
                        ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
                        else -> ImageView.ScaleType.FIT_CENTER
                    }
                    // The builder must be set before load.
                    imageUrlBuilder = url
                    load()
                }
            }, modifier)
            if (state.value == GlideImageState.Loading.INSTANCE) (loading ?: placeholder)?.invoke()
            if (state.value == GlideImageState.Error.INSTANCE) (error ?: placeholder)?.invoke()
        }
    }
}

/** [GlideImage] with painters for its placeholder and error content. */
@Composable
fun GlideImagePainter(
    url: ImageUrlBuilder,
    placeholderPainter: Painter,
    errorPainter: Painter,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    GlideImage(
        url,
        modifier,
        contentScale,
        { Image(placeholderPainter, null, modifier) },
        { Image(errorPainter, null, modifier) },
    )
}
