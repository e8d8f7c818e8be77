package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Enables the UPC-A decoder exactly when the UPC_A symbology was requested, and disables it in
 * every other case.
 */
final class UpcaSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.upca.enabled = types.contains(ScanDataCollection.LabelType.UPCA);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    UpcaSetter(Set types) {
        super(1);
        this.types = types;
    }
}
