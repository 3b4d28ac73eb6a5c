/*
 * Builds a Compose AnnotatedString from localized text that carries span tags. LocalizedSpanParser
 * strips the tags and reports each tagged range together with a style position. That position
 * indexes the styles list, and the wrapper found there gives the SpanStyle plus an optional tag
 * and value, which is added as a string annotation over the same range.
 */
package app.text;

import java.util.List;

import app.localization.LocalizedSpanParser;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedStringBuilder {
    public static final AnnotatedStringBuilder instance = new AnnotatedStringBuilder();

    private AnnotatedStringBuilder() {
    }

    public final AnnotatedString buildAnnotatedString(String localizedSpanTaggedString,
                                                      List<AnnotatedStringWrapper> styles) {
        Intrinsics.checkNotNullParameter(localizedSpanTaggedString, "localizedSpanTaggedString");
        Intrinsics.checkNotNullParameter(styles, "styles");
        LocalizedSpanParser.ParseResult result =
                LocalizedSpanParser.INSTANCE.parseStyles(localizedSpanTaggedString);
        AnnotatedString.Builder builder = new AnnotatedString.Builder(result.getText());
        for (LocalizedSpanParser.StyleLocation styleLocation : result.getStyleLocations()) {
            // getOrNull returns null for an out-of-range position, so a tag without a matching
            // style is skipped and its text stays plain.
            AnnotatedStringWrapper styleWrapper = CollectionsKt.getOrNull(styles, styleLocation
                    .getStylePosition());
            if (styleWrapper == null) {
                continue;
            }
            // The +1 turns the parser's end index into the exclusive end that the builder expects.
            // For example, start 4 and end 7 style four characters, 4 through 7.
            builder.addStyle(styleWrapper.getSpanStyle(), styleLocation.getStartIndex(),
                    styleLocation.getEndIndex() + 1);
            if (styleWrapper.getTagAndValuePair() != null) {
                Pair<String, String> pair = styleWrapper.getTagAndValuePair();
                builder.addStringAnnotation(pair.getFirst(), pair.getSecond(), styleLocation.getStartIndex(),
                        styleLocation.getEndIndex() + 1);
            }
        }

        return builder.toAnnotatedString();
    }
}
