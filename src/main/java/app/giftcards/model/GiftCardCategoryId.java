/*
 * Lists gift card categories, each with the string id returned by getId. ALL has a null id and
 * UNKNOWN has the literal unknown, so callers using getId must handle null.
 */
package app.giftcards.model;

public enum GiftCardCategoryId {
    UNKNOWN("unknown"),
    ALL((String) null),
    CHARITY("gift_card_charity"),
    CHILDREN_TOYS("gift_card_children_and_toys"),
    GIFT_CARD_DEPARTMENT_STORES("gift_card_department_stores"),
    DINING("gift_card_dining"),
    ELECTRONICS("gift_card_electrical"),
    FASHION("gift_card_fashion"),
    HEALTH_AND_BEAUTY("gift_card_health_and_beauty"),
    HOME_AND_GARDEN("gift_card_home_and_garden"),
    LEISURE("gift_card_leisure");
    
    private final String id;
    
    private GiftCardCategoryId(final String id) {
        this.id = id;
    }
    
    public final String getId() {
        return this.id;
    }
}
