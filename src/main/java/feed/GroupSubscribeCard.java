/*
 * Renders a list item for a group, with an image, a name, an optional description and an optional
 * "your group" label, in either a compact or a full layout. GroupSubscribeViewHolder accepts
 * either of two view-binding types and pulls the same four views from each. bindViewHolder applies
 * the stored margin, resolves every string against the row's context, and shows each text view
 * only when its resolved text is non-empty. A tap passes the context to the function held in
 * clickEvent. A second constructor fills defaults for the optional arguments from a bit mask
 * before delegating to the main one.
 */
package feed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import app.image.NorriToCallback;

import app.binding.GroupMemberItemBinding;
import app.binding.GroupMemberCardBinding;

import app.ui.views.ViewExtensionsKt;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import spacing.Margin;

public final class GroupSubscribeCard extends BaseComponent {
    /**
     * Returned by getComponentId to identify this item among components.
     */
    private final String componentId;
    private final AndroidImage image;
    private final AndroidString name;
    private final AndroidString description;
    /**
     * Only field the constructor does not null-check; bindViewHolder handles null by clearing the
     * label.
     */
    private final AndroidString yourGroup;
    /**
     * Chooses between the two layouts in getLayoutRes.
     */
    private final boolean compact;
    private final Margin itemViewMargin;
    /**
     * Wraps the click handler; the function is fetched through getValue at click time and called
     * with the row's context.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    static {
        new Companion(null);
    }

    public static final class GroupSubscribeViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;
        public TextView descriptionView;
        public TextView yourGroupView;

        static {
            new Companion(null);
        }

        /**
         * Only the two known binding types fill the view fields. Any other ViewBinding leaves them
         * unset, and the first getter call in bindViewHolder then throws
         * UninitializedPropertyAccessException.
         */
        public GroupSubscribeViewHolder(ViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            // Both binding classes expose fields with the same names, so the two branches differ
            // only in the cast type.
            if (viewBinding instanceof GroupMemberItemBinding) {
                GroupMemberItemBinding groupMemberItemBinding = (GroupMemberItemBinding) viewBinding;
                CircleApiImageView circleApiImageView = groupMemberItemBinding.image;
                Intrinsics.checkNotNullExpressionValue(circleApiImageView, "viewBinding.imageView");
                setImageView(circleApiImageView);
                TextView textView = groupMemberItemBinding.name;
                Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.nameView");
                setNameView(textView);
                TextView textView2 = groupMemberItemBinding.description;
                Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.descriptionView");
                setDescriptionView(textView2);
                TextView textView3 = groupMemberItemBinding.yourGroup;
                Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.yourGroupView");
                setYourGroupView(textView3);
            } else if (viewBinding instanceof GroupMemberCardBinding) {
                GroupMemberCardBinding groupMemberCardBinding = (GroupMemberCardBinding) viewBinding;
                CircleApiImageView circleApiImageView2 = groupMemberCardBinding.image;
                Intrinsics.checkNotNullExpressionValue(circleApiImageView2, "viewBinding.imageView");
                setImageView(circleApiImageView2);
                TextView textView4 = groupMemberCardBinding.name;
                Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.nameView");
                setNameView(textView4);
                TextView textView5 = groupMemberCardBinding.description;
                Intrinsics.checkNotNullExpressionValue(textView5, "viewBinding.descriptionView");
                setDescriptionView(textView5);
                TextView textView6 = groupMemberCardBinding.yourGroup;
                Intrinsics.checkNotNullExpressionValue(textView6, "viewBinding.yourGroupView");
                setYourGroupView(textView6);
            }
        }

        /**
         * Each getter throws if its view was never set; the trailing return null is never reached.
         */
        public final TextView getDescriptionView() {
            TextView textView = this.descriptionView;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("descriptionView");
            return null;
        }

        public final ImageView getImageView() {
            ImageView imageView = this.imageView;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            return null;
        }

        public final TextView getNameView() {
            TextView textView = this.nameView;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("nameView");
            return null;
        }

        public final TextView getYourGroupView() {
            TextView textView = this.yourGroupView;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("yourGroupView");
            return null;
        }

        /**
         * Each setter rejects null through checkNotNullParameter, so a binding with a missing view
         * fails in the constructor rather than during binding.
         */
        public final void setDescriptionView(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.descriptionView = textView;
        }

        public final void setImageView(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.imageView = imageView;
        }

        public final void setNameView(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.nameView = textView;
        }


        public final void setYourGroupView(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.yourGroupView = textView;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Defaulting constructor: each set bit in i replaces one argument with its default.
     */
    public GroupSubscribeCard(String componentId, AndroidImage image, AndroidString name, AndroidString description,
                              AndroidString yourGroup, boolean compact, Margin itemViewMargin, NorriToCallback clickEvent, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 sets description to EmptyString.EMPTY, 16 sets yourGroup to EmptyString.EMPTY, 32
        // sets compact to false and 64 sets the margin to Margin.Zero.ZERO. For example, i = 72 (8
        // + 64) replaces only the description and the margin. componentId, image, name and
        // clickEvent have no bit and are always taken as given.
        this(componentId, image, name, (i & 8) != 0 ? EmptyString.EMPTY : description, (i & 16) != 0 ? EmptyString.EMPTY : yourGroup, (i & 32) != 0 ? false : compact, (i & 64) != 0 ? Margin.Zero.ZERO : itemViewMargin, clickEvent);
    }

    /**
     * Fetches the function from the card's clickEvent when the tap happens, so the function used
     * is whatever getValue returns then. It invokes it with the context captured during binding.
     */
    private static final void onClick(GroupSubscribeCard card, Context context, View it) {
        Intrinsics.checkNotNullParameter(card, "");
        Function1<Context, Unit> value = card.getClickEvent().getValue();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        value.invoke(context);
    }

    @Override
    public int getLayoutRes() {
        // True selects the card layout, false the full one; the holder must be made from a binding
        // that matches the chosen layout.
        return this.compact ? R.layout.component_group_subscribe_card : R.layout.component_group_subscribe;
    }


    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        GroupSubscribeViewHolder groupSubscribeViewHolder = (GroupSubscribeViewHolder) viewHolder;
        Context context = groupSubscribeViewHolder.itemView.getContext();
        Margin margin = this.itemViewMargin;
        View view = groupSubscribeViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The margin is reapplied on every bind, so a recycled row takes this item's margin
        // instead of the previous one's.
        margin.apply(view);
        this.image.applyToImageView(groupSubscribeViewHolder.getImageView());
        TextView nameView = groupSubscribeViewHolder.getNameView();
        AndroidString androidString = this.name;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        nameView.setText(androidString.resolve(context));
        // The non-empty test reads the text back from the view after setText, so a name that
        // resolves to an empty string passes false.
        ViewExtensionsKt.setVisibilityOr(groupSubscribeViewHolder.getNameView(), groupSubscribeViewHolder.getNameView().getText().length() > 0);
        groupSubscribeViewHolder.getDescriptionView().setText(this.description.resolve(context));
        ViewExtensionsKt.setVisibilityOr(groupSubscribeViewHolder.getDescriptionView(), groupSubscribeViewHolder.getDescriptionView().getText().length() > 0);
        TextView yourGroupView = groupSubscribeViewHolder.getYourGroupView();
        AndroidString androidString2 = this.yourGroup;
        // A null yourGroup sets null text; TextView then holds empty text, so the following length
        // check is 0.
        yourGroupView.setText(androidString2 == null ? null : androidString2.resolve(context));
        ViewExtensionsKt.setVisibilityOr(groupSubscribeViewHolder.getYourGroupView(), groupSubscribeViewHolder.getYourGroupView().getText().length() > 0);
        // The listener is replaced on each bind and captures this card and the bind-time context.
        viewHolder.itemView.setOnClickListener(view5 -> GroupSubscribeCard.onClick(GroupSubscribeCard.this, context, view5));
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return this.clickEvent;
    }


    /**
     * Main constructor. The null checks throw NullPointerException for any required argument
     * passed as null.
     */
    public GroupSubscribeCard(String componentId, AndroidImage image, AndroidString name, AndroidString description, AndroidString yourGroup, boolean compact, Margin itemViewMargin, NorriToCallback<Function1<Context, Unit>> clickEvent) {
        super();
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(itemViewMargin, "itemViewMargin");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        this.componentId = componentId;
        this.image = image;
        this.name = name;
        this.description = description;
        this.yourGroup = yourGroup;
        this.compact = compact;
        this.itemViewMargin = itemViewMargin;
        this.clickEvent = clickEvent;
    }

}
