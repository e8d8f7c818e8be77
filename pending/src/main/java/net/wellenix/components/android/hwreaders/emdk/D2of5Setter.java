/*
 * Sets the d2of5 decoder's enabled flag in a ScannerConfig to whether the captured label set
 * contains D2OF5, so an empty set turns it off.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class D2of5Setter extends Lambda implements Function1 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.d2of5.enabled = types.contains(ScanDataCollection.LabelType.D2OF5);
    }

    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    /**
     * Arity one for the Lambda base, matching the single argument of invoke.
     */
    D2of5Setter(Set types) {
        super(1);
        this.types = types;
    }
}
