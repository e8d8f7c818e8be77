/*
 * Moshi adapter for BlacklistReport. fromJson walks the object, maps each recognized key to its
 * index and delegates values to string, boxed Boolean or collection-of-Profile adapters. It sets a
 * mask bit aside for every key seen, then builds the report through a cached reflective defaults
 * constructor. toJson writes all six keys in a fixed order, with nulls written out.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BlacklistReportJsonAdapter(moshi: Moshi) : JsonAdapter<BlacklistReport>() {
    /**
     * The index of each name here drives both the when branches and which mask bit is cleared, so
     * reordering needs both updated.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceId",
        "serviceName",
        "serviceDescription",
        "error",
        "success",
        "profiles"
    )

    /**
     * This single string adapter serves all four string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "serviceId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * The element type is given as Profile; nullable elements are allowed only by the declared
     * Kotlin type. A null or absent "profiles" leaves the collection null.
     */
    private val nullableCollectionOfNullableProfileAdapter: JsonAdapter<Collection<Profile?>?> =
        moshi.adapter<Collection<Profile?>?>(
            Types.newParameterizedType(Collection::class.javaObjectType, Profile::class.java),
            emptySet(),
            "profiles"
        )

    @Volatile
    private var constructorRef: Constructor<BlacklistReport>? = null

    override fun toString(): String =
        StringBuilder(37).apply {
            append("GeneratedJsonAdapter(").apply {
                append("BlacklistReport")
            }.append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): BlacklistReport {
        var serviceId: String? = null
        var serviceName: String? = null
        var serviceDescription: String? = null
        var error: String? = null
        var success: Boolean? = null
        var profiles: Collection<Profile?>? = null

        // Bits left set mark parameters that fall back to their defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    serviceDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    profiles = nullableCollectionOfNullableProfileAdapter.fromJson(reader)
                    // Bit n belongs to option index n. For example, a response with only
                    // serviceId, success and profiles ends with mask 0xFFFFFFCE, and the three
                    // missing strings take their defaults.
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Six parameter types in declaration order, with Collection as the raw class, then the
            // int mask and the marker.
            localConstructor = BlacklistReport::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Collection::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // Argument order must match the lookup above; the trailing null fills the marker
        // parameter.
        return localConstructor!!.newInstance(
            serviceId,
            serviceName,
            serviceDescription,
            error,
            success,
            profiles,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BlacklistReport?) {
        // Throws for a null report instead of writing a JSON null.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)

        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)

        writer.name("serviceDescription")
        nullableStringAdapter.toJson(writer, value.serviceDescription)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)

        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.name("profiles")
        // The profiles are written with the same collection adapter used for reading, so each
        // element goes through the Profile adapter.
        nullableCollectionOfNullableProfileAdapter.toJson(writer, value.profiles)

        writer.endObject()
    }
}
