package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * KOREAN_3OF5 never enters the accepted label set built from symbologies, so this setter always
 * disables the korean3of5 decoder.
 */
final class Korean3of5Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.korean3of5.enabled = types.contains(ScanDataCollection.LabelType.KOREAN_3OF5);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Korean3of5Setter(Set types) {
        super(1);
        this.types = types;
    }
}
