/*
 * Builds the list items for a featured-articles section of a feed: each content item becomes a
 * vertical article card, the cards go into a peeking carousel, and the section wraps that carousel
 * with title rows and a bottom spacer. The public methods compose in that order: map items with
 * toArticleItem, pass the cards to buildFeaturedArticlesCarousel, then pass that carousel to
 * buildFeaturedArticlesSection. The section adds a tappable language line only when the articles'
 * language tag parses to a locale other than the device default. Both that check and the line's
 * click handlers go through parseLocale. The class keeps no state, and its single instance only
 * gives the private helpers a receiver.
 */
package app.articles.feed;

import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.eap.responses.ContentType;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import kotlin.text.StringsKt;

import app.image.NorriToCallback;

import app.text.styled.StyledText;

import app.zentetix.EapContentMapper;

import app.eap.vertical.EapVerticalComponent;

import carousel.InnerCarouselWithMaxVisibleComponent;

import spacing.Padding;

import formatting.HtmlFormatter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import items.ListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeaturedArticlesBuilder {
	public static final FeaturedArticlesBuilder INSTANCE = new FeaturedArticlesBuilder();

	private FeaturedArticlesBuilder() {
	}

	/**
	 * Wraps the given cards, in their given order, into one carousel item with a fixed id, so two
	 * carousels built here in the same list would share that id.
	 */
	public static final ListItem<?> buildFeaturedArticlesCarousel(List<EapVerticalComponent> articleComponents) {
		Intrinsics.checkNotNullParameter(articleComponents, "articleComponents");

		return new InnerCarouselWithMaxVisibleComponent(
				"FeeedCarouselWithEapArticles",
				articleComponents,
				new CarouselPeekingModel(
						false,
						new DimenRes(R.dimen.xxsmall),
						new DimenRes(R.dimen.xsmall),
						new DimenRes(R.dimen.xsmall),
						new DimenRes(R.dimen.zero)
				),
				new ImageColorRes(
						new ColorRes(R.color.background_color_surface)
				),
				2
		);
	}

	/**
	 * Each card captures item and eapRouter in its click handler, so both stay reachable for as
	 * long as the card exists.
	 */
	public static final EapVerticalComponent toArticleItem(final EapContentItemBasic item, final EapRouter eapRouter) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(eapRouter, "eapRouter");

		// The placeholder is chosen by the item's content-type group and is passed for both
		// placeholder slots of the ImageUrl below.
		final int placeholderDrawableRes = EapContentMapper.INSTANCE.placeholderResId(item.getContentType().getGroup());

		String id = item.getId();
		// An item without an id fails here with an exception instead of producing a card with a
		// null id.
		Intrinsics.checkNotNull(id);

		String itemTitle = item.getTitle();
		// A null title becomes EmptyString so the card always gets a non-null title; a present
		// title is passed through HtmlFormatter first.
		AndroidString articleHeading = itemTitle == null ? null : HtmlFormatter.format(itemTitle);
		AndroidString title = articleHeading == null ? EmptyString.EMPTY : articleHeading;
		TextStyleModel titleStyle = new TextStyleModel(
				R.style.Text_Subhead_SemiBold,
				R.color.label_color_mk1,
				0x800003,
				false,
				null,
				24,
				null
		);
		// When the item has no images object, null is passed as the thumbnail URL.
		ImageUrl imageUrl = new ImageUrl(new ImageUrlBuilder(
				item.getImages() != null ? item.getImages().getThumbnail() : null,
				ImageUrlCropMode.Fit.INSTANCE,
				null,
				null,
				null,
				28,
				null
		), placeholderDrawableRes, placeholderDrawableRes, false, null, 24, null);

		ContentType contentGroup = item.getContentType().getGroup();

		// Asks EapContentMapper for a fresh listener for this item and router on every tap, then
		// runs it with the given context.
		class ArticleClickHandler extends Lambda implements Function1 {
			public final void onClick(Context context) {
				Intrinsics.checkNotNullParameter(context, "context");

				EapContentMapper.INSTANCE.articleClickListener(
						item,
						eapRouter
				).invoke(context);
			}

			@Override
			public Object invoke(Object value) {
				// Adapts the untyped Function1 call to onClick; an argument that is not a Context
				// fails the cast.
				onClick((Context) value);
				return Unit.INSTANCE;
			}

			ArticleClickHandler() {
				super(1);
			}
		}

		Function1 onClickListener = new ArticleClickHandler();
		// Pairs the item with its click handler, and this object is what the card receives as its
		// callback.
		NorriToCallback callback = new NorriToCallback(
				item,
				onClickListener
		);
		Padding.Only padding = new Padding.Only(0, R.dimen.xsmall, R.dimen.zero, R.dimen.xsmall, 1, null);
		ImageRes backgroundRes = new ImageRes(
				R.drawable.bg_surface_ripple,
				null,
				false,
				null,
				0,
				30,
				null
		);

		// The subtitle and two further text slots are left empty, so only the id, title, image and
		// content group carry item data.
		return new EapVerticalComponent(
				id,
				title,
				EmptyString.EMPTY,
				titleStyle,
				EmptyString.EMPTY,
				EmptyString.EMPTY,
				imageUrl,
				contentGroup,
				4,
				callback,
				padding,
				true,
				new ColorRes(R.color.background_color_mk1),
				backgroundRes,
				0,
				4);
	}

	/**
	 * Returns rows in a fixed order: caption, main title, optional language line, the carousel,
	 * then a spacer. languageTag is not null-checked; a null tag simply adds no language line.
	 */
	public static final List<ListItem<?>> buildFeaturedArticlesSection(ListItem<?> featuredArticlesCarousel, String languageTag, Function2<? super Context, ? super Locale, Unit> showLanguageDialogEvent) {

		Intrinsics.checkNotNullParameter(featuredArticlesCarousel, "featuredArticlesCarousel");
		Intrinsics.checkNotNullParameter(showLanguageDialogEvent, "showLanguageDialogEvent");

		ArrayList resultList = new ArrayList();
		resultList.add(
				INSTANCE.createTitleComponent(
						new StringRes(R.string.dictionary_promoted_by_lifeworks),
						new TextStyleModel(
								R.style.Text_Caption1_SemiBold,
								R.color.label_color_mk2,
								0x800003,
								false,
								null
						),
						new Padding.Only(R.dimen.xsmall, R.dimen.xsmall, R.dimen.xsmall, R.dimen.zero),
						false
				)
		);
		// This row, not the caption row above it, is the one passed to TextComponent as the first
		// item.
		resultList.add(
				INSTANCE.createTitleComponent(
						new StringRes(R.string.navigation_group_title_life_employee_assistance),
						new TextStyleModel(
								R.style.Text_Title_SemiBold,
								R.color.label_color_mk1,
								0x800003,
								false,
								null
						),
						new Padding.Symmetric(R.dimen.xsmall, R.dimen.xxxsmall),
						true
				)
		);
		// Only show the language line when the articles are in a locale other than the device's
		if(INSTANCE.isNonDeviceLocale(languageTag)) {
			resultList.add(
					INSTANCE.createTitleComponent(
							INSTANCE.createLanguageSpan(languageTag, showLanguageDialogEvent),
							new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, 0x800003, false, null),
							new Padding.Only(R.dimen.xsmall, R.dimen.zero, R.dimen.xsmall, R.dimen.xsmall),
							false
					)
			);
		}
		resultList.add(featuredArticlesCarousel);
		// The spacer uses the base background color, unlike the surface background of the title
		// rows.
		resultList.add(
				new SpacingComponent(
						"FeaturedArticlesBottomSpace",
						new DimenRes(R.dimen.xsmall),
						new ColorRes(R.color.background_color_base))
		);

		return resultList;
	}

	/**
	 * Builds a three-part span: the locale's display name in label color, which opens the language
	 * dialog; an empty part; and an info icon that opens the same dialog. For example, tag "fr-CA"
	 * on an English device shows "French (Canada)", and both taps pass Locale("fr", "CA").
	 */
	private final AndroidString createLanguageSpan(final String languageTag, final Function2<? super Context, ? super Locale, Unit> showLanguageDialogEvent) {
		class LanguageClickHandler extends Lambda implements Function1 {
			public final void onClick(Context context) {
				Intrinsics.checkNotNullParameter(context, "context");

				// The tag is parsed again on each tap, so an unparsable tag reaches the dialog as
				// the device default locale.
				showLanguageDialogEvent.invoke(context, toLocale(FeaturedArticlesBuilder.INSTANCE, languageTag));
			}

			@Override
			public Object invoke(Object value) {
				onClick((Context) value);
				return Unit.INSTANCE;
			}

			LanguageClickHandler() {
				super(1);
			}
		}

		class LanguageInfoClickHandler extends Lambda implements Function1 {
			public final void onClick(Context context) {
				Intrinsics.checkNotNullParameter(context, "context");

				// Makes the same call as LanguageClickHandler, so the name and the icon behave
				// alike.
				showLanguageDialogEvent.invoke(context, toLocale(FeaturedArticlesBuilder.INSTANCE, languageTag));
			}

			@Override
			public Object invoke(Object value) {
				onClick((Context) value);
				return Unit.INSTANCE;
			}

			LanguageInfoClickHandler(){
				super(1);

			}
		}

		Span featuredArticlesBuilderLanguageAndInfo = new Span();
		// The display name is the only format argument, and a single LocalizedSpannableData
		// carries both the color and the click style.
		StyledStringRes localeSpan = new StyledStringRes(
				R.string.fragment_feed_featured_articles_locale_display,
				CollectionsKt.listOf(toLocale(FeaturedArticlesBuilder.INSTANCE, languageTag).getDisplayName()),
				CollectionsKt.listOf(
						new LocalizedSpannableData(
								CollectionsKt.listOf(
										new LwSpanStyle[]{
												new LwSpanStyle.Color(
														new ColorRes(R.color.label_color_mk1)
												),
												new LwSpanStyle.ClickEvent(
														new LanguageClickHandler())
										}
								)
						)
				)
		);

		featuredArticlesBuilderLanguageAndInfo.addSpan(
				new StyledText.StyledTextOnly(localeSpan)
		);
		featuredArticlesBuilderLanguageAndInfo.addSpan(
				new StyledText.EmptyText()
		);
		featuredArticlesBuilderLanguageAndInfo.addSpan(
				new StyledText.ClickableImageText(
						new ImageRes(
								R.drawable.ic_info_outline,
								new ColorRes(R.color.label_color_primary),
								false,
								new AndroidDrawableSize.Square(R.dimen.xsmall),
								0,
								20,
								null
						),
						new LanguageInfoClickHandler()
				)
		);

		return featuredArticlesBuilderLanguageAndInfo;
	}

	/**
	 * The row id is the string form of title plus a fixed suffix, so two rows whose titles have
	 * the same string form get the same id.
	 */
	private final ListItem<?> createTitleComponent(AndroidString title, TextStyleModel textStyle, Padding padding, boolean isFirstItem) {
		return new TextComponent(
				title + "FeaturedArticlesTitle",
				title,
				textStyle,
				null,
				null,
				null,
				null,
				new ImageColorRes(
						new ColorRes(R.color.background_color_surface)
				),
				padding,
				null,
				isFirstItem,
				null,
				null,
				null,
				null,
				null,
				null,
				0,
				null,
				522872,
				null
		);
	}

	/**
	 * Null or unparsable tags resolve to the device default and so return false. For example,
	 * "fr-CA" on an en_US device returns true, while "en-us" returns false because the Locale
	 * constructor lowercases the language and uppercases the country.
	 */
	private final boolean isNonDeviceLocale(String languageTag) {
		Locale languageLocale = languageTag == null ? null : toLocale(INSTANCE, languageTag);
		if(languageLocale == null) {
			languageLocale = Locale.getDefault();
		}

		return !Intrinsics.areEqual(languageLocale, Locale.getDefault());
	}

	/**
	 * Static entry point that lets the nested click handlers and isNonDeviceLocale reach the
	 * private parser through the given instance.
	 */
	public static final Locale toLocale(FeaturedArticlesBuilder featuredArticlesBuilder, String languageTag) {
		return featuredArticlesBuilder.parseLocale(languageTag);
	}

	// Parses a "language-country" tag; anything else falls back to the device locale
	private final Locale parseLocale(String stringLocale) {
		// Kotlin split with limit 0 keeps every part, including empty ones, so "en-" yields ["en",
		// ""] and a Locale with an empty country.
		List it = stringLocale == null ? null : StringsKt.split(
				stringLocale,
				new String[]{"-"},
				false,
				0
		);
		// Exactly two parts are required, so "en" (one part) and "zh-Hant-TW" (three parts) both
		// take the fallback below.
		Locale result = it == null ? null :
				it.size() == 2 ? new Locale((String) it.get(0), (String) it.get(1)) : null;

		if(result == null) {
			result = Locale.getDefault();
			// Throws if the platform default were null, which keeps the return value non-null.
			Intrinsics.checkNotNullExpressionValue(result, "getDefault()");
		}

		return result;
	}
}
