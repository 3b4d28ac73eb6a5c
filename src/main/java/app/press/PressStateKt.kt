/*
 * Turns an InteractionSource into a Compose State<Boolean> that is true while at least one press
 * is still outstanding. A keyed effect collects interactions, keeps the open presses in a list,
 * and recomputes the flag after each event.
 */
package app.press

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.collect

@Composable
public fun InteractionSource.collectIsPressedAsState(): State<Boolean> {
    // Remembered across recompositions and starts as false.
    val isPressed = remember { mutableStateOf(false) }
    // Keyed on the source, so a different source cancels this collection and starts a new one with
    // an empty list.
    LaunchedEffect(key1 = this) {
        // Each press is tracked separately. With two presses and one release, one press is still
        // open and the flag stays true.
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        interactions.collect { interaction: Interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }
            isPressed.value = pressInteractions.isNotEmpty()
        }
    }
    return isPressed
}
