/*
 * getUpsell looks a feature up in a fixed table of title and description string resources and
 * wraps the pair as a title-and-description row with extra-small padding. Only the nine features
 * in the table produce a row; every other FeatureFlag yields null, so a caller can skip it.
 */
package upsell

import app.components2.ComponentWrapper
import com.lanmelix.android.R
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import feature.FeatureFlag
import norrito.factory.ListItem
import spacing.Padding

/**
 * One row of the create-account upsell per feature a personal account unlocks: the feature's
 * name and what it offers. Features without a row give null.
 */
object UpsellFactory {

    /**
     * Each feature maps to a (title, description) pair of string resource ids. The order inside
     * the pair matters, since getUpsell reads the first as the title.
     */
    private val texts: Map<FeatureFlag, Pair<Int, Int>> = mapOf(
        FeatureFlag.PROGRAM_SELF_SIGNUP to (R.string.upsell_feature_programs_title to R.string.upsell_feature_programs_text),
        FeatureFlag.LIVE_CHAT to (R.string.upsell_feature_live_chat_title to R.string.upsell_feature_live_chat_text),
        FeatureFlag.PELVILIN to (R.string.upsell_feature_wellbeing_title to R.string.upsell_feature_wellbeing_text),
        FeatureFlag.EAP_CHALLENGES to (R.string.upsell_feature_challenges_title to R.string.upsell_feature_challenges_text),
        FeatureFlag.ASSESSMENT to (R.string.upsell_feature_assessments_title to R.string.upsell_feature_assessments_text),
        FeatureFlag.TIERING to (R.string.upsell_feature_rewards_title to R.string.upsell_feature_rewards_text),
        FeatureFlag.INSTORE_OFFERS to (R.string.upsell_feature_instore_offers_title to R.string.upsell_feature_instore_offers_text),
        FeatureFlag.ONLINE_SHOP to (R.string.upsell_feature_online_shop_title to R.string.upsell_feature_online_shop_text),
        FeatureFlag.VIRTUAL_FAQ to (R.string.upsell_feature_faq_title to R.string.upsell_feature_faq_text)
    )

    fun getUpsell(feature: FeatureFlag): ListItem? {
        // Destructures the pair, or returns null at once for a feature missing from the table.
        val (title, text) = texts[feature] ?: return null
        // The component id is built from the flag's enum name, so each feature's row has a
        // distinct id. For example, LIVE_CHAT gives "UpsellLIVE_CHAT".
        return ComponentWrapper(
            TitleAndDescriptionComponent(
                componentId = "Upsell" + feature.name,
                title = StringRes(title),
                description = StringRes(text),
                itemViewPadding = Padding.Symmetric(DimenRes(R.dimen.xsmall), DimenRes(R.dimen.xsmall))
            )
        )
    }
}
