/*
 * Builds hub card UI models as ListItem lists. createCtaCard assembles a group holding title text,
 * description text and an action button, and createAccessibilityCard and createHelpCard feed it
 * fixed strings, styles and the matching click handler. createDetailHeader yields an image and a
 * title, then subtitle and description or spacers in their place, and its $default companion
 * substitutes EmptyString.EMPTY for omitted subtitle or description. createTermsCard returns one
 * tappable row. The factory has no fields beyond INSTANCE, so that one object serves every caller.
 */
package app.hub.cards;

import android.content.Context;
import android.widget.ImageView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.CardBackground;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;

import app.components.CompoundDrawables;
import app.components.ImageComponent;
import app.cards.CardGroup;
import app.image.NorriToCallback;

import norrito.factory.ListItem;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import spacing.Margin;
import spacing.Padding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HubCardFactory {
    /**
     * The private constructor makes this eager instance the only one.
     */
    public static final HubCardFactory INSTANCE = new HubCardFactory();

    private HubCardFactory() { }

    /**
     * Returns a one-item list holding the accessibility CTA card. hubView may be null: the button
     * still renders, but its click does nothing because AccessibilityTipsClickAction checks for
     * null.
     */
    public final List<ListItem> createAccessibilityCard(HubView hubView) {
        return createCtaCard(
                "AccessibilityCard",
                new ColorRes(R.color.background_color_surface),
                new StringRes(R.string.more_component_type_accessibility),
                new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk1, 1, false, null, 24, null),
                new StringRes(R.string.accessibility_tips_description),
                new TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, 1, false, null, 24, null),
                new StringRes(R.string.accessibility_tips_button_title),
                new AccessibilityTipsClickAction(hubView)
        );
    }

    /**
     * type and link must be non-null, while hubView may be null. type fills both the description
     * and the button text through SmartStringRes, and link goes to HelpClickAction for the browser
     * launch.
     */
    public final List<ListItem> createHelpCard(AndroidString type, AndroidString link, HubView hubView) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(link, "link");

        // Uses the same surface colour and text styles as the accessibility card, so the two cards
        // differ only in id, strings and click handler.
        return createCtaCard(
                "HelpCard",
                new ColorRes(R.color.background_color_surface),
                new StringRes(R.string.dictionary_need_help),
                new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk1, 1, false, null, 24, null),
                new SmartStringRes(R.string.need_help_description, CollectionsKt.listOf(type)),
                new TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, 1, false, null, 24, null),
                new SmartStringRes(R.string.need_help_button_text, CollectionsKt.listOf(type)),
                new HelpClickAction(hubView, link));
    }

    /**
     * Every argument is checked first, so a null throws before any component is built. The result
     * always has exactly one element, a CardGroup holding title text, description text and button
     * in that order, each registered with backgroundColour.
     */
    public final List<ListItem> createCtaCard(String id, AndroidColor backgroundColour, AndroidString title, TextStyleModel titleTextStyleModel,
                                  AndroidString description, TextStyleModel descriptionTextStyleModel, AndroidString buttonTitle,
                                  Function1<? super Context, Unit> clickEvent) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(backgroundColour, "backgroundColour");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleTextStyleModel, "titleTextStyleModel");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(descriptionTextStyleModel, "descriptionTextStyleModel");
        Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");

        // Only the group goes into this list; the text and button components live inside the
        // group.
        ArrayList<ListItem> cardComponents = new ArrayList<>();

        // group container for card
        CardGroup group = new CardGroup(
                id, new Margin.Horizontal(new DimenRes(R.dimen.xsmall)),
                new Padding.Horizontal(new DimenRes(R.dimen.xsmall)), new DimenRes(R.dimen.standard_elevation),
                backgroundColour, null, false, 96, null
        );

        // title text, added with the card's background colour
        group.addComponentWithBackground(new TextComponent(
                title + "CTAComponentTitle", title, titleTextStyleModel, null, null,
                null, null,
                new ImageColorRes(backgroundColour),
                new Padding.Only(
                        new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall),
                        new DimenRes(R.dimen.xxxsmall), 2, null
                ), null, false, null, null, null, null,
                null, null, 0, null, 523896, null
        ), backgroundColour);

        // description text, added with the card's background colour
        group.addComponentWithBackground(new TextComponent(
                title + "CTAComponentDescription", description, descriptionTextStyleModel, null, null,
                null, null, null,
                new Padding.Only(
                        new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxxsmall),
                        new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall)
                ), null, false, null, null, null, null, null, null, 0, null, 524024, null
        ), backgroundColour);

        // button, added with the card's background colour
        group.addComponentWithBackground(
                new ButtonComponent(
                        buttonTitle + "PerksDetailCTAButtonTitle", buttonTitle, true,
                        ButtonComponent.ButtonStyle.SMALL_LIGHT, new ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT), WrapContent.INSTANCE, new Margin.Symmetric(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall)), 17,
                        new NorriToCallback<>(buttonTitle + "PerksDetailCTAButtonTitleEvent", new ClickEventAction(clickEvent))), backgroundColour
        );

        // The group is added only after all three children are attached, so the returned card is
        // complete.
        cardComponents.add(group);

        return cardComponents;
    }

    /**
     * Fills in defaulted arguments from mask: bit 8 replaces subtitle with EmptyString.EMPTY and
     * bit 16 replaces description. For example, mask 24 clears both, so createDetailHeader adds
     * its two spacers instead of subtitle and description text, while mask 0 passes every argument
     * unchanged. No other bit changes anything here.
     */
    public static /* synthetic */ List createDetailHeader$default(
            HubCardFactory factory, String componentIdPrefix, AndroidImage image, AndroidString title, AndroidString subtitle,
            AndroidString description, AndroidDimen width, AndroidDimen height, ImageView.ScaleType scaleType, Padding padding,
            AndroidImage itemViewBackground, int mask, Object handler
    ) {
        return factory.createDetailHeader(componentIdPrefix, image, title, (mask & 8) != 0 ? EmptyString.EMPTY : subtitle,
                (mask & 16) != 0 ? EmptyString.EMPTY : description, width, height, scaleType, padding, itemViewBackground);
    }

    /**
     * All arguments are null-checked. The list always has four entries: image, title, then
     * subtitle text or a spacer, then description text or a spacer. Ids are componentIdPrefix plus
     * a fixed suffix; for example, prefix Gift gives GiftDetailHeaderImage and
     * GiftDetailHeaderTitle.
     */
    public final List<ListItem> createDetailHeader(String componentIdPrefix, AndroidImage image, AndroidString title, AndroidString subtitle, AndroidString description,
                                                   AndroidDimen width, AndroidDimen height, ImageView.ScaleType scaleType, Padding padding,
                                                   AndroidImage itemViewBackground) {
        Intrinsics.checkNotNullParameter(componentIdPrefix, "componentIdPrefix");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(width, "width");
        Intrinsics.checkNotNullParameter(height, "height");
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        Intrinsics.checkNotNullParameter(padding, "padding");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");

        ArrayList<ListItem> components = new ArrayList<>();

        // The image gets the caller's size, scale type, padding and background, together with the
        // rounded image style and the standard elevation.
        components.add(new com.lanmelix.android.hubkitcomponents.ImageComponent(
                Intrinsics.stringPlus(componentIdPrefix, "DetailHeaderImage"), image, width,
                height, 1, new DimenRes(R.dimen.standard_elevation),
                itemViewBackground, padding, ImageComponent.RoundedImage.INSTANCE, null, EmptyString.EMPTY, scaleType,
                null, null
        ));
        // The title is always added, in the headline style over itemViewBackground.
        components.add(new TextComponent(
                Intrinsics.stringPlus(componentIdPrefix, "DetailHeaderTitle"), title,
                new TextStyleModel(R.style.Text_Headline_SemiBold, R.color.label_color_mk1, 1, false, null, 24, null),
                null, null, null, null, itemViewBackground,
                new Padding.Only(
                        new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall),
                        null, 8, null
                ), null, false, null, null, null, null,
                null, null, 0, null, 523896, null
        ));
        // Absence is tested by equality with EmptyString.EMPTY, not by looking at the resolved
        // text.
        if (!Intrinsics.areEqual(subtitle, EmptyString.EMPTY)) {
            components.add(
                    new TextComponent(
                            Intrinsics.stringPlus(componentIdPrefix, "DetailHeaderSubtitle"), subtitle,
                            new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_verified, 1, false, null, 24, null),
                            null, null, null, null, itemViewBackground,
                            new Padding.Only(
                                    new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall),
                                    new DimenRes(R.dimen.xsmall), null, 8, null
                            ), null, false, null, null, null, null,
                            null, null, 0, null, 523896, null
                    )
            );
        } else {
            // Without a subtitle, an xxsmall spacer in the surface colour takes its slot, so the
            // list still has four entries.
            components.add(
                    new SpacingComponent("SubtitleReplacementSpace", new DimenRes(R.dimen.xxsmall),
                            new ColorRes(R.color.background_color_surface))
            );
        }
        // The description uses a fixed surface-colour background instead of itemViewBackground,
        // unlike the title and subtitle.
        if (!Intrinsics.areEqual(description, EmptyString.EMPTY)) {
            components.add(
                    new TextComponent(
                            Intrinsics.stringPlus(componentIdPrefix, "DetailHeaderDescription"),
                            description,
                            new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, 1, false, null, 24, null),
                            null, null, null, null, new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                            new Padding.Only(
                                    new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall),
                                    new DimenRes(R.dimen.xsmall), null, 8, null
                            ), null, false, null, null, null, null,
                            null, null, 0, null, 523896, null
                    )
            );
        } else {
            // A missing description leaves a larger xsmall spacer, compared with xxsmall for a
            // missing subtitle.
            components.add(
                    new com.lanmelix.android.hubkitcomponents.SpacingComponent(
                            "HeaderDescriptionReplacementSpace", new DimenRes(R.dimen.xsmall),
                            new ColorRes(R.color.background_color_surface)
                    )
            );
        }
        return components;
    }

    /**
     * Returns a single TextComponent, not a list: the terms and conditions row with a
     * primary-coloured next-arrow drawable on a surface-colour card background. A tap runs
     * clickEvent with the Context through TermsClickAction inside a NorriToCallback.
     */
    public final ListItem createTermsCard(Margin itemViewMargin, Function1<? super Context, Unit> clickEvent) {
        Intrinsics.checkNotNullParameter(itemViewMargin, "itemViewMargin");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");

        // Padding combines two xsmall dimensions with fixed 18 dp and 21 dp values, and
        // itemViewMargin is the only layout value the caller supplies.
        return new TextComponent(
                "TermsAndConditionsTitle", new StringRes(R.string.fragment_gift_card_details_terms_and_conditions),
                new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk1, 16, false, null, 24, null), null,
                new CompoundDrawables(
                        null, null, new ImageRes(R.drawable.ic_next_arrow, new ColorRes(R.color.primary), true, new AndroidDrawableSize.Square(R.dimen.small), 0, 16, null),
                        null, 11, null
                ),
                null, null,
                new CardBackground(new ColorRes(R.color.background_color_surface), new DimenRes(R.dimen.xxsmall)),
                new Padding.Only(new DimenRes(R.dimen.xsmall), new Dp(18), new DimenRes(R.dimen.xsmall), new Dp(21)),
                itemViewMargin,
                false, new DimenRes(R.dimen.standard_elevation), null, null, null, null, null, 0,
                new NorriToCallback<>(
                        "TermsAndConditionsTitleEvent",
                        new TermsClickAction(clickEvent)
                ),
                259176, null
        );
    }
}
