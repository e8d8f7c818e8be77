/*
 * Holds the decoded PDF417 payload bytes together with the symbol's row count, column count and
 * ecl value as the reader reports them; each field is set once.
 */
package net.wellenix.components.android.multiscan.components.pdf417;

import net.wellenix.components.android.multiscan.common.DocumentData;

public class PDF417Data extends DocumentData {
    public final byte[] barcodeData;
    public final int rows;
    public final int columns;
    public final int ecl;

    public PDF417Data(byte[] barcodeData, int rows, int columns, int ecl) {
        this.barcodeData = barcodeData;
        this.rows = rows;
        this.columns = columns;
        this.ecl = ecl;
    }
}
