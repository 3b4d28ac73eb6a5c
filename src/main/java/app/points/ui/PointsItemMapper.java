/*
 * Turns one tiering activity record into display components for a points history list: either a
 * row with title, time, icon and signed point amount, or a header that labels the activity's day.
 * The mapper holds no state and is used through the shared instance. Both entry points use the
 * activity description as the component id, so a row and its header share an id.
 */
package app.points.ui;

import android.view.Gravity;
import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.graphql.TieringActivityQuery;

import app.image.NorriToCallback;

import app.components.ProgramModuleComponent;

import kotlin.Unit;

import java.util.Date;

import kotlin.collections.CollectionsKt;

import app.date.DateUtils;

import app.text3.StringUtilsKt;

import spacing.Padding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PointsItemMapper {

    public static final PointsItemMapper instance = new PointsItemMapper();

    private PointsItemMapper() {
    }

    /**
     * The title is built as HTML, and the appended suffix is an empty string when additional
     * information is null or empty, so in that case the title is just the description.
     */
    private final AndroidString buildTitle(TieringActivityQuery.TierActivity tierActivity) {
        // Appends an info icon when the activity carries additional information
        return new HtmlBasicString(Intrinsics.stringPlus(tierActivity.getDescription(),
                StringUtilsKt.isNotNullOrEmpty(tierActivity.getAdditionalInformation()) ? "<span style=\"color: #0055de\"> &#9432</span>" : ""),
                false, 2, null);
    }

    /**
     * Shows the completion time in 24-hour hours and minutes, followed by the category when it is
     * present: a 09:05 completion in category Steps gives "09:05, Steps", and with no category it
     * gives "09:05".
     */
    private final CharSequence buildTimeText(TieringActivityQuery.TierActivity datum) {
        Date date = datum.getCompletedAt();
        String timeString = DateUtils.formatLocalized(date, "HH:mm");
        return datum.getCategory() != null ? timeString + ", " + datum.getCategory() : timeString;
    }

    /**
     * Only a negative amount uses the alert colour; zero, positive and missing amounts all use
     * mk2.
     */
    private final int pointsColor(Long points) {
        return points != null && points < 0 ? R.color.alert : R.color.mk2;
    }

    /**
     * Passes the absolute value to a plus or minus string resource, and zero counts as plus: -20
     * hands 20 to the minus resource. A null amount becomes EmptyString, so the result is never
     * null.
     */
    private final AndroidString pointsLabel(Long points) {
        AndroidString androidString;
        if (points == null) {
            androidString = null;
        } else if (points >= 0)
            androidString = new StringRes(R.string.dictionary_plus_points, CollectionsKt.listOf(Long.valueOf(Math.abs(points))));
        else
            androidString = new StringRes(R.string.dictionary_minus_points, CollectionsKt.listOf(Long.valueOf(Math.abs(points))));
        if (androidString == null)
            androidString = EmptyString.EMPTY;
        return androidString;
    }

    /**
     * clickEvent is passed unchanged into the row as its click handler.
     */
    public final ProgramModuleComponent toListItem(TieringActivityQuery.TierActivity datum, NorriToCallback<Function1<Context, Unit>> clickEvent) {
        Intrinsics.checkNotNullParameter(datum, "datum");
        Intrinsics.checkNotNullParameter(clickEvent, "unit");
        String id = datum.getDescription();
        AndroidString title = buildTitle(datum);
        TextStyleModel titleStyle = new TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk1, Gravity.START, false, null, 24, null);
        AndroidString subtitle = new BasicString(buildTimeText(datum));
        TextStyleModel subtitleStyle = new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null);
        AndroidString iconAsset = new BasicString(datum.getIcon());
        // The null check keeps a missing amount as null instead of unboxing it, so pointsLabel
        // gives an empty label and pointsColor falls back to mk2.
        AndroidString trailingString = pointsLabel(datum.getPointsEarned() == null ? null : Long.valueOf(datum.getPointsEarned()));
        int trailingColor = pointsColor(datum.getPointsEarned() == null ? null : Long.valueOf(datum.getPointsEarned()));
        ImageColorRes separatorColor = new ImageColorRes(new ColorRes(R.color.divider_color_surface));
        ImageColorRes containerColor = new ImageColorRes(new ColorRes(R.color.background_color_surface));
        return new ProgramModuleComponent(id, subtitle, subtitleStyle, title, 0, titleStyle, iconAsset, 0.0F, trailingString, trailingColor, separatorColor, containerColor, clickEvent, 144, null);
    }

    /**
     * Builds the day label shown above a group of rows.
     */
    public final TextComponent toHeaderItem(TieringActivityQuery.TierActivity datum) {
        Intrinsics.checkNotNullParameter(datum, "datum");
        String id = datum.getDescription();
        AndroidString androidString;
        // Compares with the clock at call time, so the same record reads "today" on one day and
        // "yesterday" on the next.
        if (DateUtils.isSameDay(datum.getCompletedAt(), new Date()))
            androidString = new StringRes(R.string.dictionary_today);
        else if (DateUtils.isSameDay(datum.getCompletedAt(), DateUtils.yesterday()))
            androidString = new StringRes(R.string.dictionary_yesterday);
        else {
            // Older dates use the pattern "d MMMM", which has no year, so the same day in
            // different years renders the same way.
            String formatLocalized = DateUtils.formatLocalized(datum.getCompletedAt(), "d MMMM");
            androidString = new BasicString(formatLocalized);
        }
        TextStyleModel textStyleModel = new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null);
        ImageColorRes imageColorRes = new ImageColorRes(new ColorRes(R.color.base));
        Padding.Only onlyPadding = new Padding.Only(R.dimen.xsmall, R.dimen.xxxsmall, R.dimen.xsmall, R.dimen.xxxsmall);
        return new TextComponent(id, androidString, textStyleModel, null, null, null, null, imageColorRes, onlyPadding, null, true, null, null, null, null, null, null, 0, null, 522872, null);
    }
}
