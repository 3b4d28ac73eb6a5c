/*
 * Represents one achievement cell as an immutable value that bindViewHolder writes into an
 * AchievementViewHolder's view binding. The layout resource id also serves as the view type, so
 * every achievement shares one pool of recycled holders. Because holders are reused, each display
 * branch (count badge, progress bar and tick, subtitle) sets every view it touches on both sides
 * of its condition. The progress branch runs after the count branch and overwrites the title
 * colour, so count alone decides that colour only when progress is null. Equality and hashing
 * cover all ten fields.
 */
package app.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressCountItemBinding;
import app.image.NorriToCallback;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import spacing.Padding;

/**
 * achievement component
 */
public final class AchievementComponent extends BaseComponent {

    private final String componentId;
    private final AndroidImage image;
    private final AndroidString title;
    private final AndroidString contentDescription;
    private final AndroidString subtitle;
    /**
     * Values above zero show the count badge; zero or negative hide it.
     */
    private final int count;
    /**
     * Nullable: null hides both the progress bar and its tick icon, and any value of 100 or more
     * renders as complete.
     */
    private final Float progress;
    private final AndroidImage itemViewBackground;
    private final Padding padding;
    /**
     * Nullable: when null, bindViewHolder binds the item with its click listener disabled.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    static {
        new Companion(null);
    }

    /**
     * Achievement component
     *
     * @param componentId        component id
     * @param image              image
     * @param title              title
     * @param contentDescription content description
     * @param subtitle           subtitle
     * @param count              count
     * @param progress           progress
     * @param itemViewBackground item view background
     * @param padding            padding
     * @param clickEvent         click event
     */
    public AchievementComponent(
            final String componentId,
            final AndroidImage image,
            final AndroidString title,
            final AndroidString contentDescription,
            final AndroidString subtitle,
            final int count,
            final Float progress,
            final AndroidImage itemViewBackground,
            final Padding padding,
            final NorriToCallback<Function1<Context, Unit>> clickEvent
    ) {
        // Stores values without checks. hashCode dereferences componentId, image, title,
        // contentDescription, itemViewBackground and padding directly, so these must not be null.
        this.componentId = componentId;
        this.image = image;
        this.title = title;
        this.contentDescription = contentDescription;
        this.subtitle = subtitle;
        this.count = count;
        this.progress = progress;
        this.itemViewBackground = itemViewBackground;
        this.padding = padding;
        this.clickEvent = clickEvent;
    }

    /**
     * achievement component, filling in the default for every parameter whose bit is set in mask
     */
    public AchievementComponent(
            final String componentId,
            final AndroidImage image,
            final AndroidString title,
            final AndroidString contentDescription,
            final AndroidString subtitle,
            final int count,
            final Float progress,
            final AndroidImage itemViewBackground,
            final Padding padding,
            final NorriToCallback<Function1<Context, Unit>> clickEvent,
            final int mask,
            final DefaultConstructorMarker marker
    ) {
        // Each set mask bit swaps one argument for its default: 0x10 subtitle, 0x20 count, 0x40
        // progress, 0x80 background, 0x100 padding, 0x200 clickEvent. The first four arguments
        // have no default. For example, mask 0x180 keeps everything else but uses a transparent
        // background and Padding.Zero.
        this(
                componentId,
                image,
                title,
                contentDescription,
                (mask & 0x10) != 0 ? null : subtitle,
                (mask & 0x20) != 0 ? 0 : count,
                (mask & 0x40) != 0 ? null : progress,
                (mask & 0x80) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : itemViewBackground,
                (mask & 0x100) != 0 ? Padding.Zero.INSTANCE : padding,
                (mask & 0x200) != 0 ? null : clickEvent
        );
    }

    public final Padding getPadding() {
        return padding;
    }

    public final Float getProgress() {
        return progress;
    }

    public final AndroidString getSubtitle() {
        return subtitle;
    }

    public final AndroidString getTitle() {
        return title;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return clickEvent;
    }

    public final AndroidString getContentDescription() {
        return contentDescription;
    }

    public final int getCount() {
        return count;
    }

    public final AndroidImage getImage() {
        return image;
    }

    public final AndroidImage getItemViewBackground() {
        return itemViewBackground;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.component_achievement;
    }

    @Override
    public int getViewType() {
        // Tying view type to the layout means any component returning the same layout would share
        // these holders.
        return getLayoutResId();
    }

    @Override
    public int getSpanSize() {
        // One cell of the achievements grid (ToolbarFragmentArgs, three to a row); its section
        // titles take the whole row.
        return 1;
    }


    @Override
    public void bindViewHolder(
            @NonNull final RecyclerView.ViewHolder viewHolder,
            final int i
    ) {
        // Throws ClassCastException if the holder created for this view type is not an
        // AchievementViewHolder.
        AchievementViewHolder holder = (AchievementViewHolder)viewHolder;
        Context context = holder.itemView.getContext();
        holder.getBinding().titleView.setText(getTitle().resolve(context));
        holder.itemView.setContentDescription(getContentDescription().resolve(context));
        getImage().applyToImageView(holder.getBinding().imageView);
        // Padding and background are reapplied on every bind, so a recycled view does not keep a
        // previous item's settings.
        getPadding().apply(holder.itemView);
        getItemViewBackground().applyToView(holder.itemView);
        // The listener is enabled only when clickEvent is non-null. The lambda rechecks clickEvent
        // and its value at click time, because getValue can return null. It passes the clicked
        // view's context.
        ViewExtensionsKt.setOnClickListenerEnabled(
                holder.itemView,
                getClickEvent() != null,
                v -> {
                    NorriToCallback<Function1<Context, Unit>> clickEvent = getClickEvent();
                    if(clickEvent != null) {
                        Function1<Context, Unit> clickEventValue = clickEvent.getValue();
                        if(clickEventValue != null) {
                            clickEventValue.invoke(v.getContext());
                        }
                    }
                }
        );
        // For example, count 3 shows "3" and gives the title label_color_mk1. count 0 hides the
        // badge with GONE, which removes its space.
        if(getCount() > 0) {
            holder.getBinding().titleView.setTextColor(
                    ContextCompat.getColor(context, R.color.label_color_mk1)
            );
            holder.getBinding().countView.setText(String.valueOf(getCount()));
            holder.getBinding().countView.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().titleView.setTextColor(
                    ContextCompat.getColor(context, R.color.label_color_mk2)
            );
            holder.getBinding().countView.setVisibility(View.GONE);
        }

        if(getProgress() != null) {
            // Unboxing is safe only because of the null check above.
            float progress = getProgress();
            holder.getBinding().progressContainerView.setVisibility(View.VISIBLE);
            holder.getBinding().progressIconView.setVisibility(View.VISIBLE);
            // Values at or above 100 take this branch. The bar is drawn from fixed arguments
            // rather than from progress, so 100F and 150F render identically. The title is forced
            // to label_color_mk1 whatever count set.
            if(progress >= 100F) {
                holder.getBinding().progressContainerView.populateView(
                        0F,
                        100F,
                        R.color.primary,
                        7f,
                        false);
                holder.getBinding().titleView.setTextColor(
                        ContextCompat.getColor(context, R.color.label_color_mk1)
                );
                holder.getBinding().progressIconView.setImageResource(R.drawable.ic_tick_small);
                holder.getBinding().progressIconView.setImageTintList(
                        ColorStateList.valueOf(
                                ContextCompat.getColor(context, R.color.surface)
                        )
                );
                holder.getBinding().progressIconView.setBackgroundTintList(
                        ColorStateList.valueOf(
                                ContextCompat.getColor(context, R.color.primary)
                        )
                );
            } else {
                // For example, 40F is drawn against a maximum of 100F with the contour colour. The
                // title is forced to label_color_mk2, so count 3 with progress 40F still shows a
                // grey title.
                holder.getBinding().progressContainerView.populateView(
                        progress,
                        100F,
                        R.color.primary,
                        7f,
                        true,
                        R.color.contour);
                holder.getBinding().titleView.setTextColor(
                        ContextCompat.getColor(context, R.color.label_color_mk2)
                );
                // Same tick drawable as the completed case. Only the tints differ: contour on the
                // surface background instead of surface on primary.
                holder.getBinding().progressIconView.setImageResource(R.drawable.ic_tick_small);
                holder.getBinding().progressIconView.setImageTintList(
                        ColorStateList.valueOf(
                                ContextCompat.getColor(context, R.color.contour)
                        )
                );
                holder.getBinding().progressIconView.setBackgroundTintList(
                        ColorStateList.valueOf(
                                ContextCompat.getColor(context, R.color.background_color_surface)
                        )
                );
            }
        } else {
            holder.getBinding().progressContainerView.setVisibility(View.GONE);
            holder.getBinding().progressIconView.setVisibility(View.GONE);
        }
        if (getSubtitle() != null) {
            holder.getBinding().subTitleView.setText(getSubtitle().resolve(context));
            holder.getBinding().subTitleView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the subtitle's space in the layout.
            holder.getBinding().subTitleView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof AchievementComponent)) return false;

        final AchievementComponent other = (AchievementComponent) o;

        if (!Intrinsics.areEqual(getComponentId(), other.getComponentId())) return false;
        if (!Intrinsics.areEqual(image, other.image)) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(contentDescription, other.contentDescription)) return false;
        if (!Intrinsics.areEqual(subtitle, other.subtitle)) return false;
        if (count != other.count) return false;
        if (!Intrinsics.areEqual(progress, other.progress)) return false;
        if (!Intrinsics.areEqual(itemViewBackground, other.itemViewBackground)) return false;
        if (!Intrinsics.areEqual(padding, other.padding)) return false;
        if (!Intrinsics.areEqual(clickEvent, other.clickEvent)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Nullable fields (subtitle, progress, clickEvent) contribute 0. The rest are dereferenced
        // and throw NullPointerException if null.
        int result = getComponentId().hashCode();
        result = 31 * result + image.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + contentDescription.hashCode();
        result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
        result = 31 * result + count;
        result = 31 * result + (progress == null ? 0 : progress.hashCode());
        result = 31 * result + itemViewBackground.hashCode();
        result = 31 * result + padding.hashCode();
        result = 31 * result + (clickEvent == null ? 0 : clickEvent.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "AchievementComponent(componentId=" + getComponentId() + ", " +
                                        "image=" + image + ", " +
                                        "title=" + title + ", " +
                                        "contentDescription=" + contentDescription + ", " +
                                        "subtitle=" + subtitle + ", " +
                                        "count=" + count + ", " +
                                        "progress=" + progress + ", " +
                                        "itemViewBackground=" + itemViewBackground + ", " +
                                        "padding=" + padding + ", " +
                                        "clickEvent=" + clickEvent + ")";
    }

    /**
     * AchievementViewHolder
     */
    public static final class AchievementViewHolder extends RecyclerView.ViewHolder {

        private final ProgressCountItemBinding binding;

        static {
            new Companion(null);
        }

        /**
         * achievement view holder int
         *
         * @param containerView container view
         */
        public AchievementViewHolder(@NonNull final View containerView) {
            super(containerView);
            // Binding once here lets every later bind reuse the same view references.
            binding = ProgressCountItemBinding.bind(containerView);
        }

        public ProgressCountItemBinding getBinding() {
            return binding;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
