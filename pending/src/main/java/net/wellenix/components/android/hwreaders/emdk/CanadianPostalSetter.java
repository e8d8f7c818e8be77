package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * No symbology yields CANPOSTAL in the accepted label set, so this setter always switches the
 * Canadian postal decoder off.
 */
final class CanadianPostalSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.canadianPostal.enabled = types.contains(ScanDataCollection.LabelType.CANPOSTAL);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    CanadianPostalSetter(Set types) {
        super(1);
        this.types = types;
    }
}
