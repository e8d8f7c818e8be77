/*
 * A stateless function object whose invoke returns the existing CollectPolicySerializer singleton,
 * so racing first reads of the lazy cache all get the same serializer.
 */
package net.wellenix.components.android.vsfoundation.domain;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies CollectPolicySerializer.serializer to the lazy cache in DataPolicy.CollectPolicy when
 * serializer() is first read.
 */
final class CollectPolicySerializerProvider extends Lambda implements Function0<KSerializer<DataPolicy.CollectPolicy>> {
    public static final CollectPolicySerializerProvider instance = new CollectPolicySerializerProvider();

    CollectPolicySerializerProvider() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final KSerializer<DataPolicy.CollectPolicy> invoke() {
        // Nothing is built here, so repeated calls return the same object.
        return CollectPolicySerializer.serializer;
    }
}
