package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * USPLANET is never produced when symbologies are mapped to labels, so this setter always turns
 * the usPlanet decoder off.
 */
final class UsPlanetSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.usPlanet.enabled = types.contains(ScanDataCollection.LabelType.USPLANET);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    UsPlanetSetter(Set types) {
        super(1);
        this.types = types;
    }
}
