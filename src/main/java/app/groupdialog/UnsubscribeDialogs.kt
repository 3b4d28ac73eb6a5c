@file:JvmName("UnsubscribeDialogs")

package app.groupdialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.lanmelix.android.R

/**
 * Method used to open the unsubscribe dialog
 *
 * @param context The activity context
 * @param groupName The group name
 * @param positiveClickListener The click listener for the unsubscribe
 * @param negativeClickListener The click listener for the retry
 */
fun showUnsubscribeDialog(context: Context, groupName: String,
                                  positiveClickListener: (AlertDialog) -> Unit,
                                  negativeClickListener: (AlertDialog) -> Unit) {
    AlertDialog.Builder(context)
            .setTitle(R.string.dictionary_unsubscribe)
            .setMessage(context.getString(R.string.fragment_feed_groups_unsubscribe_message, groupName))
            .setCancelable(false)
            .setPositiveButton(R.string.dictionary_unsubscribe) { di, i -> positiveClickListener.invoke(di as AlertDialog) }
            .setNegativeButton(R.string.dialog_retry_neutral) { di, i -> negativeClickListener.invoke(di as AlertDialog) }
            .show()
}
