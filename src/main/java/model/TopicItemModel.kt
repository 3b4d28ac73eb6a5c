package model

import androidx.compose.runtime.MutableState

/**
 * One topic on the topics selection screen; selected is toggled by tapping its chip.
 */
data class TopicItemModel(
    val id: String,
    val title: String,
    val selected: MutableState<Boolean>,
)
