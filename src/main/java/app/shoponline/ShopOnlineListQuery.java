/*
 * Describes one shop-online list request as an immutable value and turns its non-null fields into
 * a query map. getParams checks the five optional fields in a fixed order and resolves the
 * promotion type to its own key through resolveTypeParam. The flag-taking and no-argument
 * constructors both end in the five-field one. equals and hashCode cover all five fields, so
 * queries with the same filters compare equal and hash alike.
 */
package app.shoponline;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

import app.text3.StringUtilsKt;

import onlineshop.OnlineShopPromotionType;
import onlineshop.OnlineShopSortOrder;

import querymap.QueryParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShopOnlineListQuery implements QueryParams {

    // Filter by category id or keep null for default / all categories
    private final String categoryId;

    private final OnlineShopPromotionType type;

    private final OnlineShopSortOrder order;

    private final String search;

    private final Integer limit;

    static {
        new Companion(null);
    }

    public ShopOnlineListQuery(String categoryId, OnlineShopPromotionType type, OnlineShopSortOrder order, String search, Integer limit) {
        this.categoryId = categoryId;
        this.type = type;
        this.order = order;
        this.search = search;
        this.limit = limit;
    }

    /**
     * Must only run with a non-null type, since switching on a null enum throws
     * NullPointerException; getParams checks type first. Each listed case maps to a getQueryParam
     * key with the value TRUE, and an unlisted constant yields null.
     */
    private final Pair<String, Boolean> resolveTypeParam() {
        Pair<String, Boolean> typeParam;
        switch(this.type){
            case FEATURED:
                typeParam = new Pair<>(OnlineShopPromotionType.FEATURED.getQueryParam(), Boolean.TRUE);
                break;
            case POPULAR:
                typeParam = new Pair<>(OnlineShopPromotionType.POPULAR.getQueryParam(), Boolean.TRUE);
                break;
            case FEATURED_RETAILER:
                typeParam = new Pair<>(OnlineShopPromotionType.FEATURED.getQueryParam(), Boolean.TRUE);
                break;
            case FEATURED_OFFER:
                typeParam = new Pair<>(OnlineShopPromotionType.FEATURED.getQueryParam(), Boolean.TRUE);
                break;
            case POPULAR_RETAILER:
                typeParam = new Pair<>(OnlineShopPromotionType.POPULAR_RETAILER.getQueryParam(), Boolean.TRUE);
                break;
            case POPULAR_OFFER:
                typeParam = new Pair<>(OnlineShopPromotionType.POPULAR_OFFER.getQueryParam(), Boolean.TRUE);
                break;
            default:
                typeParam = null;
        }

        return typeParam;
    }

    @Override
    public Map<String, Object> getParams() {
        // A LinkedHashMap keeps insertion order, so the map iterates as category_id_list, type
        // key, order, search_term, limit. For example categoryId "7", search "shoes" and limit 20,
        // with type and order null, give {category_id_list=7, search_term=shoes, limit=20}.
        Map<String, Object> queryMap = new LinkedHashMap<>();
        String categoryId = this.categoryId;
        if (categoryId != null) {

            queryMap.put("category_id_list", categoryId);
        }

        if (type != null) {
            Pair<String, Boolean> typeParam = this.resolveTypeParam();
            // An unmapped type adds no entry rather than a null key.
            if (typeParam != null) {

                queryMap.put(typeParam.getFirst(),  typeParam.getSecond());
            }
        }

        if (order != null) {

            // The sort order is sent as its enum constant's name in lower case.
            queryMap.put("order", StringUtilsKt.lowercase(this.getOrder().name()));
        }

        if (search != null) {
            queryMap.put("search_term", this.getSearch());
        }

        if (this.limit != null) {
            queryMap.put("limit", this.getLimit());
        }

        return queryMap;
    }

    public final Integer getLimit() {
        return limit;
    }

    public final OnlineShopSortOrder getOrder() {
        return order;
    }

    public final String getSearch() {
        return search;
    }

    // Each bit set in defaults leaves the matching argument null.
    public ShopOnlineListQuery(String categoryId, OnlineShopPromotionType type, OnlineShopSortOrder order, String search, Integer limit, int defaults, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 categoryId, 2 type, 4 order, 8 search, 16 limit. defaults
        // 6 (2 + 4) keeps categoryId, search and limit, and nulls type and order.
        this((defaults & 1) != 0 ? null : categoryId, (defaults & 2) != 0 ? null : type, (defaults & 4) != 0 ? null : order,
                (defaults & 8) != 0 ? null : search, (defaults & 0x10) != 0 ? null : limit);
    }

    public ShopOnlineListQuery() {
        // 31 sets all five bits, so this gives the same state as passing five nulls, and getParams
        // then returns an empty map.
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public String toString() {
        return "ShopOnlineListQuery(categoryId=" + this.categoryId + ", type=" + this.type + ", order=" + this.order + ", search=" + this.search + ", limit=" + this.limit + ")";
    }

    @Override
    public int hashCode() {
        String categoryId = this.categoryId;
        // Folds each field in with the factor 31, a null counting as 0, so queries that equals
        // accepts always hash alike.
        int result = (categoryId != null ? categoryId.hashCode() : 0) * 31;
        OnlineShopPromotionType type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        OnlineShopSortOrder order = this.order;
        result = (result + (order != null ? order.hashCode() : 0)) * 31;
        String search = this.search;
        result = (result + (search != null ? search.hashCode() : 0)) * 31;
        Integer limit = this.limit;
        return result + (limit != null ? limit.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShopOnlineListQuery) {
                ShopOnlineListQuery other = (ShopOnlineListQuery)o;
                // areEqual treats two nulls as equal, matching how hashCode counts a null field.
                if (Intrinsics.areEqual(this.categoryId, other.categoryId) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.order, other.order) && Intrinsics.areEqual(this.search, other.search) && Intrinsics.areEqual(this.limit, other.limit)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
