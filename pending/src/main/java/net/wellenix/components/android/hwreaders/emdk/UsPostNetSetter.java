package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * No symbology maps to USPOSTNET in the accepted set, so this setter always writes false to the
 * usPostNet decoder.
 */
final class UsPostNetSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.usPostNet.enabled = types.contains(ScanDataCollection.LabelType.USPOSTNET);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    UsPostNetSetter(Set types) {
        super(1);
        this.types = types;
    }
}
