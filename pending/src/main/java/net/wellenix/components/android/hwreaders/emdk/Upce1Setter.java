/*
 * Sets the upce1 decoder's enabled flag in a ScannerConfig to whether the captured label set
 * contains UPCE1, so an empty set turns it off.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class Upce1Setter extends Lambda implements Function1 {
    final Set types;

    public void apply(ScannerConfig config) {
        // Paired with Upce0Setter: a requested UPC_E puts both UPCE0 and UPCE1 into the set.
        config.decoderParams.upce1.enabled = types.contains(ScanDataCollection.LabelType.UPCE1);
    }

    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    Upce1Setter(Set types) {
        super(1);
        this.types = types;
    }
}
