/*
 * Drives a built-in scanner through the ScanDevice API. Connecting creates the device and a beep
 * player, the connected callback opens the scanner, starting configures output and symbologies and
 * registers a receiver for scan results and hardware key broadcasts, and stopping unregisters that
 * receiver. A key-down arms a one-shot flag and starts a scan. The next scan result consumes the
 * flag, beeps, decodes its hex text and passes the bytes on as Unknown, and any key-up or result
 * stops the scan. Every device call runs through a wrapper that disconnects and logs on an
 * exception, and a nested context wrapper makes service binds wait for their connection callbacks.
 */
package net.wellenix.readersservice.readers.internal;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.hardware.ScanDevice;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.wellenix.readersservice.R;
import net.wellenix.readersservice.utils.Consumer;
import net.wellenix.readersservice.utils.Function;

@SuppressWarnings("deprecation")
@Keep
public class V9000PReader extends BaseReader {

    private static final String TAG = V9000PReader.class.getName();

    /**
     * Kept in a final field so the instance registered in onStart is the same one unregistered in
     * onStop.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            obtainScanDeviceIntent(intent);
        }
    };

    /**
     * Set just before a scan starts and cleared atomically by the first result, so a result with
     * no preceding key-down is ignored, and any extra results are dropped until the next key
     * press.
     */
    private final AtomicBoolean mAwaitBarcode = new AtomicBoolean(false);

    /**
     * Null means not yet checked; the first call stores the model check, so later calls return the
     * cached answer.
     */
    private Boolean mIsAvailable = null;

    private ScanDevice mScanDevice = null;
    private SoundHelper mSoundHelper = null;

    @SuppressWarnings({"WeakerAccess", "unused"})
    public V9000PReader(final Context context) {
        super(context);
    }

    @Override
    public boolean isAvailable() {
        if (mIsAvailable != null) {
            return mIsAvailable;
        }
        return mIsAvailable = Util.isSuitableModel();
    }

    @Override
    protected void onConnect() {
        // If either constructor throws, the wrapper disconnects and logs, so connected() is
        // reached only after both fields are set.
        tryOrDisconnect(() -> {
            mScanDevice = new ScanDevice(getContext());
            mSoundHelper = SoundHelper.create(getContext());
            connected();
        });
    }

    @Override
    protected void onDisconnect() {
        // Does nothing when no device exists; otherwise disconnected() runs even if closeScan
        // throws, and that exception then reaches tryOrDisconnect.
        withScanDevice(scanDevice -> {
            try {
                scanDevice.closeScan();
            } finally {
                disconnected();
            }
        });
    }

    @Override
    void onConnected() {
        withScanDevice(ScanDevice::openScan);
    }

    @Override
    void onDisconnected() {
        // Clearing the device turns every later withScanDevice call into a no-op until onConnect
        // creates a new one.
        if (mSoundHelper != null) {
            mSoundHelper.release();
        }
        mScanDevice = null;
    }

    @Override
    void onStart() {
        withScanDevice(scanDevice -> {
            // Output parameters are set before symbologies, and the receiver is registered last,
            // so no broadcast is handled before configuration ends; null types leave the symbology
            // settings unchanged.
            setupParameters(scanDevice);
            final EDataType[] types = getAcceptableTypes();
            if (types != null) {
                setupSymbology(scanDevice, types);
            }
            getContext().registerReceiver(mReceiver, newScanDeviceIntentFilter());
        });
    }

    @Override
    void onStop() {
        // Guarded by the same device check as the registration in onStart.
        withScanDevice(scanDevice -> getContext().unregisterReceiver(mReceiver));
    }

    @Override
    public void setAcceptableTypes(final EDataType[] types) {
        // Stored in the base first, so onStart applies them later through getAcceptableTypes; with
        // a live device they are also applied at once.
        super.setAcceptableTypes(types);
        if (types != null) {
            withScanDevice(scanDevice -> setupSymbology(scanDevice, types));
        }
    }

    /**
     * A null device is skipped silently, and any exception from the consumer goes through
     * tryOrDisconnect.
     */
    private void withScanDevice(final Consumer<ScanDevice> consumer) {
        tryOrDisconnect(() -> {
            if (mScanDevice != null) {
                consumer.accept(mScanDevice);
            }
        });
    }

    /**
     * Catches Exception but not Error; logging sits in finally so the failure is recorded even if
     * disconnect itself throws.
     */
    private void tryOrDisconnect(final Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            try {
                disconnect();
            } finally {
                Util.logException(e);
            }
        }
    }

    private void obtainScanDeviceIntent(final @NonNull Intent intent) {
        // The filter built below delivers only the listed actions. A key-down arms the flag and
        // starts a scan, a result is handled and then stops the scan, and a key-up only stops it.
        switch (intent.getAction()) {
            case Util.ACTION_BAR_SCAN:
                obtainBarcodeIntent(intent);
                // Falls through: stop scanning once a barcode has arrived.
            case Util.KEYCODE_BUTTON_MODE_KEYUP:
            case Util.KEYCODE_INFO_KEYUP:
            case Util.KEYCODE_MUTE_KEYUP:
                toggleScanDevice(ScanDevice::stopScan);
                return;
            case Util.KEYCODE_BUTTON_MODE_KEYDOWN:
            case Util.KEYCODE_INFO_KEYDOWN:
            case Util.KEYCODE_MUTE_KEYDOWN:
                toggleScanDevice(scanDevice -> {
                    // Armed before startScan so a result that arrives right after the scan begins
                    // is still accepted.
                    mAwaitBarcode.set(true);
                    scanDevice.startScan();
                });
            default:
                // Nothing
        }
    }

    private void obtainBarcodeIntent(final Intent intent) {
        // getAndSet returns the old value and clears it in one step. Example: a key press sets
        // true, the first result reads true, beeps and delivers, and a second result reads false
        // and is dropped; the beep plays even if the extra is missing.
        if (mAwaitBarcode.getAndSet(false)) {
            if (mSoundHelper != null) {
                mSoundHelper.playSound();
            }
            final String data = intent.getStringExtra(Util.EXTRA_SCAN_DATA);
            if (data != null) {
                // The extra is read as text; anything that is not valid hex of even length is
                // passed on as its raw bytes.
                onData(Util.hexString2Bytes(data), EDataType.Unknown);
            }
        }
    }

    private void toggleScanDevice(final Consumer<ScanDevice> consumer) {
        withScanDevice(consumer);
    }

    /**
     * Lists the same actions the switch handles.
     */
    private static IntentFilter newScanDeviceIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter(Util.ACTION_BAR_SCAN);
        intentFilter.addAction(Util.KEYCODE_INFO_KEYUP);
        intentFilter.addAction(Util.KEYCODE_INFO_KEYDOWN);
        intentFilter.addAction(Util.KEYCODE_MUTE_KEYUP);
        intentFilter.addAction(Util.KEYCODE_MUTE_KEYDOWN);
        intentFilter.addAction(Util.KEYCODE_BUTTON_MODE_KEYUP);
        intentFilter.addAction(Util.KEYCODE_BUTTON_MODE_KEYDOWN);
        return intentFilter;
    }

    /**
     * Called only from onStart, each time the reader starts, before the symbology setup.
     */
    private static void setupParameters(final @NonNull ScanDevice scanDevice) {
        scanDevice.scannerGBK();
        scanDevice.ContinousStop();
        scanDevice.SetprefixText("");
        scanDevice.SetsuffixText("");
    }

    private static void setupSymbology(final @NonNull ScanDevice scanDevice, final @NonNull EDataType[] types) {
        // Disable symbologies that are never used.
        scanDevice.MBarcode_enable(false, 3, false, null);
        scanDevice.MBarcode_enable(false, 58, false, null);
        scanDevice.MBarcode_enable(false, 83, false, null);
        scanDevice.MBarcode_enable(false, 91, false, null);
        scanDevice.MBarcode_enable(false, 92, false, null);
        scanDevice.MBarcode_enable(false, 46, false, null);
        scanDevice.MBarcode_enable(false, 43, false, null);
        scanDevice.MBarcode_enable(false, 63, false, null);
        scanDevice.MBarcode_enable(false, 0, false, null);

        // Every EDataType value gets its ids set to true or false, so a type missing from the
        // array is explicitly disabled and a new array fully replaces the old selection. Example:
        // {QRCode} enables only the QRCode id and disables the rest; an empty array disables all
        // of them.
        final Set<EDataType> typeSet = new HashSet<>(Arrays.asList(types));

        for (final EDataType type : EDataType.values()) {
            final boolean isAcceptable = typeSet.contains(type);
            switch (type) {
                case QRCode:
                    scanDevice.MBarcode_enable(false, 72, isAcceptable, null);
                    break;
                case Code38:
                    scanDevice.MBarcode_enable(false, 36, isAcceptable, null);
                    scanDevice.MBarcode_enable(false, 20, isAcceptable, null);
                    scanDevice.MBarcode_enable(false, 10, isAcceptable, null);
                    break;
                case Code128:
                    scanDevice.MBarcode_enable(false, 14, isAcceptable, null);
                    break;
                case EAN128:
                    scanDevice.MBarcode_enable(false, 17, isAcceptable, null);
                    break;
                case EAN13:
                    scanDevice.MBarcode_enable(false, 52, isAcceptable, null);
                    break;
                case MRZ:
                    scanDevice.MBarcode_enable(false, 141, isAcceptable, null);
                    // The three extra settings are written only when MRZ is accepted; otherwise
                    // only its main id is disabled and the extras keep their previous state.
                    if (isAcceptable) {
                        scanDevice.MBarcode_enable(false, 142, true, "1");
                        scanDevice.MBarcode_enable(false, 143, true, "2");
                        scanDevice.MBarcode_enable(false, 144, true, "1,3,7,7,7,7,7,7,7,7,0");
                    }
                    break;
                case PDF417:
                    scanDevice.MBarcode_enable(false, 69, isAcceptable, null);
                    scanDevice.MBarcode_enable(false, 66, isAcceptable, null);
                    break;
            }
        }
    }

    /**
     * Binds made through the returned wrapper wait for their connection callbacks, as implemented
     * below.
     */
    public static Context provideScanDeviceContext(final Context context) {
        return new ScanDeviceContext(context);
    }

    private static class ScanDeviceContext extends ContextWrapper {

        /**
         * Maps each caller's connection to the wrapper that was actually bound, so unbindService
         * with the caller's object finds the right one.
         */
        private final Map<ServiceConnection, SafeServiceConnection> mCache = new HashMap<>();

        ScanDeviceContext(final Context context) {
            super(context);
        }

        @Override
        public boolean bindService(final Intent service, final ServiceConnection conn, final int flags) {
            return bindServiceInternal(conn, c -> super.bindService(service, c, flags));
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        @Override
        public boolean bindService(final Intent service, final int flags, final Executor executor, final ServiceConnection conn) {
            return bindServiceInternal(conn, c -> super.bindService(service, flags, executor, c));
        }

        @Override
        public void unbindService(final ServiceConnection conn) {
            unbindServiceInternal(conn);
        }

        private boolean bindServiceInternal(
                final @NonNull ServiceConnection conn,
                final @NonNull Function<ServiceConnection, Boolean> bindFunction
        ) {
            // Binding the same connection object twice is refused.
            if (mCache.containsKey(conn)) {
                throw new IllegalStateException("Already bound.");
            }
            final SafeServiceConnection c = new SafeServiceConnection(conn);
            // The wrapper, not the caller's connection, is bound. On success the calling thread
            // blocks up to TIMEOUT seconds for onServiceConnected; the latch wait returns quietly
            // on timeout, so the entry is stored either way, while an interrupt unbinds and
            // reports false.
            final boolean result = bindFunction.apply(c);
            if (result) {
                try {
                    c.awaitStart();
                } catch (InterruptedException e) {
                    // The wrapper is not a map key, so this passes it straight to the platform
                    // unbind.
                    unbindServiceInternal(c);
                    return false;
                }
                mCache.put(conn, c);
            }
            return result;
        }

        private void unbindServiceInternal(final @NonNull ServiceConnection conn) {
            // Unknown connections go straight to the platform. Known ones wait for the start
            // latch, unbind the wrapper, then wait up to TIMEOUT seconds for
            // onServiceDisconnected; an interrupt is ignored because the entry is already removed.
            final SafeServiceConnection c = mCache.remove(conn);
            if (c == null) {
                super.unbindService(conn);
            } else {
                try {
                    c.awaitStart();
                    super.unbindService(c);
                    c.awaitStop();
                } catch (InterruptedException ignored) {}
            }
        }

        /**
         * Each latch opens after the delegate callback returns, even if it throws, so waiting
         * threads are always released.
         */
        private static class SafeServiceConnection implements ServiceConnection {

            private static final int TIMEOUT = 10; // sec

            /**
             * Each latch counts down once; repeated callbacks have no further effect.
             */
            private final CountDownLatch mStartLatch = new CountDownLatch(1);
            private final CountDownLatch mStopLatch = new CountDownLatch(1);

            private final ServiceConnection mDelegate;

            private SafeServiceConnection(final @NonNull ServiceConnection delegate) {
                mDelegate = delegate;
            }

            @Override
            public void onServiceConnected(final ComponentName name, final IBinder service) {
                finallyRelease(mStartLatch, () -> mDelegate.onServiceConnected(name, service));
            }

            @Override
            public void onServiceDisconnected(final ComponentName name) {
                finallyRelease(mStopLatch, () -> mDelegate.onServiceDisconnected(name));
            }

            /**
             * Returns when the latch opens or after TIMEOUT seconds; the result is discarded, so
             * callers go on either way.
             */
            void awaitStart() throws InterruptedException {
                mStartLatch.await(TIMEOUT, TimeUnit.SECONDS);
            }

            void awaitStop() throws InterruptedException {
                mStopLatch.await(TIMEOUT, TimeUnit.SECONDS);
            }

            private void finallyRelease(final @NonNull CountDownLatch latch, final @NonNull Runnable runnable) {
                try {
                    runnable.run();
                } finally {
                    latch.countDown();
                }
            }
        }
    }

    private static class SoundHelper {

        private final SoundPool mSoundPool;
        private final int mSoundId;

        /**
         * Stays 0 until the first play; play returns 0 on failure, and stopSound skips any
         * non-positive id.
         */
        private int mStreamId;

        SoundHelper(final @NonNull SoundPool soundPool, final int soundId) {
            mSoundPool = soundPool;
            mSoundId = soundId;
        }

        void playSound() {
            // Stops the previous beep so quick successive results do not overlap.
            stopSound();
            mStreamId = mSoundPool.play(mSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }

        void release() {
            stopSound();
            try {
                mSoundPool.unload(mSoundId);
            } finally {
                mSoundPool.release();
            }
        }

        private void stopSound() {
            if (mStreamId > 0) {
                mSoundPool.stop(mStreamId);
            }
        }

        static @NonNull SoundHelper create(final @NonNull Context context) {
            final SoundPool soundPool = new SoundPool.Builder()
                    .setMaxStreams(5)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
                    .build();
            // SoundPool loads asynchronously, so a play right after creation may be silent.
            final int soundId = soundPool.load(context, R.raw.sound_beep, 1);
            return new SoundHelper(soundPool, soundId);
        }
    }

    private static class Util {

        private static final String ACTION_BAR_SCAN = "ACTION_BAR_SCAN";
        private static final String KEYCODE_INFO_KEYUP = "com.android.action.KEYCODE_INFO_KEYUP";
        private static final String KEYCODE_INFO_KEYDOWN = "com.android.action.KEYCODE_INFO_KEYDOWN";
        private static final String KEYCODE_MUTE_KEYUP = "com.android.action.KEYCODE_MUTE_KEYUP";
        private static final String KEYCODE_MUTE_KEYDOWN = "com.android.action.KEYCODE_MUTE_KEYDOWN";
        private static final String KEYCODE_BUTTON_MODE_KEYUP = "com.android.action.KEYCODE_BUTTON_MODE_KEYUP";
        private static final String KEYCODE_BUTTON_MODE_KEYDOWN = "com.android.action.KEYCODE_BUTTON_MODE_KEYDOWN";
        private static final String EXTRA_SCAN_DATA = "EXTRA_SCAN_DATA_BYTE";

        /**
         * Compared case-insensitively against Build.MODEL.
         */
        private static final String[] MODELS = {"V9000P"};

        static boolean isSuitableModel() {
            final String model = Build.MODEL;
            // A null or empty model counts as unsuitable.
            if (model == null || model.isEmpty()) {
                return false;
            }
            for (String m : MODELS) {
                if (m.equalsIgnoreCase(model)) {
                    return true;
                }
            }
            return false;
        }

        static void logException(final @NonNull Exception e) {
            // Each exception goes to Crashlytics and to logcat under the class name.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.w(TAG, Log.getStackTraceString(e));
        }

        /**
         * Example: "0A1f" gives {0x0A, 0x1F}; "ABC" has odd length and returns its three bytes
         * unchanged; "0G" fails at G and also returns the input; "" gives an empty array. getBytes
         * uses the platform default charset.
         */
        static byte[] hexString2Bytes(final @NonNull String data) {
            final byte[] input = data.getBytes();
            if (input.length % 2 != 0) {
                return input;
            }
            final byte[] output = new byte[input.length / 2];
            for (int i = 0; i < output.length; i++) {
                final int high = decode(input[i * 2]);
                if (high < 0) {
                    return input;
                }
                final int low = decode(input[i * 2 + 1]);
                if (low < 0) {
                    return input;
                }
                output[i] = (byte)((high << 4) | low);
            }
            return output;
        }

        /**
         * Maps a hex digit of either case to 0 to 15 and anything else to -1.
         */
        private static int decode(final int value) {
            if (value >= '0' && value <= '9') {
                return value - '0';  //offset of numbers
            } else if (value >= 'A' && value <= 'F') {
                return (value - 'A') + 10;   //offset by the numbers, then offset of uppercase letters
            } else if (value >= 'a' && value <= 'f') {
                return (value - 'a') + 10;  //offset by the numbers, then offset of lowercase letters
            }
            return -1;
        }
    }
}
