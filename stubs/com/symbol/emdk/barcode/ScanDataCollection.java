// Stand-in for the Zebra EMDK (not served): the data of one read.
package com.symbol.emdk.barcode;

import java.util.List;

public class ScanDataCollection {
    public enum LabelType {
        AUSPOSTAL, AZTEC, BOOKLAND, CANPOSTAL, CHINESE_2OF5, CODABAR, CODE11, CODE128, CODE32, CODE39, CODE93,
        COMPOSITE_AB, COMPOSITE_C, COUPON, D2OF5, DATAMATRIX, DUTCHPOSTAL, DATABAR_COUPON, EAN128, EAN13, EAN8,
        GS1_DATABAR, GS1_DATABAR_EXP, GS1_DATABAR_LIM, I2OF5, IATA2OF5, ISBT128, JAPPOSTAL, KOREAN_3OF5,
        MATRIX_2OF5, MAXICODE, MICROPDF, MICROQR, MSI, OCR, PDF417, QRCODE, SIGNATURE, TLC39, TRIOPTIC39, UKPOSTAL,
        UPCA, UPCE0, UPCE1, UNDEFINED, US4STATE, US4STATE_FICS, USPLANET, USPOSTNET, WEBCODE, MAILMARK, HANXIN,
        GS1_DATAMATRIX, GS1_QRCODE, DOTCODE, GRIDMATRIX, FINNISHPOSTAL_4S
    }

    public static class ScanData {
        private final LabelType labelType;
        private final byte[] rawData;

        public ScanData(LabelType labelType, byte[] rawData) {
            this.labelType = labelType;
            this.rawData = rawData;
        }

        public LabelType getLabelType() { return labelType; }
        public byte[] getRawData() { return rawData; }
    }

    private final ScannerResults result;
    private final List<ScanData> scanData;

    public ScanDataCollection(ScannerResults result, List<ScanData> scanData) {
        this.result = result;
        this.scanData = scanData;
    }

    public ScannerResults getResult() { return result; }
    public List<ScanData> getScanData() { return scanData; }
}
