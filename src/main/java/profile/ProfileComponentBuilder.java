/*
 * Builds the list components of a user profile screen from user and company data: a header (image,
 * name, job title, join date, bio, action buttons), a details card of contact and personal fields,
 * recognition and achievement counts, and a recognition timeline carousel. Each public builder
 * reads the data it needs, checks the field visibility map and any feature flags, and returns a
 * component. It returns null when the section should be hidden, so callers can drop absent items.
 * The private helpers feed those builders: titleAndDescriptionItem styles every details row, and
 * progressionChartItems turns progression data into timeline bars for recognitionsSection. The
 * builder keeps no state between calls.
 */
package profile;

import android.content.Context;
import android.view.Gravity;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent;
import com.lanmelix.android.invitefamily.routing.FamilyRouter;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.user.models.BadgeTier;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.ProgressionItem;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.components.ImageComponent;
import app.components.TopStatsComponent;
import app.date.DateUtils;
import app.image.NorriToCallback;
import app.intent.IntentUtils;
import email.EmailLauncher;
import app.profile.FieldVisibilityMap;
import app.profile2.DateSpanFormatter;
import formatting.HtmlFormatter;
import app.text3.CollectionKt;
import app.text3.StringUtilsKt;
import app.ui2.ViewUtils;
import carousel.InnerCarouselComponent;
import feature.FeatureFlag;
import norrito.factory.ComponentDefinition;
import norrito.factory.ListItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import profile.timeline.AverageRecognitionItem;
import profile.timeline.EmptyMonthItem;
import profile.timeline.ProgressionBarItem;
import profile.timeline.TimelineYearItem;
import relativetime.RelativeTimeFormatter;
import spacing.Margin;
import spacing.Padding;

import java.text.DateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Converts data objects to component models.
 */
public final class ProfileComponentBuilder {
    /**
     * Shared instance; the class holds no fields of its own, so every caller can use this one
     * object, and recognitionsSection reaches progressionChartItems through it.
     */
    public static final ProfileComponentBuilder INSTANCE = new ProfileComponentBuilder();

    /**
     * Private so that INSTANCE stays the only way to use the builder.
     */
    private ProfileComponentBuilder() { }

    /**
     * Maps a badge tier to the timeline bar drawable, used by progressionChartItems for each month
     * bar with its total above zero.
     */
    private int timelineBarDrawable(BadgeTier position, boolean badgesEnabled) {
        // Default for when badges are off or the tier is not one of the three handled below.
        int barDrawable = R.drawable.timeline_bar_none;

        // With the recognition leaderboard flag off, every bar uses the plain drawable whatever
        // its tier.
        if (badgesEnabled) {
            switch (position) {
                case GOLD:
                    barDrawable = R.drawable.timeline_bar_gold;
                    break;
                case SILVER:
                    barDrawable = R.drawable.timeline_bar_silver;
                    break;
                case BRONZE:
                    barDrawable = R.drawable.timeline_bar_bronze;
                    break;
            }
        }
        return barDrawable;
    }

    /**
     * Returns a birthday row, or null when the user has no birthday or the DATE_BIRTH field is
     * hidden.
     */
    private ListItem birthdayItem(final User user, FieldVisibilityMap fieldsManager) {
        ListItem res = null;
        if ((user.getBirthday() != null) && fieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.DATE_BIRTH)) {
            Date birthdayDate = user.getBirthday();
            // The getter is read a second time, and checkNotNull throws if that read returns null.
            Intrinsics.checkNotNull(birthdayDate);
            // Converted with DateUtils.toUtc before formatting, so the day shown comes from the
            // UTC form of the stored date.
            Date date = DateUtils.toUtc(birthdayDate);
            String birthday;

            // The year is shown only when both the YEAR_BIRTH field is enabled and the user allows
            // it; every other combination falls back to day and month only.
            if (fieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.YEAR_BIRTH)) {
                if (user.isBirthdayVisible()) {
                    birthday = DateUtils.formatLocalized(date, "d MMMM yyyy");
                } else {
                    birthday = DateUtils.formatLocalized(date, "d MMMM");
                }
            } else {
                birthday = DateUtils.formatLocalized(date, "d MMMM");
            }

            res = titleAndDescriptionItem(new StringRes(R.string.dictionary_birthday), HtmlFormatter.toAndroidString(birthday), null);
        }
        return res;
    }

    /**
     * Shared shape of every details row: a caption-style title over a body-style description on a
     * background drawable, with an optional tap callback (null makes the row non-tappable by
     * giving it no action).
     */
    private ListItem titleAndDescriptionItem(AndroidString title, AndroidString description, NorriToCallback<Function1<Context, Unit>> callback) {
        // The component key is the title's string form with a suffix appended, so the key depends
        // on how AndroidString renders through toString.
        return new TitleAndDescriptionComponent(
                title + "TitleAndDescriptionComponent",
                title, new TextStyleModel(
                R.style.Text_Caption1_Regular,
                R.color.label_color_mk2, Gravity.START, false, null,
                24,
                null), new DimenRes(R.dimen.xxxsmall),
                description, new TextStyleModel(
                R.style.Text_Body_Regular,
                R.color.label_color_mk2, Gravity.START, false, null,
                24,
                null),
                new Padding.Symmetric(new DimenRes(R.dimen.xssmall), new DimenRes(R.dimen.xxsmall)),
                new ImageRes(R.drawable.bg_answer, null, false, null, 0,
                        30, null),
                Integer.MAX_VALUE,
                null, null, null, new Margin.Symmetric(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxxsmall)),
                null, callback);

    }

    /**
     * Returns a tappable email row, or null when the email is null or empty or the EMAIL field is
     * hidden.
     */
    private ListItem emailItem(final User user, FieldVisibilityMap fieldsManager) {
        ListItem res = null;

        if (StringUtilsKt.isNotNullOrEmpty(user.getEmail()) && fieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.EMAIL)) {
            // The callback reads the email again when tapped rather than capturing the earlier
            // value, and does nothing if it has become null.
            res = titleAndDescriptionItem(new StringRes(R.string.dictionary_email), HtmlFormatter.toAndroidString( user.getEmail()), new NorriToCallback<>("OpenEmailEvent", new Function1() {
                @Override
                public Object invoke(Object p1) {
                    Context context = (Context) p1;
                    Intrinsics.checkNotNullParameter(context, "context");

                    String email = user.getEmail();

                    if (email != null) {
                        EmailLauncher.sendEmail(context, email, null, null);
                    }

                    return Unit.INSTANCE;
                }
            }));
        }

        return res;
    }

    /**
     * Returns a gender row, or null when gender is null or empty or the GENDER field is hidden;
     * the label text comes from DateSpanFormatter.genderLabel.
     */
    private ListItem genderItem(final User user, FieldVisibilityMap fieldsManager) {
        ListItem res = null;
        if (StringUtilsKt.isNotNullOrEmpty(user.getGender()) && fieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.GENDER)) {
            String gender = user.getGender();
            Intrinsics.checkNotNull(gender);
            res = titleAndDescriptionItem(new StringRes(R.string.dictionary_gender),
                    DateSpanFormatter.instance.genderLabel(gender), null);
        }
        return res;
    }

    /**
     * Depends only on the GROUPING feature flag and the group name; unlike the other rows it has
     * no field visibility check.
     */
    private ListItem groupItem(final User user) {
        ListItem res = null;
        if (FeatureFlag.GROUPING.isEnabled()) {
            Group group = user.getGroup();
            // Null-safe: a missing group or a group without a name both count as empty, so no row
            // is built.
            if (StringUtilsKt.isNotNullOrEmpty(group != null ? group.getName() : null)) {
                StringRes groupLabel = new StringRes(R.string.dictionary_group);
                Group currentGroup = user.getGroup();
                // The group is read again here and the same null-safe access repeats.
                res = titleAndDescriptionItem(groupLabel, HtmlFormatter.toAndroidString(currentGroup != null ? currentGroup.getName() : null), null);
            }
        }
        return res;
    }

    /**
     * Returns a "joined company" row whose title includes the company display name and whose value
     * is the start date, or null when there is no start date or DATE_JOIN is hidden.
     */
    private ListItem joinedCompanyItem(final User user, Company company, FieldVisibilityMap fieldsManager) {
        ListItem res = null;
        if ((user.getStartDate() != null) && fieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.DATE_JOIN)) {
            Date joinDate = user.getStartDate();
            Intrinsics.checkNotNull(joinDate);
            Date date = DateUtils.toUtc(joinDate);
            // Medium-length date in the device default locale, applied to the UTC-converted date.
            String startDate = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);

            StringRes joinedCompanyTitle = new StringRes(
                    R.string.dictionary_joined_company,
                    CollectionsKt.listOf(companyDisplayName(company)));

            res = titleAndDescriptionItem(joinedCompanyTitle, HtmlFormatter.toAndroidString(startDate), null);
        }
        return res;
    }

    /**
     * Returns a tappable mobile number row, or null when the number is null or empty or the
     * TELEPHONE_MOBILE field is hidden.
     */
    private ListItem mobileItem(final User user, FieldVisibilityMap fieldsManager) {
        ListItem mobileItem = null;

        if (StringUtilsKt.isNotNullOrEmpty(user.getMobile()) && fieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.TELEPHONE_MOBILE)) {
            mobileItem = titleAndDescriptionItem(new StringRes(R.string.dictionary_mobile_num), HtmlFormatter.toAndroidString(user.getMobile()), new NorriToCallback<>("DialMobilePhoneEvent", new Function1() {
                @Override
                public Object invoke(Object p1) {
                    Context context = (Context) p1;
                    Intrinsics.checkNotNullParameter(context, "it");

                    // Read again when tapped; checkNotNull throws if the number has since become
                    // null, instead of skipping the dial as the email row does.
                    String mobile = user.getMobile();
                    Intrinsics.checkNotNull(mobile);
                    IntentUtils.dialNumber(context, mobile);

                    return Unit.INSTANCE;
                }
            }));
        }

        return mobileItem;
    }

    /**
     * The secondary address comes from the caller rather than the user object, and the row needs
     * all three checks: a non-empty value, the SECONDARY_EMAIL_ADDRESS field enabled, and the
     * matching feature flag.
     */
    private ListItem secondaryEmailItem(FieldVisibilityMap fieldsManager, String secondaryEmail) {
        ListItem res = null;
        if (StringUtilsKt.isNotNullOrEmpty(secondaryEmail) && fieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.SECONDARY_EMAIL_ADDRESS) && FeatureFlag.SECONDARY_EMAIL_ADDRESS.isEnabled()) {
            res = titleAndDescriptionItem(new StringRes(R.string.profile_details_alternative_email_address_label), HtmlFormatter.toAndroidString( secondaryEmail), new NorriToCallback<>("OpenSecondaryEmailEvent", new Function1() {
                @Override
                public Object invoke(Object p1) {
                    Context context = (Context) p1;
                    Intrinsics.checkNotNullParameter(context, "context");

                    // Captured from the parameter, so this check re-tests the value seen when the
                    // row was built.
                    if (secondaryEmail != null) {
                        EmailLauncher.sendEmail(context, secondaryEmail, null, null);
                    }

                    return Unit.INSTANCE;
                }
            }));
        }
        return res;
    }

    // Orders progression items by date, newest first.
    private static final class ProgressionComparator<T> implements Comparator<ProgressionItem> {
        @Override
        public final int compare(ProgressionItem progressionItem, ProgressionItem progressionItem2) {
            // The arguments are swapped relative to the parameters, which reverses the natural
            // date order.
            return ComparisonsKt.compareValues(progressionItem2.getDate(), progressionItem.getDate());
        }
    }

    /**
     * Turns progression entries into timeline carousel items: month bars or empty-month
     * placeholders grouped by year, year markers between years, and a final average item labelled
     * with the company name.
     */
    private List<ComponentDefinition<? extends Object>> progressionChartItems(
            List<ProgressionItem> item,
            String companyName
    ) {
        // The later year grouping relies on this newest-first sort; the LinkedHashMap keeps years
        // in the order they are first met, so years also run newest first.
        List<ProgressionItem> progressionList = CollectionsKt.sortedWith(item,
                new ProgressionComparator<>());
        Collection totals = new ArrayList(CollectionsKt.collectionSizeOrDefault(progressionList, 10));

        for (Object o : progressionList) {
            totals.add(Integer.valueOf(((ProgressionItem) o).getTotal()));
        }

        // Average of all totals rounded up, e.g. totals 3, 4 and 4 give 11 / 3 = 3.67, so
        // averageTotal is 4.
        int averageTotal = (int) Math.ceil(
                ArraysKt.average(CollectionsKt.toIntArray((Collection<Integer>) totals))
        );
        Iterator iterator = progressionList.iterator();
        Object obtainMax;

        // Item with the highest percentage, if any
        if (!iterator.hasNext()) {
            obtainMax = null;
        } else {
            obtainMax = iterator.next();

            // A linear scan for the largest percentage. The strict less-than keeps the first entry
            // on ties: percentages 40, 75, 75 and 20 select the first 75.
            if (iterator.hasNext()) {
                int percentageProgress = ((ProgressionItem) obtainMax).getPercentage();
                do {
                    Object percentageProgression = iterator.next();
                    int selectedProgression = ((ProgressionItem) percentageProgression).getPercentage();

                    if (percentageProgress < selectedProgression) {
                        obtainMax = percentageProgression;
                        percentageProgress = selectedProgression;
                    }
                } while (iterator.hasNext());
            }
        }

        ProgressionItem maxProgression = (ProgressionItem) obtainMax;

        // Every bar is drawn against this maximum, so the highest month fills the scale; 100
        // applies only when the list is empty.
        int max = maxProgression == null ? 100 : maxProgression.getPercentage();
        Map target = new LinkedHashMap();

        // Group the items by year, keeping their order
        for (Object o : progressionList) {
            ProgressionItem progressionItem = (ProgressionItem) o;
            ProgressionItem keyItem = progressionItem;
            // A fresh Calendar in the default time zone per entry, so the year used for grouping
            // is the local year of each date.
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(progressionItem.getDate());

            // Field 1 is Calendar.YEAR; it becomes the map key.
            Integer keyYear = calendar.get(1);
            Object saveItem = target.get(keyYear);

            // First entry of a year creates that year's list, and later entries append to it,
            // keeping the newest-first order within each year.
            if (saveItem == null) {
                saveItem = new ArrayList();
                target.put(keyYear, saveItem);
            }

            List<ProgressionItem> listItem = (List) saveItem;

            listItem.add(keyItem);
        }

        // Read once for the whole chart and passed to timelineBarDrawable for each bar.
        boolean recognitionBadges = FeatureFlag.RECOGNITION_LEADERBOARD.isEnabled();
        List progressionItems = new ArrayList();

        // Walks years in insertion order, newest first, because of the earlier sort.
        for (Number year : (Set<Number>) target.keySet()) {
            int y = year.intValue();
            List<ProgressionItem> inner;

            // The lookup autoboxes the int back to an Integer key, matching how the keys were
            // stored.
            if ((inner = (List<ProgressionItem>) target.get(y)) == null) {
                continue;
            }

            for (ProgressionItem p : inner) {
                // Abbreviated localized month name, used both as the visible label and, with the
                // year prefixed, as the item key.
                String monthLabel = DateUtils.formatLocalized(p.getDate(), "MMM");

                // Months with at least one recognition get a bar sized by percentage against max;
                // a total of zero or below yields a placeholder with only the month label.
                if (p.getTotal() > 0) {
                    String itemKey = y + monthLabel;
                    AndroidString monthName = HtmlFormatter.toAndroidString(monthLabel);
                    int percentage = p.getPercentage();
                    int total = p.getTotal();
                    // Bar drawable picked from the entry's badge tier, subject to the leaderboard
                    // flag read above.
                    ImageRes barImage = new ImageRes(timelineBarDrawable(p.getPosition(), recognitionBadges), null, false, null, 0, 30, null);
                    ProgressionBarItem monthItem = new ProgressionBarItem(itemKey, monthName, barImage, percentage, max, total);

                    progressionItems.add(monthItem);
                } else {
                    progressionItems.add(new EmptyMonthItem(y + monthLabel, HtmlFormatter.toAndroidString(monthLabel)));
                }
            }

            // A year marker is added after a year's months unless that year equals the last
            // entry of the key set. The marker then sits between that year's months and the next,
            // older year.
            int lastYear = ((Number) CollectionsKt.last(target.keySet())).intValue();

            if (lastYear != y) {
                String yearText = String.valueOf(y);

                progressionItems.add(new TimelineYearItem(yearText, y));
            }
        }

        // The average item's label names the company passed in, which recognitionsSection takes
        // from companyDisplayName.
        StringRes averageLabel = new StringRes(
                R.string.profile_timeline_average_joined,
                CollectionsKt.listOf(companyName)
        );

        // Added after every year, so the average always closes the carousel and the returned list
        // always holds at least this item.
        progressionItems.add(new AverageRecognitionItem("ProfileTimelineAverage", averageTotal, averageLabel));

        return progressionItems;
    }

    /**
     * Returns a tappable work phone row, or null when the number is null or empty or the
     * TELEPHONE_WORK field is hidden.
     */
    private ListItem workPhoneItem(final User user, FieldVisibilityMap fieldsManager) {
        ListItem workphoneItem = null;

        if (StringUtilsKt.isNotNullOrEmpty(user.getWorkPhone()) && fieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.TELEPHONE_WORK)) {
            workphoneItem = titleAndDescriptionItem(new StringRes(R.string.dictionary_work_num), HtmlFormatter.toAndroidString(user.getWorkPhone()), new NorriToCallback<>("DialWorkPhoneEvent", new Function1() {
                @Override
                public Object invoke(Object p1) {
                    Context context = (Context) p1;
                    Intrinsics.checkNotNullParameter(context, "it");

                    // Read again at tap time; checkNotNull throws if it is null by then, as in the
                    // mobile row.
                    String workPhone = user.getWorkPhone();

                    Intrinsics.checkNotNull(workPhone);
                    IntentUtils.dialNumber(context, workPhone);

                    return Unit.INSTANCE;
                }
            }));
        }

        return workphoneItem;
    }

    /**
     * Returns the user's note as body text under the header, or null when the note is null or
     * empty or the ABOUT field is hidden.
     */
    public final ListItem bioItem(User user, FieldVisibilityMap profileFieldsManager) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");

        return StringUtilsKt.isNotNullOrEmpty(user.getNote())
                && profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.ABOUT) ?
                new TextComponent(
                        "BioText", HtmlFormatter.toAndroidString(user.getNote()),
                        new TextStyleModel(
                                R.style.Text_Body_Regular, 0, Gravity.NO_GRAVITY, false, null,
                                30,
                                null), null,
                        null, null, null,
                        null, new Padding.Only(
                        null,
                        new DimenRes(R.dimen.xxxsmall),
                        null,
                        null, 13, null), null,
                        false,
                        null, null, null, null,
                        null, null,
                        0, null, 524024, null) :
                null;
    }

    /**
     * Prefers the nickname when it is non-empty and falls back to the legal name; if both are
     * missing the result is an empty string, never null.
     */
    public final String companyDisplayName(Company company) {
        Intrinsics.checkNotNullParameter(company, "company");

        String displayName;

        // An empty nickname is treated like a missing one, so a company with nickname "" and name
        // "X" displays "X".
        if (StringUtilsKt.isNotNullOrEmpty(company.getNickname())) {
            displayName = company.getNickname();
        } else {
            displayName = company.getName();
        }

        return displayName == null ? "" : displayName;
    }

    /**
     * Only the viewer's own profile (me true) gets the edit button; for anyone else this returns
     * null.
     */
    public final ListItem editProfileButton(boolean me, ProfileRouter profileRouter) {
        Intrinsics.checkNotNullParameter(profileRouter, "profileRouter");

        return me ? new ButtonComponent(
                "EditProfileButton", new StringRes(R.string.fragment_edit_profile_title),
                true, ButtonComponent.ButtonStyle.LIGHT, new NorriToCallback<>("EditProfileButtonEvent", new Function1() {
            @Override
            public Object invoke(Object p1) {
                Context it = (Context) p1;
                Intrinsics.checkNotNullParameter(it, "it");

                profileRouter.goToEditProfile(it);

                return Unit.INSTANCE;
            }
        })) :
                null;
    }

    /**
     * The reverse of the edit button: shown only on other users' profiles and only when the
     * RECOGNITION flag is on.
     */
    public final ListItem giveRecognitionButton(boolean me, final User user, ProfileRouter profileRouter) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(profileRouter, "profileRouter");

        return !me && FeatureFlag.RECOGNITION.isEnabled() ?
                new ButtonComponent(
                        "GiveRecognitionButton", new StringRes(
                        R.string.dictionary_give_recognition), new NorriToCallback<>(
                        "GiveRecognitionButtonEvent", new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        Context it = (Context) p1;
                        Intrinsics.checkNotNullParameter(it, "it");

                        // Opens the give-recognition flow with this single user preselected as
                        // recipient.
                        profileRouter.goToGiveRecognition(it, CollectionsKt.listOf(user), null, false);

                        return Unit.INSTANCE;
                    }
                })) :
                null;
    }

    /**
     * Builds the circular avatar at the top of the profile; it is always returned, falling back to
     * a placeholder chosen per user when there is no image.
     */
    public final ListItem profileImageItem(final User user, final boolean me, final ProfileRouter profileRouter) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(profileRouter, "profileRouter");

        // Used for both the loading and the error image of the ImageUrl below.
        int placeholder = ViewUtils.getAvatarResource(user);
        DimenRes imageWidth = new DimenRes(R.dimen.eighty_eight);
        DimenRes imageHeight = new DimenRes(R.dimen.eighty_eight);
        // Requests a filled crop centred on the face from the image template; a null profile image
        // is passed straight to the builder.
        ImageUrl imageUrl = new ImageUrl(
                new ImageUrlBuilder(
                        user.getProfileImage(),
                        ImageUrlCropMode.Fill.INSTANCE,
                        SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE),
                        null, null, 24, null
                ),
                placeholder, placeholder, false, null, 24,
                null
        );
        ImageComponent.CircleImage shape = ImageComponent.CircleImage.INSTANCE;
        Padding.All padding = new Padding.All(new DimenRes(R.dimen.xxsmall));
        // The callback's first argument is the image URL template, or null when the user has no
        // profile image.
        NorriToCallback onClick = new NorriToCallback<>(
                user.getProfileImage() == null ? null : user.getProfileImage().getUrlTemplate(),
                new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        Context it = (Context) p1;
                        Intrinsics.checkNotNullParameter(it, "context");

                        ApiImage profileImage = user.getProfileImage();
                        String imageUrl;

                        // Taps do nothing unless both the image and its URL template exist, so
                        // users without a photo cannot open the full-screen viewer.
                        if (profileImage != null) {
                            imageUrl = profileImage.getUrlTemplate();

                            if (imageUrl != null) {
                                // Opens a one-image gallery and passes the me flag for both
                                // trailing arguments.
                                profileRouter.goToFullScreenPicture(it, CollectionsKt.listOf(imageUrl), me, me);
                            }
                        }

                        return Unit.INSTANCE;
                    }
                }
        );

        return new com.lanmelix.android.hubkitcomponents.ImageComponent(
                "ProfileImage",
                imageUrl, imageWidth, imageHeight, Gravity.CENTER, new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(0),
                new ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT), padding, shape, onClick);
    }

    /**
     * Shown only on the viewer's own profile and only when the FAMILY flag is on; otherwise null.
     */
    public final ListItem inviteFamilyButton(boolean me, FamilyRouter familyRouter) {
        Intrinsics.checkNotNullParameter(familyRouter, "familyRouter");

        return me && FeatureFlag.FAMILY.isEnabled() ?
                new ButtonComponent(
                        "InviteFamilyButton", new StringRes(
                        R.string.navigation_group_title_main_family), new NorriToCallback<>("InviteFamilyButtonEvent", new Function1() {
                    public Object invoke(Object p1) {
                        Context it = (Context) p1;
                        Intrinsics.checkNotNullParameter(it, "it");

                        familyRouter.goToFamilyHomePage(it);

                        return Unit.INSTANCE;
                    }
                })) :
                null;
    }

    /**
     * Returns the job title as subhead text, or null when the title is null or empty or the
     * JOB_TITLE field is hidden.
     */
    public final ListItem jobTitleItem(final User user, FieldVisibilityMap profileFieldsManager) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");

        boolean jobTitle = StringUtilsKt.isNotNullOrEmpty(user.getJobTitle());
        // Already includes the non-empty check, so both booleans are true together only when the
        // row should show.
        boolean jobTitleEnabled = jobTitle && profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.JOB_TITLE);

        return jobTitle && jobTitleEnabled ?
                new TextComponent(
                        "JobTitleText", HtmlFormatter.toAndroidString(
                        user.getJobTitle()),
                        new TextStyleModel(
                                R.style.Text_Subhead_Regular, 0, Gravity.NO_GRAVITY, false, null,
                                30,
                                null), null,
                        null, null, null,
                        null, new Padding.Only(
                        null,
                        new DimenRes(R.dimen.xxxsmall),
                        null,
                        null, 13, null), null,
                        false,
                        null, null, null, null,
                        null, null,
                        0, null, 524024, null) :
                null;
    }

    /**
     * Returns a caption such as "joined <company> <relative time>", or null when DATE_JOIN is
     * hidden or the user has no start date.
     */
    public final ListItem joinedDateItem(User user, Company company, FieldVisibilityMap profileFieldsManager) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");

        if (profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.DATE_JOIN)) {
            Date startDate = user.getStartDate();

            if (startDate == null) {
                return null;
            }

            long time = startDate.getTime();
            String accountName = companyDisplayName(company);
            // clear() resets all fields before the time is set, so no leftover values from
            // getInstance remain.
            Calendar calendar = Calendar.getInstance(appcore.DateUtils.utc);
            calendar.clear();
            calendar.setTimeInMillis(time);

            // The start date's fields read in UTC are taken as local time in the system zone
            AndroidString smartStringRes = new SmartStringRes(
                    R.string.composition_profile_details_joined_company,
                    CollectionsKt.listOf(accountName,
                            new RelativeTimeFormatter(
                                    LocalDateTime.of(
                                            calendar.get(1),
                                            calendar.get(2) + 1,
                                            calendar.get(5),
                                            calendar.get(11),
                                            calendar.get(12),
                                            calendar.get(13)).
                                            atZone(ZoneId.systemDefault()).toInstant().
                                            toEpochMilli()).formatLabel()));
            return new TextComponent(
                    "JoinedText", smartStringRes, new TextStyleModel(
                    R.style.Text_Caption1_Regular,
                    R.color.label_color_mk2,
                    0, false, null, 28, null
            ),
                    null, null, null, null, null,
                    new Padding.Only(null, new DimenRes(R.dimen.xxxsmall), null, null, 13, null),
                    null,
                    false,
                    null, null, null, null, null, null, 0, null, 524024, null
            );
        }

        return null;
    }

    /**
     * Always returns a headline with the full name; there is no visibility or emptiness check,
     * unlike the other header items.
     */
    public final ListItem nameItem(User user) {
        Intrinsics.checkNotNullParameter(user, "user");

        return new TextComponent(
                "NameText",
                HtmlFormatter.toAndroidString(user.getFullName()),
                new TextStyleModel(
                        R.style.Text_Headline_SemiBold,
                        0,
                        0, false, null, 30, null), null, null, null,
                null, null,
                null, null, false, null, null, null, null, null, null, 0, null, 524280, null
        );
    }

    /**
     * Assembles the details card in a fixed order (group, email, secondary email, mobile, work
     * phone, birthday, joined company, gender) and skips every row whose builder returned null.
     */
    public final List<ListItem> detailsItems(
            User user, Company company, FieldVisibilityMap profileFieldsManager, String secondaryEmail
    ) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");

        ListItem groupItem = groupItem(user);
        ListItem emailItem = emailItem(user, profileFieldsManager);
        ListItem secEmailItem = secondaryEmailItem(profileFieldsManager, secondaryEmail);
        ListItem mobileItem = mobileItem(user, profileFieldsManager);
        ListItem workPhoneItem = workPhoneItem(user, profileFieldsManager);
        ListItem birthdayItem = birthdayItem(user, profileFieldsManager);
        ListItem companyItem = joinedCompanyItem(user, company, profileFieldsManager);
        ListItem genderItem = genderItem(user, profileFieldsManager);
        List listItem = CollectionsKt.listOfNotNull(
                groupItem,
                emailItem,
                secEmailItem,
                mobileItem,
                workPhoneItem,
                birthdayItem,
                companyItem,
                genderItem);

        // With no visible rows the whole card is dropped, and the method returns null rather than
        // an empty list or a lone header.
        if (!listItem.isEmpty()) {
        } else {
            return null;
        }

        // Copied into a mutable list so that the header can be inserted in front.
        List profileItems = CollectionsKt.toMutableList(listItem);
        StringRes headerString = null;
        String ownerName = user.getFirstName();

        if (ownerName != null) {
            String first = ownerName;
            String setFirstName = null;

            // An empty first name is treated like a missing one, so the header never reads as a
            // possessive with a blank name.
            if (StringUtilsKt.isNotNullOrEmpty(first)) {
                setFirstName = first;
            }

            if (setFirstName != null) {
                String o = setFirstName;

                headerString = new StringRes(
                        R.string.dictionary_users_details,
                        CollectionsKt.listOf(o));
            }
        }

        // Falls back to the generic "details" title whenever no usable first name was found.
        StringRes headerTitle = headerString == null ? new StringRes(
                R.string.dictionary_details) : headerString;
        TextStyleModel detailsStyle = new TextStyleModel(
                R.style.Text_Subhead_SemiBold,
                0,
                Gravity.START, false, null, 26, null);
        Padding textPadding = new Padding.Only(
                new DimenRes(R.dimen.xsmall),
                new DimenRes(R.dimen.xsmall),
                null,
                new DimenRes(R.dimen.xssmall), 4, null);

        // Inserted at index 0 so the header sits above the rows while they keep their order.
        profileItems.add(0, new TextComponent(
                "DetailsText", headerTitle, detailsStyle,
                null,
                null, null, null,
                null, textPadding,
                null, false, null,
                null, null, null,
                null, null, 0,
                null, 524024, null
        ));

        return profileItems;
    }

    /**
     * Returns a two-stat row of recognition count and achievement count, each opening its own
     * list, or null when the RECOGNITION flag is off or the user has no recognitions.
     */
    public final ListItem recognitionStatsItem(
            final User user, final boolean me, final ProfileRouter profileRouter
    ) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(profileRouter, "profileRouter");

        ListItem component = null;

        if (FeatureFlag.RECOGNITION.isEnabled()) {
            // Only the recognition count gates the row; a user with recognitions but zero
            // achievements still gets both stats.
            if (user.getRecognitionCount() > 0) {
                TopStatsComponent.TopStatData topStatData1 = new TopStatsComponent.TopStatData(
                        user.getRecognitionCount(),
                        new PluralString(R.plurals.dictionary_recognitions_plural, user.getRecognitionCount(), null, null, 12, null),
                        new NorriToCallback<>(user, new Function1() {
                            @Override
                            public Object invoke(Object p1) {
                                Context it = (Context) p1;
                                Intrinsics.checkNotNullParameter(it, "context");

                                // The user travels to the recognition list under a fixed map key.
                                profileRouter.goToRecognitionList(it, MapsKt.mapOf(new Pair<>(
                                        "com.lanmelix.android.profile.compositor;USER_KEY",
                                        user)));

                                return Unit.INSTANCE;
                            }
                        })
                );
                TopStatsComponent.TopStatData topStatData2 =
                        new TopStatsComponent.TopStatData(
                                user.getTotalAchievements(),
                                new PluralString(
                                        R.plurals.dictionary_achievements,
                                        user.getTotalAchievements(),
                                        null,
                                        null, 12, null
                                ),
                                new NorriToCallback(user, new Function1() {
                                    public Object invoke(Object p1) {
                                        Context it = (Context) p1;
                                        Intrinsics.checkNotNullParameter(it, "context");

                                        // The achievements screen receives the user and the me
                                        // flag, each under its own key, so it can tell the
                                        // viewer's own profile from someone else's.
                                        profileRouter.goToAchievements(
                                                it,
                                                MapsKt.mapOf(new Pair<>("com.lanmelix.android.profile.compositor;USER_KEY", user),
                                                        new Pair<>("com.lanmelix.android.profile.compositor;IS_ME_KEY",
                                                                me))
                                        );

                                        return Unit.INSTANCE;
                                    }
                                }));

                component = new TopStatsComponent(
                        "RecognitionsAndAchievementsTopStats", topStatData1, topStatData2,
                        new Padding.Only(
                                null,
                                new DimenRes(R.dimen.small),
                                null,
                                new DimenRes(R.dimen.xsmall), 5, null));
            }
        }

        return component;
    }

    /**
     * Returns the recognition section as four components (top spacing, a heading, the timeline
     * carousel and bottom spacing), or null when the preconditions below fail.
     */
    public final List<ListItem> recognitionsSection(User user, Company company) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(company, "company");

        // Needs a non-empty progression list, the RECOGNITION flag and at least one recognition;
        // progressionChartItems is only reached when all three hold.
        if (CollectionKt.isNotEmptyOrNull(user.getProgression()) && FeatureFlag.RECOGNITION.isEnabled()) {
            if (user.getRecognitionCount() > 0) {
                List<ProgressionItem> progression = user.getProgression();
                Intrinsics.checkNotNull(progression);
                // The company display name given here becomes the label of the timeline's closing
                // average item.
                List progressionList = INSTANCE.progressionChartItems(progression, companyDisplayName(company));
                // The heading names the user when the first name is non-empty and otherwise uses
                // the generic recognitions title; the heading, carousel and bottom spacing all use
                // the compartment colour as their background.
                return !progressionList.isEmpty() ?
                        CollectionsKt.listOf(
                                new SpacingComponent(
                                        "RecognitionsTextTopSpace",
                                        new DimenRes(R.dimen.xsmall)),
                                new TextComponent(
                                        "RecognitionsText",
                                        StringUtilsKt.isNotNullOrEmpty(user.getFirstName()) ?
                                                new StringRes(
                                                        R.string.dictionary_users_recognitions,
                                                        CollectionsKt.listOf(user.getFirstName())
                                                ) :
                                                new StringRes(
                                                        R.string.fragment_user_recognitions_toolbar_title),
                                        new TextStyleModel(
                                                R.style.Text_Subhead_SemiBold,
                                                0, Gravity.START,
                                                false, null,
                                                26, null
                                        ),
                                        null,
                                        null, null, null,
                                        new ImageColorRes(new ColorRes(R.color.compartment)), new Padding.Only(
                                        new DimenRes(R.dimen.xsmall),
                                        new DimenRes(R.dimen.xsmall),
                                        null,
                                        new DimenRes(R.dimen.xxsmall), 4, null),
                                        null,
                                        false, null, null, null, null, null, null, 0, null, 523896, null),
                                new InnerCarouselComponent(
                                        "TimelineCarousel",
                                        progressionList,
                                        new DimenRes(R.dimen.xsmall),
                                        new DimenRes(R.dimen.xsmall),
                                        new ImageColorRes(new ColorRes(R.color.compartment))),
                                new SpacingComponent(
                                        "TimelineCarouselBottomSpace",
                                        new DimenRes(R.dimen.xsmall),
                                        new ColorRes(R.color.compartment))) :
                        null;
            }
        }

        // Reached when any of the section's preconditions fails.
        return null;
    }
}
