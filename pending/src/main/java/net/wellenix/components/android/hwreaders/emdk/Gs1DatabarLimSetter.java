package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * GS1_DATABAR_LIM is not produced by the symbology mapping, so this setter always switches the
 * gs1DatabarLim decoder off.
 */
final class Gs1DatabarLimSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.gs1DatabarLim.enabled = types.contains(ScanDataCollection.LabelType.GS1_DATABAR_LIM);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Gs1DatabarLimSetter(Set types) {
        super(1);
        this.types = types;
    }
}
