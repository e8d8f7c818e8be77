/*
 * Builds a display name by splitting each argument on spaces, dropping empty parts and
 * capitalising every word, so "jOHN  smith" becomes "John Smith".
 */
package net.wellenix.android.vsonline.domain.util

import java.util.Locale

object PersonUtil {

    private const val separator = " "

    fun fullName(vararg names: String): String = names
        .asSequence()
        .flatMap { it.split(separator) }
        .mapNotNull { name -> name.trim().let { if (it.isNotBlank()) it else null } }
        .joinToString(separator) {
            it.lowercase(Locale.US).replaceFirstChar { ch ->
                ch.titlecase(Locale.US)
            }
        }

}
