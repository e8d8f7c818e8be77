package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * WEBCODE is never part of the accepted labels built from symbologies, so this setter always
 * switches the webCode decoder off.
 */
final class WebCodeSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.webCode.enabled = types.contains(ScanDataCollection.LabelType.WEBCODE);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    WebCodeSetter(Set types) {
        super(1);
        this.types = types;
    }
}
