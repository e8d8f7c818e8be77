/*
 * Drives a com.zebra.adc BarCodeReader through the ZebraBarcodeImager lifecycle after loading its
 * native libraries. setContext must be called before connect, which opens the reader and stores it
 * in mReader. Start, stop, disconnect and the code-type calls fetch that reader through
 * getBarCodeReaderSafe and fail with BarcodeScannerException when it is absent. Decoded barcodes
 * are forwarded to onBarcodeDecoded.
 */
package com.ralvivan;

import android.content.Context;

import com.zebra.adc.decoder.BarCodeReader;

import java.util.Objects;
import java.util.Optional;

class ZebraAdcBarcodeImager extends ZebraBarcodeImager implements BarCodeReader.DecodeCallback
{
    private Context mContext;
    private BarCodeReader mReader;
    
    static {
        // The libraries load once, when the class initializes and before any BarCodeReader call;
        // if one cannot be found, class initialization fails with an UnsatisfiedLinkError.
        System.loadLibrary("IAL");
        System.loadLibrary("SDL");
        System.loadLibrary("barcodereader80");
    }
    
    public ZebraAdcBarcodeImager() {
        super();
        mContext = null;
        mReader = null;
    }
    
    /**
     * Turns a missing reader, before connect or after disconnect, into a checked
     * BarcodeScannerException instead of a NullPointerException.
     */
    private BarCodeReader getBarCodeReaderSafe() throws BarcodeScannerException {
        return Optional.ofNullable(mReader).orElseThrow(() -> new BarcodeScannerException("BarCodeReader can't be null"));
    }
    
    private void withReader(final Commands.CommandNoResult<BarCodeReader> commandNoResult) throws BarcodeScannerException {
        Commands.execute(this.getBarCodeReaderSafe(), commandNoResult);
    }
    
    /**
     * Decoding starts first; if registering the callback throws, decoding is stopped (errors
     * ignored) and the original exception is rethrown.
     */
    private void doStart(final BarCodeReader reader) {
        this.clearResults();
        reader.startDecode();
        try {
            reader.setDecodeCallback(this);
        } catch (final Exception e) {
            try {
                reader.stopDecode();
            } catch (final Exception ignore) {
            }
            throw e;
        }
    }
    
    private void doStop(final BarCodeReader reader) {
        try {
            reader.setDecodeCallback(null);
        } finally {
            try {
                reader.stopDecode();
            } finally {
                this.clearResults();
            }
        }
    }
    
    private void doDisconnect(final BarCodeReader reader) {
        try {
            // mReader and the initialized flag are cleared even if release throws, so a later
            // connect skips the disconnect step and opens a fresh reader.
            reader.release();
        } finally {
            this.mReader = null;
            this.setInitialized(false);
        }
    }
    
    @Override
    public void onDecodeComplete(final int symbology, final int length, final byte[] data, final BarCodeReader reader) {
        this.onBarcodeDecoded(symbology, length, data);
    }
    
    @Override
    public void onEvent(final int event, final int info, final byte[] data, final BarCodeReader reader) {
    }
    
    @Override
    protected void connectInternal() throws BarcodeScannerException {
        // Reconnecting first releases the reader already held, so the imager keeps at most one
        // open reader.
        if (this.mReader != null) {
            this.disconnectInternal();
        }
        // Throws IllegalStateException inside the command when setContext was never called;
        // mReader is assigned only if open returns.
        this.mReader = Commands.execute(() -> BarCodeReader.open(2, Optional.ofNullable(this.mContext).orElseThrow(() -> new IllegalStateException("Context must be set before."))));
        this.setInitialized(true);
    }
    
    @Override
    protected void disableAllCodeTypes() throws BarcodeScannerException {
        this.withReader(BarCodeReader::disableAllCodeTypes);
    }
    
    @Override
    protected void disconnectInternal() throws BarcodeScannerException {
        this.withReader(this::doDisconnect);
    }
    
    @Override
    protected void enableAllCodeTypes() throws BarcodeScannerException {
        this.withReader(BarCodeReader::enableAllCodeTypes);
    }
    
    @Override
    protected void setParameter(final ZebraBarcodeImager.Parameter parameter) throws BarcodeScannerException {
        // The reader is looked up inside the command, so a missing reader is raised from within
        // Commands.execute.
        Commands.execute(parameter, p -> this.getBarCodeReaderSafe().setParameter(p.num, p.value));
    }
    
    void setContext(final Context context) {
        // Stores the application context rather than the one passed in; a null argument throws
        // NullPointerException here, and a null application context fails requireNonNull.
        final Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext);
        mContext = applicationContext;
    }
    
    @Override
    protected void startInternal() throws BarcodeScannerException {
        this.withReader(this::doStart);
    }
    
    @Override
    protected void stopInternal() throws BarcodeScannerException {
        this.withReader(this::doStop);
    }
}
