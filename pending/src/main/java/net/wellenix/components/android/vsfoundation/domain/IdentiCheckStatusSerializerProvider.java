/*
 * Builds the IdentiCheckStatus serializer for its lazy delegate under the serial name
 * domain.IdentiCheckStatus.
 */
package net.wellenix.components.android.vsfoundation.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;

final class IdentiCheckStatusSerializerProvider extends Lambda implements Function0<KSerializer<IdentiCheckStatus>> {
    public static final IdentiCheckStatusSerializerProvider instance = new IdentiCheckStatusSerializerProvider();

    IdentiCheckStatusSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer<IdentiCheckStatus> invoke() {
        // Each array has one null per constant, six in all, meaning no custom serial name or
        // annotations for any of them.
        return EnumsKt.createAnnotatedEnumSerializer("domain.IdentiCheckStatus", IdentiCheckStatus.values(), new String[]{null, null, null, null, null, null}, new Annotation[][]{null, null, null, null, null, null}, null);
    }
}
