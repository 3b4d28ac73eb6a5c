/*
 * Turns a tagged localized string into styled text. LocalizedSpanParser strips the tags and
 * reports where each tagged run sits and which style slot it names. The builder looks that slot up
 * in the caller's list and sets one span per LwSpanStyle over the run. Tags without a matching
 * list entry leave their text unstyled rather than failing.
 */
package com.lanmelix.lifeworksfoundation.spannable.localized;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import app.localization.LocalizedSpanParser;

import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizedSpanBuilder {
    public static final LocalizedSpanBuilder INSTANCE = new LocalizedSpanBuilder();

    private LocalizedSpanBuilder() {
    }

    public final CharSequence buildSpannable(Context context, String localizedSpanTaggedString, List<LocalizedSpannableData> styles) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localizedSpanTaggedString, "localizedSpanTaggedString");
        Intrinsics.checkNotNullParameter(styles, "styles");
        LocalizedSpanParser.ParseResult parseResult = LocalizedSpanParser.INSTANCE.parseStyles(localizedSpanTaggedString);
        String text = parseResult.getText();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        for (LocalizedSpanParser.StyleLocation styleLocation : parseResult.getStyleLocations()) {
            int stylePosition = styleLocation.getStylePosition();
            // getOrNull returns null for a position past the end of styles, for example position 2
            // with a two-item list, so such runs are skipped.
            LocalizedSpannableData localizedSpannableData = CollectionsKt.getOrNull(styles, stylePosition);
            if (localizedSpannableData == null) continue;
            List<LwSpanStyle> spanStyles = localizedSpannableData.getStyles();
            if (spanStyles == null) continue;
            for (LwSpanStyle lwSpanStyle : spanStyles) {
                Object sp = LwSpanStyle.Companion.createSpan(lwSpanStyle, context);
                int startIndex = styleLocation.getStartIndex();
                // The end index is treated as the last styled character, while setSpan takes an
                // exclusive end, so a run reported as 3..7 becomes setSpan(3, 8).
                int endIndex = styleLocation.getEndIndex() + 1;
                spannableStringBuilder.setSpan(sp, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }
}
