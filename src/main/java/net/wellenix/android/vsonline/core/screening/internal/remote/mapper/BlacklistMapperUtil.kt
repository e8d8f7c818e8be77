/*
 * Shared helpers for turning blacklist report data into text: a US date pattern, a zip code
 * formatter and null-tolerant builders. The StringBuilder helpers chain together. Each appends its
 * delimiter only when the builder already holds text, so optional sections join without a leading
 * separator.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** Date pattern for blacklist */
internal val dateTimeFormat: DateFormat by lazy { SimpleDateFormat("MM/dd/yyyy", Locale.US) }

/** Regex exclude any non-alphanumeric characters */
private val regexZipCodeExclude = "[^A-Za-z0-9]".toRegex()

/** Regex check ZipCode for United States */
private val regexZipCodeUS = "\\d{9}?$".toRegex()

/** Regex check ZipCode for Canada */
private val regexZipCodeCanada = "^[A-Za-z0-9]{6}?$".toRegex()

/**
 * Strips non-alphanumerics. A 9-digit result gets a dash after five, so "123456789" becomes
 * "12345-6789". A 6-character result gets a space after three, so "k1a0b1" becomes "K1A 0B1". Nine
 * characters containing letters are only uppercased. Any other length returns the original string
 * unchanged.
 */
internal fun String.formatZipCode(): String {
    val clearZipCode = replace(regexZipCodeExclude, "").trim()
    val checkLength = if (clearZipCode.length == 6 || clearZipCode.length == 9) clearZipCode
    else null

    return checkLength?.let {
        val zipCode = StringBuilder(it)

        when {
            it.matches(regexZipCodeUS) -> zipCode.insert(5, '-')

            it.matches(regexZipCodeCanada) -> zipCode.insert(3, ' ')
        }

        zipCode.toString().toUpperCase(Locale.US)
    } ?: this
}

internal inline fun <T : Any> T?.joinToString(
        transform: T.(StringBuilder) -> Unit): String {
    return when (this) {
        null -> ""
        else -> {
            val sb = StringBuilder()
            transform(this, sb)
            sb.toString()
        }
    }
}

/**
 * Renamed on the JVM because it would otherwise share the static signature of the extension above.
 */
@JvmName("joinValueToString")
internal inline fun <T : Any> joinToString(value: T?, transform: T.(StringBuilder) -> Unit): String =
    value.joinToString(transform)

internal inline fun <T : Any?> Collection<T>?.mapToString(
        transform: (T) -> String?): List<String> {
    // A null collection gives an empty list. Null or blank results are dropped, so ["a", null, "
    // "] with an identity transform gives ["a"].
    return this?.mapNotNull { (transform(it) ?: "").takeIf(String::isNotBlank) } ?: listOf()
}

internal inline fun <T> StringBuilder.takeNotEmpty(
        value: Collection<T>?,
        delimiter: Char = '\n',
        block: StringBuilder.(Collection<T>) -> StringBuilder?
): StringBuilder {
    return takeNotNull(value?.takeIf(Collection<T>::isNotEmpty), delimiter, block)
}

internal inline fun StringBuilder.takeNotBlank(
        value: String?,
        delimiter: Char = '\n',
        block: StringBuilder.(String) -> StringBuilder?
): StringBuilder {
    return takeNotNull(value?.trim()?.takeIf(String::isNotBlank), delimiter, block)
}

internal inline fun <T : Any> StringBuilder.takeNotNull(
        value: T?,
        delimiter: Char = '\n',
        block: StringBuilder.(T) -> StringBuilder?
): StringBuilder {
    return if (value != null) {
        // The delimiter precedes the block's output only when text already exists. For example,
        // "A" followed by takeNotBlank("  B ") with an appending block gives "A\nB". If the block
        // returns null, the builder itself is returned.
        if (this.isNotEmpty()) {
            this.append(delimiter)
        }

        block.invoke(this, value) ?: this
    } else {
        this
    }
}
