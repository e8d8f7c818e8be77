package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Requesting UPC_E adds both UPCE0 and UPCE1, so this decoder is always enabled together with the
 * upce1 one.
 */
final class Upce0Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.upce0.enabled = types.contains(ScanDataCollection.LabelType.UPCE0);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Upce0Setter(Set types) {
        super(1);
        this.types = types;
    }
}
