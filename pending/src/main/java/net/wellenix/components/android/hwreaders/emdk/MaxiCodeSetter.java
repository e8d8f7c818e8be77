package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Turns the MaxiCode decoder on only when MAXICODE was among the requested symbologies, and off in
 * every other case.
 */
final class MaxiCodeSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.maxiCode.enabled = types.contains(ScanDataCollection.LabelType.MAXICODE);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    MaxiCodeSetter(Set types) {
        super(1);
        this.types = types;
    }
}
