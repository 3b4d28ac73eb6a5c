package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.Button
import app.ui.components.ButtonSize

typealias ButtonStyle = app.ui.components.ButtonStyle

/** A [Button] that can be pressed only while it is both enabled and allowed. */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    size: ButtonSize,
    style: ButtonStyle,
    enabled: Boolean,
    allowed: Boolean,
    onClick: () -> Unit,
) = Button(text, modifier, size, style, enabled && allowed, false, onClick)
