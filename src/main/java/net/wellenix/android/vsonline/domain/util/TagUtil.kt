/*
 * Splits and joins tag strings; parsing trims names and drops blanks, so a round trip can change
 * the text.
 */
package net.wellenix.android.vsonline.domain.util

/**
 * Tags are stored and sent as one comma-separated string; these turn it into names and back.
 */
object TagUtil {

    private const val SEPARATOR = ","

    /**
     * Example: " a, ,b" yields [a, b]; null yields an empty list.
     */
    fun fromString(tags: String?): List<String> =
        tags?.split(SEPARATOR)?.map(String::trim)?.filter(String::isNotEmpty) ?: emptyList()

    fun fromStringAsSet(tags: String?): Set<String> = fromString(tags).toSet()

    fun asString(tags: Collection<String>): String = tags.joinToString(SEPARATOR)
}
