package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * UKPOSTAL never appears in the accepted label set, which holds only mapped symbologies, so the UK
 * postal decoder stays off.
 */
final class UkPostalSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.ukPostal.enabled = types.contains(ScanDataCollection.LabelType.UKPOSTAL);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    UkPostalSetter(Set types) {
        super(1);
        this.types = types;
    }
}
