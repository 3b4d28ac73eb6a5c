/*
 * Text input for a sort code written as two-digit groups joined by hyphens, such as 12-34-56. An
 * input filter rejects any edit whose result would not match at most three such groups. A text
 * watcher appends a hyphen after each completed pair, and when a hyphen is deleted it also removes
 * the digit before it and regroups. Both constructors install the same hint, key listener, filter
 * and watcher.
 */
package com.lanmelix.android.wallet.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.LwTextInputLayout;

public class SortCodeView extends LwTextInputLayout {
    public SortCodeView(Context context) {
        super(context);

        setHint(getContext().getString(R.string.fragment_wallet_edit_withdraw_bacs_hint_sort_code));
        getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Key input is limited to digits and '-', and the filter on the next line further
        // restricts where they may appear. setFilters replaces any existing filters with this
        // single one.
        getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
        getEditText().setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> filterSortCodeInput(source, start, end, dest, dstart, dend)});
        // Inserting adds a hyphen after a completed two-digit group. Deleting a hyphen also
        // removes the digit before it and regroups, e.g. backspace on "12-34-" gives "12-3".
        getEditText().addTextChangedListener(new TextWatcher() {
            boolean isInserting = false;
            boolean deletingHyphen = false;
            int hyphenStart = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // When count is greater than after, characters are being removed. Only a removal
                // that starts on a hyphen is recorded, together with its index, for
                // afterTextChanged to handle.
                if (count > after) {
                    if (s.length() > 0 && s.charAt(start) == '-') {
                        deletingHyphen = true;
                        hyphenStart = start;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This flag is reset on every change, so after a deletion afterTextChanged takes
                // the deletion branch.
                isInserting = count > before;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isInserting) {
                    // split drops trailing empty strings, so for "12-34" the last part is "34" and
                    // a hyphen is appended, while for "12-34-5" it is "5" and nothing is added.
                    // The append re-enters this watcher, and the trailing-'-' check there stops a
                    // second append.
                    String[] split = s.toString().split("\\-");
                    if (split[split.length - 1].length() == 2 && s.charAt(s.length() - 1) != '-') {
                        s.append('-');
                    }
                } else {
                    if (deletingHyphen) {
                        // The watcher detaches itself so the delete and replace below don't
                        // re-enter it. For example, deleting the hyphen in "12-34" at index 2
                        // leaves "1234". delete(1, 2) then gives "134", and regrouping gives
                        // "13-4".
                        getEditText().removeTextChangedListener(this);
                        s.delete(hyphenStart - 1, hyphenStart);
                        s.replace(0, s.length(), regroupSortCode(s));
                        deletingHyphen = false;
                        getEditText().addTextChangedListener(this);
                    }
                }
            }
        });
    }

    private static CharSequence filterSortCodeInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only edits that insert text are checked; a pure deletion (end equal to start) passes
        // through unchanged. The full would-be text is built and tested against the pattern.
        // Returning "" drops the new characters, while null keeps them as typed. For example,
        // typing '5' into "12-34-56" makes "12-34-565", which fails the pattern and is dropped.
        if (end > start) {
            String previous = dest.toString();
            String next = previous.substring(0, dstart) + source.subSequence(start, end) + previous.substring(dend);

            if (!next.matches("^(\\d{1,2})(-\\d{0,2}|-\\d{2}-\\d{0,2})?$")){
                return "";
            }
        }

        return null;
    }

    private static String regroupSortCode(CharSequence text) {
        // All hyphens are stripped, then one is inserted before every even index after the first.
        // So "134" becomes "13-4" and "12345" becomes "12-34-5", with no trailing hyphen.
        String digits = text.toString().replace("-", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 2 == 0) {
                grouped.append('-');
            }
            grouped.append(digits.charAt(i));
        }
        return grouped.toString();
    }

    /**
     * This constructor does the same setup as the single-argument one, with a separate watcher
     * instance that keeps its own state.
     */
    public SortCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setHint(getContext().getString(R.string.fragment_wallet_edit_withdraw_bacs_hint_sort_code));
        getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
        getEditText().setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> filterSortCodeInput(source, start, end, dest, dstart, dend)});
        getEditText().addTextChangedListener(new TextWatcher() {
            boolean isInserting = false;
            boolean deletingHyphen = false;
            int hyphenStart = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count > after) {
                    if (s.length() > 0 && s.charAt(start) == '-') {
                        deletingHyphen = true;
                        hyphenStart = start;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isInserting = count > before;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isInserting) {
                    String[] split = s.toString().split("\\-");
                    if (split[split.length - 1].length() == 2 && s.charAt(s.length() - 1) != '-') {
                        s.append('-');
                    }
                } else {
                    if (deletingHyphen) {
                        getEditText().removeTextChangedListener(this);
                        s.delete(hyphenStart - 1, hyphenStart);
                        s.replace(0, s.length(), regroupSortCode(s));
                        deletingHyphen = false;
                        getEditText().addTextChangedListener(this);
                    }
                }
            }
        });
    }
}
