/*
 * An EditText that turns typed mentions into styled spans holding a user id, with a popup of user
 * suggestions. Calling code reads the query typed after the tokenizer with extractQuery, loads
 * users and passes them to setSuggestions. The popup's pagination comes back through loadData to
 * the end listener. Picking an allowed user replaces the typed token with the bold, colored full
 * name, while picking a user with tagging off shows a tooltip. getFormattedText turns spans back
 * into tokenizer-plus-id text, and instance state saves each span's range and id so mentions
 * survive recreation.
 */
package com.lanmelix.android.commonui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.image.NorriToCallback;
import app.image.ValueProvider;

import app.components.UserSuggestionViewModel;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.attributes.StyleAttributes;

import items.DataLoader;
import oi.SuggestionPopup;

import app.text3.StringUtilsKt;

import spacing.Padding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.views.DialogKt;

public class UserSuggestionsEditText extends AppCompatEditText implements DataLoader {

    /**
     * Called with the enabled flag of each picked suggestion. setOnSuggestionSelectedListener
     * wires it to toggleTooltip.
     */
    private OnSuggestionVisibilityListener suggestionSelectedListener;
    private OnDataEndApproachingListener endListener;
    private SuggestionPopup suggestionPopup;
    /**
     * Character that starts a mention. It is '@' unless readTokenizerAttribute overrides it.
     */
    private Character tokenizer = '@';
    /**
     * The last query that marked results pending. It is compared ignoring case, so typing "An"
     * after "an" does not reset the results.
     */
    private String lastQuery = "";
    /**
     * True after a new query, until the next result list either clears the popup or replaces its
     * old items.
     */
    private boolean suggestionsPending;
    private int textColor;
    private TooltipPopupWindow tooltipPopup;

    public UserSuggestionsEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public UserSuggestionsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }

    private static void dismissTooltip(TooltipPopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    @SuppressLint("InflateParams")
    private TooltipPopupWindow createTooltip(Context context) {
        View tooltip = LayoutInflater.from(context).inflate(R.layout.view_text_tooltip, null, false);
        tooltip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        TextView messageView = (TextView) tooltip.findViewById(R.id.toolTipTextView);
        messageView.setText(
                new StringRes(
                        R.string.tagging_not_allowed_tooltip,
                        Collections.emptyList()).resolve(context));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_HORIZONTAL;
        messageView.setLayoutParams(params);

        Padding.All hintPadding = new Padding.All(new DimenRes(R.dimen.xsmall));
        hintPadding.apply(messageView);

        TooltipPopupWindow popupWindow = new TooltipPopupWindow(tooltip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, TooltipPopupWindow.Duration.LENGTH_LONG.getDuration());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setAccessibilityText((String) new StringRes(R.string.tagging_not_allowed_tooltip, Collections.emptyList()).resolve(context));

        ImageView arrowView = (ImageView) tooltip.findViewById(R.id.arrowView);
        arrowView.setVisibility(View.GONE);

        ImageView closeView = (ImageView) tooltip.findViewById(R.id.ctaIconView);
        closeView.setVisibility(View.VISIBLE);
        closeView.setOnClickListener(view -> dismissTooltip(popupWindow, view));

        return popupWindow;
    }

    private String getPlainText() {
        return getText().toString();
    }

    private Unit insertMention(boolean enabled, User user, Context context) {
        if (enabled) {
            String text = user.getFullName();
            int start = getSelectionStart();
            int end = getSelectionEnd();
            String toString = getText().toString();
            // Walk back to the tokenizer character that started the mention
            while (start > 0) {
                start--;
                if (toString.charAt(start) == tokenizer) {
                    break;
                }
            }
            SpannableString spannableString = new SpannableString(text);

            ForegroundColorSpan colorSpan = new ColoredSpan(textColor).setText(user.getId());
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(styleSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            getText().replace(start, end, spannableString);

            suggestionPopup.hide();
        }

        if (suggestionSelectedListener != null) {
            suggestionSelectedListener.onVisibilityChanged(enabled);
        }
        return Unit.INSTANCE;
    }

    /**
     * A true value (allowed user) only hides an open tooltip. False dismisses the existing
     * tooltip, or creates one on first use, and then shows it at the bottom of forView. Later
     * calls reuse the same popup.
     */
    private void toggleTooltip(View forView, boolean visible) {
        if (visible) {
            if (tooltipPopup != null) {
                DialogKt.dismissIfShowing(tooltipPopup);
            }
        } else {
            if (tooltipPopup != null) {
                DialogKt.dismissIfShowing(tooltipPopup);
            } else {
                tooltipPopup = createTooltip(getContext());
            }
            tooltipPopup.showAtLocation(forView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Reads index 0 of StyleAttributes.spinnerAttrs as the tokenizer. A value longer than one
     * character throws IllegalArgumentException, and an empty string reaches charAt(0) and throws
     * StringIndexOutOfBoundsException. The TypedArray is recycled in finally even when an
     * exception is thrown.
     */
    private void readTokenizerAttribute(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = null;
            try {
                a = getContext().obtainStyledAttributes(attrs, StyleAttributes.spinnerAttrs, defStyle, 0);
                String string = a.getString(0);
                if (string != null) {
                    if (string.length() > 1) {
                        throw new IllegalArgumentException("Tokenizer must be only 1 character");
                    } else {
                        tokenizer = string.charAt(0);
                    }
                }

            } finally {
                if (a != null) {
                    a.recycle();
                }
            }
        }
    }

    /**
     * Reapplies styling over a saved range. The text there is kept, wrapped in a new ColoredSpan
     * with the saved id plus bold, and written back. The saved start and end must still fit the
     * current text.
     */
    private void restoreMention(ColoredSpan span) {
        Editable text;
        text = getText();
        SpannableString spannableString = new SpannableString(text.subSequence(span.start, span.end));
        ForegroundColorSpan colorSpan = new ColoredSpan(textColor).setText(span.getText());
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getText().replace(span.start, span.end, spannableString);
    }

    /**
     * The popup asks for more suggestions near the end of its list.
     */
    @Override
    public void loadData() {
        onDataEndApproaching();
    }

    public void onDataEndApproaching() {
        if (endListener != null) {
            endListener.onDataEndApproaching();
        }
    }

    /**
     * Handles three cases. An empty list right after a new query hides the popup and clears
     * lastQuery. An empty list otherwise, such as an empty later page, shows the no-results state.
     * A non-empty list first clears the old items if the query is new, then shows the popup. A
     * user counts as allowed when it has no tagging settings or tagging is on.
     */
    public void setSuggestions(List<User> suggestions) {
        if (suggestionsPending && !suggestions.iterator().hasNext()) {
            clearSuggestions();
        } else if (!suggestions.iterator().hasNext()) {
            suggestionPopup.showNoResults();
        } else {

            if (suggestionsPending) {
                suggestionPopup.clearItems();
                suggestionsPending = false;
            }

            List<UserSuggestionViewModel> viewModels = new ArrayList<>();
            for (User user : suggestions) {
                boolean enabled = user.getTaggingSettings() == null || user.getTaggingSettings().getTagging();
                viewModels.add(new UserSuggestionViewModel(
                        user.getId() + "UserSuggestion",
                        user,
                        tokenizer.toString(),
                        new ValueProvider<>((Function0<String>) this::getPlainText),
                        enabled,
                        new NorriToCallback<>(user.getId() + "UserSuggestionEvent", (Function1<Context, Unit>) c -> insertMention(enabled, user, c))));
            }
            suggestionPopup.setItems(viewModels, false);
            suggestionPopup.setLoading(false);
            suggestionPopup.setPaginationEnabled(true);

            suggestionPopup.show();
            this.requestFocus();
        }
    }

    /**
     * Writes each span's current start and end into the span object itself, so the ranges reach
     * the saved state. The returned spans are the live ones in the text.
     */
    public List<ColoredSpan> getAllColoredSpanParcels() {
        List<ColoredSpan> spanList = new ArrayList<>();
        Editable editable = getText();
        int length = editable.length();
        ColoredSpan[] spans = editable.getSpans(0, length, ColoredSpan.class);
        for (ColoredSpan span : spans) {
            span.setStart(editable.getSpanStart(span))
                    .setEnd(editable.getSpanEnd(span));
            spanList.add(span);
        }

        return spanList;
    }

    public CharSequence getFormattedText() {
        Editable text = getText();
        Editable editableText = Editable.Factory.getInstance().newEditable(text);
        ColoredSpan[] spans = text.getSpans(0, text.length(), ColoredSpan.class);
        for (int i = spans.length - 1; i >= 0; i--) {
            editableText.replace(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i]), tokenizer + spans[i].getText());
        }
        return editableText;
    }

    public PopupWindow getPopUpWindow() {
        return suggestionPopup.getPopupWindow();
    }

    /**
     * Returns the text after the tokenizer the cursor is in, or an empty string. It needs
     * hintLength to be within the text, plus either a last tokenizer before the cursor that passes
     * isPrecededByWhitespace or a tokenizer at index 0. The query runs from just after the
     * tokenizer to hintLength, not to the cursor.
     */
    public String extractQuery(int hintLength) {
        String text = getText().toString();
        if (hintLength <= text.length()) {
            String subText = text.substring(0, getSelectionEnd());
            if (subText.contains(tokenizer.toString()) &&
                    (StringUtilsKt.isPrecededByWhitespace(subText, subText.lastIndexOf(tokenizer.toString())) || subText.charAt(0) == tokenizer)) {
                int start;
                // Steps back from the cursor until the previous character is the tokenizer, a
                // ColoredSpan touches the position, or index 0 is reached. Example: "@an" with the
                // cursor at 3 stops at start 1, and the query is "an". Stopping at a mention
                // leaves the query empty unless the tokenizer directly precedes that point.
                for (start = subText.length(); start > 0 && getSpanAt(start) == null; start--) {
                    if (text.charAt(start - 1) != tokenizer) {
                    } else {
                        break;
                    }
                }
                String query = "";
                if (start > 0 && text.charAt(start - 1) == tokenizer) {
                    query = text.substring(start, hintLength);
                }
                // Only a non-empty query that differs from the last one, ignoring case, marks
                // results as pending, so that setSuggestions replaces the popup's items.
                if (!TextUtils.isEmpty(query) && !lastQuery.equalsIgnoreCase(query.toString())) {
                    lastQuery = query.toString();
                    suggestionsPending = true;
                }
                return query.toString();
            }
        }
        return "";
    }

    public void clearSuggestions() {
        suggestionPopup.hide();
        lastQuery = "";
    }

    /**
     * textColor must be set before any mention is styled. The popup is given this view and set to
     * call loadData for more items.
     */
    public void init(Context context, AttributeSet attrs, int defStyle) {

        setSaveEnabled(true);
        textColor = ContextCompat.getColor(getContext(), R.color.label_color_primary);
        readTokenizerAttribute(attrs, defStyle);
        this.suggestionPopup = new SuggestionPopup(context, this);
        suggestionPopup.setDataLoader(this);

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        UserSuggestionEditTextSavedState spanSavedState = (UserSuggestionEditTextSavedState) state;
        super.onRestoreInstanceState(spanSavedState.getSuperState());
        restoreSpans(spanSavedState.getSpans());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        UserSuggestionEditTextSavedState spanSavedState = new UserSuggestionEditTextSavedState(superState);
        spanSavedState.setSpans(getAllColoredSpanParcels());
        return spanSavedState;
    }

    public void restoreSpans(List<ColoredSpan> spans) {
        for (ColoredSpan span : spans) {
            restoreMention(span);
        }
    }

    /**
     * Both ends are inclusive, so a cursor just before or right after a mention counts as inside
     * it. The first matching span is returned, or null if none matches.
     */
    public ColoredSpan getSpanAt(int cursorPos) {
        Editable text = getText();
        Editable editable = getText();
        int length = length();
        ColoredSpan[] spans = editable.getSpans(0, length, ColoredSpan.class);
        for (ColoredSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);

            if (cursorPos >= start && cursorPos <= end) {
                return span;
            }
        }
        return null;
    }

    public void setOnDataEndApproachingListener(OnDataEndApproachingListener endListener) {
        this.endListener = endListener;
    }

    /**
     * Takes the view that anchors the tooltip, not a listener. A picked user with tagging off
     * shows the tooltip there, and an allowed one hides it.
     */
    public void setOnSuggestionSelectedListener(View view) {
        this.suggestionSelectedListener = visible -> toggleTooltip(view, visible);
    }

    public interface OnDataEndApproachingListener {

        void onDataEndApproaching();
    }

    public interface OnSuggestionVisibilityListener {

        void onVisibilityChanged(boolean visible);
    }

    /**
     * Stores the superclass state followed by the list of spans. The Parcel constructor reads them
     * back in the same order.
     */
    private static class UserSuggestionEditTextSavedState extends BaseSavedState {
        public static final Parcelable.Creator<UserSuggestionEditTextSavedState> CREATOR =
                new Parcelable.Creator<UserSuggestionEditTextSavedState>() {
                    @Override
                    public UserSuggestionEditTextSavedState createFromParcel(Parcel in) {
                        return new UserSuggestionEditTextSavedState(in);
                    }

                    @Override
                    public UserSuggestionEditTextSavedState[] newArray(int size) {
                        return new UserSuggestionEditTextSavedState[size];
                    }
                };

        ArrayList<ColoredSpan> spans;

        public UserSuggestionEditTextSavedState(Parcelable superState) {
            super(superState);
            spans = new ArrayList<>();
        }

        public UserSuggestionEditTextSavedState(Parcel source) {
            super(source);
            spans = new ArrayList<>();
            source.readTypedList(spans, ColoredSpan.CREATOR);
        }

        public List<ColoredSpan> getSpans() {
            return spans;
        }

        public void setSpans(List<ColoredSpan> spans) {
            // Copies the list, so later changes to the caller's list do not reach the saved state.
            this.spans = new ArrayList<>(spans);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeTypedList(spans);
        }
    }

    /**
     * A color span that also carries a user id and a start/end range, so mentions can be
     * parcelled. The superclass writes the color first, then the id, start and end follow. The
     * Parcel constructor must read them in exactly this order.
     */
    public static class ColoredSpan extends ForegroundColorSpan implements Parcelable {
        public static final Creator<ColoredSpan> CREATOR = new Creator<ColoredSpan>() {
            @Override
            public ColoredSpan createFromParcel(Parcel in) {
                return new ColoredSpan(in);
            }

            @Override
            public ColoredSpan[] newArray(int size) {
                return new ColoredSpan[size];
            }
        };
        private int start;
        private int end;
        private String text;

        public ColoredSpan(int color) {
            super(color);
        }

        public ColoredSpan(Parcel in) {
            super(in);
            text = in.readString();
            start = in.readInt();
            end = in.readInt();
        }

        @Override
        public int describeContents() {
            return super.describeContents();
        }

        public String getText() {
            return text;
        }

        public ColoredSpan setEnd(int end) {
            this.end = end;
            return this;
        }

        public ColoredSpan setText(String text) {
            this.text = text;
            return this;
        }

        public ColoredSpan setStart(int start) {
            this.start = start;
            return this;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(text);
            out.writeInt(start);
            out.writeInt(end);
        }
    }
}
