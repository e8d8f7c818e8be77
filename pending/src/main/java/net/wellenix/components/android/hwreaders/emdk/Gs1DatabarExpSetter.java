package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * GS1_DATABAR_EXP never appears among the accepted labels built from symbologies, so the
 * gs1DatabarExp decoder always stays disabled.
 */
final class Gs1DatabarExpSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.gs1DatabarExp.enabled = types.contains(ScanDataCollection.LabelType.GS1_DATABAR_EXP);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Gs1DatabarExpSetter(Set types) {
        super(1);
        this.types = types;
    }
}
