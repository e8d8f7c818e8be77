/*
 * Drives a BarcodeScanner as a reader worker. onStart limits the scanner to the MRZ and PDF417
 * symbologies in presentation trigger mode and starts scanning. readInBackground pulls barcodes
 * and hands their raw bytes on as ScanData through postResult. onStop stops the scan. Checked
 * BarcodeScannerException failures during setup and shutdown are rethrown as
 * IllegalStateException, so callers see unchecked errors.
 */
package net.wellenix.readersservice.readers.internal.workers;

import com.ralvivan.Barcode;
import com.ralvivan.BarcodeScanner;
import com.ralvivan.BarcodeScannerException;

import java.util.concurrent.Executor;

import net.wellenix.readersservice.base.ReaderWorker;
import net.wellenix.readersservice.readers.internal.IReader;
import net.wellenix.readersservice.readers.internal.ScanData;
import net.wellenix.readersservice.utils.Preconditions;

public class WorkerPAD extends BaseWorker {

    private final BarcodeScanner mBarcodeScanner;


    public WorkerPAD(Executor executor,
                     ReaderWorker.Callback callback,
                     BarcodeScanner barcodeScanner) {
        super(callback, Preconditions.checkNotNull(executor));
        mBarcodeScanner = Preconditions.checkNotNull(barcodeScanner);
    }


    @Override
    public void onStart() {
        BarcodeScanner.Settings settings = mBarcodeScanner.getSettings();
        try {
            // Every symbology is switched off first, so only the two enabled next are decoded,
            // whatever the scanner had on before.
            settings.setSymbologiesEnabled(false);
            settings.setSymbologyEnabled(BarcodeScanner.Symbology.MRZ, true);
            settings.setSymbologyEnabled(BarcodeScanner.Symbology.PDF417, true);
            settings.setTimeoutBetweenScan(1);
            settings.setSessionTimeout(99);
            settings.setTriggerMode(BarcodeScanner.TriggerMode.PRESENTATION_MODE);
            // Scanning starts only after all settings are applied, and an exception from any
            // setting skips startScan.
            mBarcodeScanner.startScan();
        } catch (BarcodeScannerException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onStop() {
        try {
            mBarcodeScanner.stopScan();
        } catch (BarcodeScannerException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void readInBackground() {
        // This is a do-while, so getBarcode is called at least once even when the worker is
        // already inactive.
        do {
            try {
                Barcode output = mBarcodeScanner.getBarcode();
                // A null barcode produces no result, and the loop simply polls again.
                if (output != null) {
                    ScanData scanData = new ScanData(IReader.EDataType.Unknown, output.getBytes());
                    postResult(scanData);
                }
            } catch (InterruptedException e) {
                // Restore the interrupt flag so the loop condition ends the read.
                Thread.currentThread().interrupt();
            }
        } while (isActive() && !Thread.currentThread().isInterrupted());
    }
}
