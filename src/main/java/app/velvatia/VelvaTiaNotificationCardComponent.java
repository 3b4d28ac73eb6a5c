/*
 * Defines one RecyclerView card item that shows a date and a title and forwards taps to two
 * callbacks. bind casts the holder to NotificationCardViewHolder and resolves both strings against
 * the item view's context. Taps on the date or the title run the info callback, and a tap on the
 * call-to-action view runs the portal callback with urlId. It then applies the margin. equals,
 * hashCode and toString all cover the same seven fields, so two components built from equal inputs
 * compare equal.
 */
package app.velvatia;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CtaCardBinding;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.image.NorriToCallback;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import spacing.Margin;

public final class VelvaTiaNotificationCardComponent extends BaseComponent {

    // The empty companion object is created when the class loads.
    static {
        new Companion();
    }

    private final String componentId;
    private final String urlId;
    @NotNull
    private AndroidString title;
    @NotNull
    private AndroidString date;
    private final Margin itemViewMargin;
    /**
     * The value is invoked with the item view's context when either the date or the title is
     * tapped.
     */
    @NotNull private final NorriToCallback<Function1<Context, Unit>> infoClickEvent;
    /**
     * The value is invoked with the tapped view's context and urlId when the call-to-action view
     * is tapped.
     */
    @NotNull private final NorriToCallback<Function2<Context,String, Unit>> portalClickEvent;

    public VelvaTiaNotificationCardComponent(String componentId, AndroidString title,
                                             AndroidString date, Margin itemViewMargin, String urlId,
                                             @NotNull NorriToCallback<Function1<Context, Unit>> infoClickEvent,
                                             @NotNull NorriToCallback<Function2<Context, String, Unit>> portalClickEvent) {
        super();
        this.componentId = componentId;
        this.title = title;
        this.date = date;
        this.itemViewMargin = itemViewMargin;
        this.urlId = urlId;
        this.infoClickEvent = infoClickEvent;
        this.portalClickEvent = portalClickEvent;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    public final String getUrlId() {return urlId;}

    @NotNull
    public final NorriToCallback<Function1<Context, Unit>> getInfoClickEvent() {
        return infoClickEvent;
    }

    @NotNull
    public final NorriToCallback<Function2<Context, String, Unit>> getPortalClickEvent() {
        return portalClickEvent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_pension_benefits_notification_card;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        // The adapter must pass a NotificationCardViewHolder; any other holder type throws
        // ClassCastException here.
        NotificationCardViewHolder holder = (NotificationCardViewHolder) viewHolder;
        holder.getBinding().dateView.setText(date.resolve(holder.itemView.getContext()));
        // getValue() is read inside the listener, so a tap uses whichever callback the holder
        // wraps at tap time, not at bind time.
        holder.getBinding().dateView.setOnClickListener(v ->
                infoClickEvent.getValue().invoke(holder.itemView.getContext())
        );
        holder.getBinding().titleView.setOnClickListener(v ->
                infoClickEvent.getValue().invoke(holder.itemView.getContext())
        );
        holder.getBinding().titleView.setText(title.resolve(holder.itemView.getContext()));
        // Unlike the other two listeners, this one takes the context from the tapped view itself.
        holder.getBinding().ctaView.setOnClickListener(v ->
                portalClickEvent.getValue().invoke(v.getContext(),urlId));
        // The margin is set on every bind, so a recycled holder always takes this component's
        // margin and not the previous item's.
        itemViewMargin.apply(holder.itemView);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VelvaTiaNotificationCardComponent)) {
            return false;
        }
        VelvaTiaNotificationCardComponent other = (VelvaTiaNotificationCardComponent) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals, so a null
        // field matches only a null field.
        if (!Intrinsics.areEqual(getComponentId(), other.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemViewMargin, other.itemViewMargin)) {
            return false;
        }
        if (!Intrinsics.areEqual(urlId, other.urlId)) {
            return false;
        }
        if (!Intrinsics.areEqual(infoClickEvent, other.infoClickEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(portalClickEvent, other.portalClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields as equals, multiplying by 31 between each. Every field must
        // be non-null here, because hashCode is called on each one directly.
        return (((((getComponentId().hashCode() * 31 + title.hashCode()) * 31 + date.hashCode()) * 31
                + itemViewMargin.hashCode()) * 31 + urlId.hashCode()) * 31 + infoClickEvent.hashCode()) * 31
                + portalClickEvent.hashCode();
    }

    @Override
    public String toString() {
        return "VelvaTiaNotificationCardComponent(componentId=" + getComponentId() + ", title=" + title
                + ", date=" + date + ", itemViewMargin=" + itemViewMargin + ", urlId=" + urlId
                + ", infoClickEvent=" + infoClickEvent + ", portalClickEvent=" + portalClickEvent + ")";
    }

    /**
     * Holds the view binding for one card, created once from the inflated container view.
     */
    public static final class NotificationCardViewHolder extends RecyclerView.ViewHolder {
        static {
            new Companion();
        }

        public NotificationCardViewHolder(@NotNull View containerView) {
            super(containerView);
            // The binding is made once per holder, so each later bind reuses the same child views.
            binding = CtaCardBinding.bind(containerView);
        }

        @NonNull private final CtaCardBinding binding;

        public final CtaCardBinding getBinding() {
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
