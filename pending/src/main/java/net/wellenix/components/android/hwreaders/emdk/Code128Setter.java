package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Enables the Code 128 decoder only when CODE_128 was requested; every other accepted set
 * explicitly turns it off here.
 */
final class Code128Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.code128.enabled = types.contains(ScanDataCollection.LabelType.CODE128);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Code128Setter(Set types) {
        super(1);
        this.types = types;
    }
}
