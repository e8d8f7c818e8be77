/*
 * Adapts the SE4750 local client to the ZebraBarcodeImager lifecycle: connect initializes and
 * opens the client, start begins decoding and registers this object as the decode callback, and
 * stop and disconnect undo those steps in reverse. Every client call runs inside Commands.execute,
 * and decoded barcodes reach the inherited onBarcodeDecoded handler.
 */
package com.ralvivan;

import com.ralvivan.iot.support.barcode.se4750.transport.client.BarcodeException;
import com.ralvivan.iot.support.barcode.se4750.transport.client.LocalClientControl;

import java.io.IOException;

class Se4750BarcodeImager extends ZebraBarcodeImager implements LocalClientControl.DecodeCallback {
    private final LocalClientControl mClient = LocalClientControl.getInstance();

    @Override
    protected void connectInternal() throws BarcodeScannerException {
        Commands.execute(() ->
        {
            {
                mClient.init();
                try {
                    mClient.open();
                } catch (IOException | BarcodeException e) {
                    try {
                        mClient.uninit();
                    } catch (Exception ignore) {}

                    throw e;
                }
            }
            setInitialized(true);
        });
    }

    @Override
    protected void startInternal() throws BarcodeScannerException {
        Commands.execute(() ->
        {
            {
                clearResults();
                // Decoding starts before the callback is registered; if registering throws,
                // stopDecode is attempted (its errors ignored) and the registration error is
                // rethrown.
                mClient.startDecode();
                try {
                    mClient.setDecodeCallback(this);

                } catch (IOException | BarcodeException e) {
                    try {
                        mClient.stopDecode();
                    } catch (IOException | BarcodeException ignore) {
                    }

                    throw e;
                }
            }
        });

    }

    @Override
    protected void stopInternal() throws BarcodeScannerException {
        Commands.execute(() ->
        {
            {
                // Nested finally blocks run every step even when an earlier one throws: the
                // callback is removed, decoding stops, then results are cleared. An exception from
                // a later step replaces one from an earlier step.
                try {
                    mClient.setDecodeCallback(null);
                } finally {
                    try {
                        mClient.stopDecode();
                    } finally {
                        clearResults();
                    }
                }
            }
        });


    }

    @Override
    protected void disconnectInternal() throws BarcodeScannerException {
        Commands.execute(() ->
        {
            {
                // Same nesting as stop: uninit runs even if release throws, and the initialized
                // flag is cleared in every case.
                try {
                    mClient.release();
                } finally {
                    try {
                        mClient.uninit();
                    } finally {
                        setInitialized(false);
                    }
                }
            }
        });
    }

    @Override
    protected void enableAllCodeTypes() throws BarcodeScannerException {
        Commands.execute(mClient::enableAllBarcodeSymbology);
    }

    @Override
    protected void disableAllCodeTypes() throws BarcodeScannerException {
        Commands.execute(mClient::disableAllBarcodeSymbology);
    }

    @Override
    protected void setParameter(Parameter parameter) throws BarcodeScannerException {
        Commands.execute(parameter, (p) -> mClient.setParameter(p.num, p.value));
    }

    @Override
    public void onDecodeComplete(int barcodeTypeCode, int barcodeLength, byte[] barcodeBytes) {
        onBarcodeDecoded(barcodeTypeCode, barcodeLength, barcodeBytes);
    }

    @Override
    public void onEvent(int event, int info, byte[] data) {
    }

}
