package pill

import app.components.CompoundDrawables
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString

/**
 * The points pill of a card or image: the progress (0-100) of what earns the points, the label
 * with its icons and style, whether the pill is revealed with an animation once the progress has
 * run, and whether it carries the verified mark (points already earned).
 */
data class PillData(
    val progress: Int,
    val label: AndroidString,
    val imageResource: CompoundDrawables? = CompoundDrawables(null, null, null, null),
    val textStyleModel: TextStyleModel? = null,
    val shouldReveal: Boolean = false,
    val isVerified: Boolean = false,
)
