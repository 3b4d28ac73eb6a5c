/*
 * Describes one list row showing an author: a picture, a name, a job title and an optional bio,
 * plus a background and padding for the whole row. The component only holds fixed values.
 * bindViewHolder writes them into a recycled AuthorViewHolder, whose view binding is looked up
 * once when the holder is created. getLayoutId names the layout that the holder's view must be
 * inflated from. equals and hashCode use the same seven fields, so two components built from equal
 * values are interchangeable.
 */
package app.components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import app.binding.UserInfoBinding;
import app.text3.StringUtilsKt;
import app.ui.views.ViewExtensionsKt;

import norrito.factory.BaseComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import spacing.Padding;

public final class AuthorComponent extends BaseComponent {

    /**
     * Identifier returned by getComponentId. Like every other field, it takes part in equals and
     * hashCode.
     */
    private final String componentId;
    private final AndroidString name;
    private final AndroidString jobTitle;
    /**
     * The only field the code treats as nullable: bindViewHolder and hashCode check it for null,
     * while the other fields are used directly.
     */
    private final AndroidImage icon;
    private final AndroidString bio;
    private final AndroidImage itemViewBackground;
    private final Padding itemViewPadding;

    static {
        new Companion();
    }

    // Applies the default values for the arguments flagged in mask.
    public AuthorComponent(
            final String componentId,
            final AndroidString name,
            final AndroidString jobTitle,
            final AndroidImage icon,
            final AndroidString bio,
            final AndroidImage itemViewBackground,
            final Padding itemViewPadding,
            final int mask,
            final DefaultConstructorMarker marker
    ) {
        // Bits 0x10, 0x20 and 0x40 replace bio, itemViewBackground and itemViewPadding with an
        // empty string, a transparent colour image and zero padding. The first four arguments have
        // no default. For example, mask 0x30 keeps the given padding but drops the bio and
        // background, so the row binds with an empty bio on a transparent background.
        this(componentId, name, jobTitle, icon,
                (mask & 0x10) != 0 ? EmptyString.EMPTY : bio,
                (mask & 0x20) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : itemViewBackground,
                (mask & 0x40) != 0 ? Padding.Zero.INSTANCE : itemViewPadding);
    }

    public AuthorComponent(
            final String componentId,
            final AndroidString name,
            final AndroidString jobTitle,
            final AndroidImage icon,
            final AndroidString bio,
            final AndroidImage itemViewBackground,
            final Padding itemViewPadding
    ) {
        this.componentId = componentId;
        this.name = name;
        this.jobTitle = jobTitle;
        this.icon = icon;
        this.bio = bio;
        this.itemViewBackground = itemViewBackground;
        this.itemViewPadding = itemViewPadding;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_author;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the holder was created as an AuthorViewHolder for component_author; any
        // other holder type throws ClassCastException.
        final AuthorViewHolder holder = (AuthorViewHolder) viewHolder;
        final Context context = holder.itemView.getContext();
        // Every field is written on each bind, because a recycled holder still carries whatever
        // the previous component set.
        itemViewBackground.applyToView(holder.itemView);

        // icon may be null, and then the image view is cleared.
        if (icon != null) {
            icon.applyToImageView(holder.getBinding().iconView);
        } else {
            // Clearing matters because the holder is reused: without it, a row with no icon would
            // keep the image of the row bound there before.
            holder.getBinding().iconView.setImageDrawable(null);
        }

        holder.getBinding().nameView.setText(name.resolve(context));
        holder.getBinding().jobTitleView.setText(jobTitle.resolve(context));
        // The description is built from the text the two views now show, so it must stay after
        // both setText calls. appendSeparated joins the name and job title with a single space,
        // and the result fills the dictionary_by string resource.
        holder.getBinding().nameAndJobTitleContainerView.setContentDescription(
                context.getString(R.string.dictionary_by,
                        StringUtilsKt.appendSeparated(
                                holder.getBinding().nameView.getText().toString(),
                                holder.getBinding().jobTitleView.getText().toString(),
                                " "
                        )
                )
        );
        holder.getBinding().bioView.setText(bio.resolve(context));
        // The bio is resolved a second time here. An empty result passes false to setVisibilityOr,
        // so the bio view's visibility follows whether there is any bio text.
        ViewExtensionsKt.setVisibilityOr(
                holder.getBinding().bioView,
                bio.resolve(context).length() > 0);
        // Padding goes onto the row root itemView, not onto one of the binding's child views.
        itemViewPadding.apply(holder.itemView);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof AuthorComponent)) return false;

        AuthorComponent o = (AuthorComponent) other;
        // Fields are compared in declaration order with Intrinsics.areEqual, which accepts nulls,
        // so two components that both have a null icon can still compare equal.
        if (!Intrinsics.areEqual(this.getComponentId(), o.getComponentId()))
            return false;
        if (!Intrinsics.areEqual(name, o.name))
            return false;
        if (!Intrinsics.areEqual(jobTitle, o.jobTitle))
            return false;
        if (!Intrinsics.areEqual(icon, o.icon))
            return false;
        if (!Intrinsics.areEqual(bio, o.bio))
            return false;
        if (!Intrinsics.areEqual(itemViewBackground, o.itemViewBackground))
            return false;
        if (!Intrinsics.areEqual(itemViewPadding, o.itemViewPadding))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same fields that equals compares, so equal
        // components get equal hash codes; a null icon adds 0.
        int result = this.getComponentId().hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + jobTitle.hashCode();
        result = 31 * result + (icon == null ? 0 : icon.hashCode());
        result = 31 * result + bio.hashCode();
        result = 31 * result + itemViewBackground.hashCode();
        result = 31 * result + itemViewPadding.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AuthorComponent(" + "componentId=" + this.getComponentId() + ", name=" + name + ", jobTitle=" + jobTitle + ", icon=" + icon + ", bio=" + bio + ", itemViewBackground=" + itemViewBackground + ", itemViewPadding="+ itemViewPadding +")";
    }

    /**
     * Holder for one author row. UserInfoBinding.bind resolves the child views once, here, so each
     * later bind reads them from the stored binding.
     */
    public static final class AuthorViewHolder extends RecyclerView.ViewHolder {

        private final UserInfoBinding binding;

        static {
            new Companion();
        }

        public AuthorViewHolder(final View view) {
            super(view);
            final UserInfoBinding binding = UserInfoBinding.bind(view);
            this.binding = binding;
        }

        public final UserInfoBinding getBinding() {
            return binding;
        }

        public static final class Companion {
            private Companion() {}
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
