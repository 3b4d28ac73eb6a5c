/*
 * Binds one text row of a RecyclerView list onto a single TextView. Every constructor ends in the
 * primary one, which only stores its nineteen values. getLayoutId names the layout to inflate,
 * TextViewHolder casts that layout's root to TextView, and onBindViewHolder writes each value onto
 * it. Most null values are written as an explicit reset (no drawables, no background, zero
 * margins, no line limit), so a view recycled from another row does not keep that row's look.
 * Width and the single-line flag are the exceptions: a null leaves them as they were. equals and
 * hashCode cover all nineteen values, and toString covers only three.
 */
package com.lanmelix.android.hubkitcomponents;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent;

import java.util.Objects;

import app.components.CompoundDrawables;
import app.image.NorriToCallback;
import app.ui.views.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import norrito.factory.BaseComponent;
import spacing.Margin;
import spacing.Padding;

/**
 * One line or paragraph of styled text. Everything but the id, the text and its style is
 * optional: a null value leaves that aspect of the row as the layout has it, except that the
 * padding defaults to zero and a row without a click event is not clickable.
 */
public final class TextComponent extends BaseComponent {

    /**
     * The id, text and style are used without a null check in onBindViewHolder and equals, so all
     * three must be non-null; every other reference value may be null.
     */
    private final String componentId;
    private final AndroidString text;
    private final TextStyleModel textStyle;
    /**
     * A null width leaves the layout params' width unchanged, so a recycled view keeps the width
     * of the row it showed before.
     */
    private final AndroidDimen width;
    private final CompoundDrawables compoundDrawables;
    private final AndroidDimen drawablePadding;
    private final AndroidDimen height;
    private final AndroidImage background;
    private final Padding padding;
    private final Margin margin;
    private final boolean isAccessibilityHeading;
    private final AndroidDimen elevation;
    private final AndroidString contentDescription;
    /**
     * A null limit becomes Integer.MAX_VALUE on bind, which lifts any limit a recycled view still
     * had.
     */
    private final Integer maxLines;
    private final Padding textPadding;
    /**
     * Null leaves the view's single-line setting untouched; only true or false change it.
     */
    private final Boolean isSingleLine;
    /**
     * Null counts as false, so all caps is switched off on bind.
     */
    private final Boolean isAllCaps;
    /**
     * Passed as is to setImportantForAccessibility, so it should be one of the
     * View.IMPORTANT_FOR_ACCESSIBILITY_ values.
     */
    private final int importantForAccessibility;
    /**
     * With null, the row is made not clickable on bind; otherwise a tap runs the function the
     * callback holds.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    /**
     * Stores each argument as given, with no checks or defaults; the other constructors supply the
     * defaults.
     */
    public TextComponent(String componentId, AndroidString text, TextStyleModel textStyle, AndroidDimen width,
                         CompoundDrawables compoundDrawables, AndroidDimen drawablePadding, AndroidDimen height,
                         AndroidImage background, Padding padding, Margin margin, boolean isAccessibilityHeading,
                         AndroidDimen elevation, AndroidString contentDescription, Integer maxLines, Padding textPadding,
                         Boolean isSingleLine, Boolean isAllCaps, int importantForAccessibility,
                         NorriToCallback<Function1<Context, Unit>> clickEvent) {
        this.componentId = componentId;
        this.text = text;
        this.textStyle = textStyle;
        this.width = width;
        this.compoundDrawables = compoundDrawables;
        this.drawablePadding = drawablePadding;
        this.height = height;
        this.background = background;
        this.padding = padding;
        this.margin = margin;
        this.isAccessibilityHeading = isAccessibilityHeading;
        this.elevation = elevation;
        this.contentDescription = contentDescription;
        this.maxLines = maxLines;
        this.textPadding = textPadding;
        this.isSingleLine = isSingleLine;
        this.isAllCaps = isAllCaps;
        this.importantForAccessibility = importantForAccessibility;
        this.clickEvent = clickEvent;
    }

    /**
     * Bit n of mask (1 << n) replaces the n-th argument, counted from 0, by its default: the
     * style is the default text style, the width matches the parent, the padding is zero, the
     * heading flag is false, the accessibility importance is auto (0) and every other value is
     * null. The id and the text have no default.
     */
    public TextComponent(String componentId, AndroidString text, TextStyleModel textStyle, AndroidDimen width,
                         CompoundDrawables compoundDrawables, AndroidDimen drawablePadding, AndroidDimen height,
                         AndroidImage background, Padding padding, Margin margin, boolean isAccessibilityHeading,
                         AndroidDimen elevation, AndroidString contentDescription, Integer maxLines, Padding textPadding,
                         Boolean isSingleLine, Boolean isAllCaps, int importantForAccessibility,
                         NorriToCallback<Function1<Context, Unit>> clickEvent, int mask, DefaultConstructorMarker marker) {
        // Bits 0 and 1 are never tested, so the id and text always pass through. Example: mask
        // 0x108 (bits 3 and 8) replaces width by MatchParent and padding by zero and keeps every
        // other argument. With bit 10 set, the heading flag is false whatever was passed.
        this(componentId, text, (mask & (1 << 2)) != 0 ? new TextStyleModel() : textStyle,
                (mask & (1 << 3)) != 0 ? MatchParent.INSTANCE : width,
                (mask & (1 << 4)) != 0 ? null : compoundDrawables,
                (mask & (1 << 5)) != 0 ? null : drawablePadding,
                (mask & (1 << 6)) != 0 ? null : height,
                (mask & (1 << 7)) != 0 ? null : background,
                (mask & (1 << 8)) != 0 ? Padding.Zero.INSTANCE : padding,
                (mask & (1 << 9)) != 0 ? null : margin,
                (mask & (1 << 10)) == 0 && isAccessibilityHeading,
                (mask & (1 << 11)) != 0 ? null : elevation,
                (mask & (1 << 12)) != 0 ? null : contentDescription,
                (mask & (1 << 13)) != 0 ? null : maxLines,
                (mask & (1 << 14)) != 0 ? null : textPadding,
                (mask & (1 << 15)) != 0 ? null : isSingleLine,
                (mask & (1 << 16)) != 0 ? null : isAllCaps,
                (mask & (1 << 17)) != 0 ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO : importantForAccessibility,
                (mask & (1 << 18)) != 0 ? null : clickEvent);
    }

    /**
     * Short forms: every value left out takes the mask constructor's default.
     */
    public TextComponent(String componentId, AndroidString text, TextStyleModel textStyle) {
        // This form adds zero padding. The padding form then adds a null background, and the
        // background form fills in the rest and calls the primary constructor.
        this(componentId, text, textStyle, Padding.Zero.INSTANCE);
    }

    public TextComponent(String componentId, AndroidString text, TextStyleModel textStyle, Padding padding) {
        this(componentId, text, textStyle, null, padding);
    }

    public TextComponent(String componentId, AndroidString text, TextStyleModel textStyle, AndroidImage background,
                         Padding padding) {
        // Uses the same defaults as the mask constructor and takes only the background and padding
        // from the caller.
        this(componentId, text, textStyle, MatchParent.INSTANCE, null, null, null, background, padding, null, false, null,
                null, null, null, null, null, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, null);
    }

    public TextComponent(String componentId, AndroidString text, TextStyleModel textStyle, Margin margin) {
        // Keeps the caller's margin and uses zero padding, as the mask defaults do.
        this(componentId, text, textStyle, MatchParent.INSTANCE, null, null, null, null, Padding.Zero.INSTANCE, margin,
                false, null, null, null, null, null, null, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, null);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutId() {
        // This layout is inflated for the row; its root view must be a TextView, because
        // TextViewHolder casts it.
        return R.layout.component_text;
    }

    public final AndroidString getText() {
        return text;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return clickEvent;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any holder other than TextViewHolder throws ClassCastException here.
        TextView textView = ((TextViewHolder) viewHolder).getTextView();
        Context context = textView.getContext();

        // The text is resolved once against the view's context and reused for the click-span check
        // below.
        CharSequence resolved = text.resolve(context);
        textView.setText(resolved);
        textStyle.applyTextStyle(textView);
        // Words the text gives an action (a click span) take a touch, whatever the style says of links.
        if (resolved instanceof Spanned && ((Spanned) resolved).getSpans(0, resolved.length(), ClickableSpan.class).length > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Params are null while the view has none, for instance before it is added to a parent;
        // the width is then skipped for this bind.
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (params != null) {
            if (width != null) {
                params.width = width.resolve(context);
            }
            // The params are set back even when the width is unchanged, which asks the view to lay
            // out again.
            textView.setLayoutParams(params);
        }
        // The height is the row's least height: its padding and text may make it taller. A row without one has none, even in a
        // recycled view.
        textView.setMinHeight(height != null ? height.resolve(context) : 0);

        if (compoundDrawables != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    compoundDrawables.resolveDrawable(context, compoundDrawables.getStart()),
                    compoundDrawables.resolveDrawable(context, compoundDrawables.getTop()),
                    compoundDrawables.resolveDrawable(context, compoundDrawables.getEnd()),
                    compoundDrawables.resolveDrawable(context, compoundDrawables.getBottom()));
        } else {
            // Clears drawables that a recycled view may still carry from an earlier row.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        // Null means no gap between the text and its drawables.
        textView.setCompoundDrawablePadding(drawablePadding != null ? drawablePadding.resolve(context) : 0);

        if (background != null) {
            background.applyToView(textView);
        } else {
            // Clears any background left by an earlier row.
            textView.setBackground(null);
        }
        // The outer padding applies first, so a text padding, when given, wins; a row with neither has none.
        textView.setPaddingRelative(0, 0, 0, 0);
        if (padding != null) {
            padding.apply(textView);
        }
        if (textPadding != null) {
            textPadding.apply(textView);
        }
        if (margin != null) {
            margin.apply(textView);
        } else {
            // Without a margin, the view's margins are set to zero, for the same recycling reason.
            ViewExtensionsKt.setMargins(textView, 0, 0, 0, 0);
        }
        // Null gives no elevation.
        ViewCompat.setElevation(textView, elevation != null ? elevation.resolve(context) : 0);
        textView.setMaxLines(maxLines != null ? maxLines : Integer.MAX_VALUE);
        if (isSingleLine != null) {
            textView.setSingleLine(isSingleLine);
        }
        textView.setAllCaps(isAllCaps != null && isAllCaps);

        // Applied on every bind, so a false flag clears a heading set for an earlier row.
        ViewCompat.setAccessibilityHeading(textView, isAccessibilityHeading);
        // A null description clears the one an earlier row set.
        textView.setContentDescription(contentDescription == null ? null : contentDescription.resolve(context));
        textView.setImportantForAccessibility(importantForAccessibility);

        if (clickEvent != null) {
            // The callback is read at tap time with the view's own context.
            textView.setOnClickListener(view -> clickEvent.getValue().invoke(view.getContext()));
        } else {
            // Setting a listener makes a view clickable, and clearing the listener does not undo
            // that, so clickability is switched off separately.
            textView.setOnClickListener(null);
            textView.setClickable(false);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextComponent)) {
            return false;
        }
        TextComponent that = (TextComponent) other;
        // The two primitives are compared first. The id, text and style use equals directly; the
        // rest use Objects.equals because they may be null.
        return isAccessibilityHeading == that.isAccessibilityHeading
                && importantForAccessibility == that.importantForAccessibility
                && componentId.equals(that.componentId)
                && text.equals(that.text)
                && textStyle.equals(that.textStyle)
                && Objects.equals(width, that.width)
                && Objects.equals(compoundDrawables, that.compoundDrawables)
                && Objects.equals(drawablePadding, that.drawablePadding)
                && Objects.equals(height, that.height)
                && Objects.equals(background, that.background)
                && Objects.equals(padding, that.padding)
                && Objects.equals(margin, that.margin)
                && Objects.equals(elevation, that.elevation)
                && Objects.equals(contentDescription, that.contentDescription)
                && Objects.equals(maxLines, that.maxLines)
                && Objects.equals(textPadding, that.textPadding)
                && Objects.equals(isSingleLine, that.isSingleLine)
                && Objects.equals(isAllCaps, that.isAllCaps)
                && Objects.equals(clickEvent, that.clickEvent);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen values that equals compares, so equal rows hash alike.
        return Objects.hash(componentId, text, textStyle, width, compoundDrawables, drawablePadding, height,
                background, padding, margin, isAccessibilityHeading, elevation, contentDescription, maxLines,
                textPadding, isSingleLine, isAllCaps, importantForAccessibility, clickEvent);
    }

    @Override
    public String toString() {
        // Lists only the id, text and style.
        return "TextComponent(componentId=" + componentId + ", text=" + text + ", textStyle=" + textStyle + ')';
    }

    /**
     * The row's view is the TextView itself.
     */
    public static final class TextViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public TextViewHolder(View view) {
            super(view);
            // Throws ClassCastException if the inflated root is not a TextView.
            this.textView = (TextView) view;
        }

        public final TextView getTextView() {
            return textView;
        }
    }
}
