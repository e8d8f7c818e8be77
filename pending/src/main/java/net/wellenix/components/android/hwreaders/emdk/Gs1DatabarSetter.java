/*
 * Sets the gs1Databar decoder's enabled flag in a ScannerConfig to whether the captured label set
 * contains GS1_DATABAR, so an empty set turns it off.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class Gs1DatabarSetter extends Lambda implements Function1 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.gs1Databar.enabled = types.contains(ScanDataCollection.LabelType.GS1_DATABAR);
    }

    /**
     * Casts the untyped argument to ScannerConfig, applies it and returns Unit as Function1
     * requires.
     */
    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    Gs1DatabarSetter(Set types) {
        super(1);
        this.types = types;
    }
}
