package com.ralvivan;

/**
 * Barcode scanner + laser aimer.
 */
public interface BarcodeScanner {

    /**
     * The type of symbologies available for barcode scanner.
     */
    enum Symbology {
        /**
         * These are turned into imager symbologies by BarcodeImager.Symbology.getSuitable, and one
         * entry may map to none.
         */
        MRZ,
        PDF417,
    }

    /**
     * The modes of trigger available for barcode scanner.
     */
    enum TriggerMode {
        LEVEL,
        PRESENTATION_MODE,
        AUTO_AIM
    }

    /**
     * General form for barcode scanner configuration settings.
     */
    interface Settings {

        /**
         * Toggles a single symbology; setSymbologiesEnabled takes only the flag, with no symbology
         * argument.
         */
        void setSymbologyEnabled(final Symbology symbology, final boolean enable)
            throws BarcodeScannerException;

        void setSymbologiesEnabled(final boolean enable) throws BarcodeScannerException;

        void setTriggerMode(final TriggerMode mode) throws BarcodeScannerException;

        /**
         * Takes seconds, while setTimeoutBetweenScan takes milliseconds.
         */
        void setSessionTimeout(final int seconds) throws BarcodeScannerException;

        /**
         * Takes milliseconds, unlike setSessionTimeout, which takes seconds.
         */
        void setTimeoutBetweenScan(final int milliseconds)
                throws BarcodeScannerException;
    }

    /**
     * @return whether the device is connected
     */
    boolean isConnected();

    /**
     * Attempts to connect to the device.
     *
     * @throws BarcodeScannerException if unable to connect
     *
     * @see #disconnect()
     */
    void connect() throws BarcodeScannerException;

    /**
     * Disconnects from the device.
     *
     * @throws BarcodeScannerException if attempt to disconnect fails due to inner error
     *
     * @see #connect()
     */
    void disconnect() throws BarcodeScannerException;

    /**
     * Starts scanning process.
     *
     * @throws BarcodeScannerException if unable to start scanning due to inner error
     *
     * @see #stopScan()
     */
    void startScan() throws BarcodeScannerException;

    /**
     * Stops scanning process.
     *
     * @throws BarcodeScannerException if unable to stop scanning due to inner error
     *
     * @see #startScan()
     */
    void stopScan() throws BarcodeScannerException;

    /**
     * @return configuration settings for the barcode scanner
     */
    Settings getSettings();

    /**
     * Blocks the thread where the method itself is invoked
     * until any result received from underlying device.
     *
     * @return the result
     * @throws InterruptedException an interruption was occurred
     *                              while the thread was blocked
     */
    Barcode getBarcode() throws InterruptedException;
}
