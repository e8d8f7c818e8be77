/*
 * Runs the SE4710 scanner through ZebraScannerDriver and hands results to callers through two
 * bounded, fair queues. init checks for conflicting modules, opens the driver, writes fixed
 * parameters and registers scanListener. The listener sorts driver callbacks: events coded 670 go
 * to eventQueue, where setParameter waits for a success reply, and events coded 680 become
 * ZebraBarcode entries in scannedQueue, together with an image file that is read and then emptied.
 * readBarcode polls that queue for up to three seconds. startTrigger, stopTrigger and setParameter
 * need a successful init first, a second init throws, and uninit reverses init.
 */
package com.ralvivan;

import com.ralvivan.support.openapi.StBarcodeScanner;
import com.ralvivan.system.barcode.scanner.zebra.ZebraScannerDriver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

final class ZebraSe4710ScannerWorker implements BarcodeScannerWorker {

    /**
     * Returns null when no barcode arrives within pollBarcode's 3000 ms wait.
     */
    @Override
    public ScanData2 readBarcode() throws InterruptedException {
        return pollBarcode();
    }

    private static final String TAG = "BarcodeScannerModuleWorkerZebraSE4710";

    /**
     * Helpers for the image file at IMAGE_PATH; a zero-length file counts as already consumed, so
     * "absent" and "empty" are handled alike.
     */
    private static final class DecodedImageFile {

        private static final String IMAGE_PATH = "/data/xt_img.jpg";

        public static boolean imageFileExists() {
            return new File(IMAGE_PATH).exists();
        }

        /**
         * Clears the file by truncating it to zero bytes instead of deleting it. With debug
         * logging on, the contents are first copied to a second path, and rm is used as a fallback
         * when truncation throws an IOException.
         */
        public static void deleteImageFile() {
            final File imgFile = new File(IMAGE_PATH);
            if (imgFile.exists()) {
                if (imgFile.length() == 0)
                    return;
                if (DebugLog.isEnabled()) {
                    ShellUtils.runCommand("cp /data/xt_img.jpg /data/xt_img2.jpg ");
                }
                try {
                    // Opening a FileOutputStream without append mode truncates the file to zero
                    // bytes, and closing it leaves the file empty.
                    final FileOutputStream fileOutputStream = new FileOutputStream(IMAGE_PATH);
                    fileOutputStream.close();
                } catch (final FileNotFoundException e) {
                    e.printStackTrace();
                } catch (final IOException e2) {
                    e2.printStackTrace();
                    ShellUtils.runCommand("rm " + IMAGE_PATH);
                }
            }
        }

        /**
         * Returns null when the file is missing, empty, cannot be opened or ends early, and
         * otherwise returns its full contents. Once the file is opened it is emptied afterwards in
         * every case, so a second call returns null unless the file is written again.
         */
        public static byte[] readImageFile() {
            byte[] imageBuffer = null;
            {
                final File imgFile = new File(IMAGE_PATH);
                if (!imgFile.exists()) {
                    return imageBuffer;
                }
                if (imgFile.length() == 0) {
                    return imageBuffer;
                }
                final int fileLength = (int) imgFile.length();
                imageBuffer = new byte[fileLength];
                if (DebugLog.isEnabled()) {
                    DebugLog.verbose(TAG,
                            "BarcodeZebraSE4710:DecodedImg:fileLength:" + fileLength);
                }

                FileInputStream fileInputStream;
                try {
                    fileInputStream = new FileInputStream(imgFile);
                } catch (final FileNotFoundException e) {
                    e.printStackTrace();
                    // A file that cannot be opened is still cleared, so it does not stay behind
                    // for the next barcode.
                    DecodedImageFile.deleteImageFile();//localfile must be clear
                    return null;
                }
                try {
                    int offset = 0;
                    int bytesRead;
                    // read can return fewer bytes than requested, so the offset is advanced until
                    // it reaches fileLength. Example: a 5000-byte file read as 4096 and then 904
                    // bytes ends with offset 5000 and breaks out of the loop.
                    while ((bytesRead = fileInputStream.read(imageBuffer,
                            offset, fileLength - offset)) >= 0) {
                        offset += bytesRead;
                        if (offset != fileLength) {
                            continue;
                        } else {
                            if (DebugLog.isEnabled()) {
                                DebugLog.verbose(TAG,
                                        "\u8bfb\u53d6\u56fe\u7247\u5b8c\u6210\uff0c\u957f\u5ea6:" + offset);
                            }
                            break;
                        }
                    }
                    // A negative count means the stream ended before fileLength bytes arrived, as
                    // when the file shrinks during the read; the partial buffer is discarded.
                    if (bytesRead < 0) {
                        if (DebugLog.isEnabled()) {
                            DebugLog.verbose(TAG,
                                    "\u8bfb\u53d6\u56fe\u7247\u65f6\u4e2d\u68c0\u6d4b\u5230\u622a\u65ad\u60c5\u51b5");
                        }
                        return null;
                    }
                } catch (final FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                } catch (final IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    try {
                        fileInputStream.close();
                    } catch (final IOException e2) {
                        e2.printStackTrace();
                    }
                    DecodedImageFile.deleteImageFile();
                }
            }
            return imageBuffer;
        }
    }

    /**
     * Barcode result with an optional image. The constructor keeps the arrays it is given, and the
     * getters return clones, so callers cannot change the stored bytes.
     */
    public final static class ZebraBarcode extends StBarcodeScanner.BarcodeScannerModelK.BsmkBarcode implements ScanData2 {
        private final byte[] barcodeBytes;
        private final byte[] decodedImage;


        @Override
        public byte[] getBarcodeBytes() {
            return getBytes2();
        }

        public ZebraBarcode(final byte[] barcodeBytes,
                            final byte[] decodedImage) {
            super();
            this.barcodeBytes = barcodeBytes;
            this.decodedImage = decodedImage;
        }

        @Override
        public byte[] getBytes2() {
            return barcodeBytes == null ? null : barcodeBytes.clone();
        }

        @Override
        public boolean isDecodedImageAttached() {
            // True only when readImageFile returned data at the moment the barcode was queued.
            return decodedImage != null;
        }

        @Override
        public byte[] getDecodedImage() {
            return decodedImage == null ? null
                    : decodedImage.clone();
        }

        @Override
        public String toString() {
            return "BarcodeZebraSE4710: "
                    + " barcodeBytes:" + ByteCodec.toHexString(getBytes2())
                    + " isDecodedImageAttached:" + isDecodedImageAttached();
        }
    }

    ////////////////////////////////////////////////////////

    private final ZebraScannerDriver scanner = ZebraScannerDriver.getInstance();
    /**
     * Set from the result of scanner.open in init and cleared in uninit. The trigger and parameter
     * methods check it, and the listener checks it to drop barcodes while the worker is not
     * initialized.
     */
    private boolean inited = false;
    /**
     * Holds up to 1000 barcodes, with fair ordering for waiting threads; add throws
     * IllegalStateException when the queue is full.
     */
    private final ArrayBlockingQueue<ZebraBarcode> scannedQueue = new ArrayBlockingQueue<ZebraBarcode>(
            1000, true);
    /**
     * Receives only events coded 670, which setParameter reads as its confirmation reply.
     */
    private final ArrayBlockingQueue<ScanEvent2> eventQueue = new ArrayBlockingQueue<ScanEvent2>(
            1000, true);

    protected int deviceType;
    protected int timeoutOfFindMs;
    protected int retryCountOfFind;

    /**
     * getTimeout and getRetryCount return timeoutOfFindMs and retryCountOfFind.
     */
    ZebraSe4710ScannerWorker(final int deviceType, final int timeoutOfFindMs, final int retryCountOfFind) {
        this.deviceType = deviceType;
        this.timeoutOfFindMs = timeoutOfFindMs;
        this.retryCountOfFind = retryCountOfFind;
    }

    /**
     * Returns false without opening the driver when any conflicting module is reported. Otherwise
     * it cancels the power-down delay and opens the driver; on success it configures the driver
     * and registers the listener, and on failure it releases the conflict manager.
     */
    @Override
    public synchronized boolean init() throws InterruptedException {
        if (DebugLog.isEnabled()) {
            DebugLog.warn(TAG, "init:begian");
        }
        if (inited) {
            throw new IllegalStateException();
        }
        // check if conflicting
        {
            final Set<DeviceInfo.ConflictingModule> conflictedSet = DeviceInfo.getInstance()
                    .getConflictManager().getConflictingModules();
            if (conflictedSet.size() != 0) {
                if (DebugLog.isEnabled()) {
                    {
                        for (final DeviceInfo.ConflictingModule cm : conflictedSet) {
                            DebugLog.info(TAG,
                                    "\u51b2\u7a81\u7684\u529f\u80fd\u4e3a\uff1a" + cm);
                        }
                    }
                }
                return false;
            } else {

                if (DebugLog.isEnabled()) {
                    DebugLog.info(TAG,
                            "\u51b2\u7a81\u7684\u529f\u80fd \u6ca1\u6709\u88ab\u53d1\u73b0");
                }
            }
        }
        BarcodePowerDown.PowerDownClientFacade.getInstance().cancelPowerDownDelayAndQueryPower();
        inited = scanner.open();
        if (inited) {
            // These writes go straight to the driver rather than through this.setParameter, so
            // they do not wait for a confirmation event.
            scanner.setParameter(22, 0);
            scanner.setParameter(23, 0);
            scanner.setParameter(9, 1);
            scanner.setParameter(26, 0);
            scanner.setParameter(27, 0);
            scanner.setParameter(39, 0);
            // Clearing comes before the listener is registered, so barcodes left from an earlier
            // session are not returned.
            scannedQueue.clear();
            scanner.setListener(scanListener);
            DecodedImageFile.deleteImageFile();//清理以前残留的图片
        } else {
            DeviceInfo.getInstance().getConflictManager().release();
        }
        if (DebugLog.isEnabled()) {
            DebugLog.warn(TAG, "init:over");
        }
        return inited;
    }

    /**
     * Returns true only if an event coded 670 arrives within 1000 ms and its text, compared
     * case-insensitively, contains "setparam success". A timeout, another code or other text gives
     * false, and an interrupt restores the interrupt flag and returns false.
     */
    public synchronized boolean setParameter(final int num, final int value) {
        if (DebugLog.isEnabled()) {
            DebugLog.warn(TAG, "init:begian");
        }
        if (inited) {
            // The queue is emptied before sending, so an event left over from an earlier call is
            // not taken as the reply to this one.
            eventQueue.clear();
            scanner.setParameter(num, value);
            ScanEvent2 event2;
            try {
                event2 = eventQueue.poll(1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                if (DebugLog.isEnabled()) {
                    e.printStackTrace();
                }
                Thread.currentThread().interrupt();
                return false;
            }
            if (event2 != null) {
                if (event2.code == 670) {
                    // Decodes the event bytes with the platform default charset before the text
                    // comparison.
                    final String msg = new String(event2.data);
                    if (msg.toUpperCase().contains(
                            "setparam success".toUpperCase())) {
                        if (DebugLog.isEnabled()) {
                            DebugLog.warn(TAG, "setParameter: item:"
                                    + num + " value:" + value);
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
            if (DebugLog.isEnabled()) {
                DebugLog.warn(TAG, "init:over");
            }
        } else {
            throw new IllegalStateException();
        }
        return true;
    }

    @Override
    public synchronized void clearResults() {
        // Only barcodes are discarded; eventQueue is emptied solely by setParameter.
        scannedQueue.clear();
    }

    @Override
    public synchronized void startTrigger() throws IllegalStateException {
        if (DebugLog.isEnabled()) {
            DebugLog.warn(TAG, "startScan:begin");
        }
        if (inited) {
            scanner.startScan(0);
        } else {
            throw new IllegalStateException();
        }
        if (DebugLog.isEnabled()) {
            DebugLog.warn(TAG, "startScan:over");
        }
    }

    @Override
    public int getTimeout() {
        return timeoutOfFindMs;
    }

    @Override
    public int getRetryCount() {
        return retryCountOfFind;
    }

    /**
     * Not synchronized, so the blocking 3000 ms wait does not hold the lock taken by init, the
     * triggers and uninit.
     */
    public ZebraBarcode pollBarcode()
            throws InterruptedException {
        final ZebraBarcode receivedData = scannedQueue.poll(3000,
                TimeUnit.MILLISECONDS);
        if (receivedData != null) {
            if (DebugLog.isEnabled()) {
                DebugLog.warn(TAG, "mReceivedData.poll:" + receivedData);
            }
        }
        return receivedData == null ? null
                : receivedData;
    }

    @Override
    public synchronized void stopTrigger()
            throws IllegalStateException {
        if (DebugLog.isEnabled()) {
            DebugLog.warn(TAG, "untrig:begain");
        }
        if (!inited) {
            throw new IllegalStateException();
        }
        scanner.stopScan();
        if (DebugLog.isEnabled()) {
            DebugLog.warn(TAG, "untrig:over");
        }
    }

    @Override
    public synchronized void uninit() {
        if (DebugLog.isEnabled()) {
            DebugLog.warn(TAG, "uninit:begain");
        }
        if (!inited) {
            return;
        }
        scanner.stopScan();
        BarcodePowerDown.PowerDownClientFacade.getInstance().notifyPowerDownDelay();
        scanner.close();
        inited = false;
        DecodedImageFile.deleteImageFile();
        DeviceInfo.getInstance().getConflictManager().release();
        if (DebugLog.isEnabled()) {
            DebugLog.warn(TAG, "uninit:over");
        }
    }

    /**
     * Raw driver event: the callback's event code and its payload bytes.
     */
    private static final class ScanEvent2 {
        private final int code;
        private final byte[] data;

        public ScanEvent2(final int code, final byte[] data) {
            super();
            this.code = code;
            this.data = data;
        }
    }

    /**
     * Driver callback. An event coded 670 first clears any image left unread and then queues the
     * event for setParameter. An event coded 680 queues a barcode built from the payload and from
     * readImageFile, which also empties the file, but only while inited. An event coded 260 is
     * only logged, and any other code is ignored.
     */
    private final ZebraScannerDriver.ZebraScanListener scanListener = new ZebraScannerDriver.ZebraScanListener() {
        @Override
        protected void onNewBarcodeScanned(int event, byte[] bs) {
            if (DebugLog.isEnabled()) {
                DebugLog.warn(TAG, "onNewBarcodeScanned:arg0:" + event);
            }
            if (DebugLog.isEnabled()) {
                DebugLog.warn(TAG,
                        "onNewBarcodeScanned:img exists:"
                                + DecodedImageFile.imageFileExists());
            }
            if (DebugLog.isEnabled()) {
                DebugLog.warn(TAG, "onNewBarcodeScanned:bs:"
                        + new String(bs));
            }
            switch (event) {
                case 670:
                    if (DecodedImageFile.imageFileExists()) {
                        DecodedImageFile.deleteImageFile();//没有被读走，那只好删掉了
                    }
                    eventQueue.add(new ScanEvent2(event, bs));
                    break;
                case 680:
                    if (inited) {
                        scannedQueue.add(new ZebraBarcode(bs,
                                DecodedImageFile.readImageFile()));
                    }
                    break;
                default:
                    if (event == 260) {
                        if (DebugLog.isEnabled()) {
                            DebugLog.debug(TAG, "260:" + new String(bs));
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public WorkerState getState() {
        // Reports state from the inited flag alone.
        return inited ? WorkerState.Inited : WorkerState.Uninited;
    }

    @Override
    public ScanParams getParams() {
        return null;
    }

    @Override
    public StBarcodeScanner.BarcodeScannerModel getModel() {
        return StBarcodeScanner.BarcodeScannerModel.BarcodeScannerModelK;
    }
}
