/*
 * Models a resource by string id, where a sound also carries its URI.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.dto

import java.net.URI

sealed class Resource(val id: String) {
    class Sound(id: String, val uri: URI) : Resource(id)
}
