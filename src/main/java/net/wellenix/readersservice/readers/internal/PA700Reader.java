/*
 * Drives a scan service installed as a separate app, entirely through broadcasts. Connecting
 * restarts the service, waits two seconds and pushes one enable or disable setting per EBarcode
 * constant. It then re-initializes, waits two more seconds and only then reports connected and
 * applies the acceptable types. Each scan arrives as two broadcasts, one with the text and one
 * with a numeric symbology, which the receiver pairs when they come within a second of each other
 * in either order. The Handler, the two Runnables and _is_register are shared state: onDisconnect
 * cancels pending steps, and the receiver is registered only between onConnected and
 * onDisconnected.
 */
package net.wellenix.readersservice.readers.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import net.wellenix.readersservice.readers.internal.filters.DataTypeFilter;
import net.wellenix.readersservice.utils.ArrayUtils;

public class PA700Reader extends BaseReader {
    /**
     * Action of the broadcast carrying the decoded text in its "text" extra.
     */
    private final static String _ACTION_DATA = "unitech.scanservice.data";
    private final static String _SCANSERVICE_PACKAGE_NAME = "com.unitech.scanservice";
    /**
     * Action used for every per-symbology setting built by _setParameter.
     */
    private final static String _SETTING_INTENT = "unitech.scanservice.setting";
    /**
     * Action of the broadcast carrying the symbology number, also in a "text" extra but read as an
     * int.
     */
    private final static String _ACTION_DATA_TYPE = "unitech.scanservice.datatype";

    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds the reader; the delayed connect steps run there.
     */
    private final Handler _handler = new Handler();

    private boolean _is_register        = false;

    private final BroadcastReceiver _broadcastReceiver = new BroadcastReceiver() {
        // Pending halves of one scan: whichever broadcast comes first is kept with its arrival
        // time until the matching one arrives.
        private String _text = null;
        private EDataType _type;
        private long _lastDataTime = 0;
        private long _lastTypeTime = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (_ACTION_DATA.equalsIgnoreCase(intent.getAction())) {
                _text = intent.getStringExtra("text");
                _lastDataTime = System.currentTimeMillis();

                // If no type is stored, or it is a second old or more, the text stays stored for
                // the type broadcast to pick up, or is overwritten by the next text.
                if (_type != null && (System.currentTimeMillis() - _lastTypeTime) < 1000){
                    onData(_text.getBytes(), _type);
                    _type = null;
                    _text = null;
                }
            } else if (_ACTION_DATA_TYPE.equalsIgnoreCase((intent.getAction()))) {
                // Defaults to 0 when missing; 0 is not a listed case, so it is decided by the
                // filter.
                final int symbol_type = intent.getIntExtra("text", 0);
                _lastTypeTime = System.currentTimeMillis();
                switch (symbol_type){
                    // Example: 40 gives PDF417, 115 gives QRCode and 79 gives MRZ.
                    case 17:
                    case 26:
                    case 40:
                    case 82:
                    case 114:
                    case 154:
                        _type = EDataType.PDF417;
                        break;

                    case 28:
                    case 115:
                        _type = EDataType.QRCode;
                        break;
                    case 79:
                        _type = EDataType.MRZ;
                        break;

                    default:
                        // Unlisted symbologies pass as Unknown only if the filter accepts the
                        // number; null marks the scan as rejected.
                        _type = _dataTypeFilter.isTypeCorrect(symbol_type) ? EDataType.Unknown : null;
                        break;
                }

                // Mirrors the text branch. Both halves are cleared even when _type is null, so a
                // rejected scan is discarded instead of pairing with a later broadcast.
                if (_text != null && (System.currentTimeMillis() - _lastDataTime) < 1000){
                    if (_type != null)
                        onData(_text.getBytes(), _type);
                    _type = null;
                    _text = null;
                }
            }
        }
    };

    private final DataTypeFilter<Integer> _dataTypeFilter;

    public PA700Reader(final Context context, final DataTypeFilter<Integer> dataTypeFilter) {
        super(context);
        _dataTypeFilter = dataTypeFilter;
    }

    //-----------------------------------------------------------------------------------
    @Override
    public boolean isAvailable() {
        // Checks only that the service package is installed; the scanner itself is not contacted.
        final PackageManager packageManager = this.context.getPackageManager();
        try {
            packageManager.getPackageInfo(_SCANSERVICE_PACKAGE_NAME, PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    //-----------------------------------------------------------------------------------
    @Override
    protected void onConnect() {
        {

            // Settings follow only after a 2000 ms delay, through _setup.
            final Intent intent = new Intent("unitech.scanservice.start");
            intent.putExtra("close", true);
            getContext().sendBroadcast(intent);
        }

        // Posting the step keeps onConnect from blocking; onDisconnect removes it if it has not
        // run yet.
        _handler.postDelayed(_setup, 2000);

    }

    //-----------------------------------------------------------------------------------
    @Override
    protected void onDisconnect() {
        // Removing both Runnables stops a connect still in progress from calling connected() after
        // this disconnect, whichever step was pending.
        _handler.removeCallbacks(_setup);
        _handler.removeCallbacks(_notify_connected);
        disconnected();
    }

    @Override
    protected void onConnected() {
        super.onConnected();
        final IntentFilter filter = new IntentFilter(_ACTION_DATA);
        filter.addAction(_ACTION_DATA_TYPE);

        // The guard keeps a repeated onConnected from registering the receiver a second time.
        if(!_is_register) {
            getContext().registerReceiver(_broadcastReceiver, filter);
            _is_register = true;
        }
    }

    @Override
    protected void onDisconnected() {
        super.onDisconnected();
        if(_is_register) {
            getContext().unregisterReceiver(_broadcastReceiver);
            _is_register = false;
        }
    }

    @Override
    public void setAcceptableTypes(final EDataType[] types) {
        super.setAcceptableTypes(types);
        // Before connecting, the types are only stored; _notify_connected applies them once
        // connected.
        if(isConnected()) {
            _updateAcceptableTypes();
        }
    }

    //-----------------------------------------------------------------------------------
    private final Runnable _setup = new Runnable() {

        @Override
        public void run() {
            // Resets every symbology to its section default (1D off, 2D on) before the acceptable
            // types narrow the 2D set and Code 128.
            for (EBarcode barcode : EBarcode.values()){
                _setParameter(barcode);
            }

            // initialize also runs from onStart, so its two broadcasts can be sent more than once.
            initialize();

            // connected() is reported 2000 ms after the settings, so about four seconds after
            // onConnect.
            _handler.postDelayed(_notify_connected, 2000);
        }
    };
    private final Runnable _notify_connected = new Runnable() {
        @Override
        public void run() {
            PA700Reader.this.connected();

            // Apply the acceptable types once connected.
            _updateAcceptableTypes();
        }
    };
    //-----------------------------------------------------------------------------------
    @Override
    public void onStart() {
        initialize();
    }
    //-----------------------------------------------------------------------------------
    private void initialize() {
        {
            final Intent intent = new Intent("unitech.scanservice.scan2key_setting");
            intent.putExtra("scan2key", false);
            getContext().sendBroadcast(intent);
        }

        {
            final Intent intent = new Intent("unitech.scanservice.init");
            intent.putExtra("enable", true);
            getContext().sendBroadcast(intent);
        }
    }

    /**
     * Each accepted EDataType switches a group of symbologies on or off, and anything outside
     * these groups keeps the setting from _setup. A null list changes nothing. Example: types
     * {PDF417} enables PDF417 and MICRO_PDF417, and disables both Code 128 entries and the five
     * entries tied to QRCode.
     */
    private void _updateAcceptableTypes() {
        final EDataType[] types = this.getAcceptableTypes();
        if(types == null) return;

        {
            final boolean result = ArrayUtils.contains(types, EDataType.PDF417);
            _setParameter(EBarcode.PDF417, result);
            _setParameter(EBarcode.MICRO_PDF417, result);
        }

        {
            final boolean result = ArrayUtils.contains(types, EDataType.Code128);
            _setParameter(EBarcode.CODE_128, result);
            _setParameter(EBarcode.CODE_128_EMULATION, result);
        }

        {
            final boolean result = ArrayUtils.contains(types, EDataType.QRCode);
            _setParameter(EBarcode.DATA_MATRIX, result);
            _setParameter(EBarcode.MAXICODE, result);
            _setParameter(EBarcode.QR_CODE, result);
            _setParameter(EBarcode.MICRO_QR, result);
            _setParameter(EBarcode.AZTEC, result);
        }
    }

    private void _setParameter(final EBarcode barcode) {
        final boolean isEnable;
        // Compared by id; the ids are distinct, so this matches comparing the enum constants.
        if (barcode.section.id == ESection.SECTION_1D.id) {
            isEnable = false;
        } else if (barcode.section.id == ESection.SECTION_2D.id) {
            isEnable = true;
        } else {
            isEnable = false;
        }
        _setParameter(barcode, isEnable);
    }

    private void _setParameter(final EBarcode barcode, boolean isEnableB) {
        // The VALUE byte is 1 for enable and 0 for disable.
        _setParameter(barcode.section, barcode.index, (byte) (isEnableB ? 0x01 : 0x00));
    }

    private void _setParameter(final ESection section, final int index, byte isEnableB) {
        final Bundle bundle = new Bundle();
        // "INDEX" carries the section id (1 or 2); the symbology number goes into "NUM" and, when
        // extended, "EXT".
        bundle.putInt("INDEX", section.id);
        // Numbers above 0xFF are split into a high byte in "EXT" with EXTEND true and a low byte
        // in "NUM". Example: 0xf025 gives EXT 0xf0 and NUM 0x25, while 0x0f gives EXTEND false and
        // NUM 0x0f.
        if ((index & 0xFF00) != 0) {
            bundle.putBoolean("EXTEND", true);
            bundle.putByte("EXT", (byte) (index >>> 8));
            bundle.putByte("NUM", (byte) (index));
        } else {
            bundle.putBoolean("EXTEND", false);
            bundle.putByte("NUM", (byte) index);
        }
        bundle.putByte("VALUE", isEnableB);

        final Intent intent = new Intent().setAction(_SETTING_INTENT).putExtras(bundle);
        getContext().sendBroadcast(intent);
    }

    private enum ESection {
        /**
         * The id is sent as the "INDEX" extra and also selects the default in the single-argument
         * _setParameter.
         */
        SECTION_1D(1),
        SECTION_2D(2);
        final int id;

        ESection(final int id) {
            this.id = id;
        }
    }

    /**
     * Each constant pairs a section with the service's parameter number; values of 0x100 and above
     * are sent in extended form. Declaration order is the order in which _setup sends them.
     */
    private enum EBarcode {
        UPC_A(ESection.SECTION_1D, 0x01),
        UPC_E(ESection.SECTION_1D, 0x02),
        UPC_E1(ESection.SECTION_1D, 0x0c),
        EAN_8(ESection.SECTION_1D, 0x04),
        EAN_13(ESection.SECTION_1D, 0x03),
        BOOKLAND_EAN(ESection.SECTION_1D, 0x53),
        TRANSMIT_UPC_A(ESection.SECTION_1D, 0x28),
        TRANSMIT_UPC_E(ESection.SECTION_1D, 0x29),
        TRANSMIT_UPC_E1(ESection.SECTION_1D, 0x2a),
        CONVERT_UPC_E_TO_A(ESection.SECTION_1D, 0x25),
        CONVERT_UPC_E1_TO_A(ESection.SECTION_1D, 0x26),
        EAN_8_ZERO_EXTEND(ESection.SECTION_1D, 0x27),
        UCC_COUPON_EXTEND(ESection.SECTION_1D, 0x55),
        ISSN_EAN(ESection.SECTION_1D, 0xf169),
        CODE_128(ESection.SECTION_1D, 0x08),
        CODE_39(ESection.SECTION_1D, 0x00),
        CODE_93(ESection.SECTION_1D, 0x09),
        CODE_11(ESection.SECTION_1D, 0x0a),
        I2_OF_5(ESection.SECTION_1D, 0x06),
        D2_OF_5(ESection.SECTION_1D, 0x05),
        C2_OF_5(ESection.SECTION_1D, 0xf098),
        M2_OF_5(ESection.SECTION_1D, 0xf16a),
        CODABAR(ESection.SECTION_1D, 0x07),
        MSI(ESection.SECTION_1D, 0x0b),
        GS1_DATABAR(ESection.SECTION_1D, 0xf052),
        US_POSTNET(ESection.SECTION_1D, 0x59),
        US_PLANET(ESection.SECTION_1D, 0x5a),
        UK_POSTAL(ESection.SECTION_1D, 0x5b),
        JAPAN_POSTAL(ESection.SECTION_1D, 0xf022),
        AUSTRALIAN_POSTAL(ESection.SECTION_1D, 0xf023),
        NETHERLANDS_KIX_CODE(ESection.SECTION_1D, 0xf046),
        USPS_4CB(ESection.SECTION_1D, 0xf150),
        UPU_FICS_POSTAL(ESection.SECTION_1D, 0xf163),
        COMPOSITE_CC_C(ESection.SECTION_1D, 0xf055),
        COMPOSITE_CC_A_B(ESection.SECTION_1D, 0xf056),
        COMPOSITE_TLC_39(ESection.SECTION_1D, 0xf073),
        GS1_128_EMULATION(ESection.SECTION_1D, 0xf0ab),
        PDF417(ESection.SECTION_2D, 0x0f),
        MICRO_PDF417(ESection.SECTION_2D, 0xe3),
        CODE_128_EMULATION(ESection.SECTION_2D, 0x7b),
        DATA_MATRIX(ESection.SECTION_2D, 0xf024),
        MAXICODE(ESection.SECTION_2D, 0xf026),
        QR_CODE(ESection.SECTION_2D, 0xf025),
        MICRO_QR(ESection.SECTION_2D, 0xf026),
        AZTEC(ESection.SECTION_2D, 0xf13e)
        ;

        final ESection section;
        final int index;

        EBarcode(final ESection section, final int index) {
            this.section = section;
            this.index = index;
        }
    }


}
