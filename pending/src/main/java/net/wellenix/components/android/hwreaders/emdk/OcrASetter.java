package net.wellenix.components.android.hwreaders.emdk;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScannerConfig;

import j9.j0_2;

import java.util.Set;

import x9.l_2;

import y9.u_2;

/**
 * OCR-A shares the single OCR label with OCR-B, so requesting OCR_MRZ switches on both OCR
 * decoders together.
 */
final class OcrASetter extends u_2 implements l_2 {
    final Set types;

    public void apply(ScannerConfig config) {
        config.decoderParams.ocrA.enabled = types.contains(ScanDataCollection.LabelType.OCR);
    }

    @Override
    public Object U(Object p1) {
        apply((ScannerConfig)p1);
        return j0_2.a;
    }

    OcrASetter(Set types) {
        super(1);
        this.types = types;
    }
}
