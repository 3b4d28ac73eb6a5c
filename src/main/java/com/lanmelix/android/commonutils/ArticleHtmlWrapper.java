/*
 * Wraps an article's HTML in a minimal page that has a viewport meta tag and an inline style
 * block. It can also replace ##name## placeholders in the styles with the hex values of the app's
 * color resources. When the styles are null or empty, the HTML is returned unchanged.
 */
package com.lanmelix.android.commonutils;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.text3.StringUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticleHtmlWrapper {
    private final Context context;

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    @Inject
    public ArticleHtmlWrapper(Context context) {
        this.context = context;
    }

    public final String wrapHtml(String styles, String html, boolean replaceColors) {
        if (StringUtilsKt.isNotNullOrEmpty(styles)) {
            // The styles go into the style element and the HTML into the article-body div. Both
            // are passed as format arguments, so any percent signs they contain are not parsed as
            // format codes.
            Object[] args = new Object[]{replaceColors ? this.replaceColorPlaceholders(Objects.requireNonNull(styles), this.context) : styles, html};
            String format = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><style>%s</style><body><div class=\"article-body\">%s</div></body>";
            html = String.format(format, Arrays.copyOf(args, args.length));
        }

        return html;
    }

    // Replaces every ##colorName## placeholder with the hex value of the matching color resource.
    private final String replaceColorPlaceholders(String styles, Context context) {
        String htmlWithColorInjections = styles;

        // The lazy .*? ends each match at the next ##, so "##a## x ##b##" gives two placeholders
        // instead of one that spans both.
        Matcher matcher = Pattern.compile("##(.*?)##").matcher(styles);
        while (matcher.find()) {
            Resources resources = context.getResources();
            // Removing every # from the match gives the resource name, e.g. ##colorPrimary##
            // becomes colorPrimary, which is then looked up as a color in the app package.
            int colorResource = resources.getIdentifier(kotlin.text.StringsKt.replace(matcher.group(), "#", "", false), "color", context.getPackageName());
            int color = ContextCompat.getColor(context, colorResource);
            String hexFormat = "#%06X";
            // Masking with 0xFFFFFF drops the alpha byte so the value prints as six hex digits,
            // e.g. 0xFF3366CC becomes #3366CC.
            Object[] hexArgs = new Object[]{16777215 & color};
            String hexColor = String.format(hexFormat, Arrays.copyOf(hexArgs, hexArgs.length));
            // All copies of this placeholder are replaced at once. A later match of the same
            // placeholder in the original string therefore changes nothing more.
            htmlWithColorInjections = kotlin.text.StringsKt.replace(htmlWithColorInjections, matcher.group(), hexColor, false);
        }

        return htmlWithColorInjections;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
