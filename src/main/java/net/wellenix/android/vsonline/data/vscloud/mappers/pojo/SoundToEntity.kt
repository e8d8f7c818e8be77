/*
 * Turns a cloud Sound record into a Resource.Sound holding its id and a parsed URI, or null when
 * the record cannot be used.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import java.net.URI
import java.net.URISyntaxException

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Sound
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Resource
import net.wellenix.android.vsonline.domain.common.DataMapper

class SoundToEntity @Inject constructor(): DataMapper<Sound, Resource?> {
    override fun Sound.transform(): Resource? {
        val id = this.id ?: return null
        val strUri = this.uri ?: return null
        // A missing id, a missing uri, or a string that URI rejects with URISyntaxException each
        // return null instead of throwing.
        val uri = try {
            URI(strUri)
        } catch (e: URISyntaxException) {
            return null
        }
        return Resource.Sound(id, uri)
    }
}
