package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Turns the EAN-13 decoder on only when EAN_13 was requested; otherwise the decoder is explicitly
 * disabled.
 */
final class Ean13Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.ean13.enabled = types.contains(ScanDataCollection.LabelType.EAN13);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Ean13Setter(Set types) {
        super(1);
        this.types = types;
    }
}
