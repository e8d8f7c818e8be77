package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * MAILMARK never enters the accepted label set built from symbologies, so the mailMark decoder is
 * always set to disabled here.
 */
final class MailMarkSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.mailMark.enabled = types.contains(ScanDataCollection.LabelType.MAILMARK);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    MailMarkSetter(Set types) {
        super(1);
        this.types = types;
    }
}
