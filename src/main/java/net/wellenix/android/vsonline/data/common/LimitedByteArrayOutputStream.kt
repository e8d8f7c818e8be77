/*
 * ByteArrayOutputStream that refuses any write which would push its total size past a fixed limit;
 * it throws an IOException instead.
 */
package net.wellenix.android.vsonline.data.common

import java.io.ByteArrayOutputStream
import java.io.IOException

class LimitedByteArrayOutputStream(capacity: Int, private val limit: Int) : ByteArrayOutputStream(capacity) {

    override fun write(b: Int) {
        if (size() + 1 > limit) {
            throw IOException("Limit of LimitedByteArrayOutputStream(limit = $limit) has been reached.")
        }
        super.write(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        // With limit 2,097,152, size 2,097,000 and len 200, the check throws before any of those
        // bytes are copied.
        if (size() + len > limit) {
            throw IOException("Limit of LimitedByteArrayOutputStream(limit = $limit) has been reached.")
        }
        super.write(b, off, len)
    }

}
