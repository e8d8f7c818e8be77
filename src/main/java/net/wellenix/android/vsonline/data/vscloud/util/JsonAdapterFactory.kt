/*
 * Base for Moshi factories that hand out one shared adapter, built by the subclass's invoke. The
 * adapter is returned only for the given class when that class carries exactly one annotation, the
 * given qualifier.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import kotlin.jvm.java
import kotlin.jvm.javaObjectType
import kotlin.jvm.javaPrimitiveType
import kotlin.reflect.KClass

abstract class JsonAdapterFactory(
    private val clazz: KClass<out Any>,
    private val qualifier: KClass<out Annotation>
) : JsonAdapter.Factory, () -> JsonAdapter<*> {
    /**
     * The adapter is built on the first matching request and then cached.
     */
    private val adapter by lazy { invoke() }

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        when (Types.getRawType(type)) {
            // Both the boxed and the primitive Java forms match. Any extra annotation returns
            // null, so Moshi keeps searching.
            clazz.javaObjectType, clazz.javaPrimitiveType -> {
                if (annotations.size == 1 && Util.isAnnotationPresent(annotations, qualifier.java)) {
                    adapter
                } else null
            }
            else -> null
        }
}
