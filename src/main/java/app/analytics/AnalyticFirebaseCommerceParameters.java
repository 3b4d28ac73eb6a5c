/*
 * Builds analytics parameter maps for commerce events. The outer object holds the key name to use
 * for each field, plus one ParameterHelper. The inner CommerceItem, CinemaPurchase, CinemaItem and
 * GiftCardPurchase objects hold the values. Each inner object can only be created through an outer
 * instance, and its toParameterMap pairs the outer key strings with its own values by calling put
 * methods on the outer helper, then returns helper.build(). Every inner object made from one outer
 * instance writes into that same helper object, so their map building goes through one shared
 * builder.
 */
package app.analytics;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances do not change after construction: every field is final and set once in the
 * constructor, which rejects null for all fifteen arguments.
 */
public final class AnalyticFirebaseCommerceParameters {

    /**
     * The fourteen String fields hold parameter key names, not event values. The inner classes
     * read them through the getters and pass them as the key argument of each put call.
     */
    private final String transactionId;
    private final String affiliation;
    private final String contentType;
    private final String currency;
    private final String value;
    private final String items;

    private final String itemId;
    private final String itemName;
    private final String price;
    private final String quantity;
    private final String discount;
    private final String locationId;

    private final String itemBrand;
    private final String itemCategory;

    /**
     * The builder shared by all inner objects created from this instance. Their toParameterMap
     * calls all write into it and take their result from its build().
     */
    private final ParameterHelper parameterHelper;

    /**
     * Takes the key names in the same order as the fields are declared, followed by the helper.
     * Swapping two String arguments still compiles but files values under the wrong keys; for
     * example, passing the price key in the quantity slot makes items report quantity under the
     * price key.
     */
    public AnalyticFirebaseCommerceParameters(final String transactionIdParam, final String affiliationParam, final String contentTypeParam, final String currencyParam, final String valueParam, final String itemsParam, final String itemIdParam, final String itemNameParam, final String priceParam, final String quantityParam, final String discountParam, final String locationIdParam, final String itemBrandParam, final String itemCategoryParam, final ParameterHelper parameterHelper) {
        // Each check throws if its argument is null, naming the parameter in the message. Because
        // every field is thereby non-null, hashCode can call hashCode on each field without a null
        // test.
        Intrinsics.checkNotNullParameter(transactionIdParam, "transactionIdParam");
        Intrinsics.checkNotNullParameter(affiliationParam, "affiliationParam");
        Intrinsics.checkNotNullParameter(contentTypeParam, "contentTypeParam");
        Intrinsics.checkNotNullParameter(currencyParam, "currencyParam");
        Intrinsics.checkNotNullParameter(valueParam, "valueParam");
        Intrinsics.checkNotNullParameter(itemsParam, "itemsParam");
        Intrinsics.checkNotNullParameter(itemIdParam, "itemIdParam");
        Intrinsics.checkNotNullParameter(itemNameParam, "itemNameParam");
        Intrinsics.checkNotNullParameter(priceParam, "priceParam");
        Intrinsics.checkNotNullParameter(quantityParam, "quantityParam");
        Intrinsics.checkNotNullParameter(discountParam, "discountParam");
        Intrinsics.checkNotNullParameter(locationIdParam, "locationIdParam");
        Intrinsics.checkNotNullParameter(itemBrandParam, "itemBrandParam");
        Intrinsics.checkNotNullParameter(itemCategoryParam, "itemCategoryParam");
        Intrinsics.checkNotNullParameter(parameterHelper, "parameterHelper");

        this.transactionId = transactionIdParam;
        this.affiliation = affiliationParam;
        this.contentType = contentTypeParam;
        this.currency = currencyParam;
        this.value = valueParam;
        this.items = itemsParam;
        this.itemId = itemIdParam;
        this.itemName = itemNameParam;
        this.price = priceParam;
        this.quantity = quantityParam;
        this.discount = discountParam;
        this.locationId = locationIdParam;
        this.itemBrand = itemBrandParam;
        this.itemCategory = itemCategoryParam;
        this.parameterHelper = parameterHelper;
    }

    public final String getAffiliation() {
        return this.affiliation;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getItemBrand() {
        return this.itemBrand;
    }

    public final String getItemCategory() {
        return this.itemCategory;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getItems() {
        return this.items;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    /**
     * Returns the same helper reference held here, so anything a caller puts into it lands in the
     * builder the inner classes use.
     */
    public final ParameterHelper getParameterHelper() {
        return this.parameterHelper;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Common contract of the inner value classes. It is also the element type accepted by
     * ParameterHelper.putItems, which lets purchases hand their item lists to the helper.
     */
    public interface EventParameters {
        Map<String, Object> toParameterMap();
    }

    /**
     * Builder contract: the put methods record entries and build returns the finished map. How
     * null values, empty lists or repeated keys are handled is left to the implementation.
     */
    public interface ParameterHelper {
        Map<String, Object> build();
        /**
         * Takes no key argument, so the key names for categories come from the implementation
         * rather than from the outer key fields.
         */
        void putCategories(List<String> categories);
        void putItems(String key, List<? extends EventParameters> items);
        void putNumber(String key, Number value);
        void putString(String key, String value);
    }


    /**
     * Value holder for one item, used as the element type of GiftCardPurchase. As a non-static
     * inner class it is created as outer.new CommerceItem(...) and reads its keys from that outer
     * instance.
     */
    public final class CommerceItem implements EventParameters {
        private final String itemId;
        private final String itemName;
        private final List<String> categories;
        private final Double price;
        private final Integer quantity;
        private final Double discount;
        private final String affiliation;
        private final String locationId;

        /**
         * No argument is null-checked here, so any field may be null and is passed through
         * unchanged to the helper's put calls.
         */
        public CommerceItem(final String itemId, final String itemName, final List<String> categories, final Double price, final Integer quantity, final Double discount, final String affiliation, final String locationId) {

            this.itemId = itemId;
            this.itemName = itemName;
            this.categories = categories;
            this.price = price;
            this.quantity = quantity;
            this.discount = discount;
            this.affiliation = affiliation;
            this.locationId = locationId;
        }

        @Override
        public Map<String, Object> toParameterMap() {
            // Both the helper and the keys come from the enclosing instance. Two outer instances
            // with different key names therefore produce different maps for equal item values.
            final ParameterHelper helper = AnalyticFirebaseCommerceParameters.this.getParameterHelper();
            helper.putString(AnalyticFirebaseCommerceParameters.this.getItemId(), this.itemId);
            helper.putString(AnalyticFirebaseCommerceParameters.this.getItemName(), this.itemName);
            // Categories are handed over as one list with no key; a null or empty list is
            // forwarded as it is.
            helper.putCategories(this.categories);
            // Price and discount are Double and quantity is Integer. All three go through
            // putNumber, whose Number parameter accepts either boxed type.
            helper.putNumber(AnalyticFirebaseCommerceParameters.this.getPrice(), this.price);
            helper.putNumber(AnalyticFirebaseCommerceParameters.this.getQuantity(), this.quantity);
            helper.putNumber(AnalyticFirebaseCommerceParameters.this.getDiscount(), this.discount);
            helper.putString(AnalyticFirebaseCommerceParameters.this.getAffiliation(), this.affiliation);
            helper.putString(AnalyticFirebaseCommerceParameters.this.getLocationId(), this.locationId);
            // The returned map comes from the same helper object every inner instance of this
            // outer object uses, so its content depends on what has been put into that helper.
            return helper.build();
        }
    }

    /**
     * Purchase-level parameters for a cinema order whose line items are CinemaItem objects.
     */
    public final class CinemaPurchase implements EventParameters {
        private final String transactionId;
        private final String affiliation;
        private final String currency;
        private final Double value;
        private final List<CinemaItem> items;

        public CinemaPurchase(final String transactionId, final String affiliation, final String currency, final Double value, final List<CinemaItem> items) {
            // Only items is checked for null; an empty list passes. transactionId, affiliation,
            // currency and value may be null and are forwarded to the helper as they are.
            Intrinsics.checkNotNullParameter(items, "items");

            this.transactionId = transactionId;
            this.affiliation = affiliation;
            this.currency = currency;
            this.value = value;
            this.items = items;
        }

        @Override
        public Map<String, Object> toParameterMap() {
            final ParameterHelper helper = AnalyticFirebaseCommerceParameters.this.getParameterHelper();
            helper.putString(AnalyticFirebaseCommerceParameters.this.getTransactionId(), this.transactionId);
            helper.putString(AnalyticFirebaseCommerceParameters.this.getAffiliation(), this.affiliation);
            // The content type is a fixed literal rather than a constructor argument, so every
            // CinemaPurchase map carries "Cinema" under the outer content type key.
            helper.putString(AnalyticFirebaseCommerceParameters.this.getContentType(), "Cinema");
            helper.putString(AnalyticFirebaseCommerceParameters.this.getCurrency(), this.currency);
            helper.putNumber(AnalyticFirebaseCommerceParameters.this.getValue(), this.value);
            // The list is passed as EventParameters objects, not as maps; turning each item into
            // parameters is left to the helper's putItems.
            helper.putItems(AnalyticFirebaseCommerceParameters.this.getItems(), this.items);
            return helper.build();
        }
    }

    /**
     * Line item for a cinema purchase. Unlike CommerceItem, it carries a single brand string and a
     * single category string instead of a category list, and it has no discount or affiliation.
     */
    public final class CinemaItem implements EventParameters {
        private final String itemId;
        private final String itemName;
        private final String itemBrand;
        private final String itemCategory;
        private final Double price;
        private final Integer quantity;
        private final String locationId;

        public CinemaItem(final String itemId, final String itemName, final String itemBrand, final String itemCategory, final Double price, final Integer quantity, final String locationId) {
            this.itemId = itemId;
            this.itemName = itemName;
            this.itemBrand = itemBrand;
            this.itemCategory = itemCategory;
            this.price = price;
            this.quantity = quantity;
            this.locationId = locationId;
        }

        @Override
        public Map<String, Object> toParameterMap() {
            final ParameterHelper helper = AnalyticFirebaseCommerceParameters.this.getParameterHelper();
            helper.putString(AnalyticFirebaseCommerceParameters.this.getItemId(), this.itemId);
            helper.putString(AnalyticFirebaseCommerceParameters.this.getItemName(), this.itemName);
            // Brand and category use their own outer keys through putString, not putCategories.
            helper.putString(AnalyticFirebaseCommerceParameters.this.getItemBrand(), this.itemBrand);
            helper.putString(AnalyticFirebaseCommerceParameters.this.getItemCategory(), this.itemCategory);
            helper.putNumber(AnalyticFirebaseCommerceParameters.this.getPrice(), this.price);
            helper.putNumber(AnalyticFirebaseCommerceParameters.this.getQuantity(), this.quantity);
            helper.putString(AnalyticFirebaseCommerceParameters.this.getLocationId(), this.locationId);
            return helper.build();
        }
    }

    /**
     * Same layout as CinemaPurchase, but its items are CommerceItem objects and the content type
     * is fixed to "GiftCard".
     */
    public final class GiftCardPurchase implements EventParameters {
        private final String transactionId;
        private final String affiliation;
        private final String currency;
        private final Double value;
        private final List<CommerceItem> items;

        public GiftCardPurchase(final String transactionId, final String affiliation, final String currency, final Double value, final List<CommerceItem> items) {
            // Only the item list is checked for null; the other purchase values may be null and
            // reach the helper unchanged.
            Intrinsics.checkNotNullParameter(items, "items");

            this.transactionId = transactionId;
            this.affiliation = affiliation;
            this.currency = currency;
            this.value = value;
            this.items = items;
        }

        @Override
        public Map<String, Object> toParameterMap() {
            final ParameterHelper helper = AnalyticFirebaseCommerceParameters.this.getParameterHelper();
            helper.putString(AnalyticFirebaseCommerceParameters.this.getTransactionId(), this.transactionId);
            helper.putString(AnalyticFirebaseCommerceParameters.this.getAffiliation(), this.affiliation);
            helper.putString(AnalyticFirebaseCommerceParameters.this.getContentType(), "GiftCard");
            helper.putString(AnalyticFirebaseCommerceParameters.this.getCurrency(), this.currency);
            helper.putNumber(AnalyticFirebaseCommerceParameters.this.getValue(), this.value);
            helper.putItems(AnalyticFirebaseCommerceParameters.this.getItems(), this.items);
            return helper.build();
        }
    }

    /**
     * Equal only to another instance of this class whose fifteen fields are all equal, the helper
     * included. Two instances with the same key names but different helper objects are unequal
     * unless the helper's own equals matches them.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AnalyticFirebaseCommerceParameters)) {
            return false;
        }

        final AnalyticFirebaseCommerceParameters otherParameters = (AnalyticFirebaseCommerceParameters) other;

        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual(this.transactionId, otherParameters.transactionId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.affiliation, otherParameters.affiliation)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.contentType, otherParameters.contentType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.currency, otherParameters.currency)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.value, otherParameters.value)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.items, otherParameters.items)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.itemId, otherParameters.itemId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.itemName, otherParameters.itemName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.price, otherParameters.price)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.quantity, otherParameters.quantity)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.discount, otherParameters.discount)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.locationId, otherParameters.locationId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.itemBrand, otherParameters.itemBrand)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.itemCategory, otherParameters.itemCategory)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.parameterHelper, otherParameters.parameterHelper)) {
            return false;
        }

        return true;
    }

    /**
     * Combines all fifteen field hashes by multiplying by 31 and adding, in the same field order
     * as equals, so equal instances hash alike. For example, transactionId "a" (97) followed by
     * affiliation "b" (98) gives 97*31+98 = 3105 before the next step. Int arithmetic wraps
     * silently on overflow.
     */
    @Override
    public int hashCode() {
        int result = this.transactionId.hashCode();
        result = result * 31 + this.affiliation.hashCode();
        result = result * 31 + this.contentType.hashCode();
        result = result * 31 + this.currency.hashCode();
        result = result * 31 + this.value.hashCode();
        result = result * 31 + this.items.hashCode();
        result = result * 31 + this.itemId.hashCode();
        result = result * 31 + this.itemName.hashCode();
        result = result * 31 + this.price.hashCode();
        result = result * 31 + this.quantity.hashCode();
        result = result * 31 + this.discount.hashCode();
        result = result * 31 + this.locationId.hashCode();
        result = result * 31 + this.itemBrand.hashCode();
        result = result * 31 + this.itemCategory.hashCode();
        result = result * 31 + this.parameterHelper.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names (transactionIdParam and so on) rather than
        // the field names, and the helper appears through its own toString.
        return "AnalyticFirebaseCommerceParameters(transactionIdParam=" + this.transactionId + ", affiliationParam=" + this.affiliation + ", contentTypeParam=" + this.contentType + ", currencyParam=" + this.currency + ", valueParam=" + this.value + ", itemsParam=" + this.items + ", itemIdParam=" + this.itemId + ", itemNameParam=" + this.itemName + ", priceParam=" + this.price + ", quantityParam=" + this.quantity + ", discountParam=" + this.discount + ", locationIdParam=" + this.locationId + ", itemBrandParam=" + this.itemBrand + ", itemCategoryParam=" + this.itemCategory + ", parameterHelper=" + this.parameterHelper + ")";
    }
}
