// Kotlin form of ExpandableTextKt.java (decompiled Compose calling compiled names Java can't reach); ExpandableTextKt.java stays out of the build (README).
package app.ui.components

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import com.lanmelix.android.R
import theme.AppTheme

/**
 * Wraps a platform TextView. The explicit color is set after the text appearance, so it wins over
 * a color from the style.
 */
@Composable
fun AndroidTextView(
    text: CharSequence,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.text),
    maxLines: Int = Int.MAX_VALUE,
    ellipsize: Boolean = false,
    autoLink: Boolean = false,
    textAppearance: Int = R.style.text_appearance,
    gravity: Int = Gravity.START,
) {
    // The factory makes one TextView. The update block runs after creation and again when the
    // composable recomposes with changed arguments, so each setter below reapplies the latest
    // parameter values to that same view.
    AndroidView({ TextView(it) }, modifier, update = {
        it.apply {
            setMaxLines(maxLines)
            // END truncation shows only once the line cap is reached, so with the default maxLines
            // of Int.MAX_VALUE the text is never cut.
            if (ellipsize) setEllipsize(TextUtils.TruncateAt.END)
            if (autoLink) {
                // This installs tap handling only. No autolink mask is set, so URLs are not
                // detected and only spans already present in text become clickable.
                movementMethod = LinkMovementMethod.getInstance()
                // Lets accessibility services list and activate those clickable spans without a
                // touch.
                ViewCompat.enableAccessibleClickableSpanSupport(this)
            }
            setTextAppearance(textAppearance)
            setGravity(gravity)
            setTextColor(color.toArgb())
            setText(text)
        }
    })
}

/**
 * Shows text cut off at maxLines, with a "Read more"/"Read less" label that switches between that
 * limit and no limit.
 */
@Composable
fun ExpandableText(
    text: String,
    maxLines: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    style: TextStyle = LocalTextStyle.current,
) {
    // Starts collapsed.
    var expanded by remember { mutableStateOf(false) }
    // The line cap is maxLines while collapsed and Int.MAX_VALUE once expanded. With maxLines = 3
    // and a ten-line text, three lines show with the overflow treatment (Ellipsis by default)
    // until the label is tapped.
    Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, if (expanded) Int.MAX_VALUE else maxLines, style = style,
    )
    // The label is drawn whether or not the text exceeds maxLines, since nothing measures the
    // text. Tapping flips expanded, which is remembered without a key, so it survives
    // recomposition and keeps its value when text changes.
    Text(
        if (expanded) "Read less" else "Read more",
        Modifier.padding(horizontal = 16.dp).clickable { expanded = !expanded },
        AppTheme.colors.link,
        style = AppTheme.typography.button,
    )
}
