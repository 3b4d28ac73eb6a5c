/*
 * Describes one list row that shows an image, a title and a subtitle, and fills that row in when
 * the list binds it. The row's layout comes from getLayoutId. bindViewHolder expects a
 * FamilyInfoViewHolder, whose view binding exposes the image and text views. Title and subtitle
 * are string wrappers resolved against the row's Context at bind time, and the stored padding is
 * applied to the whole row view. Value equality over all five fields makes two components with the
 * same data compare and hash alike.
 */
package app.family;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import norrito.factory.BaseComponent;

import app.binding.ImageTitleItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import spacing.Padding;

public final class FamilyInfoComponent extends BaseComponent {
    private final String componentId;
    private final AndroidString title;
    private final AndroidString subtitle;
    private final AndroidImage image;
    private final Padding itemViewPadding;

    static {
        new Companion(null);
    }

    // Bit 16 of the mask means itemViewPadding was omitted and the default applies.
    public FamilyInfoComponent(String componentId, AndroidString title, AndroidString subtitle, AndroidImage image, Padding itemViewPadding, int mask, DefaultConstructorMarker marker) {
        // With bit 16 set, the itemViewPadding argument is ignored and Padding.All over
        // R.dimen.xsmall is used. For example, mask 16 gives the xsmall padding whatever padding
        // is passed, while mask 0 keeps the argument.
        this(componentId, title, subtitle, image, (mask & 16) != 0 ? new Padding.All(R.dimen.xsmall) : itemViewPadding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_family_info;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast throws ClassCastException unless the holder is a FamilyInfoViewHolder.
        FamilyInfoViewHolder holder = (FamilyInfoViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        this.image.applyToImageView(holder.getBinding().imageView);
        TextView textView = holder.getBinding().titleView;
        AndroidString androidString = this.title;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Resolving at bind time rather than in the constructor makes the text follow the Context
        // of the row being bound.
        textView.setText(androidString.resolve(context));
        holder.getBinding().subtitleView.setText(this.subtitle.resolve(context));
        Padding padding = this.itemViewPadding;
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Padding is set on every bind, so a recycled row view takes this component's padding
        // instead of keeping the one it had before.
        padding.apply(view);
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    /**
     * Each argument is checked for null here, so hashCode and bindViewHolder call methods on the
     * fields without further null checks.
     */
    public FamilyInfoComponent(String componentId, AndroidString title, AndroidString subtitle, AndroidImage image, Padding itemViewPadding) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(itemViewPadding, "itemViewPadding");
        this.componentId = componentId;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.itemViewPadding = itemViewPadding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyInfoComponent)) {
            return false;
        }
        FamilyInfoComponent familyInfoComponent = (FamilyInfoComponent) other;
        if (!Intrinsics.areEqual(getComponentId(), familyInfoComponent.getComponentId()) || !Intrinsics.areEqual(this.title, familyInfoComponent.title) || !Intrinsics.areEqual(this.subtitle, familyInfoComponent.subtitle) || !Intrinsics.areEqual(this.image, familyInfoComponent.image) || !Intrinsics.areEqual(this.itemViewPadding, familyInfoComponent.itemViewPadding)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with the factor 31: the id's hash times 31 plus the title's
        // hash, that sum times 31 plus the subtitle's hash, and so on through image and padding.
        // Components that equals treats as equal therefore get the same value.
        return (((((((getComponentId().hashCode() * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.image.hashCode()) * 31) + this.itemViewPadding.hashCode();
    }

    @Override
    public String toString() {
        return "FamilyInfoComponent(componentId=" + getComponentId() + ", title=" + this.title + ", subtitle=" + this.subtitle + ", image=" + this.image + ", itemViewPadding=" + this.itemViewPadding + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class FamilyInfoViewHolder extends RecyclerView.ViewHolder {
        private final ImageTitleItemBinding binding;

        static {
            new Companion(null);
        }

        public final ImageTitleItemBinding getBinding() {
            return this.binding;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public FamilyInfoViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            // Looks up the row's views once per holder, so each bind reads the image, title and
            // subtitle views from this binding.
            ImageTitleItemBinding bind = ImageTitleItemBinding.bind(containerView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(containerView)");
            this.binding = bind;
        }
    }
}
