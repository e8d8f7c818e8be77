package net.wellenix.components.android.vsfoundation.domain;

import ab.KSerializer;
import x9.Function0;
import y9.Lambda;

/**
 * Supplies CollectPolicySerializer.serializer to the lazy cache in DataPolicy.CollectPolicy when
 * serializer() is first read.
 */
final class CollectPolicySerializerProvider extends Lambda implements Function0<KSerializer<DataPolicy.CollectPolicy>> {
    public static final CollectPolicySerializerProvider instance = new CollectPolicySerializerProvider();

    CollectPolicySerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer<DataPolicy.CollectPolicy> B() {
        return CollectPolicySerializer.serializer;
    }
}
