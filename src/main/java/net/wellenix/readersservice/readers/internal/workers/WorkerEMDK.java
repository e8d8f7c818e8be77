/*
 * Drives an EMDK barcode Scanner through the BaseWorker lifecycle without a background thread:
 * onStart registers data and status listeners and enables the device, after which the scanner
 * pushes events. Each IDLE status re-applies the decoder configuration and arms a hard-trigger
 * read, while ERROR or DISABLED stops the worker. Successful scans are grouped by label type,
 * their bytes concatenated, and each group is posted as one ScanData. onStop disables the device,
 * removes both listeners and releases it.
 */
package net.wellenix.readersservice.readers.internal.workers;

import android.util.Log;

import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.ScannerConfig;
import com.symbol.emdk.barcode.ScannerException;
import com.symbol.emdk.barcode.ScannerInfo;
import com.symbol.emdk.barcode.ScannerResults;
import com.symbol.emdk.barcode.StatusData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.List;

import net.wellenix.readersservice.base.ReaderWorker;
import net.wellenix.readersservice.readers.internal.IReader;
import net.wellenix.readersservice.readers.internal.ScanData;
import net.wellenix.readersservice.utils.Consumer;
import net.wellenix.readersservice.utils.Preconditions;

public final class WorkerEMDK extends BaseWorker {

    private static final String TAG = WorkerEMDK.class.getName();

    private final Scanner mDevice;

    /**
     * No executor is passed to BaseWorker, so readInBackground is never scheduled and all data
     * arrives through the listener.
     */
    public WorkerEMDK(ReaderWorker.Callback callback, Scanner device) {
        super(callback);
        mDevice = Preconditions.checkNotNull(device);
    }


    @Override
    public void onStart() {
        try {
            // Listeners are added before enable so they are already in place for the events that
            // follow it.
            mDevice.addDataListener(this::onData);
            mDevice.addStatusListener(this::onStatus);
            // enable is called only when the scanner reports itself disabled.
            if (!mDevice.isEnabled()) {
                mDevice.enable();
            }
        } catch (ScannerException e) {
            // The unchecked wrapper propagates out of BaseWorker.start before the callback's
            // onStart, so no OPEN state is reported; RunWorker catches it and calls tryToStop,
            // which runs onStop.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onStop() {
        try {
            // Disabling happens only if the scanner is enabled; a ScannerException from it is
            // rethrown unchecked, but only after the nested finally blocks have removed both
            // listeners and released the scanner.
            if (mDevice.isEnabled()) {
                mDevice.disable();
            }
        } catch (ScannerException e) {
            throw new IllegalStateException(e);
        } finally {
            try {
                mDevice.removeStatusListener(this::onStatus);
                mDevice.removeDataListener(this::onData);
            } finally {
                try {
                    // Release errors are swallowed so they cannot replace an exception already
                    // thrown by disable or listener removal; BaseWorker still calls the callback's
                    // onStop afterwards.
                    mDevice.release();
                } catch (ScannerException ignored) {
                }
            }
        }
    }

    /**
     * Handles scanner status events, ignoring those whose friendly name differs from this
     * scanner's; when the scanner info or its name is unavailable, every event is accepted.
     */
    private void onStatus(StatusData status) {
        ScannerInfo info = mDevice.getScannerInfo();
        String friendlyName = info == null ? null : info.getFriendlyName();
        if (friendlyName == null || friendlyName.equals(status.getFriendlyName())) {
            // ERROR and DISABLED stop the worker, and BaseWorker's active flag makes repeated
            // events harmless since only the first stop terminates; IDLE arms a new read; all
            // other states are ignored.
            switch (status.getState()) {
                case ERROR:
                case DISABLED:
                    stop();
                    break;
                case IDLE:
                    // Every IDLE event re-applies the hard trigger and the full decoder
                    // configuration before reading, so the settings are in force for each read
                    // rather than only the first.
                    mDevice.triggerType = Scanner.TriggerType.HARD;
                    try {
                        ScannerConfig config = mDevice.getConfig();
                        // ALL lets setConfig skip parameters the device does not support instead
                        // of failing on them.
                        config.skipOnUnsupported = ScannerConfig.SkipOnUnSupported.ALL;
                        configure(config);
                        mDevice.setConfig(config);
                        // A read is requested only when none is pending, so an IDLE arriving while
                        // a read is armed does not start a second one.
                        if (!mDevice.isReadPending()) {
                            mDevice.read();
                        }
                    } catch (ScannerException e) {
                        Log.w(TAG, Log.getStackTraceString(e));
                        // A configuration or read failure is logged and ends the worker, which
                        // then disables and releases the scanner through onStop.
                        stop();
                    }
                    break;
            }
        }
    }

    /**
     * Enables the PDF417, MicroPDF, OCR-B, DataMatrix, MaxiCode, QR, MicroQR and Aztec decoders,
     * disables every other listed decoder, and routes scan audio to the ringer stream. Each field
     * is guarded by its parameter name string, which must match the lambda's field path for the
     * support check to apply to it.
     */
    private void configure(ScannerConfig config) {
        setIfSupported(config, "config.decoderParams.pdf417.enabled", c -> c.decoderParams.pdf417.enabled = true);
        setIfSupported(config, "config.decoderParams.microPDF.enabled", c -> c.decoderParams.microPDF.enabled = true);
        setIfSupported(config, "config.decoderParams.ocrB.enabled", c -> c.decoderParams.ocrB.enabled = true);
        setIfSupported(config, "config.decoderParams.dataMatrix.enabled", c -> c.decoderParams.dataMatrix.enabled = true);
        setIfSupported(config, "config.decoderParams.maxiCode.enabled", c -> c.decoderParams.maxiCode.enabled = true);
        setIfSupported(config, "config.decoderParams.microQR.enabled", c -> c.decoderParams.microQR.enabled = true);
        setIfSupported(config, "config.decoderParams.qrCode.enabled", c -> c.decoderParams.qrCode.enabled = true);
        setIfSupported(config, "config.decoderParams.aztec.enabled", c -> c.decoderParams.aztec.enabled = true);
        setIfSupported(config, "config.decoderParams.ocrA.enabled", c -> c.decoderParams.ocrA.enabled = false);
        setIfSupported(config, "config.decoderParams.australianPostal.enabled", c -> c.decoderParams.australianPostal.enabled = false);
        setIfSupported(config, "config.decoderParams.canadianPostal.enabled", c -> c.decoderParams.canadianPostal.enabled = false);
        setIfSupported(config, "config.decoderParams.chinese2of5.enabled", c -> c.decoderParams.chinese2of5.enabled = false);
        setIfSupported(config, "config.decoderParams.codaBar.enabled", c -> c.decoderParams.codaBar.enabled = false);
        setIfSupported(config, "config.decoderParams.code11.enabled", c -> c.decoderParams.code11.enabled = false);
        setIfSupported(config, "config.decoderParams.code128.enabled", c -> c.decoderParams.code128.enabled = false);
        setIfSupported(config, "config.decoderParams.code39.enabled", c -> c.decoderParams.code39.enabled = false);
        setIfSupported(config, "config.decoderParams.code93.enabled", c -> c.decoderParams.code93.enabled = false);
        setIfSupported(config, "config.decoderParams.compositeAB.enabled", c -> c.decoderParams.compositeAB.enabled = false);
        setIfSupported(config, "config.decoderParams.compositeC.enabled", c -> c.decoderParams.compositeC.enabled = false);
        setIfSupported(config, "config.decoderParams.d2of5.enabled", c -> c.decoderParams.d2of5.enabled = false);
        setIfSupported(config, "config.decoderParams.dutchPostal.enabled", c -> c.decoderParams.dutchPostal.enabled = false);
        setIfSupported(config, "config.decoderParams.ean13.enabled", c -> c.decoderParams.ean13.enabled = false);
        setIfSupported(config, "config.decoderParams.ean8.enabled", c -> c.decoderParams.ean8.enabled = false);
        setIfSupported(config, "config.decoderParams.gs1Databar.enabled", c -> c.decoderParams.gs1Databar.enabled = false);
        setIfSupported(config, "config.decoderParams.gs1DatabarLim.enabled", c -> c.decoderParams.gs1DatabarLim.enabled = false);
        setIfSupported(config, "config.decoderParams.gs1DatabarExp.enabled", c -> c.decoderParams.gs1DatabarExp.enabled = false);
        setIfSupported(config, "config.decoderParams.i2of5.enabled", c -> c.decoderParams.i2of5.enabled = false);
        setIfSupported(config, "config.decoderParams.japanesePostal.enabled", c -> c.decoderParams.japanesePostal.enabled = false);
        setIfSupported(config, "config.decoderParams.korean3of5.enabled", c -> c.decoderParams.korean3of5.enabled = false);
        setIfSupported(config, "config.decoderParams.matrix2of5.enabled", c -> c.decoderParams.matrix2of5.enabled = false);
        setIfSupported(config, "config.decoderParams.msi.enabled", c -> c.decoderParams.msi.enabled = false);
        setIfSupported(config, "config.decoderParams.signature.enabled", c -> c.decoderParams.signature.enabled = false);
        setIfSupported(config, "config.decoderParams.tlc39.enabled", c -> c.decoderParams.tlc39.enabled = false);
        setIfSupported(config, "config.decoderParams.triOptic39.enabled", c -> c.decoderParams.triOptic39.enabled = false);
        setIfSupported(config, "config.decoderParams.ukPostal.enabled", c -> c.decoderParams.ukPostal.enabled = false);
        setIfSupported(config, "config.decoderParams.upca.enabled", c -> c.decoderParams.upca.enabled = false);
        setIfSupported(config, "config.decoderParams.upce0.enabled", c -> c.decoderParams.upce0.enabled = false);
        setIfSupported(config, "config.decoderParams.upce1.enabled", c -> c.decoderParams.upce1.enabled = false);
        setIfSupported(config, "config.decoderParams.us4StateFics.enabled", c -> c.decoderParams.us4StateFics.enabled = false);
        setIfSupported(config, "config.decoderParams.us4State.enabled", c -> c.decoderParams.us4State.enabled = false);
        setIfSupported(config, "config.decoderParams.usPlanet.enabled", c -> c.decoderParams.usPlanet.enabled = false);
        setIfSupported(config, "config.decoderParams.usPostNet.enabled", c -> c.decoderParams.usPostNet.enabled = false);
        setIfSupported(config, "config.decoderParams.webCode.enabled", c -> c.decoderParams.webCode.enabled = false);
        setIfSupported(config, "config.decoderParams.mailMark.enabled", c -> c.decoderParams.mailMark.enabled = false);
        setIfSupported(config, "config.decoderParams.hanXin.enabled", c -> c.decoderParams.hanXin.enabled = false);
        // This is the only non-decoder setting; like the others it is applied only if the
        // parameter is reported as supported.
        setIfSupported(config, "config.scanParams.audioStreamType", c -> c.scanParams.audioStreamType = ScannerConfig.AudioStreamType.RINGER);
    }

    /**
     * Applies one setting only if the config reports the named parameter as supported; an
     * IllegalAccessError from the field access is logged at info level and skipped, so one
     * inaccessible field does not abort the rest of the configuration.
     */
    private void setIfSupported(ScannerConfig config, String name, Consumer<ScannerConfig> consumer) {
        try {
            if (config.isParamSupported(name)) {
                consumer.accept(config);
            }
        } catch (IllegalAccessError e) {
            Log.i(TAG, "Unable to configure field - " + name + "; " + e);
        }
    }

    /**
     * Fresh(!) data from hardware
     */
    private void onData(ScanDataCollection collection) {
        // Only SUCCESS collections are processed; null or failed collections, and successful ones
        // with no parts, post nothing.
        if (collection != null && collection.getResult() == ScannerResults.SUCCESS) {
            List<ScanDataCollection.ScanData> list = collection.getScanData();
            if (list.size() > 0) {

                // Parts with the same label type are joined into one result
                EnumMap<ScanDataCollection.LabelType, ResultWrapper> results = new EnumMap<>(ScanDataCollection.LabelType.class);

                // Example: parts PDF417 "a", QRCODE "b", PDF417 "c" yield two results, PDF417 with
                // bytes "ac" in arrival order and QRCODE with "b".
                for (ScanDataCollection.ScanData data : list) {
                    ScanDataCollection.LabelType label = data.getLabelType();
                    ResultWrapper wrapper = results.get(label);
                    if (wrapper == null) {
                        wrapper = new ResultWrapper(label);
                        results.put(label, wrapper);
                    }
                    wrapper.write(data.getRawData());
                }

                // EnumMap iterates in the declaration order of LabelType, so results are posted in
                // that order, not in the order the parts were scanned.
                for (ResultWrapper wrapper : results.values()) {
                    // postResult runs the callback synchronously within this data event.
                    postResult(wrapper.toScanData());
                }

                results.clear();
            }
        }
    }


    /**
     * Accumulates the raw bytes of all parts with one label type and turns them into a single
     * ScanData.
     */
    private static class ResultWrapper {

        private final ByteArrayOutputStream mStream = new ByteArrayOutputStream();
        private final ScanDataCollection.LabelType mType;

        ResultWrapper(ScanDataCollection.LabelType type) {
            mType = type;
        }

        /**
         * The bytes are copied into the ScanData before the stream is closed; the wrapper is
         * discarded after this call.
         */
        private ScanData toScanData() {
            try {
                return new ScanData(getEDataType(mType), mStream.toByteArray());
            } finally {
                close();
            }
        }

        /**
         * Appends in call order; the raw data must be non-null.
         */
        private void write(byte[] data) {
            mStream.write(data, 0, data.length);
        }

        private void close() {
            try {
                mStream.close();
            } catch (IOException e) {
                Log.w(ResultWrapper.class.getName(), Log.getStackTraceString(e));
            }
        }

        /**
         * Maps both QR variants to QRCode, both PDF variants to PDF417 and OCR to MRZ; every other
         * label type, including enabled decoders such as DataMatrix, Aztec and MaxiCode, becomes
         * Unknown.
         */
        private  IReader.EDataType getEDataType(ScanDataCollection.LabelType labelType) {
            switch (labelType) {
                case MICROQR:
                case QRCODE:
                    return IReader.EDataType.QRCode;

                case MICROPDF:
                case PDF417:
                    return IReader.EDataType.PDF417;

                case OCR:
                    return IReader.EDataType.MRZ;
            }
            return IReader.EDataType.Unknown;
        }
    }
}
