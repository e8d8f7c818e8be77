package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * AUSPOSTAL has no symbology in the accepted-set mapping, so the Australian postal decoder is
 * always set to disabled here.
 */
final class AustralianPostalSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.australianPostal.enabled = types.contains(ScanDataCollection.LabelType.AUSPOSTAL);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    AustralianPostalSetter(Set types) {
        super(1);
        this.types = types;
    }
}
