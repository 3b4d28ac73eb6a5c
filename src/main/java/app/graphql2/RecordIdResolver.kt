/*
 * Supplies Apollo normalized-cache keys by checking a record's id fields in a fixed priority
 * order, and falls back to no key when none matches.
 */
package app.graphql2

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver

// Builds cache keys from the record's id fields; argument-based keys are not used.
class RecordIdResolver : CacheKeyResolver() {
    override fun fromFieldArguments(field: ResponseField, variables: Operation.Variables): CacheKey = CacheKey.NO_KEY

    override fun fromFieldRecordSet(field: ResponseField, recordSet: Map<String, Any>): CacheKey {

        // programId counts only for the digitalClinicalProgram field; a record holding several id
        // fields takes the first match, so tooltipId wins over uuid.
        if (recordSet.containsKey("programId") && field.fieldName == "digitalClinicalProgram")
            return CacheKey.from(recordSet["programId"] as String)

        if (recordSet.containsKey("tooltipId"))
            return CacheKey.from(recordSet["tooltipId"] as String)

        if (recordSet.containsKey("uuid"))
            return CacheKey.from(recordSet["uuid"] as String)

        return CacheKey.NO_KEY
    }
}
