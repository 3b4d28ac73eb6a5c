/*
 * Builds the styled, partly tappable text for feed post cards: titles and messages for birthdays,
 * new joiners, anniversaries, milestones and company birthdays, plus the line naming who reacted
 * to a post. Each builder puts a string resource, its format arguments and a list of styles into
 * StyledStringRes or SmartStringRes, then resolves it against the Context into a CharSequence.
 * User names carry a UserClickAction and the trailing count carries a PostClickAction, so taps go
 * back through the FeedView passed in. fitMentionsText lays out the reaction line again and again
 * with StaticLayout, shortening the list of names until the line fits, and leaves the joining of
 * names to joinMentionNames.
 */
package feed.messages;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.text.styled.StyledText;
import app.ui.views.LayoutKt;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import formatting.HtmlFormatter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FeedPostMessages {

    /**
     * Shared instance; every method here is static, so it holds no state.
     */
    public static final FeedPostMessages INSTANCE = new FeedPostMessages();

    private FeedPostMessages() {}

    public static CharSequence companyBirthdayTitle(Context context, Company company) {
        // The company name is the only format argument and is drawn bold.
        LocalizedSpannableData boldStyle = new LocalizedSpannableData(Collections.singletonList(LwSpanStyle.Bold.INSTANCE));
        StyledStringRes styledStringRes =
                new StyledStringRes(R.string.feed_post_company_birthday_title, Collections.singletonList(company.getNicknameOrFullName()), Collections.singletonList(boldStyle));
        return styledStringRes.resolve(context);
    }

    /**
     * Uses the "be the first to" prompt when feedData or its partial mention list is null, or when
     * that list is empty; otherwise the result is only the action title in bold, with no names in
     * it. Both candidates are lazy, so only the chosen one is built. Example: a post with two
     * partial mentions resolves to the bold title of feedAction alone.
     */
    public static CharSequence mentionsOrDefaultText(Context context, FeedItemStyle feedAction, GenericFeedPostData feedData) {
        Lazy<StyledStringRes> firstToActionLazy = LazyKt.lazy(new Function0<StyledStringRes>() {

            public final StyledStringRes invoke() {
                return new StyledStringRes(R.string.feed_post_be_the_first_to_action_message, CollectionsKt.listOf(context.getString(feedAction.getTitleRes())), CollectionsKt.listOf(new LocalizedSpannableData(CollectionsKt.listOf(LwSpanStyle.Bold.INSTANCE))));
            }
        });

        Lazy<Span> mentionsLazy = LazyKt.lazy(new Function0<Span>() {

            public final Span invoke() {
                Span mentions = new Span();
                mentions.addSpan(new StyledText.StyledTextOnly(new StringRes(feedAction.getTitleRes()), LwSpanStyle.Bold.INSTANCE));
                return mentions;
            }
        });

        AndroidString message;
        if (feedData != null && feedData.getPartialMentions() != null) {
            message = feedData.getPartialMentions().isEmpty() ? firstToActionText(firstToActionLazy) : mentionsText(mentionsLazy);
        } else {
            message = null;
        }
        // A null message means feedData or its mention list was missing, and that case also gets
        // the prompt.
        return (message != null ? message : firstToActionText(firstToActionLazy)).resolve(context);
    }

    private static final AndroidString firstToActionText(Lazy<StyledStringRes> firstToActionLazy) {
        return firstToActionLazy.getValue();
    }

    private static final AndroidString mentionsText(Lazy<Span> mentionsLazy) {
        return mentionsLazy.getValue();
    }

    public static CharSequence birthdayMessage(Context context, User user, Company company, FeedView feedControllerInteractor) {
        // One style entry is passed for two format arguments: the user's full name and the company
        // name.
        LocalizedSpannableData primaryStyle = primaryUserLinkStyle(user, feedControllerInteractor);
        StyledStringRes styledStringRes =
                new StyledStringRes(R.string.feed_post_birthday_message, CollectionsKt.listOf(user.getFullName(), company.getNicknameOrFullName()), CollectionsKt.listOf(primaryStyle));
        return styledStringRes.resolve(context);
    }

    public static CharSequence birthdayTitle(Context context, User user, FeedView feedControllerInteractor) {
        // Uses userLinkStyle, so the name is bold and tappable but lacks the primary colour used
        // in the message bodies.
        StyledStringRes styledStringRes = new StyledStringRes(R.string.feed_post_birthday_title, CollectionsKt.listOf(user.getFullName()), CollectionsKt.listOf(userLinkStyle(user, feedControllerInteractor)));
        return styledStringRes.resolve(context);
    }

    public static CharSequence newUserJoinedMessage(Context context, User user, Company company, FeedView feedControllerInteractor) {
        LocalizedSpannableData primaryStyle = primaryUserLinkStyle(user, feedControllerInteractor);
        StyledStringRes styledStringRes =
                new StyledStringRes(R.string.feed_post_new_user_joined_message, CollectionsKt.listOf(user.getFullName(), company.getNicknameOrFullName()), CollectionsKt.listOf(primaryStyle));
        return styledStringRes.resolve(context);
    }

    public static CharSequence newUserTitle(Context context, User user, FeedView feedControllerInteractor) {
        StyledStringRes styledStringRes = new StyledStringRes(R.string.feed_post_new_user_title, CollectionsKt.listOf(user.getFullName()), CollectionsKt.listOf(userLinkStyle(user, feedControllerInteractor)));
        return styledStringRes.resolve(context);
    }

    public static CharSequence titleWithSubtitle(Context context, String title, String subtitle) {
        // A null title or subtitle becomes an empty string before formatting; the first argument
        // is bold and the second takes label_color_mk2.
        StyledStringRes styledStringRes =
                new StyledStringRes(R.string.dictionary_title_subtitle_format, (List)CollectionsKt.listOf((Object[])(new String[]{title != null ? title : "", subtitle != null ? subtitle : ""})), (List)CollectionsKt.listOf(new LocalizedSpannableData[]
                        {new LocalizedSpannableData((List)CollectionsKt.listOf(LwSpanStyle.Bold.INSTANCE)), new LocalizedSpannableData((List)CollectionsKt.listOf((Object)(new LwSpanStyle.Color(new ColorRes(R.color.label_color_mk2)))))}));
        return styledStringRes.resolve(context);
    }

    public static CharSequence anniversaryMessage(Context context, User user, Company company, int yearsOfService, FeedView feedControllerInteractor, boolean isForLoggedInUser) {
        LocalizedSpannableData primaryStyle = primaryUserLinkStyle(user, feedControllerInteractor);
        // For the logged-in user the name is replaced by the dictionary "you" string, but the link
        // style still opens this user's profile.
        String userFirstName = isForLoggedInUser ? context.getString(R.string.dictionary_you) : user.getFullName();
        // getQuantityString picks the plural form for yearsOfService under the locale's rules and
        // formats the number into it; in English, 1 selects the singular entry and 5 the plural
        // one.
        String yearString = context.getResources().getQuantityString(R.plurals.dictionary_years, yearsOfService, new Object[]{Integer.valueOf(yearsOfService)});

        StyledStringRes styledStringRes =
                new StyledStringRes(R.string.feed_post_user_anniversary_message, CollectionsKt.listOf(userFirstName, company.getNicknameOrFullName(), yearString), CollectionsKt.listOf(primaryStyle));
        return styledStringRes.resolve(context);
    }

    public static CharSequence anniversaryTitle(Context context, User user, FeedView feedControllerInteractor, boolean showCongratulations) {
        CharSequence title;
        // With showCongratulations set, the title is a plain string with no link, and user is not
        // read.
        if (showCongratulations) {
            title = context.getString(R.string.dictionary_congratulations_emphasis);
        } else {
            title = (new StyledStringRes(R.string.feed_post_user_anniversary_title, CollectionsKt.listOf(user.getFullName()), CollectionsKt.listOf(userLinkStyle(user, feedControllerInteractor))))
                    .resolve(context);
        }

        return title;
    }

    public static CharSequence milestoneMessage(Context context, User user, String milestone, FeedView feedControllerInteractor, boolean isPersonal) {
        CharSequence messageText;
        // Both branches pass the same two styles, the user link and then bold. The personal text
        // takes only the milestone as an argument; the other takes the full name and then the
        // milestone. A null milestone is formatted as an empty string.
        if (isPersonal) {
            StyledStringRes styledStringRes = new StyledStringRes(R.string.feed_post_user_milestone_personal_message, CollectionsKt.listOf(milestone != null ? milestone : ""),
                                                               (List)CollectionsKt
                                                                       .listOf(new LocalizedSpannableData[]{primaryUserLinkStyle(user, feedControllerInteractor),
                                                                                                            new LocalizedSpannableData((List)CollectionsKt.listOf(LwSpanStyle.Bold.INSTANCE))}));
            messageText = styledStringRes.resolve(context);
        } else {
            StyledStringRes styledStringRes = new StyledStringRes(R.string.feed_post_user_milestone_message, CollectionsKt.listOf(user.getFullName(), milestone != null ? milestone : ""),
                                                               (List)CollectionsKt
                                                                       .listOf(new LocalizedSpannableData[]
                                                                                       {primaryUserLinkStyle(user, feedControllerInteractor), new LocalizedSpannableData((List)CollectionsKt.listOf(LwSpanStyle.Bold.INSTANCE))}));
            messageText = styledStringRes.resolve(context);
        }

        return messageText;
    }

    public static CharSequence milestoneTitle(Context context, User user, FeedView feedControllerInteractor) {
        StyledStringRes styledStringRes =
                new StyledStringRes(R.string.feed_post_user_milestone_title, (List)CollectionsKt.listOf(user.getFullName()), (List)CollectionsKt
                        .listOf(userLinkStyle(user, feedControllerInteractor)));
        return styledStringRes.resolve(context);
    }

    private static LwSpanStyle.ClickEvent clickEventForUser(User user, FeedView feedControllerInteractor) {
        // A tap on a span with this event runs UserClickAction, which asks
        // feedControllerInteractor to show the user's profile.
        return new LwSpanStyle.ClickEvent(false, new UserClickAction(feedControllerInteractor, user));
    }

    private static LocalizedSpannableData primaryUserLinkStyle(User user, FeedView feedControllerInteractor) {
        // Bold, label_color_primary and a profile tap; used for names inside message bodies.
        return new LocalizedSpannableData((List)CollectionsKt.listOf(new LwSpanStyle[]{LwSpanStyle.Bold.INSTANCE, new LwSpanStyle.Color(new ColorRes(R.color.label_color_primary)), clickEventForUser(user, feedControllerInteractor)}));
    }

    private static LocalizedSpannableData userLinkStyle(User user, FeedView feedControllerInteractor) {
        return new LocalizedSpannableData((List)CollectionsKt.listOf(new LwSpanStyle[]{LwSpanStyle.Bold.INSTANCE, clickEventForUser(user, feedControllerInteractor)}));
    }

    private static LwSpanStyle.ClickEvent clickEventForPost(FeedPost feedPost, FeedView feedControllerInteractor) {
        // A tap runs PostClickAction, which opens the post's details.
        return new LwSpanStyle.ClickEvent(false, new PostClickAction(feedControllerInteractor, feedPost));
    }

    // Drops trailing names into the "others" count until the text fits the given width
    public static CharSequence fitMentionsText(Context context, Profile profile, FeedPost feedPost, FeedView feedControllerInteractor, TextPaint textPaint, int width) {
        // Only GenericFeedPostData carries a mention list; any other data type gives an empty
        // result.
        GenericFeedPostData it = (GenericFeedPostData) (feedPost.getData() instanceof GenericFeedPostData ? feedPost.getData() : null);
        CharSequence text;
        // An empty mention list also gives empty text, while a null list goes ahead with no names,
        // so only the count is shown.
        if (it != null && (it.getPartialMentions() == null || !it.getPartialMentions().isEmpty())) {
            // Starts at activityRemainingTotal and rises by one for each name the loop below
            // drops; it is shown as the trailing count.
            int lettersRemainingAfterInitialTruncation =
                    it.activityRemainingTotal;
            int highlightInputMessageRes = PostHighlight.getActionsRes(PostHighlight.fromPostType(feedPost.getPostType()));

            // Works on a copy, so dropping names leaves the post's own list unchanged.
            List<User> orderedUserList = new ArrayList<User>(it.getPartialMentions() == null ? Collections.<User>emptyList() : it.getPartialMentions());
            Iterator iterator = ((List) orderedUserList).iterator();

            // Linear search for the first user whose id equals the profile's id; index stays -1
            // when none match, and Intrinsics.areEqual accepts null ids.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((User) iterator.next()).getId(), profile.getId())) {
                    break;
                }
                ++index;
            }

            Integer loggedInUserPos = index;
            boolean shouldPutLoggedInUserFirst = false;
            loggedInUserPos = loggedInUserPos != -1 ? loggedInUserPos : null;
            // Swaps rather than moves: the logged-in user goes to position 0 and the former first
            // user takes their old slot. Because it sits first, the logged-in user is the last
            // name dropped, and it is shown as "you".
            if (loggedInUserPos != null) {
                Collections.swap(orderedUserList, 0, loggedInUserPos.intValue());
                shouldPutLoggedInUserFirst = true;
            }

            // Each pass rebuilds and lays out the text. The loop stops when width is not positive,
            // when the text measures below width, or when no names remain, so it makes at most one
            // pass per name plus one.
            while (true) {
                // A count of zero gives an empty suffix; otherwise the number is followed by the
                // dictionary_other plural form for that count.
                String lettersRemaining = lettersRemainingAfterInitialTruncation > 0 ? lettersRemainingAfterInitialTruncation + " " + context.getResources().getQuantityString(R.plurals.dictionary_other, lettersRemainingAfterInitialTruncation) : "";
                CharSequence finalMessage = joinMentionNames(context, feedControllerInteractor, feedPost, highlightInputMessageRes, lettersRemaining, orderedUserList, shouldPutLoggedInUserFirst);
                if (width <= 0) {
                    text = finalMessage;
                    break;
                }

                StaticLayout staticLayout = StaticLayout.Builder.obtain(finalMessage, 0, finalMessage.length(), textPaint, width).build();
                if (!(LayoutKt.measureTotalLineWidth(staticLayout) >= width)) {
                    text = finalMessage;
                    break;
                }

                // Once every name is gone only the count is left, so this text is kept even if it
                // is still too wide.
                if (orderedUserList.isEmpty()) {
                    text = finalMessage;
                    break;
                }

                // Example: names You, Ana, Cy with a count of 2 render as "You, Ana, Cy & 2 …"; if
                // that is too wide, Cy is dropped and the next pass renders "You, Ana & 3 …".
                CollectionsKt.removeLast((List)orderedUserList);
                ++lettersRemainingAfterInitialTruncation;
            }
        } else {
            text = "";
        }

        return text;
    }

    /**
     * Without a count, the last two names are joined by " & " (Ana & Cy). With a count, every name
     * except the last is followed by ", ", and " & " goes before the count (Ana, Cy & 2 …). Each
     * name is bold and opens that user's profile; the count is bold and opens the post.
     */
    private static CharSequence joinMentionNames(Context context, FeedView feedControllerInteractor, FeedPost feedPost, int highlightInputMessageRes, String lettersRemaining, List<User> mentions,
                                                 boolean shouldPutLoggedInUserFirst) {
        Span mentionsSpan = new Span();
        int index = 0;

        for(Iterator iterator = mentions.iterator(); iterator.hasNext(); ++index) {
            Object item = iterator.next();
            // Guards the int index against wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }


            User user = (User)item;
            // Position 0 reads as "you" only when the logged-in user was swapped there; all other
            // names use the first name passed through HtmlFormatter.format.
            AndroidString userName = index == 0 && shouldPutLoggedInUserFirst ? new StringRes(R.string.dictionary_you) : HtmlFormatter.format(user.getFirstName());
            mentionsSpan.addSpan(new StyledText.StyledTextOnly(userName, LwSpanStyle.Bold.INSTANCE, clickEventForUser(user, feedControllerInteractor)));
            if (index == mentions.size() - 2 && (lettersRemaining.length() == 0)) {
                mentionsSpan.addSpan(new StyledText.StyledTextOnly(HtmlFormatter.format(" & ")));
            } else if (index == mentions.size() - 2) {
                mentionsSpan.addSpan(new StyledText.StyledTextOnly(HtmlFormatter.format(", ")));
            } else if (index != mentions.size() - 1) {
                mentionsSpan.addSpan(new StyledText.StyledTextOnly(HtmlFormatter.format(", ")));
            }
        }

        if (lettersRemaining.length() > 0) {
            // With no names left, the count stands alone without a leading " & ".
            if (!mentions.isEmpty()) {
                mentionsSpan.addSpan(new StyledText.StyledTextOnly(HtmlFormatter.format(" & ")));
            }

            mentionsSpan.addSpan(new StyledText.StyledTextOnly(HtmlFormatter.format(lettersRemaining), LwSpanStyle.Bold.INSTANCE, clickEventForPost(feedPost, feedControllerInteractor)));
        }

        // The whole joined span is the single argument of the highlight resource.
        SmartStringRes smartStringRes = new SmartStringRes(highlightInputMessageRes, CollectionsKt.listOf(mentionsSpan));
        return smartStringRes.resolve(context);
    }

}
