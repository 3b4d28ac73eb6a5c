package rendering;

import android.text.Spanned;
import android.text.style.URLSpan;

/**
 * A link in rendered message text that can tell whether a touched character offset falls on it.
 */
public class MessageClickableSpan extends URLSpan {

    public MessageClickableSpan(String url) {
        super(url);
    }

    public boolean containsOffset(int offset, Spanned text) {
        return offset >= text.getSpanStart(this) && offset < text.getSpanEnd(this);
    }
}
