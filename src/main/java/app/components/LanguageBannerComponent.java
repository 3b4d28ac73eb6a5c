/*
 * Supplies a RecyclerView item built from the component_language_banner layout, showing a title
 * and two buttons. onBindViewHolder resolves the title, connects each button to its callback and
 * applies the margin to the item view. LanguageBannerViewHolder looks up the layout binding once,
 * so each later bind reuses the same views. equals, hashCode and toString cover all five fields,
 * so two components can be compared as data. The mask constructor swaps in a zero margin when bit
 * 4 is set.
 */
package app.components;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguageBannerBinding;
import app.image.NorriToCallback;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import spacing.Margin;

public final class LanguageBannerComponent extends BaseComponent {

    private final String componentId;
    private final AndroidString title;
    private final Margin itemViewMargin;
    /**
     * The function is fetched with getValue() inside the click listener, so it is read at click
     * time rather than at bind time.
     */
    @NonNull
    private final NorriToCallback<Function0<Unit>> onGotItClicked;
    @NonNull
    private final NorriToCallback<Function0<Unit>> onMoreInfoClicked;

    /**
     * Creates a [LanguageBannerComponent]
     * @param componentId The ID of the component.
     * @param title The title to be displayed on the banner
     * @param itemViewMargin defaults to Margin.Zero
     * @param onGotItClicked A callback function that is invoked when the Got It button is clicked
     * @param onMoreInfoClicked A callback function that is invoked when the More Info button is clicked
     */
    public LanguageBannerComponent(
            @NonNull String componentId,
            @NonNull AndroidString title,
            @NonNull Margin itemViewMargin,
            @NonNull NorriToCallback<Function0<Unit>> onGotItClicked,
            @NonNull NorriToCallback<Function0<Unit>> onMoreInfoClicked
    ) {
        super();
        this.componentId = componentId;
        this.title = title;
        this.itemViewMargin = itemViewMargin;
        this.onGotItClicked = onGotItClicked;
        this.onMoreInfoClicked = onMoreInfoClicked;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_language_banner;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the adapter built this holder as a LanguageBannerViewHolder for
        // getLayoutId(). Any other holder type throws ClassCastException here.
        LanguageBannerViewHolder holder = (LanguageBannerViewHolder) viewHolder;
        // The title is resolved against the item view's context on every bind, so it uses that
        // context's resources.
        holder.getBinding().titleView.setText(title.resolve(holder.itemView.getContext()));
        // setOnClickListener replaces whatever listener an earlier bind left on a recycled holder,
        // so only this component's callbacks stay attached.
        holder.getBinding().gotItButton.setOnClickListener(v -> onGotItClicked.getValue().invoke());
        holder.getBinding().moreInfoButton.setOnClickListener(v -> onMoreInfoClicked.getValue().invoke());

        // apply the visual styling
        itemViewMargin.apply(holder.itemView);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @NonNull
    public final NorriToCallback<Function0<Unit>> getOnGotItClicked() {
        return onGotItClicked;
    }

    @NonNull
    public final NorriToCallback<Function0<Unit>> getOnMoreInfoClicked() {
        return onMoreInfoClicked;
    }

    public static final class LanguageBannerViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final LanguageBannerBinding binding;

        public LanguageBannerViewHolder(@NonNull View view) {
            super(view);
            // The binding is looked up once per holder and then reused on every bind. The null
            // check throws a NullPointerException at once if bind returns null.
            LanguageBannerBinding bind = LanguageBannerBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.binding = bind;
        }

        public final LanguageBannerBinding getBinding() {
            return this.binding;
        }

        /**
         * Has no members. The marker constructor only forwards to the private one, and the static
         * block creates one instance without storing it.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        static {
            new Companion(null);
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageBannerComponent)) {
            return false;
        }
        LanguageBannerComponent otherLanguageBannerComponent = (LanguageBannerComponent) obj;
        // Equal only when all five fields match. Each pair is compared with Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(getComponentId(), otherLanguageBannerComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherLanguageBannerComponent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewMargin, otherLanguageBannerComponent.itemViewMargin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onGotItClicked, otherLanguageBannerComponent.onGotItClicked)) {
            return false;
        }
        return Intrinsics.areEqual(this.onMoreInfoClicked, otherLanguageBannerComponent.onMoreInfoClicked);
    }

    public int hashCode() {
        // Uses the same five fields as equals, so equal components hash the same. For field hashes
        // a, b, c, d and e the result is (((a*31+b)*31+c)*31+d)*31+e, and int overflow wraps
        // silently.
        int result = ((((((getComponentId().hashCode() * 31) + this.title.hashCode()) * 31) + this.itemViewMargin.hashCode()) * 31) + this.onGotItClicked.hashCode()) * 31;
        return result + this.onMoreInfoClicked.hashCode();
    }

    @NonNull
    public String toString() {
        return "LanguageBannerComponent(componentId=" + getComponentId() + ", title=" + this.title + ", itemViewMargin=" + this.itemViewMargin + ", onGotItClicked=" + this.onGotItClicked + ", onMoreInfoClicked=" + this.onMoreInfoClicked + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    /**
     * Only bit 4 of mask is checked, and it selects Margin.Zero.ZERO. The title and both callbacks
     * have no defaults and are always taken as passed.
     */
    public LanguageBannerComponent(String componentId, AndroidString title, Margin itemViewMargin, NorriToCallback onGotItClicked, NorriToCallback onMoreInfoClicked, int mask, DefaultConstructorMarker marker) {
        this(componentId, title, (mask & 4) != 0 ? Margin.Zero.ZERO : itemViewMargin, onGotItClicked, onMoreInfoClicked);
    }
}
