/*
 * Wraps a byte array in a BinaryScanEntry through an injectable DataMapper.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.mappers

import javax.inject.Inject

import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.common.DataMapper

class BinaryCardMapper @Inject constructor() : DataMapper<ByteArray, BinaryScanEntry> {

    /**
     * No parsing or checks happen here, and an empty array is wrapped the same way.
     */
    override fun ByteArray.transform(): BinaryScanEntry = BinaryScanEntry(this)
}
