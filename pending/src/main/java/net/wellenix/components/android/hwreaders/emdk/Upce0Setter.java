/*
 * Sets the upce0 decoder's enabled flag in a ScannerConfig to whether the captured label set
 * contains UPCE0, so an empty set turns it off.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class Upce0Setter extends Lambda implements Function1 {
    final Set types;

    public void apply(ScannerConfig config) {
        // buildLabelTypeSet adds UPCE0 and UPCE1 together for UPC_E, so this flag and upce1 follow
        // one request.
        config.decoderParams.upce0.enabled = types.contains(ScanDataCollection.LabelType.UPCE0);
    }

    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    Upce0Setter(Set types) {
        super(1);
        this.types = types;
    }
}
