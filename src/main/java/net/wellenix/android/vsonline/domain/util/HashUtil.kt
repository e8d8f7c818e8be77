/*
 * Derives a UUID deterministically from strings. The arguments are concatenated, MD5-hashed and
 * byte-reordered, then the 16 bytes are packed big-endian into the UUID's two longs.
 */
package net.wellenix.android.vsonline.domain.util

import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.UUID

object HashUtil {

    /**
     * Returns a stable UUID based on the MD5 of the joined arguments,
     * or a random one when no arguments are given.
     */
    fun computeHashId(vararg args: String): UUID {
        if (args.isEmpty()) return UUID.randomUUID()

        // There is no separator, so ("ab", "c") and ("a", "bc") give the same id.
        val str = args.joinToString("")
        val bytes = str.digest()

        // These swaps reverse bytes 0-3 and flip the pairs 4-5 and 6-7, which inverts the byte
        // order of the first three UUID fields.
        bytes.swap(0, 3)
        bytes.swap(1, 2)
        bytes.swap(4, 5)
        bytes.swap(6, 7)

        return UUID(bytes.computeSignificantBits(0..7), bytes.computeSignificantBits(8..15))
    }

    private fun String.digest(charset: Charset = Charsets.UTF_8): ByteArray =
        MessageDigest.getInstance("MD5").digest(this.toByteArray(charset))

    private fun ByteArray.swap(x: Int, y: Int) {
        val temp = get(y)
        set(y, get(x))
        set(x, temp)
    }

    private fun ByteArray.computeSignificantBits(range: IntRange): Long {
        var result: Long = 0
        for (i in range) {
            result = (result shl 8) or (get(i).toLong() and 0xFF)
        }
        return result
    }

}
