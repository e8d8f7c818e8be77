package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * No symbology maps to JAPPOSTAL, so the accepted set never holds it and the Japanese postal
 * decoder stays off.
 */
final class JapanesePostalSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.japanesePostal.enabled = types.contains(ScanDataCollection.LabelType.JAPPOSTAL);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    JapanesePostalSetter(Set types) {
        super(1);
        this.types = types;
    }
}
