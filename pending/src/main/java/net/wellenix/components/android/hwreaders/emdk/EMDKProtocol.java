/*
 * Drives a barcode scanner through the EMDK library: it obtains an EMDKManager, takes the default
 * barcode device, enables the decoders matching the caller's symbology set, keeps a read pending
 * and forwards decoded data. All EMDK work runs on a private HandlerThread, while state changes
 * and ScanResult deliveries are posted to the caller's Handler. The state moves from Starting
 * through Setup and Started to Stopping and Stopped. The nested Companion converts between
 * SymbologyType and EMDK LabelType. Reads are armed whenever the scanner reports IDLE, and a new
 * type set cancels the pending read so configuration is redone first.
 */
package net.wellenix.components.android.hwreaders.emdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.annotation.NonNull;

import com.symbol.emdk.EMDKBase;
import com.symbol.emdk.EMDKManager;
import com.symbol.emdk.EMDKManager.EMDKListener;
import com.symbol.emdk.EMDKResults;
import com.symbol.emdk.barcode.BarcodeManager;
import com.symbol.emdk.barcode.ScanDataCollection;
import com.symbol.emdk.barcode.ScanDataCollection.LabelType;
import com.symbol.emdk.barcode.ScanDataCollection.ScanData;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.ScannerConfig;
import com.symbol.emdk.barcode.ScannerException;
import com.symbol.emdk.barcode.ScannerResults;
import com.symbol.emdk.barcode.StatusData;

import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import k9.y0_2;

import scanning.ScanResult;
import scanning.SymbologyType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

/**
 * A helper class that simplifies EMDK usage
 *
 */
public final class EMDKProtocol implements EMDKListener, Scanner.StatusListener, Scanner.DataListener {
    /**
     * Result of mapping a decoded LabelType back. StandardType carries a SymbologyType the caller
     * knows; RawType keeps a LabelType that has no such counterpart. The private constructor
     * limits subclasses to classes nested in EMDKProtocol.
     */
    private abstract static class ScanType {
        public final static class StandardType extends ScanType {
            @NonNull
            private final SymbologyType type;
            @NonNull
            public final SymbologyType getType() {
                return this.type;
            }

            public StandardType(@NonNull SymbologyType type) {
                super();
                this.type = type;
            }
        }

        public final static class RawType extends ScanType {
            @NonNull
            private final LabelType rawType;
            @NonNull
            public final LabelType getRawType() {
                return this.rawType;
            }

            public RawType(@NonNull LabelType rawType) {
                super();
                this.rawType = rawType;
            }
        }

        private ScanType() {

        }
    }

    public static final class Companion {
        /**
         * Runs setter on config only when the scanner reports fieldName supported. An
         * IllegalAccessError is logged and skipped, so the remaining settings in configure still
         * apply; other exceptions are not caught here.
         */
        private static void setIfSupported(ScannerConfig config, String fieldName, Function1 setter) {
            try {
                if (config.isParamSupported(fieldName)) {
                    setter.invoke(config);
                }
            }
            catch(IllegalAccessError ex) {
                // ignore the error
                Log.i(TAG, "Unable to configure field " + fieldName + ": " + ex);
            }
        }

        @NonNull
        private static ScanType toScanType(@NonNull final LabelType type) {
            // Maps a decoded LabelType into the caller's vocabulary: labels with a SymbologyType
            // counterpart become StandardType, the rest become RawType carrying the label. Several
            // labels share one target; for example UPCE0 and UPCE1 both give UPC_E, and MICROQR
            // and QRCODE both give QR_CODE. A label with no case throws
            // NoWhenBranchMatchedException.
            switch (type) {
                case AUSPOSTAL: {
                    return new ScanType.RawType(LabelType.AUSPOSTAL);
                }
                case AZTEC: {
                    return new ScanType.StandardType(SymbologyType.AZTEC);
                }
                case BOOKLAND: {
                    return new ScanType.RawType(LabelType.BOOKLAND);
                }
                case CANPOSTAL: {
                    return new ScanType.RawType(LabelType.CANPOSTAL);
                }
                case CHINESE_2OF5: {
                    return new ScanType.RawType(LabelType.CHINESE_2OF5);
                }
                case CODABAR: {
                    return new ScanType.RawType(LabelType.CODABAR);
                }
                case CODE11: {
                    return new ScanType.StandardType(SymbologyType.CODE_11);
                }
                case CODE128: {
                    return new ScanType.StandardType(SymbologyType.CODE_128);
                }
                case CODE32: {
                    return new ScanType.RawType(LabelType.CODE32);
                }
                case CODE39: {
                    return new ScanType.StandardType(SymbologyType.CODE_39);
                }
                case CODE93: {
                    return new ScanType.StandardType(SymbologyType.CODE_93);
                }
                case COMPOSITE_AB: {
                    return new ScanType.RawType(LabelType.COMPOSITE_AB);
                }
                case COMPOSITE_C: {
                    return new ScanType.RawType(LabelType.COMPOSITE_C);
                }
                case COUPON: {
                    return new ScanType.RawType(LabelType.COUPON);
                }
                case D2OF5: {
                    return new ScanType.RawType(LabelType.D2OF5);
                }
                case DATAMATRIX: {
                    return new ScanType.StandardType(SymbologyType.DATA_MATRIX);
                }
                case DUTCHPOSTAL: {
                    return new ScanType.RawType(LabelType.DUTCHPOSTAL);
                }
                case DATABAR_COUPON: {
                    return new ScanType.RawType(LabelType.DATABAR_COUPON);
                }
                case EAN128: {
                    return new ScanType.RawType(LabelType.EAN128);
                }
                case EAN13: {
                    return new ScanType.StandardType(SymbologyType.EAN_13);
                }
                case EAN8: {
                    return new ScanType.StandardType(SymbologyType.EAN_8);
                }
                case GS1_DATABAR: {
                    return new ScanType.RawType(LabelType.GS1_DATABAR);
                }
                case GS1_DATABAR_EXP: {
                    return new ScanType.RawType(LabelType.GS1_DATABAR_EXP);
                }
                case GS1_DATABAR_LIM: {
                    return new ScanType.RawType(LabelType.GS1_DATABAR_LIM);
                }
                case I2OF5: {
                    return new ScanType.RawType(LabelType.I2OF5);
                }
                case IATA2OF5: {
                    return new ScanType.RawType(LabelType.IATA2OF5);
                }
                case ISBT128: {
                    return new ScanType.RawType(LabelType.ISBT128);
                }
                case JAPPOSTAL: {
                    return new ScanType.RawType(LabelType.JAPPOSTAL);
                }
                case KOREAN_3OF5: {
                    return new ScanType.RawType(LabelType.KOREAN_3OF5);
                }
                case MATRIX_2OF5: {
                    return new ScanType.RawType(LabelType.MATRIX_2OF5);
                }
                case MAXICODE: {
                    return new ScanType.StandardType(SymbologyType.MAXICODE);
                }
                case MICROPDF: {
                    return new ScanType.StandardType(SymbologyType.MICRO_PDF417);
                }
                case MICROQR: {
                    return new ScanType.StandardType(SymbologyType.QR_CODE);
                }
                case MSI: {
                    return new ScanType.RawType(LabelType.MSI);
                }
                case OCR: {
                    return new ScanType.StandardType(SymbologyType.OCR_MRZ);
                }
                case PDF417: {
                    return new ScanType.StandardType(SymbologyType.PDF417);
                }
                case QRCODE: {
                    return new ScanType.StandardType(SymbologyType.QR_CODE);
                }
                case SIGNATURE: {
                    return new ScanType.RawType(LabelType.SIGNATURE);
                }
                case TLC39: {
                    return new ScanType.RawType(LabelType.TLC39);
                }
                case TRIOPTIC39: {
                    return new ScanType.RawType(LabelType.TRIOPTIC39);
                }
                case UKPOSTAL: {
                    return new ScanType.RawType(LabelType.UKPOSTAL);
                }
                case UPCA: {
                    return new ScanType.StandardType(SymbologyType.UPC_A);
                }
                case UPCE0: {
                    return new ScanType.StandardType(SymbologyType.UPC_E);
                }
                case UPCE1: {
                    return new ScanType.StandardType(SymbologyType.UPC_E);
                }
                case UNDEFINED: {
                    return new ScanType.RawType(LabelType.UNDEFINED);
                }
                case US4STATE: {
                    return new ScanType.RawType(LabelType.US4STATE);
                }
                case US4STATE_FICS: {
                    return new ScanType.RawType(LabelType.US4STATE_FICS);
                }
                case USPLANET: {
                    return new ScanType.RawType(LabelType.USPLANET);
                }
                case USPOSTNET: {
                    return new ScanType.RawType(LabelType.USPOSTNET);
                }
                case WEBCODE: {
                    return new ScanType.RawType(LabelType.WEBCODE);
                }
                case MAILMARK: {
                    return new ScanType.RawType(LabelType.MAILMARK);
                }
                case HANXIN: {
                    return new ScanType.RawType(LabelType.HANXIN);
                }
                case GS1_DATAMATRIX: {
                    return new ScanType.RawType(LabelType.GS1_DATAMATRIX);
                }
                case GS1_QRCODE: {
                    return new ScanType.RawType(LabelType.GS1_QRCODE);
                }
                case DOTCODE: {
                    return new ScanType.RawType(LabelType.DOTCODE);
                }
                case GRIDMATRIX: {
                    return new ScanType.RawType(LabelType.GRIDMATRIX);
                }
                case FINNISHPOSTAL_4S: {
                    return new ScanType.RawType(LabelType.FINNISHPOSTAL_4S);
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Plain delegation to setIfSupported. fieldName is the dotted path handed to
         * isParamSupported.
         */
        private static void applySetting(ScannerConfig config, String fieldName, Function1 body) {
            setIfSupported(config, fieldName, body);
        }

        @NonNull
        private Set<LabelType> buildLabelTypeSet(@NonNull Set<? extends SymbologyType> symbologies) {
            // Translates the caller's symbologies into EMDK label types. LinkedHashSet keeps
            // first-seen order and collapses duplicates, and a symbology without a case leaves
            // label null and adds nothing. Example: {UPC_E, QR_CODE} yields [UPCE0, UPCE1,
            // QRCODE].
            var result = new LinkedHashSet<LabelType>();
            for(var item: symbologies) {
                LabelType label = null;
                switch (item) {
                    case UPC_A: {
                        label = LabelType.UPCA;
                        break;
                    }
                    // UPC_E needs two labels: UPCE0 is added here, and UPCE1 is added by the
                    // shared add after the switch.
                    case UPC_E: {
                        label = LabelType.UPCE0;
                        result.add(label);
                        label = LabelType.UPCE1;
                        break;
                    }
                    case EAN_8: {
                        label = LabelType.EAN8;
                        break;
                    }
                    case EAN_13: {
                        label = LabelType.EAN13;
                        break;
                    }
                    case CODE_128: {
                        label = LabelType.CODE128;
                        break;
                    }
                    case CODE_93: {
                        label = LabelType.CODE93;
                        break;
                    }
                    case CODE_39: {
                        label = LabelType.CODE39;
                        break;
                    }
                    case CODE_11: {
                        label = LabelType.CODE11;
                        break;
                    }
                    case PDF417: {
                        label = LabelType.PDF417;
                        break;
                    }
                    case MICRO_PDF417: {
                        label = LabelType.MICROPDF;
                        break;
                    }
                    case DATA_MATRIX: {
                        label = LabelType.DATAMATRIX;
                        break;
                    }
                    case QR_CODE: {
                        label = LabelType.QRCODE;
                        break;
                    }
                    case MAXICODE: {
                        label = LabelType.MAXICODE;
                        break;
                    }
                    case AZTEC: {
                        label = LabelType.AZTEC;
                        break;
                    }
                    case OCR_MRZ: {
                        label = LabelType.OCR;
                        break;
                    }
                }
                if (label != null) {
                    result.add(label);
                }
            }
            return result;
        }

        @NonNull
        private Set<LabelType> toLabelTypeSet(@NonNull Set<? extends SymbologyType> symbologies) {
            return buildLabelTypeSet(symbologies);
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    private static final String TAG = Reflection.b(EMDKProtocol.class).b();
    private final Context context;
    /**
     * _emdkManager, _barcodeManager and _scanner are set together in enableScanner and cleared
     * together in stopService. They are read and written only from work running on the worker
     * thread.
     */
    private EMDKManager _emdkManager;
    private BarcodeManager _barcodeManager;
    private Scanner _scanner;
    /**
     * Caller's Handler. Every state and data callback is posted here, except the direct state
     * replay in startService.
     */
    @NonNull
    private final Handler handler;
    /**
     * stateCallback receives this object and the new state. Both callbacks are nulled after
     * Stopped is delivered, so nothing is reported after that.
     */
    private Function2 stateCallback;
    private Function1 dataCallback;
    /**
     * Lifecycle state, changed only through set_state after construction. startService and
     * onOpened proceed only while it is Starting.
     */
    private EMDKManager2.EMDKState _state;
    /**
     * Worker thread whose looper runs all EMDK calls; _threadHandler posts to it and close quits
     * it.
     */
    private final HandlerThread _thread;
    private final Handler _threadHandler;
    /**
     * When true, the next startReading runs configure before arming a read. It is set at
     * construction and on every setAcceptableDocumentTypes.
     */
    private boolean _isConfigRequired;
    /**
     * EMDK labels derived from the caller's symbologies. configure uses them to enable decoders,
     * and onData uses them to filter decoded items.
     */
    @NonNull
    private Set<LabelType> _acceptableTypes;

    /**
     * The constructor.
     *
     * @param context         Application context
     * @param acceptableTypes          List of accepted barcode types
     * @param handler         The handler used to send background data callbacks
     * @param stateCallback     Callback for the state updates
     * @param dataCallback   Callback for data
     */
    public EMDKProtocol(
            @NonNull Context context,
            @NonNull Set<? extends SymbologyType> acceptableTypes,
            @NonNull Handler handler,
            Function2 stateCallback,
            Function1 dataCallback
            ) {

        this.context = context;
        this.handler = handler;
        this.stateCallback = stateCallback;
        this.dataCallback = dataCallback;
        this._state = EMDKManager2.EMDKState.Starting;

        // create a thread
        var thread = new HandlerThread("EMDK worker");
        // The thread must be started before getLooper is called, because getLooper waits for a
        // started thread's looper to be ready.
        thread.start();

        _thread = thread;
        _threadHandler = new Handler(thread.getLooper());
        _isConfigRequired = true;
        // Conversion example: {EAN_13, CODE_128} becomes [EAN13, CODE128]. After this,
        // startService is posted to the worker.
        _acceptableTypes = Companion.toLabelTypeSet(acceptableTypes);

        // emit initial state
        handler.post(() -> {
            // Reports the initial Starting state; set_state would not post it, since it only posts
            // on a change.
            if (this.stateCallback != null) {
                this.stateCallback.invoke(EMDKProtocol.this, _state);
            }
        });

        // switch to worker thread to start emdk manager
        _threadHandler.post(this::startService);
    }

    /**
     * Reads the scanner's current config, sets each decoder's enabled flag from _acceptableTypes
     * plus the audio stream, then writes it back with setConfig. With no scanner, or when
     * getConfig throws, it returns without changing anything.
     */
    private void configure() {
        ScannerConfig config = null;
        try {
            config = _scanner != null ? _scanner.getConfig() : null;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (config == null) {
            return;
        }

        // Snapshot of the set used for this pass. Every setter is invoked immediately, so a later
        // reassignment of _acceptableTypes does not affect it.
        final Set<LabelType> labelTypes = this._acceptableTypes;
        config.skipOnUnsupported = ScannerConfig.SkipOnUnSupported.ALL;

        // configure decoders
        Companion.applySetting(config, "config.decoderParams.pdf417.enabled", new Pdf417Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.microPDF.enabled", new MicroPdfSetter(labelTypes));
        // ocrB and ocrA further down both follow LabelType.OCR, so they are switched on or off
        // together.
        Companion.applySetting(config, "config.decoderParams.ocrB.enabled", new OcrBSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.dataMatrix.enabled", new DataMatrixSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.maxiCode.enabled", new MaxiCodeSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.microQR.enabled", new MicroQrSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.qrCode.enabled", new QrCodeSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.aztec.enabled", new AztecSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.ocrA.enabled", new OcrASetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.australianPostal.enabled", new AustralianPostalSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.canadianPostal.enabled", new CanadianPostalSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.chinese2of5.enabled", new Chinese2of5Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.codaBar.enabled", new CodaBarSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.code11.enabled", new Code11Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.code128.enabled", new Code128Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.code39.enabled", new Code39Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.code93.enabled", new Code93Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.compositeAB.enabled", new CompositeAbSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.compositeC.enabled", new CompositeCSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.d2of5.enabled", new D2of5Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.dutchPostal.enabled", new DutchPostalSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.ean13.enabled", new Ean13Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.ean8.enabled", new Ean8Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.gs1Databar.enabled", new Gs1DatabarSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.gs1DatabarLim.enabled", new Gs1DatabarLimSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.gs1DatabarExp.enabled", new Gs1DatabarExpSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.i2of5.enabled", new I2of5Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.japanesePostal.enabled", new JapanesePostalSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.korean3of5.enabled", new Korean3of5Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.matrix2of5.enabled", new Matrix2of5Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.msi.enabled", new MsiSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.signature.enabled", new SignatureSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.tlc39.enabled", new Tlc39Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.triOptic39.enabled", new TriOptic39Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.ukPostal.enabled", new UkPostalSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.upca.enabled", new UpcaSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.upce0.enabled", new Upce0Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.upce1.enabled", new Upce1Setter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.us4StateFics.enabled", new Us4StateFicsSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.us4State.enabled", new Us4StateSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.usPlanet.enabled", new UsPlanetSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.usPostNet.enabled", new UsPostNetSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.webCode.enabled", new WebCodeSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.mailMark.enabled", new MailMarkSetter(labelTypes));
        Companion.applySetting(config, "config.decoderParams.hanXin.enabled", new HanXinSetter(labelTypes));

        // misc
        Companion.applySetting(config, "config.scanParams.audioStreamType", AudioStreamSetter.INSTANCE);

        // Kept in its own try so a failed setConfig is only printed, and startReading still goes
        // on to arm a read.
        try {
            if (_scanner != null) {
                _scanner.setConfig(config);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the manager, barcode manager and scanner found in onOpened, registers this object for
     * data and status events, and enables the device if needed. Reads are then armed from onStatus
     * on IDLE. It does nothing unless still Starting, and a ScannerException stops the service,
     * which releases all three.
     */
    private void enableScanner(EMDKManager emdkManager, BarcodeManager barcodeManager, Scanner scanner) {
        if (_state != EMDKManager2.EMDKState.Starting) {
            return;
        }
        _emdkManager = emdkManager;
        _barcodeManager = barcodeManager;
        _scanner = scanner;
        _scanner.triggerType = Scanner.TriggerType.HARD;
        try {
            scanner.addDataListener(this);
            scanner.addStatusListener(this);
            if (!scanner.isEnabled()) {
                scanner.enable();
            }
        } catch (ScannerException e) {
            Log.e(TAG, "Initialization has failed. Probably the scanner is enabled by another application.");
            e.printStackTrace();
            stopService();
        }
    }

    /**
     * Stores a new state and posts its delivery to the caller's Handler; repeating the current
     * state does nothing. The lambda captures value rather than _state, so each post reports the
     * state it was made for even if _state changes before it runs.
     */
    private void set_state(EMDKManager2.EMDKState value) {
        if (_state != value) {
            _state = value;
            handler.post(() -> {
                if (stateCallback != null) {
                    stateCallback.invoke(EMDKProtocol.this, value);
                }
                // do final termination here
                if (value == EMDKManager2.EMDKState.Stopped) {
                    // Cleared only after the Stopped callback, so neither callback runs again,
                    // even for data posts already queued, which read dataCallback when they run.
                    stateCallback = null;
                    dataCallback = null;
                }
            });
        }
    }

    /**
     * Runs on the worker thread for each IDLE status. It runs configure first when required,
     * reporting Setup, then issues read unless one is pending, and reports Started. Example: after
     * setAcceptableDocumentTypes cancels a read, the next IDLE finds _isConfigRequired true, so
     * the state goes Setup, then Started.
     */
    private void startReading() {
        if (_isConfigRequired) {
            // Cleared before configure runs, so a configure that finds no config is not retried on
            // later IDLE events until the type set changes again.
            _isConfigRequired = false;
            set_state(EMDKManager2.EMDKState.Setup);
            Log.v(TAG, "Configure the scanner...");
            configure();
        }
        final Scanner scanner = _scanner;
        try {
            if (scanner != null) {
                if (!scanner.isReadPending()) {
                    Log.v(TAG, "Run reading...");
                    scanner.read();
                }
                // Started is reported even when a read was already pending; set_state skips it if
                // the state is already Started.
                set_state(EMDKManager2.EMDKState.Started);
            }
        } catch (Exception e) {
            // Only logged, so the state stays as it was and a later IDLE may try again.
            Log.e(TAG, "An error has occurred during reading!");
        }
    }

    /**
     * First work on the worker thread. In Starting it asks EMDK for a manager, and onOpened
     * continues from there; a status other than SUCCESS stops the service. In any other state it
     * replays the current state straight to stateCallback on the worker thread, not through
     * handler.
     */
    private void startService() {
        var current = _state;
        if (current == EMDKManager2.EMDKState.Starting) {
            EMDKResults results = EMDKManager.getEMDKManager(context, EMDKProtocol.this);
            if (results.statusCode != EMDKResults.STATUS_CODE.SUCCESS) {
                Log.e(TAG, "EMDKManager object request failed!");
                stopService();
            }
        }
        else {
            if (stateCallback != null) {
                stateCallback.invoke(this, current);
            }
        }
    }

    /**
     * Releases the scanner, then the EMDK manager, each in its own try so a failure in the first
     * still lets the second be released. It then nulls all three references and reports Stopped.
     * Listeners are removed before release so this object is unregistered first. A second call
     * only logs, since set_state ignores a repeated Stopped.
     */
    private void stopService() {
        Log.v(TAG, "Stop service.");
        final var scanner = _scanner;
        if (scanner != null) {
            try {
                scanner.removeStatusListener(this);
                scanner.removeDataListener(this);
                scanner.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final var emdkManager = _emdkManager;
        if (emdkManager != null) {
            try {
                emdkManager.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this._scanner = null;
        this._barcodeManager = null;
        this._emdkManager = null;
        set_state(EMDKManager2.EMDKState.Stopped);
    }

    /**
     * Close the object quietly. You should not use the object after call to this method.
     */
    public final void close() {
        // Posts the shutdown to the worker and then calls quitSafely, which still runs messages
        // already queued, so the posted stop executes before the looper ends. Work posted after
        // that, such as from a late onData or onStatus, is not run.
        Log.v(TAG, "Close quietly...");
        _threadHandler.post(() -> {
            var current = _state;
            // Already stopping or stopped: return so stopService is not run twice.
            if (current == EMDKManager2.EMDKState.Stopped || current == EMDKManager2.EMDKState.Stopping) {
                return;
            }
            set_state(EMDKManager2.EMDKState.Stopping);
            stopService();
        });
        _thread.quitSafely();
    }

    /**
     * The callback for EMDK manager object.
     * <p>
     * This method will be called if EMDK crashes.
     */
    @Override
    public void onClosed() {
        // Close EMDK manager here
        _threadHandler.post(() -> {
            // Runs on the worker so the release and state change stay on the same thread as all
            // other EMDK work.
            Log.w(TAG, "EMDK closed unexpectedly!");
            stopService();
        });
    }

    /**
     * The callback for a scanning data.
     *
     * @param scanDataCollection The scanning data
     */
    @Override
    public void onData(ScanDataCollection scanDataCollection) {
        // Only successful collections are handled; a null or failed collection is dropped. The
        // items are walked on the worker thread, where _acceptableTypes is written.
        if (scanDataCollection != null && scanDataCollection.getResult() == ScannerResults.SUCCESS) {
            _threadHandler.post(() -> {
                final Iterator<ScanData> scanDataList = scanDataCollection.getScanData().iterator();
                while (scanDataList.hasNext()) {
                    ScanData dataItem = scanDataList.next();
                    // Labels outside the configured set are skipped, so only requested types reach
                    // the caller.
                    if (!_acceptableTypes.contains(dataItem.getLabelType())) {
                        continue;
                    }
                    ScanType result = Companion.toScanType(dataItem.getLabelType());
                    if (result instanceof ScanType.StandardType r) {
                        // The ScanResult is built on the caller's Handler from the item's raw
                        // bytes and the mapped symbology, and only if dataCallback is still set
                        // then.
                        handler.post(() -> {
                            final var cb = dataCallback;
                            if (cb != null) {
                                final byte[] rawData = dataItem.getRawData();
                                final var sr = new ScanResult(rawData, y0_2.d(r.getType()));
                                cb.invoke(sr);
                            }
                        });
                    } else if (result instanceof ScanType.RawType) {
                        var r = (ScanType.RawType)result;
                        Log.w(TAG, "Unknown barcode type: " + r.getRawType() + ".");
                    }
                    // The loop stops after the first acceptable item, so one collection yields at
                    // most one result. Example: items [CODE39, EAN13, QRCODE] with only EAN13 and
                    // QRCODE accepted deliver just EAN13.
                    break;
                }
            });
        }
    }
    /**
     * The callback for EMDK manager object.
     * <p>
     * If manager object is returned successfully, the method enables the scanner.
     *
     * @param emdkManager EMDK manager object
     */
    @Override
    public void onOpened(EMDKManager emdkManager) {
        // Startup continues on the worker thread once EMDK hands over the manager.
        _threadHandler.post(() -> {
            if (_state != EMDKManager2.EMDKState.Starting) {
                if (emdkManager != null) {
                    try {
                        emdkManager.release();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // the service is no longer starting, so the manager is not needed
                return;
            }
            try {
                // Any step can give null: no manager, a feature object that is not a
                // BarcodeManager, or no default device. Any null leads to stopService, and so does
                // an exception thrown during this lookup or by enableScanner.
                final EMDKBase instance = emdkManager != null ? emdkManager.getInstance(EMDKManager.FEATURE_TYPE.BARCODE) : null;
                final var barcodeManager = instance instanceof BarcodeManager ? (BarcodeManager) instance : null;
                final var scanner = barcodeManager != null ? barcodeManager.getDevice(BarcodeManager.DeviceIdentifier.DEFAULT) : null;
                if (scanner != null) {
                    enableScanner(emdkManager, barcodeManager, scanner);
                } else {
                    Log.e(TAG, "Failed to initialize the scanner device.");
                    stopService();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                stopService();
            }
        });
    }

    /**
     * Handle scanner state event.
     *
     * @param statusData The state data
     */
    @Override
    public void onStatus(StatusData statusData) {
        // Status callback from EMDK. Only IDLE does work: it posts startReading to the worker,
        // which arms a read and applies any pending configuration. The other states are only
        // logged, and a null StatusData or state is ignored.
        var state = statusData != null ? statusData.getState() : null;
        if (state == null) {
            return;
        }
        switch(state) {
            case WAITING: {
                Log.v(TAG, "Scanner is waiting for trigger press...");
                break;
            }
            case SCANNING: {
                Log.v(TAG, "Scanning...");
                break;
            }
            case DISABLED: {
                Log.w(TAG, "Scanner has been disabled.");
                break;
            }
            case ERROR: {
                Log.w(TAG, "An error has occurred.");
                break;
            }
            case IDLE: {
                _threadHandler.post(this::startReading);
                break;
            }
        }
    }

    /**
     * Update the types of acceptable documents.
     *
     * @param types The acceptable symbology types
     */
    public final void setAcceptableDocumentTypes(@NonNull Set<? extends SymbologyType> types) {
        // Posts the update to the worker, so _acceptableTypes and _isConfigRequired change on the
        // same thread that reads them. The conversion happens there as well; for example {UPC_A}
        // becomes [UPCA].
        _threadHandler.post(
                () -> {
                    _acceptableTypes = Companion.toLabelTypeSet(types);
                    _isConfigRequired = true;
                    // cancel the pending read so that the scanner is reconfigured before the next one
                    if (_state == EMDKManager2.EMDKState.Started) {
                        Log.v(TAG, "Reconfiguration...");
                        try {
                            var scanner = _scanner;
                            // Only a pending read is cancelled. In any state other than Started,
                            // the new set is applied by the next startReading without a cancel.
                            if (scanner != null && scanner.isReadPending()) {
                                scanner.cancelRead();
                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }
}
