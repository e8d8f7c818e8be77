/*
 * Gives DataPolicy.Field's lazy serializer delegate its value: invoke returns
 * FieldSerializer.serializer, and the delegate caches that result after the first call.
 */
package net.wellenix.components.android.vsfoundation.domain;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FieldSerializerProvider extends Lambda implements Function0<KSerializer<DataPolicy.Field>> {
    public static final FieldSerializerProvider instance = new FieldSerializerProvider();

    FieldSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer<DataPolicy.Field> invoke() {
        return FieldSerializer.serializer;
    }
}
