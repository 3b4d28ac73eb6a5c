/*
 * Builds the counsellor screens in Jetpack Compose by driving a Composer directly. DateRange shows
 * a formatted start–end interval in a rounded, themed column, with optional caller content below
 * it. CounsellorCard draws a card holding an avatar, title, name, optional link, tag chips and
 * optional caller content. ListItemText renders one tag chip through StyledText. Each method opens
 * a restart group, emits layout nodes through paired start/end group calls, and then registers a
 * lambda that calls itself again with the same arguments, so the runtime can recompose it alone.
 * Optional parameters are resolved from defaultFlags bits before anything is emitted.
 */
package counsellor;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import data.Counsellors;

import image.RemoteImageKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resources.Drawables;
import resources.Strings;

import theme.AppTheme;

import app.date.DateUtils;

public final class CounsellorScreens {
    /**
     * Emits the date-range panel. Bit 4 of defaultFlags means the caller left
     * viewSummaryButtonContent at its default, which is null. changed carries per-parameter change
     * bits, which are used when forwarding to that content. Both dates are checked non-null before
     * any group is opened, so a null argument throws without touching the composer.
     */
    public static final void DateRange(Date startDateTime, Date endDateTime, Function2<? super Composer, ? super Integer, Unit> viewSummaryButtonContent, Composer composer, int changed, int defaultFlags) {
        Intrinsics.checkNotNullParameter(startDateTime, "startDateTime");
        Intrinsics.checkNotNullParameter(endDateTime, "endDateTime");
        // Opens the restart group that endRestartGroup closes at the end. The key must stay
        // stable, because the runtime matches groups by key and position between compositions.
        Composer current = composer.startRestartGroup(-1317940921);
        Function2 currentViewSummaryButtonContent;
        // Example: defaultFlags 4 gives 4 & 4 = 4, so any passed content is ignored and null is
        // used. defaultFlags 0 keeps the caller's lambda, which may itself be null.
        if ((defaultFlags & 4) != 0) {
            currentViewSummaryButtonContent = null;
        } else {
            currentViewSummaryButtonContent = viewSummaryButtonContent;
        }
        Modifier.Companion modifier = Modifier.Companion;
        float f = 16;
        // Modifiers apply in chain order, so the padding lies outside the clipped corners and the
        // background added next, leaving a margin around the shaded panel.
        Modifier clipped = ClipKt.clip(SizeKt.m(PaddingKt.padding(modifier, Dp.j(f)), 0.0F, 1, null), RoundedCornerShapeKt.c(Dp.j(8)));
        AppTheme theme = AppTheme.INSTANCE;
        // Background colour is the theme's secondary background, filled inside the clipped shape.
        Modifier bgModifier = BackgroundKt.b(clipped, theme.getColors(current, 8).getSecondaryBackground(), null, 2, null);
        // Opens the column's groups. They and the node started below are closed in reverse order
        // after the optional content, so any emit added in between must keep every start paired
        // with an end.
        current.startReplaceableGroup(-1113031299);
        Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.e(), current, 0);
        current.startReplaceableGroup(1376089335);
        Density density = current.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDir = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(bgModifier);
        // Checks that the composer's applier is an Applier before nodes are created; otherwise
        // ComposablesKt.invalidApplier is called.
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        // On first composition the column's layout node is created from the constructor. On later
        // passes the existing node is reused, which keeps its identity.
        if (current.getInserting()) {
            current.createNode(constructor);
        } else {
            current.useNode();
        }
        // Between disableReusing and enableReusing the node receives the measure policy, plus the
        // density and layout direction read from composition locals above. The same sequence
        // repeats for every node in this file.
        current.disableReusing();
        Composer composer2 = Updater.a(current);
        Updater.c(composer2, columnMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.c(composer2, density, companion.getSetDensity());
        Updater.c(composer2, layoutDir, companion.getSetLayoutDirection());
        current.enableReusing();
        // The materializer built from bgModifier applies the padding, clip and background to this
        // node.
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        current.startReplaceableGroup(276693241);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        current.startReplaceableGroup(-1990474327);
        // A nested box holds the range text. It gets a plain Modifier and its own measure policy
        // from rememberBoxMeasurePolicy, then follows the same create-or-reuse node steps.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.h(), false, current, 0);
        current.startReplaceableGroup(1376089335);
        Density density2 = current.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDir2 = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
        Function0 constructor2 = companion.getConstructor();
        Function3 materializerOf2 = LayoutKt.materializerOf(modifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(constructor2);
        } else {
            current.useNode();
        }
        current.disableReusing();
        Composer current$iv = Updater.a(current);
        Updater.c(current$iv, boxMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.c(current$iv, density2, companion.getSetDensity());
        Updater.c(current$iv, layoutDir2, companion.getSetLayoutDirection());
        current.enableReusing();
        materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        current.startReplaceableGroup(-1253629305);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier h = SizeKt.m(PaddingKt.padding(modifier, Dp.j(f)), 0.0F, 1, null);
        // Both dates are passed as epoch milliseconds along with the display pattern. Their order
        // is not checked here, so an end before the start is handed to formatInterval as given.
        String range = DateUtils.formatInterval(
                startDateTime.getTime(),
                endDateTime.getTime(),
                "EEEE MMM dd, hh:mm a");
        // Text style is the theme's body typography. The text also gets the padded modifier h and
        // an alignment value taken from TextAlign.Companion.
        TextStyle textStyle = theme.getTypography(current, 8).getBody();
        TextKt.c(range, h, 0L, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, null, textStyle, current, 1073741872, 64, 32252);
        // Closes the box's two inner groups, its node and its two outer groups, in the reverse of
        // the order they were opened.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // The null branch still opens and closes an empty group, under a different key from the
        // other branch. This lets the group structure record which branch ran, so switching
        // between them is detected on recomposition.
        if (currentViewSummaryButtonContent == null) {
            current.startReplaceableGroup(-1402439405);
            current.endReplaceableGroup();
        } else {
            current.startReplaceableGroup(-1292165970);
            // The third parameter's change bits are shifted down to the first slot. Example:
            // changed 128 gives 128 >> 6 = 2, and 2 & 14 = 2, which is passed to the content.
            currentViewSummaryButtonContent.invoke(current, (changed >> 6) & 14);
            current.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
        }
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // endRestartGroup returns a scope only when the runtime may need to restart this function;
        // a restart lambda is registered only in that case.
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            // Copy made for capture by the local restart class, which needs an effectively final
            // reference.
            final Function2 currentViewSummaryButtonContent2 = currentViewSummaryButtonContent;

            // Recomposes this screen part with the same arguments.
            final class DateRangeRestart extends Lambda implements Function2 {
                DateRangeRestart() {
                    super(2);
                }

                public final void invoke(Composer c, int i) {
                    // Replays the call with the same dates, the resolved content and the same
                    // defaultFlags. changed | 1 sets bit 0 while keeping the other change bits;
                    // for example, 128 becomes 129.
                    CounsellorScreens.DateRange(startDateTime, endDateTime, currentViewSummaryButtonContent2, c, changed | 1, defaultFlags);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new DateRangeRestart());
        }
    }

    /**
     * Emits a counsellor card. counsellor and onViewProfileClicked are checked non-null first.
     * modifier, showActionButton and viewProfileButtonContent have defaults, chosen by
     * defaultFlags bits 1, 4 and 16. Bits 2 and 8 are not read, because the two required
     * parameters have no defaults.
     */
    public static final void CounsellorCard(Modifier modifier, Counsellors.CounsellorData counsellor, boolean showActionButton, Function0<Unit> onViewProfileClicked, Function2<? super Composer, ? super Integer, Unit> viewProfileButtonContent, Composer composer, int changed, int defaultFlags) {
        Modifier actionButton;
        Intrinsics.checkNotNullParameter(counsellor, "counsellor");
        Intrinsics.checkNotNullParameter(onViewProfileClicked, "onViewProfileClicked");
        Composer current = composer.startRestartGroup(1451653362);
        // actionButton holds the card's outer modifier: Modifier.Companion when bit 1 is set,
        // otherwise the caller's modifier. Example: defaultFlags 21 = 1 + 4 + 16 defaults all
        // three optional parameters.
        if ((defaultFlags & 1) != 0) {
            actionButton = Modifier.Companion;
        } else {
            actionButton = modifier;
        }
        // A set bit 4 turns the link on, whatever value was passed.
        boolean showActionButton2 = (defaultFlags & 4) != 0 ? true : showActionButton;
        // A set bit 16 replaces the caller's trailing content with null, which leaves the content
        // slot below empty.
        Function2 actionButtonContent = (defaultFlags & 16) != 0 ? null : viewProfileButtonContent;
        // The outer modifier is extended into innerModifier before it is given to the card, so
        // caller modifiers come first in the chain.
        Modifier innerModifier = SizeKt.v(SizeKt.m(actionButton, 0.0F, 1, null), null, false, 3, null);
        RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.j(8));
        float h = Dp.j(4);
        long surface = AppTheme.INSTANCE.getColors(current, 8).getSurface();

        // Card body as a composable lambda. It captures counsellor, showActionButton2,
        // onViewProfileClicked, actionButtonContent and changed from the enclosing call, so a new
        // instance is made on each CounsellorCard composition.
        final class CardContent extends Lambda implements Function2 {
            public final void invoke(Composer composer, int i) {
                // Skips only when (i & 11) == 2 and the composer allows skipping. Examples: i = 2
                // or 6 skips, since 6 & 11 = 2; i = 3 does not (3 & 11 = 3), and neither does i =
                // 8 (8 & 11 = 8).
                if ((i & 11 ^ 2) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The Android context is read here so the link's click handler can show a
                    // toast.
                    Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    composer.startReplaceableGroup(-1113031299);
                    Modifier.Companion flags3 = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical vertical = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Outer column: a top row holding the avatar, text column and tags, followed
                    // by the optional trailing content.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.e(), composer, 0);
                    composer.startReplaceableGroup(1376089335);
                    Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection context2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.getConstructor();
                    Function3 materializerOf0 = LayoutKt.materializerOf(flags3);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer composer1 = Updater.a(composer);
                    Updater.c(composer1, columnMeasurePolicy, companion.getSetMeasurePolicy());
                    Updater.c(composer1, density, companion.getSetDensity());
                    Updater.c(composer1, context2, companion.getSetLayoutDirection());
                    composer.enableReusing();
                    materializerOf0.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(276693241);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // weight is the top row's padded modifier, built from fillWidth.
                    Modifier fillWidth = SizeKt.m(flags3, 0.0F, 1, null);
                    float f = 16;
                    Modifier weight = SizeKt.v(PaddingKt.j(fillWidth, Dp.j(f), Dp.j(24), Dp.j(f), Dp.j(8)), null, false, 3, null);
                    composer.startReplaceableGroup(-1989997546);
                    // The top row arranges its children from the start. Nodes inside it follow the
                    // same create-or-reuse steps as the column.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.f(), composer, 0);
                    composer.startReplaceableGroup(1376089335);
                    Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDir = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    Function0 constructor2 = companion.getConstructor();
                    Function3 materializerOf = LayoutKt.materializerOf(weight);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer composer2 = Updater.a(composer);
                    Updater.c(composer2, rowMeasurePolicy, companion.getSetMeasurePolicy());
                    Updater.c(composer2, density2, companion.getSetDensity());
                    Updater.c(composer2, layoutDir, companion.getSetLayoutDirection());
                    composer.enableReusing();
                    materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(-326682743);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    ImageUrlBuilder builder = new ImageUrlBuilder("", null, null, null, null, 30, null);
                    int placeholder = Drawables.avatarPlaceholder;
                    // The avatar image is clipped to a circle, and the same avatar placeholder
                    // resource is loaded for both painter arguments.
                    RemoteImageKt.RemoteImage(builder, PainterResources_androidKt.painterResource(placeholder, composer, 0), PainterResources_androidKt.painterResource(placeholder, composer, 0),
                            ClipKt.clip(SizeKt.p(flags3, Dp.j(68)), RoundedCornerShapeKt.getCircleShape()), null, composer, 584, 16);
                    Modifier align2 = RowScope.DefaultImpls.a(rowScope, PaddingKt.k(flags3, Dp.j(12), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false, 2, null);
                    composer.startReplaceableGroup(-1113031299);
                    MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.e(), composer, 0);
                    composer.startReplaceableGroup(1376089335);
                    Density density3 = composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDir2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    Function0 constructor3 = companion.getConstructor();
                    Function3 materializerOf2 = LayoutKt.materializerOf(align2);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer composer4 = Updater.a(composer);
                    Updater.c(composer4, columnMeasurePolicy2, companion.getSetMeasurePolicy());
                    Updater.c(composer4, density3, companion.getSetDensity());
                    Updater.c(composer4, layoutDir2, companion.getSetLayoutDirection());
                    composer.enableReusing();
                    materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(276693241);
                    // A null title is shown as an empty line rather than failing; its colour is
                    // the theme's primary text.
                    String title = counsellor.getTitle();
                    String titleText = title == null ? "" : title;
                    AppTheme theme = AppTheme.INSTANCE;
                    TextStyle titleStyle = theme.getTypography(composer, 8).getTitle();
                    TextKt.c(titleText, null, theme.getColors(composer, 8).getPrimaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, 0, 64, 32762);
                    // The full name is the first and last name joined by one space, in body
                    // typography with no explicit colour.
                    TextKt.c(counsellor.getFirstName() + " " + counsellor.getLastName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            theme.getTypography(composer, 8).getBody(), composer, 0, 64, 32766);
                    // The link is emitted only when showActionButton2 is true. The false branch
                    // opens an empty group under its own key, so the two branches stay
                    // distinguishable.
                    if (showActionButton2) {
                        composer.startReplaceableGroup(2096208796);
                        String c = StringResources_androidKt.stringResource(Strings.linkLabel, composer, 0);
                        TextStyle linkStyle = theme.getTypography(composer, 8).getLink();
                        long activatedText = theme.getColors(composer, 8).getAccent();
                        // The link text uses the theme's accent colour and link typography.
                        // Clicking it runs ViewProfileClick, which holds onViewProfileClicked and
                        // the context read above.
                        TextKt.c(c, ClickableKt.e(flags3, false, null, null, new ViewProfileClick(onViewProfileClicked, context), 7, null), activatedText, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, null, linkStyle, composer, 0, 64, 32760);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(2096209510);
                        composer.endReplaceableGroup();
                    }
                    // Closes the text column, whose groups were opened after the avatar.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The tag row opens while the top row is still open, so the tags sit beside
                    // the text column in the same row, not under it.
                    composer.startReplaceableGroup(-1989997546);
                    MeasurePolicy rowMeasurePolicy$iv = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.f(), composer, 0);
                    composer.startReplaceableGroup(1376089335);
                    Density density$iv = composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDir$iv = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    Function0 constructor$iv = companion.getConstructor();
                    Function3 materializerOf$iv = LayoutKt.materializerOf(flags3);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor$iv);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer composer6 = Updater.a(composer);
                    Updater.c(composer6, rowMeasurePolicy$iv, companion.getSetMeasurePolicy());
                    Updater.c(composer6, density$iv, companion.getSetDensity());
                    Updater.c(composer6, layoutDir$iv, companion.getSetLayoutDirection());
                    composer.enableReusing();
                    materializerOf$iv.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(-326682743);
                    // A null tag list emits an empty group. An empty list emits the row with no
                    // children.
                    Iterable tags = counsellor.getTags();
                    if (tags == null) {
                        composer.startReplaceableGroup(557988192);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(2096209601);
                        // Each tag is preceded by a small spacer, so the first chip is also set
                        // apart from the text column.
                        for (String it : (Iterable<String>) tags) {
                            SpacerKt.Spacer(SizeKt.t(Modifier.Companion, Dp.j(4)), composer, 6);
                            // A null element makes checkNotNullExpressionValue throw before its
                            // chip is drawn.
                            Intrinsics.checkNotNullExpressionValue(it, "it");
                            ListItemText(it, composer, 0);
                        }
                        composer.endReplaceableGroup();
                        Unit unit = Unit.INSTANCE;
                    }
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // After the tag row closes, these calls close the top row's groups and node.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Trailing content is emitted inside the outer column below the top row; when
                    // it is null, an empty group is emitted instead.
                    if (actionButtonContent == null) {
                        composer.startReplaceableGroup(-421678178);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(956228803);
                        // The fifth parameter's change bits are moved to the first slot. Example:
                        // changed 8192 gives 8192 >> 12 = 2, and 2 & 14 = 2.
                        actionButtonContent.invoke(composer, (changed >> 12) & 14);
                        composer.endReplaceableGroup();
                        Unit unit = Unit.INSTANCE;
                    }
                    // Closes the outer column opened at the start of the lambda, ending the card
                    // body.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            CardContent() {
                super(2);
            }
        }

        // The body lambda is wrapped under a fixed key, with tracking enabled, before it is passed
        // to the card as its content.
        ComposableLambda $composer_impl = ComposableLambdaKt.composableLambda(current, -819892557, true, new CardContent());
        // modifier2 captures the resolved modifier for the restart lambda.
        final Modifier modifier2 = actionButton;
        // The card receives innerModifier, the rounded shape, the theme surface colour, h and the
        // body lambda.
        CardKt.a(innerModifier, shape, surface, 0L, null, h, (Function2) $composer_impl, current, 1769472, 24);
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {

            // Recomposes the card with the same arguments.
            final class CardRestart extends Lambda implements Function2 {
                CardRestart() {
                    super(2);
                }

                public final void invoke(Composer c, int i) {
                    // Replays the call with the resolved values and the same defaultFlags, so
                    // defaulted values are chosen again the same way. changed | 1 sets bit 0.
                    CounsellorScreens.CounsellorCard(modifier2, counsellor, showActionButton2, onViewProfileClicked, actionButtonContent, c, changed | 1, defaultFlags);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CardRestart());
        }
    }

    /**
     * Draws one tag as a chip: a clipped, chip-coloured box containing the text in caption
     * typography. It tracks only whether text changed, and skips its body when nothing did.
     */
    private static final void StyledText(String text, Composer composer, int changed) {
        int flags2;
        Composer current = composer.startRestartGroup(-1930333896);
        // When the caller supplied no change bits for text (changed & 14 is 0), they are computed
        // here: 4 if text differs from the last composition, 2 if not, merged with changed.
        if ((changed & 14) == 0) {
            flags2 = (current.changed(text) ? 4 : 2) | changed;
        } else {
            flags2 = changed;
        }
        // Example: changed 0 with unchanged text gives flags2 2, and 2 & 11 ^ 2 = 0, so the body
        // is skipped if allowed. New text gives 4, and changed 1 gives 3; both run the body.
        if ((flags2 & 11 ^ 2) == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The clip comes before the background, so the chip colour is confined to the rounded
            // shape.
            Modifier clipped = ClipKt.clip(modifier, RoundedCornerShapeKt.c(Dp.j(21)));
            AppTheme theme = AppTheme.INSTANCE;
            Modifier f2 = BackgroundKt.b(clipped, theme.getColors(current, 8).getChipBackground(), null, 2, null);
            current.startReplaceableGroup(-1990474327);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.h(), false, current, 0);
            current.startReplaceableGroup(1376089335);
            Density density = current.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDir = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(f2);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            current.disableReusing();
            Composer composer2 = Updater.a(current);
            Updater.c(composer2, boxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.c(composer2, density, companion.getSetDensity());
            Updater.c(composer2, layoutDir, companion.getSetLayoutDirection());
            current.enableReusing();
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            current.startReplaceableGroup(-1253629305);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The text's change bits (flags2 & 14) are forwarded into Text's first-parameter slot,
            // combined with the fixed bits 0x40000030.
            TextKt.c(text, PaddingKt.h(modifier, Dp.j(8), Dp.j(4)), 0L, 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0,
                    false, 0, null, theme.getTypography(current, 8).getCaption(), current, flags2 & 14 | 0x40000030, 64, 32252);
            // Closes the chip box's groups and node in the reverse of the order they were opened.
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
        }

        // The restart lambda is registered only when a restart scope is returned, as in the other
        // methods.
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {

            // Recomposes the chip with the same text.
            final class StyledTextRestart extends Lambda implements Function2 {
                StyledTextRestart() {
                    super(2);
                }

                public final void invoke(Composer c, int i) {
                    // Restarts through ListItemText, which forwards straight to StyledText with
                    // the same arguments.
                    CounsellorScreens.ListItemText(text, c, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new StyledTextRestart());
        }
    }

    /**
     * Public entry point for a tag chip; all the work is done in StyledText.
     */
    public static final void ListItemText(String text, Composer composer, int changed) {
        StyledText(text, composer, changed);
    }
}
