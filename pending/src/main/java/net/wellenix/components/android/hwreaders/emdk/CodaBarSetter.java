package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * CODABAR is never in the accepted set built from symbologies, so this setter always writes false
 * for the Codabar decoder.
 */
final class CodaBarSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.codaBar.enabled = types.contains(ScanDataCollection.LabelType.CODABAR);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    CodaBarSetter(Set types) {
        super(1);
        this.types = types;
    }
}
