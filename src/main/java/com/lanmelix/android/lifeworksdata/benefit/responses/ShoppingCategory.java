/*
 * Shopping category from JSON with an id, a name and a benefit count. A missing id reads back as
 * the shared all-categories id.
 */
package com.lanmelix.android.lifeworksdata.benefit.responses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ShoppingCategory
{
    /**
     * Returned by getId when categoryId is null.
     */
    public static final String SHOPPING_CATEGORY_ALL_ID = "online_shop_all";
    @SerializedName("category_id")
    private final String categoryId;
    private final String name;
    @SerializedName("benefit_total")
    private final int quantity;

    public static final Companion Companion = new Companion(null);

    public ShoppingCategory(final String categoryId, final String name,
            final int quantity) {
        this.categoryId = categoryId;
        this.name = name;
        this.quantity = quantity;
    }

    /**
     * Falls back to "online_shop_all", the same value as SHOPPING_CATEGORY_ALL_ID, when the
     * category_id key was absent or null.
     */
    public final String getId() {
        if (this.categoryId == null) {
            return "online_shop_all";
        }
        return this.categoryId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    /**
     * Holds no members; the static Companion field is its only instance here.
     */
    public static final class Companion {
        private Companion() {
        }

        // Synthetic-style constructor taking Kotlin's default-constructor marker.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
