package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Requesting QR_CODE adds only QRCODE, never MICROQR, so this setter always disables the microQR
 * decoder.
 */
final class MicroQrSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.microQR.enabled = types.contains(ScanDataCollection.LabelType.MICROQR);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    MicroQrSetter(Set types) {
        super(1);
        this.types = types;
    }
}
