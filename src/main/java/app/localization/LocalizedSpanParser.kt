/*
 * Strips `<localizedSpan pos=N>…</localizedSpan>` tags from a string and records, for each span,
 * its position number and where its content sits in the tag-free text. `parseStyles` repeatedly
 * finds the first remaining tag pair, cuts out both tags, records a `StyleLocation`, and searches
 * again. Any malformed match makes it return an empty list of locations.
 */
package app.localization

import logging.Logger
import logtags.LogTags

object LocalizedSpanParser {
    /**
     * Group 1 is the opening tag, 2 its digits, 3 the content and 4 the closing tag. The lazy
     * `.*?` stops at the nearest closing tag and does not cross line breaks.
     */
    private val localizedSpanRegex = Regex("(<localizedSpan pos=(\\d+)>)(.*?)(</localizedSpan>)")

    fun parseStyles(text: String): ParseResult {
        var inputText = text
        val results = mutableListOf<StyleLocation>()
        var matchResult = localizedSpanRegex.find(inputText)

        // If there are no tags at all, the input comes back unchanged.
        if (matchResult == null) {
            Logger.exception(
                LogTags.Uncategorized,
                AssertionError("No <localizedSpan></localizedSpan> tags in String found!")
            )

            return ParseResult(text = text, styleLocations = listOf())
        }

        // Each pass searches the already-stripped text, so indices of earlier spans stay valid in
        // the final text.
        while (matchResult != null) {
            val openingTagGroup = matchResult.groups[1]
            val openingTagStartIndex = openingTagGroup?.range?.first ?: -1
            val openingTagLength = openingTagGroup?.value?.length ?: -1
            val stylePosition = matchResult.groupValues.getOrNull(2)?.toIntOrNull() ?: -1
            val closingTagGroup = matchResult.groups[4]
            val closingTagRangeStart = closingTagGroup?.range?.first ?: -1
            val closingTagLength = closingTagGroup?.value?.length ?: -1
            val wordInBetweenLength = matchResult.groups[3]?.value?.length ?: -1

            // These early returns give back the partly stripped text and drop any locations
            // already collected.
            if (openingTagStartIndex == -1 || closingTagRangeStart == -1 || openingTagLength == -1 || closingTagLength == -1) {
                Logger.exception(
                    LogTags.Uncategorized,
                    AssertionError("No <localizedSpan></localizedSpan> tags in String found!"),
                )


                return ParseResult(
                    text = inputText,
                    styleLocations = listOf(),
                )
            }

            // Digits too large for an Int also end up here, because `toIntOrNull` returns null.
            if (stylePosition == -1) {
                Logger.exception(
                    LogTags.Uncategorized,
                    AssertionError("localized span tag did not have a valid position!"),
                )

                return ParseResult(
                    text = inputText,
                    styleLocations = listOf(),
                )
            }

            // Empty content is only logged, and the span is still recorded with `endIndex` one
            // below `startIndex`.
            if (wordInBetweenLength < 1) {
                Logger.exception(
                    LogTags.Uncategorized,
                    AssertionError("No content in-between tags found!"),
                )
            }

            // Strip the opening tag, then the closing tag after it, leaving the content in place
            val withoutOpeningTag = inputText.removeRange(
                startIndex = openingTagStartIndex,
                endIndex = openingTagStartIndex + openingTagLength,
            )
            val closingTagIndex = withoutOpeningTag.indexOf("</localizedSpan>", startIndex = openingTagStartIndex)

            val localizedWord = withoutOpeningTag.removeRange(
                startIndex = closingTagIndex,
                endIndex = closingTagIndex + "</localizedSpan>".length,
            )

            // Example: in "a <localizedSpan pos=1>bold</localizedSpan> b" the text becomes "a bold
            // b" with stylePosition 1, start 2 and end 5 (inclusive).
            results += StyleLocation(
                stylePosition = stylePosition,
                startIndex = openingTagStartIndex,
                endIndex = openingTagStartIndex + wordInBetweenLength - 1
            )

            inputText = localizedWord


            matchResult = localizedSpanRegex.find(inputText)
        }

        return ParseResult(
            text = inputText,
            styleLocations = results
        )
    }

    data class ParseResult(
        val text: String,
        val styleLocations: List<StyleLocation>,
    ) {
        override fun toString(): String = "Result(text=$text, styleLocations=$styleLocations)"
    }

    data class StyleLocation(
        val stylePosition: Int,
        val startIndex: Int,
        val endIndex: Int,
    )
}
