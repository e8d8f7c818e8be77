package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * SIGNATURE never enters the accepted label set, which is built only from symbologies, so this
 * decoder ends up disabled.
 */
final class SignatureSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.signature.enabled = types.contains(ScanDataCollection.LabelType.SIGNATURE);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    SignatureSetter(Set types) {
        super(1);
        this.types = types;
    }
}
