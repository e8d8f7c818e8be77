/*
 * Drives an audio-jack magnetic-stripe reader through the uniMag library. onConnect checks the
 * RECORD_AUDIO permission and listens for headset-plug broadcasts; a plug marks a pending
 * connection request, which the connection listener is told about. acceptConnection then builds
 * the library reader with an XML configuration copied from a raw resource. Library callbacks are
 * reposted to _handler, where they report connected, deliver card data as Magnetic through onData,
 * or disconnect. swipe and stopSwipe open and close a card-read window whose state and progress
 * are pushed to swipe-state observers.
 */
package net.wellenix.readersservice.readers.internal;

import IDTech.MSR.uniMag.uniMagReader;
import IDTech.MSR.uniMag.uniMagReaderMsg;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import net.wellenix.readersservice.R;

public class UnimagReader extends BaseReader {

    /**
     * Name under which the raw resource is copied into the app's files directory before its path
     * goes to the library.
     */
    private static final String CONFIG_FILE_NAME = "idt_unimagcfg_1_15_8_9.xml";

    /**
     * Gets the swipe flag and a progress value in 0..1 on every change, and once with the current
     * state when added.
     */
    public interface ISwipeStateObserver {

        void onSwipeStateChanged(boolean swipeState, float progress);
    }

    /**
     * Told when a plugged device awaits acceptConnection, and when that pending request lapses.
     */
    public interface IUnimagConnectionListener {

        public void onConnectionRequest();

        public void onConnectionRequestCanceled();
    }

    /**
     * swipe passes this to the library in seconds (10000 / 1000 = 10), while the ticker adds 0.1
     * per second, so progress nears 1 at about the same time.
     */
    private static final int _SWIPE_TIMEOUT = 10 * 1000;   // ms.

    /**
     * Swipe flag and progress are changed only through _setSwipeState, so observers see every
     * change.
     */
    private boolean _isSwiped = false;
    private float _progress = 0f;
    private uniMagReader _reader = null;
    private final Handler _handler = new Handler();
    private final Set<ISwipeStateObserver> _observers = new HashSet<ISwipeStateObserver>();
    private IUnimagConnectionListener _connection_listener = null;
    /**
     * True from a plug broadcast until accept, decline, unplug or disconnect.
     */
    private boolean _isConnectionRequested = false;
    /**
     * Library callbacks that affect state are reposted to _handler so they run on the same thread
     * as the public methods.
     */
    private final uniMagReaderMsg _msg = new uniMagReaderMsg() {

        @Override
        public void onReceiveMsgConnected() {

            _handler.post(new Runnable() {
                @Override
                public void run() {

                    connected();

                    // Once the device link is up, the swipe state is reset to idle.
                    _setSwipeState(false, 0f);
                }
            });
        }

        @Override
        public void onReceiveMsgCommandResult(int i, byte[] bytes) {

        }

        @Override
        public void onReceiveMsgCardData(final byte flag, final byte[] data) {

            _handler.post(new Runnable() {
                @Override
                public void run() {

                    // A card read closes the swipe window with progress shown as full before the
                    // data goes out.
                    _setSwipeState(false, 1f);

                    onData(data, IReader.EDataType.Magnetic);
                }
            });
        }

        @Override
        public void onReceiveMsgDisconnected() {

            _handler.post(new Runnable() {
                @Override
                public void run() {

                    disconnect();
                }
            });
        }

        @Override
        public void onReceiveMsgToConnect() {

        }

        @Override
        public void onReceiveMsgToSwipeCard() {

        }

        @Override
        public void onReceiveMsgTimeout(String s) {

            _handler.post(new Runnable() {
                @Override
                public void run() {

                    // A timeout while connecting aborts the connection; any other timeout only
                    // closes the swipe window.
                    if (IReader.EReaderState.connecting.equals(getState()))
                        disconnect();
                    else _setSwipeState(false, 0f);
                }
            });
        }

        @Override
        public void onReceiveMsgFailureInfo(int i, String s) {

        }

        @Override
        public boolean getUserGrant(int type, String message) {
            // Grants only requests of type 0, 1, 2 or 4; any other type is refused.
            boolean bUserGrant = false;
            switch (type)
            {
                case 0:
                case 1:
                case 2:
                case 4:
                    bUserGrant = true;
                    break;
                default:
                    break;
            }
            return bUserGrant;
        }

        @Override
        @Deprecated
        public void onReceiveMsgSDCardDFailed(String s) {

        }

        @Override
        public void onReceiveMsgAutoConfigProgress(int i) {

        }
    };
    private final BroadcastReceiver _broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // State 1 (plugged) flags a pending request. State 0 cancels only a request still
            // pending and notifies the listener. Any other state value is ignored.
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_HEADSET_PLUG))
            {
                int state = intent.getIntExtra("state", 0);
                switch(state) {
                    case 0:
                        if (_isConnectionRequested) {
                            _isConnectionRequested = false;
                            if (_connection_listener != null)
                                _connection_listener.onConnectionRequestCanceled();
                        }
                        break;
                    case 1:
                        _isConnectionRequested = true;
                        if (_connection_listener != null)
                            _connection_listener.onConnectionRequest();
                        break;
                }
            }
        }
    };

    UnimagReader(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onConnect() {

        // Without the permission, disconnected is reported at once and no receiver is registered.
        if (checkPermissions()) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            getContext().registerReceiver(_broadcastReceiver, filter);
        }
        else {
            disconnected();
        }
    }

    @Override
    protected void onDisconnect() {

        // Order: stop receiving plug broadcasts, cancel any pending request with a listener
        // callback, release the library reader, then report disconnected.
        getContext().unregisterReceiver(_broadcastReceiver);

        if (_isConnectionRequested) {
            if (_connection_listener != null)
                _connection_listener.onConnectionRequestCanceled();
            _isConnectionRequested = false;
        }

        _releaseReader();
        disconnected();
    }

    /**
     * Adds specified swipe state observer.
     *
     * @param observer An observer to add.
     */
    public final void addSwipeStateObserver(@NonNull ISwipeStateObserver observer) {

        Objects.requireNonNull(observer, "Parameter 'observer' can't be null.");
        // Set semantics: adding the same observer again does nothing and sends no replay.
        if (_observers.add(observer))
            observer.onSwipeStateChanged(_isSwiped, _progress);
    }

    /**
     * Removes specified swipe state observer.
     *
     * @param observer An observer to remove.
     */
    public final void removeSwipeStateObserver(@NonNull ISwipeStateObserver observer) {

        Objects.requireNonNull(observer, "Parameter 'observer' can't be null.");
        _observers.remove(observer);
    }

    /**
     * Sets connection listener.
     *
     * @param connection_listener Listener to set.
     * @return Previously set connection listener.
     */
    @Nullable
    public final IUnimagConnectionListener setConnectionListener(@NonNull IUnimagConnectionListener connection_listener) {

        Objects.requireNonNull(connection_listener, "Parameter 'listener' can't be null.");
        IUnimagConnectionListener res = _connection_listener;
        _connection_listener = connection_listener;
        // A request that is already pending is replayed, so a listener set after the plug still
        // hears about it.
        if (_isConnectionRequested)
            connection_listener.onConnectionRequest();
        return res;
    }

    /**
     * Removes specified connection listener.
     *
     * @param connection_listener Listener to remove.
     */
    public final void removeConnectionListener(@NonNull IUnimagConnectionListener connection_listener) {

        Objects.requireNonNull(connection_listener, "Parameter 'listener' can't be null.");
        // Identity comparison means a stale listener cannot clear the one that replaced it.
        if (_connection_listener == connection_listener)
            _connection_listener = null;
    }

    /**
     * @return Required permissions.
     */
    @NonNull
    public static String[] getRequiredPermissions() {
        return new String[] {
                Manifest.permission.RECORD_AUDIO
        };
    }

    /**
     * @param context Context that used for permission check.
     * @return False if some permissions are missing. Otherwise returns true.
     */
    private static boolean _checkPermission(@NonNull Context context) {

        Objects.requireNonNull(context, "Parameter 'context' should not be null.");

        // Returns false at the first permission that is not granted.
        for (String perm: getRequiredPermissions()) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Checks whether all required permissions are granted.
     *
     * @return True if all permissions are granted, false otherwise.
     */
    public boolean checkPermissions() {

        return _checkPermission(getContext());
    }

    /**
     * Accepts pending connection.
     */
    public final void acceptConnection() {

        // Acts only on a pending request. Clearing the flag first means a later unplug reports no
        // cancellation for the accepted connection.
        if (_isConnectionRequested) {
            _isConnectionRequested = false;
            _setupReader();
        }
    }

    /**
     * Declines pending connection.
     */
    public final void declineConnection() {

        // Declining only clears the flag; the listener is not notified.
        if (_isConnectionRequested) {
            _isConnectionRequested = false;
        }
    }

    /**
     * @return True if reader is in swipe state, false otherwise.
     */
    public final boolean isSwiped() {

        return _isSwiped;
    }

    /**
     * @return Current swipe progress.
     */
    public final float getSwipeProgress() {

        return _progress;
    }

    /**
     * Puts reader to the swiped state.
     */
    public final void swipe() {

        // Starts only when a library reader exists, the state is connected and no swipe is
        // running.
        if (_reader != null && IReader.EReaderState.connected.equals(getState()) && !_isSwiped) {
            _isSwiped = true;
            _reader.setTimeoutOfSwipeCard(_SWIPE_TIMEOUT / 1000);
            _reader.startSwipeCard();
            _setSwipeState(true, 0f);

            // Each second adds 0.1 (0.0, 0.1, 0.2, …), clamped to 0..1, and the ticker reposts
            // itself while _isSwiped holds. Once card data, a timeout or stopSwipe clears it, the
            // next tick stops.
            _handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (_isSwiped) {
                        float progress = _progress + 0.1f;
                        boolean swiped = _isSwiped;
                        if (progress > 1f)
                            progress = 1f;
                        else if (progress < 0f)
                            progress = 0f;

                        _setSwipeState(swiped, progress);
                        _handler.postDelayed(this, 1000);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Stops swiping and puts reader to the default state.
     */
    public final void stopSwipe() {

        // Does not check the connection state, so _releaseReader can call it during teardown.
        if (_reader != null && _isSwiped) {
            _reader.stopSwipeCard();
            _setSwipeState(false, 0f);
        }
    }

    private void _setupReader() {

        // Any previous library reader is released first, so only one is registered with the
        // library at a time.
        _releaseReader();

        _reader = new uniMagReader(_msg, getContext());

        _reader.setVerboseLoggingEnable(false);
        _reader.setSaveLogEnable(false);

        // The copy in the files directory is used if present, otherwise it is copied from the raw
        // resource; if it is still missing after that, the library gets a null path.
        String file = _getFullConfigFileName();
        if (!_isFileExist(file)) {
            _getFileFromRaw();
            if (!_isFileExist(file))
                file = null;
        }

        _reader.setXMLFileNameWithPath(file);
        _reader.registerListen();
        _reader.loadingConfigurationXMLFile(true);

        _setSwipeState(false, 0f);
    }

    private void _releaseReader() {

        if (_reader != null) {
            // stopSwipe runs while _reader is still set, because it does nothing once _reader is
            // null.
            stopSwipe();
            _reader.unregisterListen();
            _reader.release();
            _reader = null;
        }
    }

    private String _getFullConfigFileName(){
        return getContext().getFilesDir().getAbsolutePath() + File.separator + CONFIG_FILE_NAME;
    }

    private boolean _isFileExist(String file_name) {

        if (file_name == null)
            return false;

        return new File(file_name).exists();
    }

    private void _getFileFromRaw() {

        try {
            // Read .xml from res/raw
            InputStream is = getContext().getResources().openRawResource(R.raw.idt_unimagcfg_1_15_8_9);
            // available() is taken as the resource's full size. The loop fills the buffer across
            // short reads, e.g. size 4096 with a first read of 1024 continues at offset 1024, and
            // stops early at end of stream.
            int size = is.available();
            int transByte, i = 0;
            byte[] buffer = new byte[size];

            while (i < size) {
                transByte = is.read(buffer, i, size - i);
                if (transByte < 0)
                    break;
                i += transByte;
            }

            is.close();

            // Any old copy is removed before writing. Errors are only logged, leaving the file
            // possibly absent, which _setupReader rechecks.
            getContext().deleteFile(CONFIG_FILE_NAME);

            // Write xml file
            FileOutputStream fos = getContext().openFileOutput(CONFIG_FILE_NAME, Context.MODE_PRIVATE);
            fos.write(buffer);
            fos.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void _setSwipeState(boolean swiped, float progress) {

        // Notifies only on a real change, using exact float comparison, so repeated ticks that
        // stay clamped at 1f send nothing.
        if (swiped != _isSwiped || _progress != progress) {

            _isSwiped = swiped;
            _progress = progress;

            for (ISwipeStateObserver observer : _observers)
                observer.onSwipeStateChanged(swiped, progress);
        }
    }
}
