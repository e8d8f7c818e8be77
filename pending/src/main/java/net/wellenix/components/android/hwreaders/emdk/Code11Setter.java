package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Turns the Code 11 decoder on only when CODE_11 was among the requested symbologies; otherwise it
 * is explicitly disabled.
 */
final class Code11Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.code11.enabled = types.contains(ScanDataCollection.LabelType.CODE11);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Code11Setter(Set types) {
        super(1);
        this.types = types;
    }
}
