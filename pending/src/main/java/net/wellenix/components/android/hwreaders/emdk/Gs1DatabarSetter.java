package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * GS1_DATABAR is never in the accepted label set built from symbologies, so this setter always
 * disables the gs1Databar decoder.
 */
final class Gs1DatabarSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.gs1Databar.enabled = types.contains(ScanDataCollection.LabelType.GS1_DATABAR);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Gs1DatabarSetter(Set types) {
        super(1);
        this.types = types;
    }
}
