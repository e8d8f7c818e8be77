package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * No symbology maps to MSI when the accepted set is built, so this always switches the MSI decoder
 * off.
 */
final class MsiSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.msi.enabled = types.contains(ScanDataCollection.LabelType.MSI);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    MsiSetter(Set types) {
        super(1);
        this.types = types;
    }
}
