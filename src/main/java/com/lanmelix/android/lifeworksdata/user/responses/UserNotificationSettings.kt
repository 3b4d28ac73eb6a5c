package com.lanmelix.android.lifeworksdata.user.responses

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName here has a matching string in the companion object below. All twelve flags are
 * non-null Booleans.
 */
@Keep
data class UserNotificationSettings(
    @SerializedName("benefit_news")
    val benefitNews: Boolean,
    @SerializedName("benefit_special_offer")
    val benefitSpecialOffer: Boolean,
    @SerializedName("wallet_cashback_track")
    val walletCashbackTrack: Boolean,
    @SerializedName("wallet_available_to_withdraw")
    val walletAvailableToWithdraw: Boolean,
    @SerializedName("wallet_withdraw_received")
    val walletWithdrawReceived: Boolean,
    @SerializedName("wallet_withdraw_confirmed")
    val walletWithdrawConfirmed: Boolean,
    @SerializedName("recognition_received")
    val recognitionReceived: Boolean,
    @SerializedName("milestone_reach")
    val milestoneReach: Boolean,
    @SerializedName("recognition_leaderboard_top")
    val recognitionLeaderboardTop: Boolean,
    @SerializedName("feed_post_mention")
    val feedPostMention: Boolean,
    @SerializedName("feed_post_comment_on_your_post")
    val feedPostCommentOnYourPost: Boolean,
    @SerializedName("group_user_moved")
    val groupUserMoved: Boolean
) {
    /**
     * These constants repeat the SerializedName strings above one for one. If a key is renamed, change
     * both places, or code using these names will no longer match the parsed field.
     */
    companion object {
        const val BENEFIT_NEWS = "benefit_news"
        const val BENEFIT_SPECIAL_OFFER = "benefit_special_offer"
        const val WALLET_CASHBACK_TRACK = "wallet_cashback_track"
        const val WALLET_AVAILABLE_TO_WITHDRAW = "wallet_available_to_withdraw"
        const val WALLET_WITHDRAW_RECEIVED = "wallet_withdraw_received"
        const val WALLET_WITHDRAW_CONFIRMED = "wallet_withdraw_confirmed"
        const val RECOGNITION_RECEIVED = "recognition_received"
        const val MILESTONE_REACH = "milestone_reach"
        const val RECOGNITION_LEADERBOARD_TOP = "recognition_leaderboard_top"
        const val FEED_POST_MENTION = "feed_post_mention"
        const val FEED_POST_COMMENT_ON_YOUR_POST = "feed_post_comment_on_your_post"
        const val GROUP_USER_MOVED = "group_user_moved"
    }
}
