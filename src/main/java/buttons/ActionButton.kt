/*
 * Re-exports the shared Button with style named before size: the call forwards size then style,
 * with false as Button's sixth argument.
 */
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.Button
import app.ui.components.ButtonSize

typealias ButtonStyle = app.ui.components.ButtonStyle

/** A [Button] with its style named before its size. */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    style: ButtonStyle,
    size: ButtonSize,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = Button(text, modifier, size, style, enabled, false, onClick)
