/*
 * Describes a perks card with a title, description, one button and a background image, shown in a
 * RecyclerView list of BaseComponent items. getLayoutId names the layout, and bindViewHolder fills
 * a SingleCallToActionViewHolder, which binds ContentCardBinding once when created. Each text view
 * is hidden when its string resolves to empty text, and tapping the button runs clickEvent with
 * the item view's Context. All six values are required and fixed at construction, and equals,
 * hashCode and toString cover every one of them.
 */
package app.commerce.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContentCardBinding;
import app.image.NorriToCallback;
import app.ui.views.ViewExtensionsKt;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import norrito.factory.BaseComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PerksSingleCallToActionCardComponent extends BaseComponent {
    private final String componentId;
    private final AndroidString title;
    private final AndroidString callToAction;
    private final AndroidString description;
    private final AndroidImage image;
    /**
     * Holds the action run when the button is tapped; its function is fetched at tap time.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    static {
        new Companion(null);
    }

    /**
     * bindViewHolder casts its argument to this type, so the adapter has to create this holder for
     * R.layout.component_card_single_call_to_action.
     */
    public static final class SingleCallToActionViewHolder extends RecyclerView.ViewHolder {
        private final ContentCardBinding binding;

        static {
            new Companion(null);
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public SingleCallToActionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Binding once lets each later bind reuse the views found here.
            ContentCardBinding bind = ContentCardBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.binding = bind;
        }

        public final ContentCardBinding getBinding() {
            return this.binding;
        }
    }

    @Override // norrito.factory.BaseComponent
    public int getLayoutId() {
        return R.layout.component_card_single_call_to_action;
    }

    @Override // norrito.factory.BaseComponent
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        final SingleCallToActionViewHolder singleCallToActionViewHolder = (SingleCallToActionViewHolder) viewHolder;
        // Used for resolving the strings below; the click listener reads the holder's Context
        // again when the tap happens.
        final Context context = singleCallToActionViewHolder.itemView.getContext();
        // A new listener replaces any left by a component previously bound to this recycled
        // holder.
        singleCallToActionViewHolder.getBinding().buttonView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Context holderContext = singleCallToActionViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(holderContext, "holder.itemView.context");
                ((Function1<Context, Unit>) getClickEvent().getValue()).invoke(holderContext);
            }
        });
        // Each string is resolved twice, once for the text and once for the visibility test; a
        // string resolving to empty hides its view. An empty callToAction therefore hides
        // buttonView, the only view carrying the click listener.
        singleCallToActionViewHolder.getBinding().titleView.setText(this.title.resolve(context));
        TextView textView = singleCallToActionViewHolder.getBinding().titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.titleView");
        ViewExtensionsKt.setVisible(textView, this.title.resolve(context).length() > 0);
        singleCallToActionViewHolder.getBinding().buttonView.setText(this.callToAction.resolve(context));
        Button button = singleCallToActionViewHolder.getBinding().buttonView;
        Intrinsics.checkNotNullExpressionValue(button, "holder.binding.buttonView");
        ViewExtensionsKt.setVisible(button, this.callToAction.resolve(context).length() > 0);
        singleCallToActionViewHolder.getBinding().descriptionView.setText(this.description.resolve(context));
        TextView textView2 = singleCallToActionViewHolder.getBinding().descriptionView;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.descriptionView");
        ViewExtensionsKt.setVisible(textView2, this.description.resolve(context).length() > 0);
        AndroidImage androidImage = this.image;
        ApiImageView apiImageView = singleCallToActionViewHolder.getBinding().backgroundView;
        Intrinsics.checkNotNullExpressionValue(apiImageView, "holder.binding.backgroundView");
        // image is required by the constructor, so it is applied on every bind without a null
        // check.
        androidImage.applyToImageView(apiImageView);
    }

    @Override // norrito.factory.BaseComponent
    public String getComponentId() {
        return this.componentId;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return this.clickEvent;
    }

    /**
     * Every parameter is required; the Intrinsics checks throw NullPointerException naming the
     * first null one.
     */
    public PerksSingleCallToActionCardComponent(String componentId, AndroidString title, AndroidString callToAction, AndroidString description, AndroidImage image, NorriToCallback<Function1<Context, Unit>> clickEvent) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(callToAction, "callToAction");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        this.componentId = componentId;
        this.title = title;
        this.callToAction = callToAction;
        this.description = description;
        this.image = image;
        this.clickEvent = clickEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerksSingleCallToActionCardComponent)) {
            return false;
        }
        PerksSingleCallToActionCardComponent perksSingleCallToActionCardComponent = (PerksSingleCallToActionCardComponent) other;
        if (Intrinsics.areEqual(getComponentId(), perksSingleCallToActionCardComponent.getComponentId()) && Intrinsics.areEqual(this.title, perksSingleCallToActionCardComponent.title) && Intrinsics.areEqual(this.callToAction, perksSingleCallToActionCardComponent.callToAction) && Intrinsics.areEqual(this.description, perksSingleCallToActionCardComponent.description) && Intrinsics.areEqual(this.image, perksSingleCallToActionCardComponent.image) && Intrinsics.areEqual(this.clickEvent, perksSingleCallToActionCardComponent.clickEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All six fields are non-null, so each is folded in with multiplier 31 without a null
        // branch, matching the fields equals compares.
        return (((((((((getComponentId().hashCode() * 31) + this.title.hashCode()) * 31) + this.callToAction.hashCode()) * 31) + this.description.hashCode()) * 31) + this.image.hashCode()) * 31) + this.clickEvent.hashCode();
    }

    @Override
    public String toString() {
        return "PerksSingleCallToActionCardComponent(componentId=" + getComponentId() + ", title=" + this.title + ", callToAction=" + this.callToAction + ", description=" + this.description + ", image=" + this.image + ", clickEvent=" + this.clickEvent + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
