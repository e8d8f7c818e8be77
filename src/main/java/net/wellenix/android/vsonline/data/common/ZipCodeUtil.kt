/*
 * Normalizes postal codes by stripping non-alphanumerics and then, if 6 or 9 characters remain,
 * adding a separator and uppercasing; any other length returns the input unchanged.
 */
package net.wellenix.android.vsonline.data.common

import java.util.Locale

object ZipCodeUtil {
    private val regexZipCodeExclude = "[^A-Za-z0-9]".toRegex()
    private val regexZipCodeUS = "\\d{9}?$".toRegex()
    private val regexZipCodeCanada = "^[A-Za-z0-9]{6}?$".toRegex()

    fun format(code: String): String {
        val fullcode = code.replace(regexZipCodeExclude, "").trim()
            .takeIf { it.length == 6 || it.length == 9 }
        fullcode?.let {
            val newCode = StringBuilder()
            newCode.insert(0, it)
            // For example, "123456789" becomes "12345-6789" and "k1a0b1" becomes "K1A 0B1"; nine
            // characters containing letters are only uppercased.
            when {
                ZipCodeUtil.regexZipCodeUS.matches(it) -> newCode.insert(5, "-")
                ZipCodeUtil.regexZipCodeCanada.matches(it) -> newCode.insert(3, " ")
            }
            return newCode.toString().uppercase(Locale.US)
        } ?: return code
    }
}
