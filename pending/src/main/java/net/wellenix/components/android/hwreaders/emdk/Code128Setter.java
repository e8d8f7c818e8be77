/*
 * Sets the code128 decoder's enabled flag in a ScannerConfig to whether the captured label set
 * contains CODE128, so an empty set turns it off.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class Code128Setter extends Lambda implements Function1 {
    /**
     * Stored as passed, not copied; membership is checked only when apply runs.
     */
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.code128.enabled = types.contains(ScanDataCollection.LabelType.CODE128);
    }

    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    Code128Setter(Set types) {
        super(1);
        this.types = types;
    }
}
