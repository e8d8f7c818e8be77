package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * CHINESE_2OF5 is not produced by the symbology-to-label mapping, so this setter always disables
 * the chinese2of5 decoder.
 */
final class Chinese2of5Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.chinese2of5.enabled = types.contains(ScanDataCollection.LabelType.CHINESE_2OF5);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Chinese2of5Setter(Set types) {
        super(1);
        this.types = types;
    }
}
