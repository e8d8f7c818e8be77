package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * US4STATE never enters the accepted label set built from symbologies, so the us4State decoder is
 * always switched off.
 */
final class Us4StateSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.us4State.enabled = types.contains(ScanDataCollection.LabelType.US4STATE);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Us4StateSetter(Set types) {
        super(1);
        this.types = types;
    }
}
