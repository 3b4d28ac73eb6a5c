package annotated

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.text.AnnotatedStringBuilder
import app.text.AnnotatedStringWrapper

/**
 * The style of one marked part of a localized string; the n-th style goes to the part the
 * string's markup numbers n.
 */
data class ArgumentStyle(val spanStyle: SpanStyle)

/**
 * Builds styled text from a localized string whose markup refers to the styles by position.
 */
object AnnotatedTextBuilder {
    fun build(text: String, styles: List<ArgumentStyle>): AnnotatedString =
        AnnotatedStringBuilder.instance.buildAnnotatedString(text, styles.map { AnnotatedStringWrapper(it.spanStyle, null) })
}
