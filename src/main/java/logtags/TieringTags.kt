package logtags

/**
 * Tags of the tiering screens' logs.
 */
object TieringTags {
    const val TIER_ALIGNMENT = "TierAlignment"
}
