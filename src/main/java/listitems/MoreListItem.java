/*
 * Builds a RecyclerView row with an icon, a title and an optional coloured value bubble, and on
 * tap either runs a callback or routes to a URI. bindViewHolder fills a MoreListItemViewHolder's
 * IconTitleValueBinding, so the list must create that holder for the layout getLayoutId returns,
 * as ViewHolderFactory does. The row's identity for list diffing comes from the label's hash.
 * Content equality falls back to equals. The nested holder binds the views once and exposes the
 * layout resource through its companion.
 */
package listitems;

import app.routing.UriRouter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.RoundedTextView;
import com.lanmelix.android.commonutils.Either;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.commonutils.Right;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import app.binding.IconTitleValueBinding;

import kotlin.Pair;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import app.ui.views.ViewExtensionsKt;

/**
 * Carries no data of its own. getItem always returns "" and setItem ignores its argument.
 */
public class MoreListItem implements ListItem<Object> {

    private final AndroidImage mIcon;
    private final AndroidString mLabel;
    private final String mCircleValue;
    /**
     * Left holds a no-argument callback; Right holds a URI with the router that opens it.
     */
    private final Either<Function0<Unit>, Pair<Uri, UriRouter>> mOnClickEither;
    private final ColorRes mCircleColor;
    private final ColorRes mCircleTextColor;
    private final AndroidString mContentDescription;

    public MoreListItem(
            AndroidImage icon,
            AndroidString label,
            String circleValue,
            Either<? extends Function0<Unit>, ? extends Pair<? extends Uri, ? extends UriRouter>> onClickEither,
            ColorRes circleColor, 
            ColorRes circleTextColor, 
            AndroidString contentDescription
    ) {
        Intrinsics.checkNotNullParameter(icon, "mIcon");
        Intrinsics.checkNotNullParameter(label, "mLabel");
        Intrinsics.checkNotNullParameter(circleValue, "mCircleValue");
        Intrinsics.checkNotNullParameter(onClickEither, "mOnClickEither");
        Intrinsics.checkNotNullParameter(circleColor, "mCircleColor");
        Intrinsics.checkNotNullParameter(circleTextColor, "mCircleTextColor");
        this.mIcon = icon;
        this.mLabel = label;
        this.mCircleValue = circleValue;
        // The cast through the raw Either drops the wildcards to match the field type; it is
        // unchecked, and the field is only ever read.
        this.mOnClickEither = (Either<Function0<Unit>, Pair<Uri, UriRouter>>) (Either) onClickEither;
        this.mCircleColor = circleColor;
        this.mCircleTextColor = circleTextColor;
        this.mContentDescription = contentDescription;
    }

    @Override
    public Object getItem() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return MoreListItemViewHolder.Companion.getLayoutRes();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh, int position) {
        Intrinsics.checkNotNullParameter(vh, "viewHolder");
        // Throws ClassCastException for any other holder type, so the layout id and the holder
        // factory must agree.
        MoreListItemViewHolder holder = (MoreListItemViewHolder) vh;

        this.mIcon.applyToImageView(holder.getBinding().iconImageView);

        TextView textView = holder.getBinding().titleTextView;
        AndroidString androidString = this.mLabel;
        Context context = vh.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewHolder.itemView.context");
        textView.setText(androidString.resolve(context));

        // A new listener is set on each bind, so a recycled row runs only the action of the item
        // bound last. Which side of the Either is present is checked when the row is clicked.
        holder.itemView.setOnClickListener(view -> {
            Either either = this.mOnClickEither;
            if (either instanceof Left) {
                ((Function0) ((Left) either).getValue()).invoke();
            } else if (either instanceof Right) {
                Pair pair = (Pair) ((Right) either).getValue();
                ((UriRouter) pair.getSecond()).route(holder.itemView.getContext(), (Uri) pair.getFirst());
            } else {
                // Reached only if the Either is neither a Left nor a Right.
                throw new NoWhenBranchMatchedException();
            }
        });

        holder.getBinding().valueTextView.setText(this.mCircleValue);
        RoundedTextView valueTextView = holder.getBinding().valueTextView;
        Intrinsics.checkNotNullExpressionValue(valueTextView, "holder.binding.valueTextView");
        // Visibility depends on whether mCircleValue is non-empty; 4 is the value of
        // View.INVISIBLE.
        ViewExtensionsKt.setVisibilityOr(valueTextView, this.mCircleValue.length() > 0, 4);
        holder.getBinding().valueTextView.setBackgroundColor(this.mCircleColor.resolve(vh.itemView.getContext()));
        holder.getBinding().valueTextView.setTextColor(this.mCircleTextColor.resolve(vh.itemView.getContext()));

        TextView textView2 = holder.getBinding().valueTextView;
        AndroidString androidString2 = this.mContentDescription;
        CharSequence charSequence = null;
        // The content description is the given description if there is one, else the value text
        // set just above. For example, with no description and a circle value of "3", it becomes
        // "3". So the value text must be set before this fallback reads it.
        if (androidString2 != null) {
            Context context2 = vh.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "viewHolder.itemView.context");
            charSequence = androidString2.resolve(context2);
        }
        if (charSequence == null) {
            charSequence = holder.getBinding().valueTextView.getText();
        }
        textView2.setContentDescription(charSequence);

    }

    @Override
    public long getItemId() {
        // Two items with equal label hashes get the same id and are treated as the same row.
        return (long) this.mLabel.hashCode();
    }

    @Override
    public boolean isSameItem(ListItem<Object> listItem) {
        long id = this.getItemId();
        // A null item never matches.
        return listItem != null && id == listItem.getItemId();
    }

    @Override
    public boolean isContentSame(ListItem<Object> listItem) {
        // The class declares no equals, so this compares references: a new item built with the
        // same values counts as changed content.
        return Intrinsics.areEqual(this, listItem);
    }

    /**
     * Each set bit in the mask swaps an argument for its default: 16 uses the gold circle colour,
     * 32 uses label_color_mk1_dynamic for the text, and 64 leaves the content description null.
     * For example, mask 48 takes both colour defaults and keeps the given description; lower bits
     * are ignored.
     */
    public MoreListItem(AndroidImage icon, AndroidString label, String circleValue, Either onClickEither, ColorRes circleColor, ColorRes circleTextColor, AndroidString contentDescription, int mask, DefaultConstructorMarker marker) {
        this(icon, label, circleValue, onClickEither, (mask & 16) != 0 ? new ColorRes(R.color.gold) : circleColor, (mask & 32) != 0 ? new ColorRes(R.color.label_color_mk1_dynamic) : circleTextColor, (mask & 64) != 0 ? null : contentDescription);
    }

    @Override
    public void setItem(Object data) {
        // This item carries no data of its own, so there is nothing to update.
    }

    public static final class MoreListItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets callers get the layout resource without a holder instance, as getLayoutId does.
         */
        public static final ViewHolderCompanion Companion = new ViewHolderCompanion(null);
        private static final int layoutRes;
        private final IconTitleValueBinding binding;

        static {
            layoutRes = R.layout.view_fragment_more_list_item;
        }

        public static final class ViewHolderCompanion {

            private ViewHolderCompanion() {
            }

            public final int getLayoutRes() {
                return MoreListItemViewHolder.access$getLayoutRes$cp();
            }

            public ViewHolderCompanion(DefaultConstructorMarker marker) {
                this();
            }

        }

        public MoreListItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The views are looked up once per holder and reused on every later bind.
            IconTitleValueBinding viewIconTitleValueBinding = IconTitleValueBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(viewIconTitleValueBinding, "bind(itemView)");
            this.binding = viewIconTitleValueBinding;
        }

        public static final int access$getLayoutRes$cp() {
            return layoutRes;
        }

        public final IconTitleValueBinding getBinding() {
            return this.binding;
        }

    }

}
