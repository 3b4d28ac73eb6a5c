// Kotlin form of LoadingRow.java (decompiled Compose calling compiled names Java can't reach); LoadingRow.java stays out of the build (README).
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** One progress indicator in loadingColor, centred in a row that fills the space. */
@Composable
fun LoadingRow(loadingColor: Color) {
    Row(Modifier.fillMaxHeight().fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically) {
        CircularProgressIndicator(color = loadingColor)
    }
}
