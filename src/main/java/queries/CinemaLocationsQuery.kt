package queries

/**
 * Query parameters for the store list that gives a cinema's locations: the stores of one merchant.
 */
class CinemaLocationsQuery {
    private val params = LinkedHashMap<String, Any>()

    fun withMerchantId(merchantId: String?): CinemaLocationsQuery {
        merchantId?.let { params["merchant"] = it }
        return this
    }

    fun build(): Map<String, Any> = params
}
