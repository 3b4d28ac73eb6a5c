/*
 * Shows a bottom placeholder row with an optional image, a text resolved from an AndroidString and
 * an optional action button. The visible flag controls only the image. The button appears and
 * responds to taps only when an action was given. The holder keeps list dividers off this row.
 */
package app.challenges2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.list.ListItem;
import app.ui.views.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PlaceholderBottomItem implements ListItem<AndroidString> {

    /**
     * Controls only the placeholder image; the text is set in every case.
     */
    private boolean visible;

    private AndroidString text;

    /**
     * May be null. Null hides the button and disables its click listener in bindViewHolder.
     */
    private Function0<Unit> action;

    public PlaceholderBottomItem (AndroidString text,
                                  Function0<Unit> action,
                                  boolean visible) {
        this.visible = visible;
        this.text = text;
        this.action = action;
    }

    private void onActionClick(View view) {
        action.invoke();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaceholderBottomViewHolder holder = (PlaceholderBottomViewHolder) viewHolder;

        ViewExtensionsKt.setVisibilityOr(holder.placeholderImage, visible, View.GONE);
        // The text is resolved against the row's context at bind time, so each rebind reads the
        // string again.
        holder.bottomText.setText(text.resolve(viewHolder.itemView.getContext()));

        // Visibility and click handling both key off the same null check, so a hidden button never
        // keeps a live handler.
        ViewExtensionsKt.setVisibilityOr(holder.bottomButton, action != null, View.GONE);
        ViewExtensionsKt.setOnClickListenerEnabled(holder.bottomButton, action != null,
                view -> onActionClick(view));
    }

    @Override
    public long getItemId() {
        // The id comes from the text's hashCode, and isSameItem compares these ids, so
        // placeholders whose texts hash equally count as the same row.
        return getItem().hashCode();
    }

    @Override
    public boolean isSameItem(ListItem h) {
        return getItemId() == h.getItemId();
    }

    @Override
    public boolean isSameContent(ListItem h) {
        return getItem() == h.getItem();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_challenge_timeline_placeholder_bottom_item;
    }

    @Override
    public AndroidString getItem() {
        return text;
    }

    @Override
    public void setData(AndroidString data) {
        this.text = data;
    }

    public static class PlaceholderBottomViewHolder extends RecyclerView.ViewHolder implements DividerExempt {
        private View placeholderImage;

        private TextView bottomText;

        private Button bottomButton;

        public PlaceholderBottomViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        private void bindViews(View view) {
            placeholderImage = view.findViewById(R.id.view_challenge_timeline_placeholder_image);
            bottomText = view.findViewById(R.id.view_challenge_timeline_placeholder_bottom_text);
            bottomButton = view.findViewById(R.id.view_challenge_timeline_placeholder_bottom_button);
        }

        @Override
        public boolean isDividerExempt() {
            // True keeps list dividers off this row.
            return true;
        }
    }
}
