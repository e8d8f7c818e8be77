// Stand-in for the Honeywell N6603 decoder library (not served; names as the callers use them): no decoder is attached here, so connecting fails.
package com.hsm.barcode;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public final class HoneywellN6603 {
    private static final HoneywellN6603 INSTANCE = new HoneywellN6603();

    public enum ResultID {
        RESULT_SUCCESS, RESULT_INITIALIZE, RESULT_ERR_BADREGION, RESULT_ERR_BADSMARTIMAGE, RESULT_ERR_CANCEL,
        RESULT_ERR_DRIVER, RESULT_ERR_ENGINEBUSY, RESULT_ERR_EXCEPTION, RESULT_ERR_EXMFILE_INVALID,
        RESULT_ERR_LOAD_EXMFILE, RESULT_ERR_MEMORY, RESULT_ERR_MISSING_EXMSECTION, RESULT_ERR_NODATA,
        RESULT_ERR_NODECODE, RESULT_ERR_NOIMAGE, RESULT_ERR_NORESPONSE, RESULT_ERR_NOTCONNECTED,
        RESULT_ERR_NOTRIGGER, RESULT_ERR_PARAMETER, RESULT_ERR_PROCESSING_EXMSECTION,
        RESULT_ERR_SMARTIMAGETOOLARGE, RESULT_ERR_THREAD, RESULT_ERR_TOO_MUCH_INTERPOLATION,
        RESULT_ERR_UNSUPPORTED, RESULT_ERR_UNSUPPORTED_IQ_BARCODE, RESULT_ERR_WRONGRESULTSTRUCT
    }

    public static class DecoderException extends Exception {
        private final ResultID result;

        public DecoderException(ResultID result) {
            super(result.name());
            this.result = result;
        }

        /** The decoder's result id. */
        public ResultID a() {
            return result;
        }
    }

    public static final class DecoderConfigValues {
        public enum SymbologyID {
            SYM_AUSPOST, SYM_AZTEC, SYM_BPO, SYM_CANPOST, SYM_CHINAPOST, SYM_CODABAR, SYM_CODABLOCK, SYM_CODE11,
            SYM_CODE128, SYM_CODE32, SYM_CODE39, SYM_CODE93, SYM_COMPOSITE, SYM_COUPONCODE, SYM_DATAMATRIX,
            SYM_DUTCHPOST, SYM_EAN13, SYM_EAN8, SYM_GRIDMATRIX, SYM_GS1_128, SYM_HANXIN, SYM_IATA25, SYM_IDTAG,
            SYM_INT25, SYM_ISBT, SYM_JAPOST, SYM_KOREAPOST, SYM_MATRIX25, SYM_MAXICODE, SYM_MICROPDF, SYM_MSI,
            SYM_PDF417, SYM_PLANET, SYM_POSTNET, SYM_QR, SYM_RSS, SYM_STRT25, SYM_TELEPEN, SYM_TLCODE39,
            SYM_TRIOPTIC, SYM_UPCA, SYM_UPCE0, SYM_UPCE1, SYM_USPS4CB, SYM_US_POSTALS1
        }

        public static final class SymbologyFlags {
            public enum SymbologyFlag {
                SYMBOLOGY_ENABLE, SYMBOLOGY_CHECK_ENABLE, SYMBOLOGY_CHECK_TRANSMIT, SYMBOLOGY_NUM_SYS_TRANSMIT,
                SYM_MASK_FLAGS, SYM_MASK_MIN_LEN, SYM_MASK_MAX_LEN
            }
        }
    }

    /** Decoder listener: asked whether to keep going and whether to multi-read. */
    public interface DecoderListener {
        boolean onKeepGoingCallback();

        boolean onMultiReadCallback();
    }

    /** Decode status holder filled by waitForDecodeTwo. */
    public static class DecodeResult {
        public ResultID result = ResultID.RESULT_ERR_NODECODE;

        @Override
        public String toString() {
            return "DecodeStatus{" + result + "}";
        }
    }

    /** Symbology configuration: id, the flags that are valid, the flags set, and length limits. */
    public static class SymbologyConfig {
        public final DecoderConfigValues.SymbologyID id;
        public final Set<DecoderConfigValues.SymbologyFlags.SymbologyFlag> mask;
        public final Set<DecoderConfigValues.SymbologyFlags.SymbologyFlag> flags;
        public final int minLength;
        public final int maxLength;

        public SymbologyConfig(DecoderConfigValues.SymbologyID id, Set<DecoderConfigValues.SymbologyFlags.SymbologyFlag> mask,
                               Set<DecoderConfigValues.SymbologyFlags.SymbologyFlag> flags, int minLength, int maxLength) {
            this.id = id;
            this.mask = mask;
            this.flags = flags;
            this.minLength = minLength;
            this.maxLength = maxLength;
        }
    }

    private final Map<DecoderConfigValues.SymbologyID, SymbologyConfig> configs = new EnumMap<>(DecoderConfigValues.SymbologyID.class);
    private boolean connected;
    private DecoderListener listener;

    public static HoneywellN6603 getInstance() {
        return INSTANCE;
    }

    private void checkConnected() throws DecoderException {
        if (!connected) throw new DecoderException(ResultID.RESULT_ERR_NOTCONNECTED);
    }

    /** Connects to the decoder engine; none is attached on this machine. */
    public synchronized void connectDecoderLibrary() throws DecoderException {
        throw new DecoderException(ResultID.RESULT_ERR_NOTCONNECTED);
    }

    public synchronized void disconnectDecoderLibrary() throws DecoderException {
        connected = false;
    }

    public synchronized void setDecoderListeners(DecoderListener l) throws DecoderException {
        listener = l;
    }

    public synchronized void setSymbologyDefaultsAll() throws DecoderException {
        checkConnected();
        configs.clear();
    }

    public synchronized void enableSymbologyAll() throws DecoderException {
        checkConnected();
    }

    public synchronized void disableSymbology(DecoderConfigValues.SymbologyID id) throws DecoderException {
        checkConnected();
        configs.remove(id);
    }

    public synchronized void setSymbologyConfig(SymbologyConfig config) throws DecoderException {
        checkConnected();
        configs.put(config.id, config);
    }

    public void waitForDecodeTwo(int timeoutMs, DecodeResult status) throws DecoderException {
        checkConnected();
    }

    public byte[] getBarcodeByteData() throws DecoderException {
        checkConnected();
        return null;
    }
}
