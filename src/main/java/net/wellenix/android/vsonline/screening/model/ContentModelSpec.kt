/*
 * Builds a tree of specs from Android resources. A string resource becomes a leaf named by its
 * text. An array resource lists child keys, and each key is resolved to a resource named
 * "<arrayName>_<key>" and loaded recursively. An array node takes its name from a string resource
 * "<arrayName>_title", or an empty name if that resource is absent.
 */
package net.wellenix.android.vsonline.screening.model

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import net.wellenix.android.vsonline.core.getResourceEntryName
import net.wellenix.android.vsonline.core.getResourceId
import net.wellenix.android.vsonline.core.getResourceTypeName

class ContentModelSpec(context: Context, @StringRes @ArrayRes resourceId: Int, val order: Int) {

    val name: String

    val childrenSpecs: Map<String, ContentModelSpec>

    init {
        // A zero or negative id throws IllegalStateException before any resource lookup.
        checkResourceId(resourceId)

        val resourceType = context.getResourceTypeName(resourceId)
        if (resourceType == TYPE_STRING) {
            name = context.getString(resourceId)
            childrenSpecs = emptyMap()
        } else {
            val resourceName = context.getResourceEntryName(resourceId)

            val titleName = resourceName + TITLE_SUFFIX
            name = context.getResourceId(titleName, TYPE_STRING)?.let(context::getString).orEmpty()
            childrenSpecs = loadContentModelSpecs(context, resourceId, resourceName)
        }
    }

    companion object {

        @Deprecated("")
        private const val TITLE_SUFFIX = "_title"

        @Deprecated("")
        private const val TYPE_STRING = "string"

        @Deprecated("")
        private const val TYPE_ARRAY = "array"

        private fun checkResourceId(resourceId: Int) {
            check(resourceId > 0) { "Invalid resource id='$resourceId'" }
        }

        private fun loadContentModelSpecs(
            context: Context,
            @ArrayRes resourceId: Int,
            resourceName: String
        ): Map<String, ContentModelSpec> {
            val result = HashMap<String, ContentModelSpec>()

            val entryResourceName = resourceName + "_"
            var order = 0

            context.resources.getStringArray(resourceId).forEach { name ->
                val entryId = entryResourceName + name
                // The string lookup is tried first, so if a string and an array share the name,
                // the string wins.
                val childResourceId = context.getResourceId(entryId, TYPE_STRING)
                    ?: context.getResourceId(entryId, TYPE_ARRAY)

                // Keys that resolve to neither kind are skipped silently rather than failing.
                if (childResourceId != null) {
                    val spec = ContentModelSpec(context, childResourceId, order)
                    // A key that is repeated in the array keeps only the spec built from its last
                    // occurrence.
                    result[name] = spec
                }

                // The counter advances even for skipped keys, so order equals the array index:
                // with items [a, b, c] and b unresolved, a gets 0 and c gets 2.
                order++
            }

            return result
        }
    }
}
