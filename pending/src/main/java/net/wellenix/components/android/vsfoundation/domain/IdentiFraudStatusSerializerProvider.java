/*
 * Supplies IdentiFraudStatus's lazy delegate with an enum serializer named
 * domain.IdentiFraudStatus.
 */
package net.wellenix.components.android.vsfoundation.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.annotation.Annotation;

final class IdentiFraudStatusSerializerProvider extends Lambda implements Function0<KSerializer<IdentiFraudStatus>> {
    public static final IdentiFraudStatusSerializerProvider instance = new IdentiFraudStatusSerializerProvider();

    IdentiFraudStatusSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer<IdentiFraudStatus> invoke() {
        // Three nulls per array, one for each constant, mean no custom serial names and no
        // annotations are attached.
        return EnumsKt.createAnnotatedEnumSerializer("domain.IdentiFraudStatus", IdentiFraudStatus.values(), new String[]{null, null, null}, new Annotation[][]{null, null, null}, null);
    }
}
