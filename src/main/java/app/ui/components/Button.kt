// Kotlin form of ButtonKt.java (decompiled Compose calling compiled names Java can't reach); ButtonKt.java stays out of the build (README).
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * Draws a button that shows its text or, while loading, a progress indicator in a row as tall as
 * the text row was.
 */
@Composable
fun Button(
    text: String,
    modifier: Modifier = Modifier,
    size: ButtonSize,
    colors: ButtonColors,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    // Only the first nonzero height is stored, so the loading row keeps the text row's height.
    var height by remember { mutableStateOf(0) }
    androidx.compose.material.Button(
        onClick = onClick,
        modifier = modifier.then(size.modifier()).onGloballyPositioned { if (height == 0) height = it.size.height },
        enabled = enabled,
        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
        border = colors.border(),
        colors = colors.colors(),
        contentPadding = PaddingValues(0.dp),
    ) {
        if (loading) {
            Box(Modifier.height(with(LocalDensity.current) { height.toDp() })) {
                CircularProgressIndicator(Modifier.padding(8.dp), colors.contentColor(), 2.5.dp)
            }
        } else {
            Text(
                text,
                Modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding),
                colors.contentColor(),
                textAlign = TextAlign.Center,
                style = size.textStyle(),
            )
        }
    }
}

/** The same button with its colours named by a [ButtonStyle]. */
@Composable
fun Button(
    text: String,
    modifier: Modifier = Modifier,
    size: ButtonSize,
    style: ButtonStyle,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit,
) = Button(text, modifier, size, style.colors, enabled, loading, onClick)

/** Height and text style of a [Button]. */
sealed class ButtonSize(private val height: Dp) {
    @Composable
    fun modifier(): Modifier = Modifier.height(height)

    @Composable
    fun textStyle(): TextStyle = AppTheme.typography.button

    object LargeSize : ButtonSize(48.dp)
    object SmallSize : ButtonSize(36.dp)

    companion object {
        val Large: ButtonSize get() = LargeSize
    }
}

/** Background, content colour and border of a [Button]. */
sealed class ButtonColors {
    @Composable
    abstract fun contentColor(): Color

    @Composable
    protected abstract fun backgroundColor(): Color

    @Composable
    open fun border(): BorderStroke? = null

    @Composable
    fun colors(): androidx.compose.material.ButtonColors =
        ButtonDefaults.buttonColors(backgroundColor = backgroundColor(), contentColor = contentColor())

    /** Filled with the primary colour. */
    object Primary : ButtonColors() {
        @Composable
        override fun contentColor() = AppTheme.colors.surface

        @Composable
        override fun backgroundColor() = AppTheme.colors.primary
    }

    /** Filled with the theme's button colour. */
    object DefaultColors : ButtonColors() {
        @Composable
        override fun contentColor() = AppTheme.colors.surface

        @Composable
        override fun backgroundColor() = AppTheme.colors.buttonColorPrimary
    }

    /** The surface colour with a primary outline and text. */
    object OutlinedColors : ButtonColors() {
        @Composable
        override fun contentColor() = AppTheme.colors.primary

        @Composable
        override fun backgroundColor() = AppTheme.colors.surface

        @Composable
        override fun border() = BorderStroke(1.dp, AppTheme.colors.primary)
    }
}

/** Button colours by role. */
enum class ButtonStyle(val colors: ButtonColors) {
    Primary(ButtonColors.Primary),
    Secondary(ButtonColors.OutlinedColors),
}
