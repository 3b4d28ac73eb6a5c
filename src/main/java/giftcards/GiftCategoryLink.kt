package giftcards

/**
 * The gift card categories the app has an icon for, by the category id the offers API sends.
 * UNKNOWN stands for any other id.
 */
enum class GiftCategoryLink(val id: String?) {
    ALL("all"),
    CHARITY("charity"),
    CHILDREN_TOYS("children_toys"),
    DINING("dining"),
    ELECTRONICS("electronics"),
    FASHION("fashion"),
    GIFT_CARD_DEPARTMENT_STORES("department_stores"),
    HEALTH_AND_BEAUTY("health_and_beauty"),
    HOME_AND_GARDEN("home_and_garden"),
    LEISURE("leisure"),
    UNKNOWN(null)
}
