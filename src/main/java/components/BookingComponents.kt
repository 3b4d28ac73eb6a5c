/*
 * Three stateless composables that only lay out what the caller passes and report taps through its
 * callbacks; selection and sheet visibility stay with the caller.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.Button
import app.ui.components.ButtonColors
import app.ui.components.ButtonSize
import com.lanmelix.android.R
import theme.AppTheme

/** Outlined button that leads to immediate support. */
@Composable
fun ImmediateSupportButton(onClick: () -> Unit) {
    Button(
        stringResource(R.string.dictionary_get_immediate_support),
        Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        ButtonSize.LargeSize,
        ButtonColors.OutlinedColors,
        onClick = onClick,
    )
}

/** A topic row with its checkbox; a tap anywhere on the row passes the topic's id to onClick. */
@Composable
fun TopicChip(id: String, title: String, selected: Boolean, onClick: (String) -> Unit) {
    // clickable comes before padding, so the padded area around the text and checkbox also takes
    // the tap.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onClick(id) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width left over, pushing the checkbox to the row's
        // end.
        Text(title, Modifier.weight(1f), AppTheme.colors.onSurface, style = AppTheme.typography.body)
        // The checkbox ignores the new checked value and calls onClick(id) as well, so a tap on it
        // and a tap on the row give the same call, and the caller sets selected.
        Checkbox(selected, { onClick(id) })
    }
}

/** The screen's content with a modal sheet over it that sheetState shows and hides. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheet(
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    // Passes straight through; the opt-in is needed because ModalBottomSheetLayout is marked
    // experimental.
    ModalBottomSheetLayout(sheetContent, sheetState = sheetState, content = content)
}
