/*
 * Sets the compositeAB decoder's enabled flag in a ScannerConfig to whether the captured label set
 * contains COMPOSITE_AB, so an empty set turns it off.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CompositeAbSetter extends Lambda implements Function1 {
    /**
     * Stored as passed, not copied; membership is checked only when apply runs.
     */
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.compositeAB.enabled = types.contains(ScanDataCollection.LabelType.COMPOSITE_AB);
    }

    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    CompositeAbSetter(Set types) {
        super(1);
        this.types = types;
    }
}
