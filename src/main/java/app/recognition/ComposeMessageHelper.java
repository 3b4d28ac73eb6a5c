/*
 * Formats the names of mentioned users into a message line and tracks in the default
 * SharedPreferences whether the compose tooltip has been shown. formatMentions builds a token list
 * from at most two users plus a count of the rest, joins it and inserts it into a format string.
 */
package app.recognition;

import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import app.prefs.SharedPreferencesProvider;

import app.text3.CollectionKt;

public class ComposeMessageHelper {
    private Context context;
    private SharedPreferencesProvider preferences;

    @Inject
    public ComposeMessageHelper(Context context, SharedPreferencesProvider preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    private String buildMentionList(Context context, List<User> users) {
        List<String> tokens = new LinkedList<>();
        // Trace with three users named (a, b), (c, d) and (e, f): the tokens are a, b, and, c, d,
        // and. The second "and" is added because index 1 is below size-1, then hidden=1 adds "1"
        // and the plural form for 1.
        for (int i = 0; i < 2 && i < users.size(); i++) {
            User user = users.get(i);
            tokens.add(user.getFirstName());
            tokens.add(user.getLastName());
            if (i < users.size() - 1) {
                tokens.add(context.getString(R.string.dictionary_and));
            }
        }
        // hidden is negative for fewer than two users, so no count is added; an empty list yields
        // no tokens at all.
        int hidden = users.size() - 2;
        if (hidden > 0) {
            tokens.add(Integer.toString(hidden));
            tokens.add(context.getResources().getQuantityString(R.plurals.dictionary_other, hidden));
        }
        return CollectionKt.joinWithSpaces(tokens);
    }

    public String formatMentions(List<User> mentions) {
        return this.context.getString(R.string.fragment_give_recognition_user_mentions_format, new Object[]{buildMentionList(this.context, mentions)});
    }

    public boolean shouldShowTooltip() {
        // The flag defaults to false, so the tooltip shows until markTooltipShown() stores true
        // under the same key.
        return !this.preferences.getDefaultPrefs().getBoolean("com.lanmelix.android.recognition.mvp.ComposeRecognitionMessageHelper;KEY_COMPOSE_MESSAGE_TOOLTIP", false);
    }

    public void markTooltipShown() {
        // apply() writes to disk asynchronously, but the in-memory value updates at once, so an
        // immediate shouldShowTooltip() already returns false.
        this.preferences.getDefaultPrefs().edit().putBoolean("com.lanmelix.android.recognition.mvp.ComposeRecognitionMessageHelper;KEY_COMPOSE_MESSAGE_TOOLTIP", true).apply();
    }
}
