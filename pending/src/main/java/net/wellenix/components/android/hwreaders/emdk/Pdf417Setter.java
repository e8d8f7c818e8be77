package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Enables the PDF417 decoder exactly when the PDF417 symbology was requested; with any other set
 * it is explicitly turned off.
 */
final class Pdf417Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.pdf417.enabled = types.contains(ScanDataCollection.LabelType.PDF417);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Pdf417Setter(Set types) {
        super(1);
        this.types = types;
    }
}
