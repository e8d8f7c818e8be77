package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * US4STATE_FICS is not produced by the symbology mapping, so this setter always disables the
 * us4StateFics decoder.
 */
final class Us4StateFicsSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.us4StateFics.enabled = types.contains(ScanDataCollection.LabelType.US4STATE_FICS);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Us4StateFicsSetter(Set types) {
        super(1);
        this.types = types;
    }
}
