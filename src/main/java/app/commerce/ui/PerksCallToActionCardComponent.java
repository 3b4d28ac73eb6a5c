/*
 * Describes one call-to-action card in a RecyclerView list of BaseComponent items. getLayoutId
 * names the card layout, and bindViewHolder fills a CallToActionViewHolder built over that layout
 * with a title, a button label and a background image, then wires the button to clickEvent. The
 * holder binds CardWithImageBinding once when it is created, so every later bind reads views
 * through that binding. All values are fixed at construction, and equals, hashCode and toString
 * cover all five fields, so two components built from the same data compare equal.
 */
package app.commerce.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardWithImageBinding;
import app.image.NorriToCallback;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlAndroidString;

import norrito.factory.BaseComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PerksCallToActionCardComponent extends BaseComponent {
    private final String componentId;
    /**
     * May be null; bindViewHolder then skips setting the title text.
     */
    private final AndroidString title;
    /**
     * May be null; bindViewHolder then skips setting the button label.
     */
    private final AndroidString callToAction;
    private final AndroidImage image;
    /**
     * Holds the action run with the item view's Context when the button is tapped; its function is
     * fetched when the tap happens, not when the card is bound.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    static {
        new Companion(null);
    }

    /**
     * bindViewHolder casts its argument to this type, so the adapter has to create this holder for
     * R.layout.component_card_call_to_action or the cast throws ClassCastException.
     */
    public static final class CallToActionViewHolder extends RecyclerView.ViewHolder {
        private final CardWithImageBinding binding;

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

        public CallToActionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Binding once here lets bindViewHolder reuse the looked-up views on every bind of
            // this recycled holder instead of searching the view tree again.
            CardWithImageBinding bind = CardWithImageBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.binding = bind;
        }

        public final CardWithImageBinding getBinding() {
            return this.binding;
        }
    }

    @Override // norrito.factory.BaseComponent
    public int getLayoutId() {
        return R.layout.component_card_call_to_action;
    }

    @Override // norrito.factory.BaseComponent
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        final CallToActionViewHolder callToActionViewHolder = (CallToActionViewHolder) viewHolder;
        // A new listener is set on every bind, replacing the one left by any component previously
        // bound to this recycled holder.
        callToActionViewHolder.getBinding().buttonView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The Context is read from the holder when the tap happens and handed to the click
                // function.
                Context context = callToActionViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                ((Function1<Context, Unit>) getClickEvent().getValue()).invoke(context);
            }
        });
        Context context2 = callToActionViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "holder.itemView.context");
        // When title or callToAction is null the setText call is skipped, so the view keeps
        // whatever text it already had; a non-null value is wrapped in HtmlAndroidString and
        // resolved against the item's Context.
        if (this.title != null) {
            TextView textView = callToActionViewHolder.getBinding().titleView;
            HtmlAndroidString htmlAndroidString = new HtmlAndroidString(getTitle());
            textView.setText(htmlAndroidString.resolve(context2));
        }
        if (this.callToAction != null) {
            Button button = callToActionViewHolder.getBinding().buttonView;
            HtmlAndroidString htmlAndroidString2 = new HtmlAndroidString(getCallToAction());
            button.setText(htmlAndroidString2.resolve(context2));
        }
        // image is required by the constructor, so it is applied on every bind without a null
        // check.
        AndroidImage androidImage = this.image;
        ApiImageView apiImageView = callToActionViewHolder.getBinding().backgroundView;
        Intrinsics.checkNotNullExpressionValue(apiImageView, "holder.binding.backgroundView");
        androidImage.applyToImageView(apiImageView);
    }

    @Override // norrito.factory.BaseComponent
    public String getComponentId() {
        return this.componentId;
    }

    public final AndroidString getCallToAction() {
        return this.callToAction;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return this.clickEvent;
    }

    public final AndroidString getTitle() {
        return this.title;
    }

    /**
     * The Intrinsics checks throw NullPointerException naming the parameter when componentId,
     * image or clickEvent is null; title and callToAction are allowed to be null.
     */
    public PerksCallToActionCardComponent(String componentId, AndroidString title, AndroidString callToAction, AndroidImage image, NorriToCallback<Function1<Context, Unit>> clickEvent) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        this.componentId = componentId;
        this.title = title;
        this.callToAction = callToAction;
        this.image = image;
        this.clickEvent = clickEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerksCallToActionCardComponent)) {
            return false;
        }
        PerksCallToActionCardComponent perksCallToActionCardComponent = (PerksCallToActionCardComponent) other;
        if (Intrinsics.areEqual(getComponentId(), perksCallToActionCardComponent.getComponentId()) && Intrinsics.areEqual(this.title, perksCallToActionCardComponent.title) && Intrinsics.areEqual(this.callToAction, perksCallToActionCardComponent.callToAction) && Intrinsics.areEqual(this.image, perksCallToActionCardComponent.image) && Intrinsics.areEqual(this.clickEvent, perksCallToActionCardComponent.clickEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31, and a null title or callToAction adds 0, so
        // the result depends on the same five fields that equals compares.
        int hashCode = getComponentId().hashCode() * 31;
        AndroidString androidString = this.title;
        int hashCode2 = (hashCode + (androidString == null ? 0 : androidString.hashCode())) * 31;
        AndroidString androidString2 = this.callToAction;
        return ((((hashCode2 + (androidString2 != null ? androidString2.hashCode() : 0)) * 31) + this.image.hashCode()) * 31) + this.clickEvent.hashCode();
    }

    @Override
    public String toString() {
        return "PerksCallToActionCardComponent(componentId=" + getComponentId() + ", title=" + this.title + ", callToAction=" + this.callToAction + ", image=" + this.image + ", clickEvent=" + this.clickEvent + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
