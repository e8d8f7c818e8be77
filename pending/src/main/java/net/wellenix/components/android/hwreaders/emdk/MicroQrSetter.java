/*
 * Sets the microQR decoder's enabled flag on a scanner config from a label set kept since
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
 * Requesting QR_CODE adds only QRCODE, never MICROQR, so this setter always disables the microQR
 * decoder.
 */
final class MicroQrSetter extends Lambda implements Function1 {
    final Set types;

    public void apply(ScannerConfig config) {
        // Only the config object changes here; the scanner sees the flag once configure passes the
        // config to setConfig.
        config.decoderParams.microQR.enabled = types.contains(ScanDataCollection.LabelType.MICROQR);
    }

    @Override
    public Object invoke(Object config) {
        apply((ScannerConfig)config);
        return Unit.INSTANCE;
    }

    MicroQrSetter(Set types) {
        super(1);
        this.types = types;
    }
}
