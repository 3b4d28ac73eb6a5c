/*
 * Cuts long post text to a character limit unless the expanded flag, which callers may change
 * later, says to show it whole. truncate works on a finished CharSequence, while exceedsLimit
 * makes the same check from message components before any text is built.
 */
package feed.messages;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.lanmelix.android.lifeworksdata.core.responses.MessageComponent;

import java.util.Collection;

public class TextTruncator {

    private int maxLength;
    private boolean expanded;

    public TextTruncator(int maxLength, boolean expanded){
        this.maxLength = maxLength;
        this.expanded = expanded;
    }

    public CharSequence truncate(CharSequence string){
        if (string == null){
            return "";
        }
        if( expanded) {
            return string;
        }

        CharSequence truncated = string;
        // A string exactly maxLength long is still cut and gets the ellipsis: with 400, a
        // 400-character input becomes those 400 characters plus "...", 403 in all.
        if (string.length() >= maxLength) {
            truncated = SpannableString.valueOf(
                    new SpannableStringBuilder(string.subSequence(0, maxLength))
                            .append("...")
            );
        }
        return truncated;
    }

    public boolean needsTruncation(Collection<MessageComponent> messageComponents){
        return exceedsLimit(messageComponents);
    }

    public boolean exceedsLimit(Collection<MessageComponent> messageComponentCollection){
        if (messageComponentCollection == null){
            return false;
        }
        // Returns true as soon as the running total of display lengths passes maxLength; with the
        // default of 400, a total of exactly 400 returns false. A null collection counts as within
        // the limit.
        int len = 0;
        for (MessageComponent mc : messageComponentCollection){
            len += mc.getDisplay().length();
            if (len > maxLength){
                return true;
            }
        }
        return false;
    }

    public TextTruncator(boolean expanded){
        this(400, expanded);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean getExpanded(){return expanded;}

    public boolean isExpanded(){return expanded;}
}
