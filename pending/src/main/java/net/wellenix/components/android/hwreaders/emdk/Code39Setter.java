package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * The Code 39 decoder is on only if CODE_39 was requested; without it this setter writes false
 * rather than leaving it unchanged.
 */
final class Code39Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.code39.enabled = types.contains(ScanDataCollection.LabelType.CODE39);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Code39Setter(Set types) {
        super(1);
        this.types = types;
    }
}
