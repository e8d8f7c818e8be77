package net.wellenix.components.android.vsfoundation.domain;

import ab.KSerializer;
import x9.Function0;
import y9.Lambda;

/**
 * Supplies FieldSerializer.serializer to the lazy cache in DataPolicy.Field when serializer() is
 * first read.
 */
final class FieldSerializerProvider extends Lambda implements Function0<KSerializer<DataPolicy.Field>> {
    public static final FieldSerializerProvider instance = new FieldSerializerProvider();

    FieldSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer<DataPolicy.Field> B() {
        return FieldSerializer.serializer;
    }
}
