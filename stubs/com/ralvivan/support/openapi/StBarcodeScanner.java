// Stand-in for the handheld vendor's open scanner API types (not served): the abstract scanner models its facade implements.
package com.ralvivan.support.openapi;

import android.content.Context;

public final class StBarcodeScanner {
    private StBarcodeScanner() {
    }

    public enum BarcodeScannerModel { BarcodeScannerModelK, BarcodeScannerModelUnknown }

    public abstract static class BarcodeScannerModelUnknown {
        public interface BsmUnknownOnNewBarcodeScannedListener {
            void onNewBarcodeScanned(BsmUnknownBarcode barcode);
        }

        public static final class BsmUnknownBarcode {
            private final byte[] bytes;

            BsmUnknownBarcode(byte[] bytes) {
                this.bytes = bytes;
            }

            public byte[] getBarcodeBytes() {
                return bytes;
            }
        }

        protected BsmUnknownBarcode newInstanceOfBsmUnknownBarcode(byte[] bytes) {
            return new BsmUnknownBarcode(bytes);
        }

        public abstract boolean init(Context context) throws InterruptedException;

        public abstract boolean stopScan();

        public abstract void setBsmUnknownOnNewBarcodeScannedListener(BsmUnknownOnNewBarcodeScannedListener l);

        public abstract void uninit();

        public abstract boolean isInited();

        public abstract boolean trigScan();
    }

    public abstract static class BarcodeScannerModelK {
        public interface OnNewBsmkOnNewBarcodeScannedListener {
            void onNewBarcodeScanned(BsmkBarcode barcode);
        }

        public abstract static class BsmkBarcode {
            protected BsmkBarcode() {
            }

            public abstract byte[] getBarcodeBytes();

            public abstract boolean isDecodedImageAttached();

            public abstract byte[] getDecodedImage();
        }

        public abstract boolean init() throws InterruptedException;

        public abstract Boolean isInited();

        public abstract boolean setParameter(int attr, int value);

        public abstract void uninit();

        public abstract boolean startScan();

        public abstract boolean stopScan();

        public abstract void setOnNewBsmUnknownOnNewBarcodeScannedListener(OnNewBsmkOnNewBarcodeScannedListener l);
    }
}
