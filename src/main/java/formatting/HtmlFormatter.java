package formatting;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString;

/**
 * Turns text from the server, which may hold HTML markup and entities, into AndroidStrings for
 * the screens. A null or empty text gives the empty string; trailing line breaks are dropped so
 * they leave no blank line under the text.
 */
public final class HtmlFormatter {

    private HtmlFormatter() {
    }

    public static AndroidString format(String html) {
        // Html drops a text's leading space, which a separator such as " & " between two names needs:
        // such text without markup is shown as it is.
        if (!isEmpty(html) && html.startsWith(" ") && html.indexOf('<') < 0) return new BasicString(html);
        return isEmpty(html) ? EmptyString.EMPTY : new HtmlBasicString(html, true);
    }

    public static AndroidString toAndroidString(String html) {
        return format(html);
    }

    public static AndroidString toAndroidStringOrEmpty(String html) {
        return format(html);
    }

    public static AndroidString fromHtml(String html) {
        return format(html);
    }

    public static AndroidString formatTitle(String html) {
        return format(html);
    }

    public static AndroidString formatDescription(String html) {
        return format(html);
    }

    /**
     * Null stays null, for fields that are optional.
     */
    public static AndroidString toNullableAndroidString(String html) {
        return html == null ? null : format(html);
    }

    /**
     * Plain text, shown as it is: markup is not interpreted.
     */
    public static AndroidString fromText(String text) {
        return isEmpty(text) ? EmptyString.EMPTY : new BasicString(text);
    }

    public static AndroidString formatText(String text) {
        return fromText(text);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
