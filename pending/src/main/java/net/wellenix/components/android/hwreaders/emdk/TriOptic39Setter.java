package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * TRIOPTIC39 is never produced when the accepted set is built, so this setter always writes false
 * to the triOptic39 decoder.
 */
final class TriOptic39Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.triOptic39.enabled = types.contains(ScanDataCollection.LabelType.TRIOPTIC39);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    TriOptic39Setter(Set types) {
        super(1);
        this.types = types;
    }
}
