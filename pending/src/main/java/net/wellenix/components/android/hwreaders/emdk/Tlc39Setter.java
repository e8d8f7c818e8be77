package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * TLC39 is never among the accepted labels built from symbologies, so this setter always turns the
 * TLC39 decoder off.
 */
final class Tlc39Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.tlc39.enabled = types.contains(ScanDataCollection.LabelType.TLC39);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Tlc39Setter(Set types) {
        super(1);
        this.types = types;
    }
}
