package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * OCR-B follows the same OCR label as OCR-A, so requesting OCR_MRZ enables both OCR decoders at
 * once.
 */
final class OcrBSetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.ocrB.enabled = types.contains(ScanDataCollection.LabelType.OCR);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    OcrBSetter(Set types) {
        super(1);
        this.types = types;
    }
}
