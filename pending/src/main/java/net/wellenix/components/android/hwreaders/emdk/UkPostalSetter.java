/*
 * Sets the ukPostal decoder's enabled flag in a ScannerConfig to whether the captured label set
 * contains UKPOSTAL, so an empty set turns it off.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UkPostalSetter extends Lambda implements Function1 {
    /**
     * Stored as passed, not copied; membership is checked only when apply runs.
     */
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.ukPostal.enabled = types.contains(ScanDataCollection.LabelType.UKPOSTAL);
    }

    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    UkPostalSetter(Set types) {
        super(1);
        this.types = types;
    }
}
