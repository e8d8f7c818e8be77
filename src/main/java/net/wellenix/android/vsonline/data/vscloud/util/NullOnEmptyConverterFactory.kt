/*
 * Retrofit converter factory that turns a body with no content type into null and hands every
 * other body to the next converter for the requested type. A body whose length is zero or unknown
 * is first read fully into memory and rewrapped.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converter factory that converts a response body without a content type as `null`.
 */
@Singleton
class NullOnEmptyConverterFactory @Inject constructor() : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ) = object : Converter<ResponseBody, Any?> {

        override fun convert(body: ResponseBody) = body
            .takeIf { it.contentType() != null }
            ?.let { nonEmptyBody ->
                val responseBody = if (nonEmptyBody.contentLength() > 0) {
                    nonEmptyBody
                } else {
                    // contentLength is -1 when the length is unknown, and bytes() buffers the
                    // whole body before it is wrapped again.
                    nonEmptyBody.bytes().toResponseBody(nonEmptyBody.contentType())
                }

                return@let responseBody
            }
            ?.let {
                // Passing this factory as the one to skip stops Retrofit from returning this same
                // converter again.
                retrofit.nextResponseBodyConverter<Any>(
                    this@NullOnEmptyConverterFactory,
                    type,
                    annotations
                ).convert(it)
            }
    }
}
