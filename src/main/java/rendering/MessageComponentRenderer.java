/*
 * Builds one SpannableStringBuilder from a collection of message components, in their iteration
 * order. render walks the components and appendComponent appends each one's text, adding the span
 * its type calls for. applyStyle then lays the component's own bold, italic and colour spans over
 * the same range. Each component's spans cover exactly the characters it appended, recorded as
 * start and end around the append. The one-argument render keeps trailing whitespace, and the
 * two-argument form can trim it.
 */
package rendering;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import androidx.core.text.HtmlCompat;

import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;
import com.lanmelix.android.lifeworksdata.core.responses.MessageComponentStyle;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Turns the message components of a post, recognition, notification or offer into styled text:
 * each component contributes its display text, HTML components are parsed, links become
 * clickable, mentions are bold, and a component's own style (bold, italic, colour) is applied.
 */
public class MessageComponentRenderer {

    @Inject
    public MessageComponentRenderer() {
    }

    public CharSequence render(Collection<MessageComponent> components) {
        // Delegates with hasEntryContent true, so trailing whitespace is kept.
        return render(components, true);
    }

    /**
     * Without entry content (the text stands alone) trailing line breaks and spaces are dropped,
     * so they leave no empty lines below it. Null renders as empty text.
     */
    public CharSequence render(Collection<MessageComponent> components, boolean hasEntryContent) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (components == null) {
            return builder;
        }
        for (MessageComponent component : components) {
            appendComponent(builder, component);
        }
        if (!hasEntryContent) {
            int end = builder.length();
            // Walks back from the end past whitespace. For "Hi \n\n", end stops at 2 and the
            // delete removes the last three characters, leaving "Hi". Text that is all whitespace
            // trims to empty.
            while (end > 0 && Character.isWhitespace(builder.charAt(end - 1))) {
                end--;
            }
            builder.delete(end, builder.length());
        }
        return builder;
    }

    private static void appendComponent(SpannableStringBuilder builder, MessageComponent component) {
        String display = component.getDisplay();
        // Null or empty display text appends nothing and sets no spans, so no zero-length span is
        // created.
        if (display == null || display.isEmpty()) {
            return;
        }
        int start = builder.length();
        if (component.getType() == MessageComponent.MessageType.HTML) {
            // HTML is parsed in legacy mode and appended as spanned text, so its own markup spans
            // come along. start and end then bound the parsed text, not the raw HTML.
            builder.append(HtmlCompat.fromHtml(display, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            builder.append(display);
        }
        int end = builder.length();
        switch (component.getType()) {
            case EXTERNAL_URL:
                // An external link without a URL keeps its text but gets no link span.
                if (component.getExternalUrl() != null) {
                    builder.setSpan(new URLSpan(component.getExternalUrl()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                break;
            // Both kinds of mention are shown bold, and neither is linked.
            case USER_MENTION:
            case TWITTER_USER_MENTION:
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                break;
        }
        // Style spans go on after the type span, so they apply on top of any link or mention bold.
        applyStyle(builder, component.getStyle(), start, end);
    }

    private static void applyStyle(SpannableStringBuilder builder, MessageComponentStyle style, int start, int end) {
        if (style == null) {
            return;
        }
        if (Boolean.TRUE.equals(style.isBold())) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (Boolean.TRUE.equals(style.isItalic())) {
            builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String color = style.getColor();
        if (color != null && !color.isEmpty()) {
            // parseColor accepts forms such as #RRGGBB and #AARRGGBB and some colour names. Any
            // other string throws IllegalArgumentException out of render.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
