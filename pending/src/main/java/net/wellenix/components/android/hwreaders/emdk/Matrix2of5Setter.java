package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * MATRIX_2OF5 is not produced by the symbology mapping, so this setter always switches the
 * matrix2of5 decoder off.
 */
final class Matrix2of5Setter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.matrix2of5.enabled = types.contains(ScanDataCollection.LabelType.MATRIX_2OF5);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    Matrix2of5Setter(Set types) {
        super(1);
        this.types = types;
    }
}
