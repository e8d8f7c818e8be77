/*
 * Sets the ocrA decoder's enabled flag in a ScannerConfig to whether the captured label set
 * contains OCR, so an empty set turns it off.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class OcrASetter extends Lambda implements Function1 {
    final Set types;

    public void apply(ScannerConfig config) {
        // OcrBSetter checks the same OCR label, so within one configure pass ocrA and ocrB always
        // get the same value.
        config.decoderParams.ocrA.enabled = types.contains(ScanDataCollection.LabelType.OCR);
    }

    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    OcrASetter(Set types) {
        super(1);
        this.types = types;
    }
}
