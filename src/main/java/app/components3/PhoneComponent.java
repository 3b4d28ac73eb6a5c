/*
 * Describes one phone-number row in a RecyclerView component list, with a country name, a fee
 * label, the number with an icon model, and row padding. The nested view holder binds its layout
 * once. bind fills the views and ties the country and label visibility to whether their text
 * resolves non-empty. Tapping the row runs an optional callback, then calls
 * PhoneIntents.launchDialer with the stored number. equals, hashCode and toString cover all seven
 * constructor fields.
 */
package app.components3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import app.binding.CountryFeeBinding;
import app.components.CompoundDrawables;
import app.image.NorriToCallback;
import app.phone.PhoneIntents;
import app.ui.views.ViewExtensionsKt;

import norrito.factory.BaseComponent;

import kotlin.Unit;

import spacing.Padding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneComponent extends BaseComponent {

    private final String componentId;
    private final AndroidString country;
    private final AndroidString label;
    /**
     * Passed unchanged to both the number view and PhoneIntents.launchDialer; no formatting or
     * validation happens here.
     */
    private final String number;
    private final Padding itemViewPadding;
    private final CompoundDrawables phoneNumberIcon;
    /**
     * Optional; when it is null a row tap still reaches the dialer call.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    public PhoneComponent(
            String componentId,
            AndroidString country,
            AndroidString label,
            String number,
            Padding itemViewPadding,
            CompoundDrawables phoneNumberIcon,
            NorriToCallback<Function1<Context, Unit>> clickEvent
    ) {
        // clickEvent may be null; every other argument passes through Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(itemViewPadding, "itemViewPadding");
        Intrinsics.checkNotNullParameter(phoneNumberIcon, "phoneNumberIcon");
        this.componentId = componentId;
        this.country = country;
        this.label = label;
        this.number = number;
        this.itemViewPadding = itemViewPadding;
        this.phoneNumberIcon = phoneNumberIcon;
        this.clickEvent = clickEvent;
    }

    /**
     * Bit 16 of i defaults the padding to Padding.All(R.dimen.xsmall), bit 32 the icon and bit 64
     * the callback to null. Lower bits are not checked, so the first four arguments are always
     * used as passed. The default icon fills only the third of four CompoundDrawables slots, with
     * ic_call tinted by R.color.mk2 at a square xsmall size. Example: i = 96 keeps the given
     * padding but takes the default icon and no callback.
     */
    public PhoneComponent(
            String componentId,
            AndroidString country,
            AndroidString label,
            String number,
            Padding itemViewPadding,
            CompoundDrawables phoneNumberIcon,
            NorriToCallback<Function1<Context, Unit>> clickEvent,
            int i,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                componentId,
                country,
                label,
                number,
                (i & 16) != 0 ? new Padding.All(R.dimen.xsmall) : itemViewPadding,
                (i & 32) != 0 ?
                        new CompoundDrawables(
                                null,
                                null,
                                new ImageRes(
                                        R.drawable.ic_call,
                                        new ColorRes(R.color.mk2),
                                        false,
                                        new AndroidDrawableSize.Square(R.dimen.xsmall),
                                        0,
                                        16,
                                        null),
                                null,
                                11,
                                null) : phoneNumberIcon,
                (i & 64) != 0 ? null : clickEvent
        );
    }

    /**
     * Row-click handler. The callback's function runs first with the item's context, then
     * PhoneIntents.launchDialer runs whether or not there was a callback. Both calls are
     * synchronous, so an exception thrown by the callback stops the dialer call.
     */
    private static final void onPhoneClicked(PhoneComponent phoneComponent, PhoneViewHolder holder, View it) {
        Intrinsics.checkNotNullParameter(phoneComponent, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        NorriToCallback<Function1<Context, Unit>> clickEvent = phoneComponent.clickEvent;
        // A null callback or a null value from getValue both skip straight to the dialer call.
        Function1<Context, Unit> fn = clickEvent != null ? clickEvent.getValue() : null;
        if (fn != null) {
            Context context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
            fn.invoke(context);
        }
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        PhoneIntents.launchDialer(context, phoneComponent.number);
    }

    /**
     * Binds CountryFeeBinding to the view once at construction, so every rebind reuses the same
     * view references.
     */
    public static final class PhoneViewHolder extends RecyclerView.ViewHolder {

        private final CountryFeeBinding viewBinding;

        public PhoneViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            CountryFeeBinding binding = CountryFeeBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
            this.viewBinding = binding;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public final CountryFeeBinding getViewBinding() {
            return viewBinding;
        }

        static {
            new Companion(null);
        }
    }

    @Override
    public int getLayoutRes() {
        // One fixed layout for every phone row, whatever the data.
        return R.layout.component_list_phone;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int i) {
        // Casts to PhoneViewHolder; any other holder type throws ClassCastException.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        PhoneViewHolder viewHolder2 = (PhoneViewHolder) viewHolder;

        TextView countryView = (viewHolder2).getViewBinding().countryView;
        AndroidString androidString = country;
        Context context = (viewHolder2).itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        countryView.setText(androidString.resolve(context));

        TextView feeTypeView = (viewHolder2).getViewBinding().feeTypeView;
        // The label is resolved here and again for the visibility check below, both times with the
        // item view's context.
        feeTypeView.setText(label.resolve((viewHolder2.itemView.getContext())));
        (viewHolder2).getViewBinding().phoneNumberView.setText(number);
        (viewHolder2).getViewBinding().phoneNumberView.setCompoundDrawableModel(phoneNumberIcon);
        Intrinsics.checkNotNullExpressionValue(feeTypeView, "holder.viewBinding.feeTypeView");
        AndroidString androidString2 = label;
        Context context2 = (viewHolder2).itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "holder.itemView.context");
        // Visibility follows whether the resolved label is non-empty; a label resolving to "" has
        // length 0 and takes the false case.
        ViewExtensionsKt.setVisibilityOr(feeTypeView, androidString2.resolve(context2).length() > 0);
        Intrinsics.checkNotNullExpressionValue(countryView, "holder.viewBinding.countryView");
        AndroidString androidString3 = country;
        Context context3 = (viewHolder2).itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "holder.itemView.context");
        // Same rule for the country view.
        ViewExtensionsKt.setVisibilityOr(countryView, androidString3.resolve(context3).length() > 0);
        (viewHolder2).itemView.setOnClickListener((v2) -> onPhoneClicked(this, viewHolder2, v2));
        View view = (viewHolder2).itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Padding goes on the whole item view and is applied last.
        itemViewPadding.apply(view);
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return this.clickEvent;
    }

    public final String getNumber() {
        return this.number;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneComponent)) {
            return false;
        }
        PhoneComponent phoneComponent = (PhoneComponent) obj;
        // Compares all seven fields in declaration order; a null clickEvent matches only another
        // null.
        if (!Intrinsics.areEqual(getComponentId(), phoneComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, phoneComponent.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, phoneComponent.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, phoneComponent.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewPadding, phoneComponent.itemViewPadding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumberIcon, phoneComponent.phoneNumberIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickEvent, phoneComponent.clickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in the order equals checks the fields, with a null clickEvent
        // adding 0, so equal components hash equally.
        int hashCode = ((((((((((getComponentId().hashCode() * 31) + this.country.hashCode()) * 31) + this.label.hashCode()) * 31) + this.number.hashCode()) * 31) + this.itemViewPadding.hashCode()) * 31) + this.phoneNumberIcon.hashCode()) * 31;
        NorriToCallback<Function1<Context, Unit>> norriToCallback = this.clickEvent;
        return hashCode + (norriToCallback == null ? 0 : norriToCallback.hashCode());
    }

    @Override
    public String toString() {
        return "PhoneComponent(componentId=" + getComponentId() + ", country=" + this.country + ", label=" + this.label + ", number=" + this.number + ", itemViewPadding=" + this.itemViewPadding + ", phoneNumberIcon=" + this.phoneNumberIcon + ", clickEvent=" + this.clickEvent + ')';
    }

    /**
     * Empty holder; the static block below creates one instance and discards it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}
