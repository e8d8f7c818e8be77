package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Enables the Code 93 decoder only when CODE_93 is requested; any set without it gets the decoder
 * explicitly disabled.
 */
final class Code93Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.code93.enabled = types.contains(ScanDataCollection.LabelType.CODE93);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Code93Setter(Set types) {
        super(1);
        this.types = types;
    }
}
