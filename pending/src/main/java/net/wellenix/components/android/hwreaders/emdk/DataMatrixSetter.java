package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * Enables the Data Matrix decoder only when DATA_MATRIX was requested; in every other case it is
 * explicitly disabled.
 */
final class DataMatrixSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.dataMatrix.enabled = types.contains(ScanDataCollection.LabelType.DATAMATRIX);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    DataMatrixSetter(Set types) {
        super(1);
        this.types = types;
    }
}
