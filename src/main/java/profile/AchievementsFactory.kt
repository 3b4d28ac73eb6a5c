/*
 * Turns profile achievement data into display list items: badge summaries, medal lists and a
 * recognition count each become a section of AchievementComponent rows under a TextComponent
 * header built by titleItem. badgeItems, medalItems and milestoneItems are independent entry
 * points; each returns its own list, and the object holds no fields, so no state is shared between
 * calls. Badge and milestone rows carry a NorriToCallback that passes the tapped item to a
 * ProfileRouter dialog, while medal rows have no callback. Milestone rows get their lock state,
 * icon, subtitle and progress by comparing the recognition count with each UserLevel's
 * minimumRecognitions.
 */
package profile;

import android.content.Context;
import android.view.Gravity;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.recognition.responses.BadgeSummary;
import com.lanmelix.android.lifeworksdata.user.models.BadgeTier;
import com.lanmelix.android.lifeworksdata.user.models.UserLevel;
import com.lanmelix.android.lifeworksdata.user.responses.Medal;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MultipleAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;

import app.components.AchievementComponent;
import app.image.NorriToCallback;
import app.logout.MilestoneIcons.getMilestoneIconRes;

import norrito.factory.ListItem;

import com.lanmelix.android.app.text3.ProgressFormatter.progressOf as divide;

import spacing.Padding;

import app.html.toHtmlFormatted as html;

object AchievementsFactory {

    /**
     * Uses the active image when the badge has been received at least once (total > 0) and the
     * disabled image otherwise; for example, total 0 picks badge.disabledImage.
     */
    fun badgeImage(badgeSummary: BadgeSummary): AndroidImage = with(badgeSummary) {
        val badgeImage: ApiImage? = when {
            total > 0 -> badge?.image
            else -> badge?.disabledImage
        }
        // A null badge or a null chosen image skips both lets and leaves imageRes null; otherwise
        // the URL builder is wrapped in an ImageUrl that gives the placeholder drawable for both
        // drawable arguments.
        val imageRes = badgeImage
            ?.let { ImageUrlBuilder(it) }
            ?.let {
                ImageUrl(
                    it,
                    R.drawable.badge_placeholder_android,
                    R.drawable.badge_placeholder_android, false, null
                )
            }

        // Falls back to the local placeholder, so callers always get an image.
        return@with imageRes ?: ImageRes(R.drawable.badge_placeholder_android)
    }

    /**
     * A null list is treated as empty, and each summary becomes one row in list order.
     */
    fun badgeItems(
        badgeSummaryList: List<BadgeSummary>?,
        profileRouter: ProfileRouter,
    ): List<ListItem> = (badgeSummaryList ?: emptyList())
        .map {
            // The component id is "Badge" joined to the badge id; the tap callback is keyed by the
            // summary itself and sends it to the badge dialog as the single map entry.
            AchievementComponent(
                "Badge" + it.badge?.id,
                badgeImage(badgeSummary = it),
                it.badge?.name.html(),
                buildBadgeSubtitle(badgeSummary = it), null,
                it.total, null, ImageColorRes(ColorTransparent.TRANSPARENT),
                Padding.Only(ZeroPx.INSTANCE, ZeroPx.INSTANCE, ZeroPx.INSTANCE, DimenRes(R.dimen.xxsmall)),
                NorriToCallback<(Context) -> Unit>(
                    key = it,
                    value = { context ->
                        profileRouter.goToBadgeDialog(
                            context,
                            mapOf("com.lanmelix.android.profile.compositor;ProfileAchievementsBadgeHubPresenter;BADGE_KEY" to it)
                        )
                    }
                )
            )
        }
        .let { items ->
            when {
                // The title is added only when at least one badge row exists, so a null or empty
                // input gives an empty list with no header left alone.
                items.isEmpty() -> items
                else -> items.toMutableList<ListItem>().apply {
                    // Inserting at index 0 puts the title above the rows; toMutableList gives a
                    // new list to insert into, so the list returned by map is never changed.
                    add(
                        0,
                        titleItem(
                            componentId = "BadgesTitleText",
                            title = StringRes(R.string.fragment_profile_badges_title)
                        )
                    )
                }
            }
        }

    /**
     * Joins the count, the badge name and a plural chosen by total with single spaces; total is
     * passed both as the plural quantity and as its format argument. For example, total 3 gives
     * "3", then the name, then the plural form for 3.
     */
    private fun buildBadgeSubtitle(badgeSummary: BadgeSummary): AndroidString = with(badgeSummary) {
        MultipleAndroidString(
            " ",
            listOf(
                BasicString(total.toString()),
                badge?.name.html(),
                PluralString(
                    R.plurals.dictionary_recognitions_plural,
                    total, total, emptyList<Any>()
                )
            )
        )
    }

    /**
     * Always returns four items, the title followed by gold, silver and bronze rows, even when
     * medals is null or empty; in that case every count is 0.
     */
    fun medalItems(medals: List<Medal>?): List<ListItem> {
        val medalResume: Triple<Int, Int, Int> = with((medals ?: emptyList())) {
            when {
                isEmpty() -> Triple(0, 0, 0)
                else -> {
                    var goldItems = 0
                    var silverItems = 0
                    var bronzeItems = 0
                    // Counts medals whose position equals a tier's ordinal and ignores positions
                    // that match no tier; for example, two medals at GOLD's ordinal and one at
                    // BRONZE's give Triple(2, 0, 1).
                    forEach { medal ->
                        val medalPosition = medal.position
                        when {
                            medalPosition == BadgeTier.GOLD.ordinal -> goldItems++
                            medalPosition == BadgeTier.SILVER.ordinal -> silverItems++
                            medalPosition == BadgeTier.BRONZE.ordinal -> bronzeItems++
                        }
                    }
                    Triple(goldItems, silverItems, bronzeItems)
                }
            }
        }
        // Each medal row shows its tier's count both as the first word of its subtitle and as the
        // component's count value.
        return mutableListOf<ListItem>().apply {
            add(
                titleItem(
                    componentId = "MedalsTitleText",
                    title = StringRes(R.string.fragment_profile_medals_title)
                )
            )
            add(
                AchievementComponent(
                    "GoldMedal",
                    ImageRes(R.drawable.ic_medal_gold),
                    StringRes(R.string.fragment_profile_achievements_medals_gold),
                    MultipleAndroidString(
                        " ",
                        listOf(
                            medalResume.first.toString().html(),
                            StringRes(R.string.fragment_profile_achievements_medals_gold),
                            StringRes(R.string.fragment_profile_medals_title)
                        )
                    ), null,
                    medalResume.first, null, ImageColorRes(ColorTransparent.TRANSPARENT), Padding.Zero.INSTANCE, null
                )
            )
            add(
                AchievementComponent(
                    "SilverMedal",
                    ImageRes(R.drawable.ic_medal_silver),
                    StringRes(R.string.fragment_profile_achievements_medals_silver),
                    MultipleAndroidString(
                        " ",
                        listOf(
                            medalResume.second.toString().html(),
                            StringRes(R.string.fragment_profile_achievements_medals_silver),
                            StringRes(R.string.fragment_profile_medals_title)
                        )
                    ), null,
                    medalResume.second, null, ImageColorRes(ColorTransparent.TRANSPARENT), Padding.Zero.INSTANCE, null
                )
            )
            add(
                AchievementComponent(
                    "BronzeMedal",
                    ImageRes(R.drawable.ic_medal_bronze),
                    StringRes(R.string.fragment_profile_achievements_medals_bronze),
                    MultipleAndroidString(
                        " ",
                        listOf(
                            medalResume.third.toString().html(),
                            StringRes(R.string.fragment_profile_achievements_medals_bronze),
                            StringRes(R.string.fragment_profile_medals_title)
                        )
                    ), null,
                    medalResume.third, null, ImageColorRes(ColorTransparent.TRANSPARENT), Padding.Zero.INSTANCE, null
                )
            )
        }
    }

    /**
     * This when is an expression over UserLevel, so it must cover every level; adding a level
     * fails to compile until it has a branch here and in milestoneName.
     */
    fun milestoneDescription(milestone: UserLevel): AndroidString = when (milestone) {
        UserLevel.NEWBIE -> StringRes(R.string.dictionary_milestones_descriptions_newbie)
        UserLevel.STAR -> StringRes(R.string.dictionary_milestones_descriptions_hotshot)
        UserLevel.ROCKSTAR -> StringRes(R.string.dictionary_milestones_descriptions_rockstar)
        UserLevel.MASTER -> StringRes(R.string.dictionary_milestones_descriptions_master)
        UserLevel.CHAMPION -> StringRes(R.string.dictionary_milestones_descriptions_champion)
        UserLevel.LEGEND -> StringRes(R.string.dictionary_milestones_descriptions_legend)
    }

    fun milestoneName(milestone: UserLevel): AndroidString = when (milestone) {
        UserLevel.NEWBIE -> StringRes(R.string.dictionary_milestones_name_newbie)
        UserLevel.STAR -> StringRes(R.string.dictionary_milestones_name_hotshot)
        UserLevel.ROCKSTAR -> StringRes(R.string.dictionary_milestones_name_rockstar)
        UserLevel.MASTER -> StringRes(R.string.dictionary_milestones_name_master)
        UserLevel.CHAMPION -> StringRes(R.string.dictionary_milestones_name_champion)
        UserLevel.LEGEND -> StringRes(R.string.dictionary_milestones_name_legend)
    }

    /**
     * Builds the title plus one row per UserLevel in declaration order, so both the row order and
     * the index sent to the dialog follow the enum.
     */
    fun milestoneItems(
        totalRecognitions: Int,
        profileRouter: ProfileRouter
    ): List<ListItem> = mutableListOf<ListItem>().apply {
        // Uses its own padding, zero in the first slot and xsmall in the other three, instead of
        // titleItem's default.
        add(
            titleItem(
                componentId = "MilestonesTitleText",
                title = StringRes(R.string.fragment_profile_milestones_title),
                padding = Padding.Only(
                    ZeroPx.INSTANCE,
                    DimenRes(R.dimen.xsmall),
                    DimenRes(R.dimen.xsmall),
                    DimenRes(R.dimen.xsmall)
                )
            )
        )
        // Progress is computed from totalRecognitions * 100 and the level's minimum; for example,
        // 30 recognitions against a minimum of 50 calls divide(3000, 50). The extra line of text
        // lists the minimum as a format argument.
        addAll(
            UserLevel.values().map { userLevel ->
                AchievementComponent(
                    "Milestone" + (userLevel.name),
                    when {
                        // A level is locked while totalRecognitions is below its minimum; reaching
                        // the minimum exactly shows the level's own icon, which agrees with the
                        // unlocked branch of buildMilestoneSubtitle.
                        totalRecognitions < userLevel.minimumRecognitions -> ImageRes(R.drawable.ic_milestone_inactive)
                        else -> ImageRes(getMilestoneIconRes(userLevel))
                    },
                    milestoneName(milestone = userLevel),
                    buildMilestoneSubtitle(
                        milestone = userLevel,
                        totalRecognitions = totalRecognitions
                    ),
                    StringRes(
                        R.string.dictionary_recognitions,
                        listOf(userLevel.minimumRecognitions)
                    ), 0,
                    divide(totalRecognitions * 100, userLevel.minimumRecognitions), ImageColorRes(ColorTransparent.TRANSPARENT),
                    Padding.Only(ZeroPx.INSTANCE, ZeroPx.INSTANCE, ZeroPx.INSTANCE, DimenRes(R.dimen.xxsmall)),
                    NorriToCallback<(Context) -> Unit>(
                        key = userLevel,
                        value = { context ->
                            // The milestone is passed as its index among all levels
                            profileRouter.goToMilestonesDialog(
                                context,
                                mapOf(
                                    "MILESTONE_KEY" to UserLevel.values().indexOf(userLevel),
                                    "RECOGNITIONS_COUNT_KEY" to totalRecognitions
                                ),
                            )
                        }
                    )
                )
            }
        )
    }

    /**
     * Both branches start from the level name followed by the milestone word, joined by a space.
     */
    private fun buildMilestoneSubtitle(
        milestone: UserLevel,
        totalRecognitions: Int
    ): AndroidString {
        val defaultSubTitle =
            MultipleAndroidString(
                " ",
                listOf(
                    AchievementsFactory.milestoneName(milestone = milestone),
                    StringRes(R.string.dictionary_milestone),
                )
            )

        // Locked levels add how many recognitions remain. For example, a minimum of 50 and a total
        // of 30 give 20, shown as the default subtitle, ". ", "20", the plural for 20 and the
        // to-unlock text.
        return if(milestone.minimumRecognitions > totalRecognitions) {
                val recognitionsToUnlock = (milestone.minimumRecognitions - totalRecognitions)
                MultipleAndroidString(
                    ". ",
                    listOf(
                        defaultSubTitle,
                        MultipleAndroidString(
                            " ",
                            listOf(
                                BasicString("$recognitionsToUnlock"),
                                PluralString(
                                    R.plurals.dictionary_recognitions_plural,
                                    recognitionsToUnlock, recognitionsToUnlock, emptyList<Any>()
                                ),
                                StringRes(R.string.fragment_milestone_item_recognitions_to_unlock)
                            )
                        )
                    )
                )
            } else {
                // Unlocked levels, including a total equal to the minimum, join the default
                // subtitle and the level description with ".".
                MultipleAndroidString(
                    ".",
                    listOf(
                        defaultSubTitle,
                        AchievementsFactory.milestoneDescription(milestone = milestone)
                    )
                )
            }
    }

    /**
     * Shared header factory using subhead semibold style, the label colour and start gravity; the
     * badge and medal titles use the default padding of xsmall on every side.
     */
    fun titleItem(
        componentId: String,
        title: AndroidString,
        padding: Padding = Padding.All(DimenRes(R.dimen.xsmall))
    ): ListItem =
        TextComponent(
            componentId,
            title,
            TextStyleModel(
                R.style.Text_Subhead_SemiBold, R.color.label_color_mk1,
                Gravity.START
            ),
            padding
        )
}
