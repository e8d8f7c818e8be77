/*
 * Sets the MicroPDF decoder's enabled flag on a scanner config from a label set kept since
 * construction; configure runs it only when the scanner reports that parameter as supported.
 */
package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Enables the MicroPDF decoder only when MICRO_PDF417 was requested, independently of the PDF417
 * decoder.
 */
final class MicroPdfSetter extends Lambda implements Function1 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.microPDF.enabled = types.contains(ScanDataCollection.LabelType.MICROPDF);
    }

    @Override
    public Object invoke(Object config) {
        // The cast throws ClassCastException for any argument that is not a ScannerConfig.
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    MicroPdfSetter(Set types) {
        super(1);
        this.types = types;
    }
}
