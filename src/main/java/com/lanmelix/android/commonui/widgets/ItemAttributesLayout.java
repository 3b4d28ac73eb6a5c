/*
 * Builds a horizontal row of caption labels from a list of triples. The first value is an optional
 * drawable resource shown at the start of a label, the second is the visible label text, and the
 * third is the text used for the row's content description. setAttributes clears the row, keeps
 * only triples whose label resolves to non-empty text, and adds one compound-drawable text view
 * for each kept triple. It then joins their third values into a single content description. Label
 * and icon colors both come from one color resource id, which the constructor reads from styled
 * attributes.
 */
package com.lanmelix.android.commonui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.commonui.widgets.compounddrawableview.DrawablePosition;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.ui.attributes.StyleAttributes;

import kotlin.Triple;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The item attributes layout creates a row of text views (labels), each with an optional icon.
 */
public final class ItemAttributesLayout extends LinearLayout {
    private int drawablePadding;
    private int drawableSize;
    /**
     * This is a color resource id, not a color value. It is resolved with ContextCompat.getColor
     * each time a label is built.
     */
    private int labelColor;

    public final void setAttributes(List<? extends Triple<Integer, ? extends AndroidString, ? extends AndroidString>> list) {
        List<Triple<Integer, ? extends AndroidString, ? extends AndroidString>> iterable;
        // Old labels are removed first, so each call replaces the whole row. A null list leaves
        // the row empty and sets the content description to null.
        removeAllViews();
        if (list != null) {
            ArrayList<Triple<Integer, ? extends AndroidString, ? extends AndroidString>> arrayList = new ArrayList<>();
            // Triples whose second value is null or resolves to null or empty text are dropped.
            // For example, from [(icon, "Wifi", …), (null, "", …)] only the first becomes a label.
            for (Triple<Integer, ? extends AndroidString, ? extends AndroidString> triple : list) {
                AndroidString androidString = triple.getSecond();
                boolean hasLabel = false;
                if (androidString != null) {
                    Context context = getContext();
                    CharSequence label = androidString.resolve(context);
                    if (label != null && label.length() > 0) {
                        hasLabel = true;
                    }
                }
                if (hasLabel) {
                    arrayList.add(triple);
                }
            }
            iterable = arrayList;
        } else {
            iterable = null;
        }
        // Each kept triple's third value is resolved without a null check for the content
        // description, so it must be non-null.
        if (iterable != null) {
            Iterator<Triple<Integer, ? extends AndroidString, ? extends AndroidString>> it = iterable.iterator();
            while (it.hasNext()) {
                Triple<Integer, ? extends AndroidString, ? extends AndroidString> triple = it.next();
                Context context = getContext();
                CompatCompoundDrawableTextView compatCompoundDrawableTextView = new CompatCompoundDrawableTextView(context);
                compatCompoundDrawableTextView.setTextAppearance(R.style.Text_Caption1_SemiBold);
                // The label is resolved again with the text view's context. The filter above has
                // already ensured it is non-null.
                AndroidString labelText = triple.getSecond();
                Context textViewContext = compatCompoundDrawableTextView.getContext();
                compatCompoundDrawableTextView.setText(labelText.resolve(textViewContext));
                compatCompoundDrawableTextView.setTextColor(ContextCompat.getColor(compatCompoundDrawableTextView.getContext(), this.labelColor));
                // End padding spaces neighbouring labels apart, using the same size as the gap
                // between icon and text.
                compatCompoundDrawableTextView.setPaddingRelative(0, 0, this.drawablePadding, 0);
                bindDrawable(compatCompoundDrawableTextView, triple.getFirst());
                addView(compatCompoundDrawableTextView);
            }
        }
        // Content description is the third values joined
        setContentDescription(iterable != null ? CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...",
                triple -> triple.getThird().resolve(getContext())) : null);
    }

    private final void bindDrawable(CompatCompoundDrawableTextView compatCompoundDrawableTextView, Integer drawableRes) {
        // With a resource, the icon is tinted in the label color, sized and placed at the start.
        // Without one, any compound drawables are cleared.
        if (drawableRes != null) {
            compatCompoundDrawableTextView.setCompoundDrawableColor(ContextCompat.getColor(compatCompoundDrawableTextView.getContext(), this.labelColor));
            compatCompoundDrawableTextView.setCompoundDrawableSize(this.drawableSize);
            compatCompoundDrawableTextView.setCompoundDrawableRes(drawableRes.intValue(), DrawablePosition.START);
            compatCompoundDrawableTextView.setCompoundDrawablePadding(this.drawablePadding);
            return;
        }
        compatCompoundDrawableTextView.clearCompoundDrawables();
    }

    public ItemAttributesLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // This value is always overwritten by the styled attribute read below, which falls back to
        // label_color_mk2.
        this.labelColor = R.color.mk2;
        // Horizontal, so the labels form a single row.
        setOrientation(HORIZONTAL);
        this.drawableSize = getResources().getDimensionPixelSize(R.dimen.xsmall);
        this.drawablePadding = getResources().getDimensionPixelSize(R.dimen.xxxsmall);
        // Index 0 of toggleAttrs is read as a resource id. The try/finally recycles the TypedArray
        // even if reading fails.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleAttributes.toggleAttrs);
        try {
            this.labelColor = obtainStyledAttributes.getResourceId(0, R.color.label_color_mk2);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
