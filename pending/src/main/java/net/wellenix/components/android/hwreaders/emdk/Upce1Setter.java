package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * UPCE1 enters the accepted set only through UPC_E, which also adds UPCE0, so both UPC-E decoders
 * switch together.
 */
final class Upce1Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.upce1.enabled = types.contains(ScanDataCollection.LabelType.UPCE1);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Upce1Setter(Set types) {
        super(1);
        this.types = types;
    }
}
