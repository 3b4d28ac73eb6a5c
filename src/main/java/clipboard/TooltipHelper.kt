package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.lanmelix.android.R

/**
 * Copies a text (a code, a secret) to the clipboard, then lets the caller show that it was copied.
 */
object TooltipHelper {

    @JvmStatic
    fun copyToClipboard(
        context: Context,
        text: String,
        label: String? = null,
        showToast: Boolean = false,
        onCopied: () -> Unit,
    ) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label ?: text, text))
        if (showToast) {
            Toast.makeText(context, R.string.component_perks_code_copied, Toast.LENGTH_SHORT).show()
        }
        onCopied()
    }

    /**
     * Copies the text and tells the user with a short message.
     */
    @JvmStatic
    fun show(context: Context, text: String) = copyToClipboard(context, text, showToast = true) {}
}
