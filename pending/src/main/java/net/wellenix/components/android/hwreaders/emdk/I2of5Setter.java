/*
 * Sets the i2of5 decoder's enabled flag in a ScannerConfig to whether the captured label set
 * contains I2OF5, so an empty set turns it off.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class I2of5Setter extends Lambda implements Function1 {
    /**
     * Stored as passed, not copied; membership is checked only when apply runs.
     */
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.i2of5.enabled = types.contains(ScanDataCollection.LabelType.I2OF5);
    }

    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    I2of5Setter(Set types) {
        super(1);
        this.types = types;
    }
}
