package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Enables the EAN-8 decoder only when EAN_8 was requested; every other accepted set explicitly
 * switches it off.
 */
final class Ean8Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.ean8.enabled = types.contains(ScanDataCollection.LabelType.EAN8);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Ean8Setter(Set types) {
        super(1);
        this.types = types;
    }
}
