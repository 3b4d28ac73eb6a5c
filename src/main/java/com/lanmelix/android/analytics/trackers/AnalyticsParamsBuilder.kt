/*
 * Collects Firebase commerce parameters into a map. Strings are run through
 * AnalyticsEventSanitizer, and item lists are turned into arrays of bundles. build returns the
 * live map, so puts made after build still show in it.
 */
package com.lanmelix.android.analytics.trackers

import app.analytics.AnalyticFirebaseCommerceParameters
import app.text3.toBundle

class AnalyticsParamsBuilder : AnalyticFirebaseCommerceParameters.ParameterHelper {

    private val sanitizer = AnalyticsEventSanitizer()
    private val params = mutableMapOf<String, Any>()

    override fun build(): Map<String, Any> = params

    override fun putItems(key: String, items: List<AnalyticFirebaseCommerceParameters.EventParameters>) {
        // Each item's parameter map becomes one Bundle in the stored array.
        params[key] = items.map { it.toParameterMap().toBundle() }.toTypedArray()
    }

    override fun putCategories(categories: MutableList<String>?) {
        // Only the first five categories are used. Missing ones are stored as empty strings rather
        // than left out; for example, ["A","B"] gives item_category "A", item_category2 "B", and
        // "" for the other three.
        putString("item_category", categories?.getOrNull(0))
        putString("item_category2", categories?.getOrNull(1))
        putString("item_category3", categories?.getOrNull(2))
        putString("item_category4", categories?.getOrNull(3))
        putString("item_category5", categories?.getOrNull(4))
    }

    override fun putNumber(key: String, value: Number?) {
        // A null number is skipped, unlike a null string.
        value?.let { number -> params[key] = number }
    }

    override fun putString(key: String, value: String?) {
        // A null string becomes "" before length capping.
        params[key] = sanitizer.sanitizeValue(value.orEmpty())
    }
}
