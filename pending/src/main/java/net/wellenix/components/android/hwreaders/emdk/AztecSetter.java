package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Enables the Aztec decoder only when AZTEC was requested; without it the decoder is explicitly
 * switched off.
 */
final class AztecSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.aztec.enabled = types.contains(ScanDataCollection.LabelType.AZTEC);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    AztecSetter(Set types) {
        super(1);
        this.types = types;
    }
}
