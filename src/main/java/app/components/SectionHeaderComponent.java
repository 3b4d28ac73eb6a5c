/*
 * Renders a section header row with a title, an optional call-to-action label and an optional info
 * line, plus padding and a background colour. The primary constructor stores the given settings.
 * The defaults constructor fills in each argument whose bit is set in defaultsMask: a title style,
 * a see-all label, empty info, a transparent background, xsmall padding or a no-op click handler.
 * bind resolves each AndroidString against a Context, applies the text styles and routes taps on
 * the call-to-action to the click callback. It also hides the label or the info line when they
 * resolve empty, then sets accessibility, padding and background from the stored fields.
 */
package app.components;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SectionHeaderBinding;
import app.image.NorriToCallback;
import app.ui.views.AccessibilityViewKt;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.BaseComponent;

import spacing.Padding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionHeaderComponent extends BaseComponent {

    private final String componentId;

    /**
     * Holds the function run with the tapped view's Context when the call-to-action is clicked;
     * under the defaults constructor it is EmptyClickEvent, which does nothing.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    private final AndroidString title;

    private final TextStyleModel titleTextStyle;

    /**
     * bind hides the call-to-action when this label resolves to an empty string.
     */
    private final AndroidString ctaLabel;
    private final TextStyleModel ctaLabelStyle;

    /**
     * Shown in infoView; a value that resolves to "" hides that view.
     */
    private final AndroidString info;

    /**
     * Unlike the other string fields this may be null. When it is null or resolves to null, the
     * info text itself becomes infoView's content description.
     */
    private final AndroidString infoContentDescription;

    /**
     * A colour resource id rather than a colour value, because bind passes it to
     * ContextCompat.getColor for lookup.
     */
    private final int backgroundColor;

    private final Padding itemViewPadding;

    /**
     * Takes an already inflated binding rather than a View, so whoever creates the holder must
     * inflate SectionHeaderBinding first.
     */
    public static final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        private final SectionHeaderBinding viewBinding;

        public final SectionHeaderBinding getViewBinding() {
            return viewBinding;
        }

        public SectionHeaderViewHolder(SectionHeaderBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.viewBinding = viewBinding;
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
    }

    /**
     * infoContentDescription is the only object argument that is not null-checked, so null is an
     * accepted value for it.
     */
    public SectionHeaderComponent(
            String componentId,
            AndroidString title,
            TextStyleModel titleStyle,
            boolean titleIsHeader,
            AndroidString ctaLabel,
            TextStyleModel ctaLabelStyle,
            AndroidString info,
            AndroidString infoContentDescription,
            int backgroundColor,
            Padding itemViewPadding,
            NorriToCallback<Function1<Context, Unit>> clickEvent) {

        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleStyle, "titleTextStyle");
        Intrinsics.checkNotNullParameter(ctaLabel, "ctaLabel");
        Intrinsics.checkNotNullParameter(ctaLabelStyle, "ctaLabelStyle");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(itemViewPadding, "itemViewPadding");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        this.componentId = componentId;
        this.title = title;
        this.titleTextStyle = titleStyle;
        this.titleIsHeader = titleIsHeader;
        this.ctaLabel = ctaLabel;
        this.ctaLabelStyle = ctaLabelStyle;
        this.info = info;
        this.infoContentDescription = infoContentDescription;
        this.backgroundColor = backgroundColor;
        this.itemViewPadding = itemViewPadding;
        this.clickEvent = clickEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionHeaderComponent)) {
            return false;
        }
        SectionHeaderComponent otherComponent = (SectionHeaderComponent) other;
        if (!Intrinsics.areEqual(getComponentId(), otherComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(title, otherComponent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleTextStyle, otherComponent.titleTextStyle)) {
            return false;
        }
        if (titleIsHeader != otherComponent.titleIsHeader) {
            return false;
        }
        if (!Intrinsics.areEqual(ctaLabel, otherComponent.ctaLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(ctaLabelStyle, otherComponent.ctaLabelStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(info, otherComponent.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(infoContentDescription, otherComponent.infoContentDescription)) {
            return false;
        }
        if (backgroundColor != otherComponent.backgroundColor) {
            return false;
        }
        if (!Intrinsics.areEqual(itemViewPadding, otherComponent.itemViewPadding)) {
            return false;
        }
        if (!Intrinsics.areEqual(clickEvent, otherComponent.clickEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The first eight fields are mixed inline, with titleIsHeader counting as 1 or 0.
        // infoContentDescription adds 0 when null, so hashing never dereferences a null
        // description.
        int hashCode = ((((((((((((getComponentId().hashCode() * 31) + title.hashCode()) * 31) + titleTextStyle.hashCode()) * 31) + (titleIsHeader ? 1 : 0)) * 31) + ctaLabel.hashCode()) * 31) + ctaLabelStyle.hashCode()) * 31) + info.hashCode()) * 31;
        AndroidString androidString = this.infoContentDescription;
        return ((((((hashCode + (androidString == null ? 0 : androidString.hashCode())) * 31) + Integer.hashCode(backgroundColor)) * 31) + itemViewPadding.hashCode()) * 31) + clickEvent.hashCode();
    }

    public String toString() {
        return "SectionHeaderComponent(componentId=" + getComponentId() + ", title=" + title + ", titleTextStyle=" + titleTextStyle + ", titleIsHeader=" + titleIsHeader + ", ctaLabel=" + ctaLabel + ", ctaLabelStyle=" + ctaLabelStyle + ", info=" + info + ", infoContentDescription=" + infoContentDescription + ", backgroundColor=" + backgroundColor + ", itemViewPadding=" + itemViewPadding + ", clickEvent=" + clickEvent + ')';
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    /**
     * Passed to setFocusableAndAccessible for the row's itemView in bind, so it governs the whole
     * row rather than the title view alone.
     */
    private final boolean titleIsHeader;

    @Override
    public int getLayoutRes() {
        return R.layout.component_section_header;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return clickEvent;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast requires the adapter to have created a SectionHeaderViewHolder; any other
        // holder type throws ClassCastException.
        SectionHeaderViewHolder holder = (SectionHeaderViewHolder) viewHolder;

        // Strings are resolved against the row's Context on every bind rather than being stored as
        // text.
        holder.getViewBinding().titleView.setText(title.resolve(holder.itemView.getContext()));
        titleTextStyle.applyTextStyle(holder.getViewBinding().titleView);

        holder.getViewBinding().seeAllView.setText(
                ctaLabel.resolve(holder.itemView.getContext())
        );
        ctaLabelStyle.applyTextStyle(holder.getViewBinding().seeAllView);

        // Adapter handed to ensureMinTouchTarget together with seeAllView. When invoked it uses
        // the tapped view's Context, not one captured at bind time.
        final class SeeAllClick extends Lambda<Unit> implements Function1<View, Unit> {
            SeeAllClick() {
                super(1);
            }

            public void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SectionHeaderComponent.this.getClickEvent().getValue().invoke(it.getContext());
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }
        AccessibilityViewKt.ensureMinTouchTarget(holder.getViewBinding().seeAllView, new SeeAllClick());
        // The label is resolved a second time here. Visibility depends only on whether its
        // resolved length is positive, so a zero-length label passes false to setVisibilityOr.
        ViewExtensionsKt.setVisibilityOr(holder.getViewBinding().seeAllView,
                ctaLabel.resolve(
                        holder.itemView.getContext()
                ).length() > 0);

        holder.getViewBinding().infoView.setText(
                info.resolve(
                        holder.getViewBinding().infoView.getContext()
                )
        );
        // Fall back to the info text when no separate content description resolves
        CharSequence contentDescription = this.infoContentDescription == null ? null : this.infoContentDescription.resolve(
                holder.itemView.getContext()
        );
        if (contentDescription == null) {
            contentDescription = info.resolve(
                    holder.getViewBinding().infoView.getContext()
            );
        }
        holder.getViewBinding().infoView.setContentDescription(contentDescription);
        // Compares the resolved info with "" by equality, so only text equal to the empty string
        // passes false here.
        ViewExtensionsKt.setVisibilityOr(holder.getViewBinding().infoView,
                !Intrinsics.areEqual(info.resolve(
                        holder.getViewBinding().infoView.getContext()
                ), ""));
        // When mask bit 8 selects the default, titleIsHeader is true, so such headers are
        // focusable and accessible as a whole.
        ViewExtensionsKt.setFocusableAndAccessible(holder.itemView, this.titleIsHeader);

        // Padding and background are set last and on the root itemView, so they replace whatever
        // the layout had set on that view.
        this.itemViewPadding.apply(viewHolder.itemView);
        // The default android.R.color.transparent lets whatever lies behind the row show through.
        viewHolder.itemView.setBackgroundColor(
                ContextCompat.getColor(viewHolder.itemView.getContext(), backgroundColor));

    }

    /**
     * Fills defaults from defaultsMask, one bit per parameter in order: 4 title style, 8
     * titleIsHeader, 16 ctaLabel, 32 ctaLabel style, 64 info, 128 infoContentDescription, 256
     * background, 512 padding, 1024 click callback. No bit gives componentId or title a default,
     * so they are always taken as given. For example, mask 80 (16 + 64) yields the see-all label
     * and empty info, and every other argument is used as passed.
     */
    public SectionHeaderComponent(String componentId, AndroidString title, TextStyleModel titleTextStyle, boolean titleIsHeader, AndroidString ctaLabel, TextStyleModel ctaLabelStyle, AndroidString info, AndroidString infoContentDescription, int backgroundColor, Padding padding, NorriToCallback norriToCallback, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(componentId, title, (defaultsMask & 4) != 0 ? new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, 0, false, null, 24, null) : titleTextStyle, (defaultsMask & 8) != 0 ? true : titleIsHeader, (defaultsMask & 16) != 0 ? new StringRes(R.string.dictionary_see_all) : ctaLabel, (defaultsMask & 32) != 0 ? new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_primary, 0, false, null, 24, null) : ctaLabelStyle, (defaultsMask & 64) != 0 ? EmptyString.EMPTY : info, (defaultsMask & 128) != 0 ? null : infoContentDescription, (defaultsMask & 256) != 0 ? android.R.color.transparent : backgroundColor, (defaultsMask & 512) != 0 ? new Padding.All(R.dimen.xsmall) : padding, (defaultsMask & 1024) != 0 ? new NorriToCallback(Unit.INSTANCE, EmptyClickEvent.INSTANCE) : norriToCallback);
    }

    /** Default click handler that does nothing. */
    private static final class EmptyClickEvent extends Lambda<Unit> implements Function1<Context, Unit> {
        /**
         * A single shared instance used by the defaults constructor, so every defaulted header
         * holds the same handler object.
         */
        static final EmptyClickEvent INSTANCE = new EmptyClickEvent();

        EmptyClickEvent() {
            super(1);
        }

        /**
         * Only checks that the Context is non-null and otherwise does nothing; a null Context
         * throws here.
         */
        public final void onClick(Context it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Unit invoke(Context context) {
            onClick(context);
            return Unit.INSTANCE;
        }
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
}
