// Stand-in for the Panasonic Toughpad API (not served): no barcode readers are fitted here.
package com.panasonic.toughpad.android.api.barcode;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeReaderManager {
    private BarcodeReaderManager() {
    }

    public static List<BarcodeReader> getBarcodeReaders() {
        return new ArrayList<>();
    }
}
