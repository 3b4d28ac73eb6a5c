package app.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.lanmelix.analyticsdata.screen.AnalyticScreen

/**
 * Builds an empty dialog for a caller that sets its own view; analyticScreen names the dialog's
 * screen.
 */
class DialogBuilder(private val context: Context, val analyticScreen: AnalyticScreen) {

    fun build(): AlertDialog = AlertDialog.Builder(context).create()
}
