/*
 * Sets the canadianPostal decoder's enabled flag in a ScannerConfig to whether the captured label
 * set contains CANPOSTAL, so an empty set turns it off.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CanadianPostalSetter extends Lambda implements Function1 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.canadianPostal.enabled = types.contains(ScanDataCollection.LabelType.CANPOSTAL);
    }

    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    /**
     * Arity one for the Lambda base, matching the single argument of invoke.
     */
    CanadianPostalSetter(Set types) {
        super(1);
        this.types = types;
    }
}
