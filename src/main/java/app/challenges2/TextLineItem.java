/*
 * Shows one line of non-null text in a row that keeps list dividers off. The string is both the
 * item's data and its identity: the id, the same-item check and the same-content check all come
 * from it, so changing the text makes it a different item.
 */
package app.challenges2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import app.list.ListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextLineItem implements ListItem<String> {
    /**
     * Never null, because both the constructor and setData reject null.
     */
    private String text;

    public TextLineItem(String mText) {
        Intrinsics.checkNotNullParameter(mText, "mText");
        this.text = mText;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the holder came from the factory case for this layout; another holder
        // type throws ClassCastException.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ((TextLineViewHolder) viewHolder).getTextView().setText(this.text);
    }

    @Override
    public long getItemId() {
        // String hashCode depends on content, so two items with the text "Day 1" share an id.
        return getItem().hashCode();
    }

    @Override
    public boolean isSameItem(ListItem<String> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity and content are the same string comparison, so edited text is never treated as
        // an update to the same row.
        return Intrinsics.areEqual(this.text, other.getItem());
    }

    @Override
    public boolean isSameContent(ListItem<String> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(this.text, other.getItem());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_single_text_line_view_item;
    }

    @Override
    public void setData(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.text = data;
    }

    @Override
    public String getItem() {
        return this.text;
    }

    public static final class TextLineViewHolder extends RecyclerView.ViewHolder implements DividerExempt {

        private TextView textView;

        static {
            new Companion(null);
        }

        public TextLineViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // A missing id returns null here, and the check on the next line then throws.
            View findViewById = view.findViewById(R.id.view_single_text_line);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.view_single_text_line)");
            this.textView = (TextView) findViewById;
        }

        @Override
        public boolean isDividerExempt() {
            // True keeps list dividers off this row.
            return true;
        }

        public final TextView getTextView() {
            return this.textView;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}
