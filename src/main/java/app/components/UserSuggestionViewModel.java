/*
 * A row of a RecyclerView suggestion list. The constructor fixes every field, getLayoutId names
 * the row layout, UserSuggestionsViewHolder binds that layout once per row view, and
 * onBindViewHolder fills the name, job title, avatar, dimming and tap handler each time the row is
 * shown. equals and hashCode use componentId, user, query and enabled only, so two models that
 * differ only in plainText or clickEvent compare equal.
 */
package app.components;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.Collections;
import java.util.Locale;

import app.binding.UserSuggestionItemBinding;
import app.image.NorriToCallback;
import app.image.ValueProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import norrito.factory.BaseComponent;

/**
 * One user offered for a mention while typing: avatar, name and job title, with the typed part
 * of the name in bold. A user who does not allow tagging is shown dimmed but can still be tapped,
 * and the tap goes to clickEvent either way.
 */
public final class UserSuggestionViewModel extends BaseComponent {

    private final String componentId;
    private final User user;
    private final String query;
    /**
     * Kept as a provider and read on each getPlainText call rather than stored as a string.
     */
    private final ValueProvider<String> plainText;
    private final boolean enabled;
    /**
     * getValue is called when the row is tapped, not when it is bound.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    public UserSuggestionViewModel(String componentId, User user, String query,
                                   ValueProvider<String> plainText, boolean enabled,
                                   NorriToCallback<Function1<Context, Unit>> clickEvent) {
        this.componentId = componentId;
        this.user = user;
        this.query = query;
        this.plainText = plainText;
        this.enabled = enabled;
        this.clickEvent = clickEvent;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_user_suggestions_list_item;
    }

    public final User getUser() {
        return user;
    }

    /**
     * The whole text of the field the suggestion is for, as it is now.
     */
    public final String getPlainText() {
        return plainText.get();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder must be a UserSuggestionsViewHolder, or this cast throws ClassCastException.
        UserSuggestionItemBinding binding = ((UserSuggestionsViewHolder) viewHolder).getBinding();
        binding.nameText.setText(highlightQuery(fullName()));
        binding.jobText.setText(user.getJobTitle());
        // A null or empty job title is hidden with GONE, so it takes no space in the row.
        binding.jobText.setVisibility(user.getJobTitle() == null || user.getJobTitle().isEmpty() ? View.GONE : View.VISIBLE);
        // With no profile image the load is skipped and the image view is left as it was.
        if (user.getProfileImage() != null) {
            binding.profileImage.setImageUrlBuilder(new ImageUrlBuilder(
                    user.getProfileImage(),
                    ImageUrlCropMode.Fill.INSTANCE,
                    Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE))).load();
        }
        // Alpha is set on every bind, in both branches, so a reused row view does not keep the
        // previous item's dimming.
        viewHolder.itemView.setAlpha(enabled ? 1f : 0.5f);
        // The listener is replaced on each bind, so a reused row view only calls this model's
        // callback.
        viewHolder.itemView.setOnClickListener(view -> clickEvent.getValue().invoke(view.getContext()));
    }

    /**
     * Null parts become empty and trim drops the spare space: first "Ann", last null gives "Ann "
     * and then "Ann". Both null give "".
     */
    private String fullName() {
        String first = user.getFirstName() == null ? "" : user.getFirstName();
        String last = user.getLastName() == null ? "" : user.getLastName();
        return (first + " " + last).trim();
    }

    /**
     * The match ignores case using Locale.ROOT, and only the first match is bolded. For name "Ann
     * Lee" and query "le", the match starts at 4, so "Le" is bold. A null or empty query, or no
     * match, leaves the text plain.
     */
    private CharSequence highlightQuery(String name) {
        SpannableString text = new SpannableString(name);
        if (query != null && !query.isEmpty()) {
            int start = name.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
            if (start >= 0) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSuggestionViewModel)) {
            return false;
        }
        UserSuggestionViewModel that = (UserSuggestionViewModel) other;
        // componentId and user are dereferenced, so both must be non-null. query may be null.
        return enabled == that.enabled
                && componentId.equals(that.componentId)
                && user.equals(that.user)
                && java.util.Objects.equals(query, that.query);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal models hash alike.
        return java.util.Objects.hash(componentId, user, query, enabled);
    }

    @Override
    public String toString() {
        return "UserSuggestionViewModel(componentId=" + componentId + ", query=" + query + ", enabled=" + enabled + ')';
    }

    public static final class UserSuggestionsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created once per row view by bind and reused across every onBindViewHolder call on that
         * view.
         */
        private final UserSuggestionItemBinding binding;

        public UserSuggestionsViewHolder(View view) {
            super(view);
            this.binding = UserSuggestionItemBinding.bind(view);
        }

        public final UserSuggestionItemBinding getBinding() {
            return binding;
        }
    }
}
