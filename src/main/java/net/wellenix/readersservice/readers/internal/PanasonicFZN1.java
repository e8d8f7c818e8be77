/*
 * Adapts the tablet's built-in barcode and magnetic-stripe readers to the BaseReader lifecycle
 * through the Toughpad API. onConnect initializes the API, and its connected callback lists both
 * reader kinds and enables them on background AsyncTasks. Their results are stored and given this
 * object as listener, so each scan is mapped to an EDataType and posted to onData through
 * _handler. App-button intents reach a static weak-reference registry through ButtonIntentService,
 * and for readers without a hardware trigger they press or release the software trigger.
 * onDisconnect cancels pending tasks, disables the readers and destroys the API.
 */
package net.wellenix.readersservice.readers.internal;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.panasonic.toughpad.android.api.ToughpadApi;
import com.panasonic.toughpad.android.api.ToughpadApiListener;
import com.panasonic.toughpad.android.api.barcode.BarcodeData;
import com.panasonic.toughpad.android.api.barcode.BarcodeException;
import com.panasonic.toughpad.android.api.barcode.BarcodeListener;
import com.panasonic.toughpad.android.api.barcode.BarcodeReader;
import com.panasonic.toughpad.android.api.barcode.BarcodeReaderManager;
import com.panasonic.toughpad.android.api.magstripe.MagStripeData;
import com.panasonic.toughpad.android.api.magstripe.MagStripeException;
import com.panasonic.toughpad.android.api.magstripe.MagStripeListener;
import com.panasonic.toughpad.android.api.magstripe.MagStripeReader;
import com.panasonic.toughpad.android.api.magstripe.MagStripeReaderManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import net.wellenix.readersservice.readers.internal.filters.DataTypeFilter;

public class PanasonicFZN1 extends BaseReader implements BarcodeListener, MagStripeListener {

    /**
     * isAvailable tests only whether this package is installed; the lookup asks for its service
     * list but starts nothing.
     */
    private static final String _SCANSERVICE_PACKAGE_NAME = "com.panasonic.toughpad.android.service";

    /**
     * Static so that ButtonIntentService, which holds no reader instance, can reach every started
     * reader. Weak references keep the registry from pinning readers. Every access synchronizes on
     * the list itself, because IntentService handles intents on its own worker thread.
     */
    private static final ArrayList<WeakReference<IButtonHandler>> _buttons_handlers = new ArrayList<>();
    /**
     * The pending barcode enable task, set by onApiConnected and cleared when it is cancelled.
     */
    private BCRInitTask _bcr_init_task = null;
    /**
     * Barcode readers that enabled without error; null until the barcode task finishes and again
     * after disconnect, which the button path checks before triggering.
     */
    private List<BarcodeReader> _bcr_readers = null;
    private MGRInitTask _mgr_init_task = null;
    private List<MagStripeReader> _mgr_readers = null;

    /**
     * Decides whether a barcode symbology outside the fixed mapping in onRead is delivered as
     * Unknown or dropped.
     */
    private final DataTypeFilter<String> _dataTypeFilter;

    /**
     * Cached result of the package lookup; null means not yet checked, so the lookup runs at most
     * once per instance.
     */
    private Boolean _is_available = null;

    /**
     * Bound to the looper of the thread that constructs the reader; scan and button events are
     * reposted through it so onData and trigger changes run on that thread.
     */
    private final Handler _handler = new Handler();

    public PanasonicFZN1(@NonNull Context context, @NonNull DataTypeFilter<String> dataTypeFilter) {
        super(context);
        _dataTypeFilter = dataTypeFilter;
    }

    @Override
    protected void onConnect() {

        // An API that is already initialized is destroyed first, so initialize registers
        // _api_listener afresh; the rest of the connection continues in onApiConnected.
        if (ToughpadApi.isAlreadyInitialized())
            ToughpadApi.destroy();

        ToughpadApi.initialize(context, _api_listener);
    }

    @Override
    protected void onDisconnect() {

        // Cancelling the init tasks first keeps their onPostExecute from storing readers and
        // calling connected() after this teardown; their onCancelled disables whatever they had
        // enabled.
        if (_bcr_init_task != null) {
            _bcr_init_task.cancel(true);
            _bcr_init_task = null;
        }

        if (_mgr_init_task != null) {
            _mgr_init_task.cancel(true);
            _mgr_init_task = null;
        }

        if (ToughpadApi.isAlreadyInitialized()) {
            // The software trigger is released before disable, and each call has its own try so a
            // failure in one does not skip the other.
            if (_bcr_readers != null) {
                for (BarcodeReader reader : _bcr_readers) {
                    if (reader.isEnabled()) {
                        try {
                            reader.pressSoftwareTrigger(false);
                        } catch (BarcodeException ex) {
                            ex.printStackTrace();
                        }

                        try {
                            reader.disable();
                        } catch (BarcodeException ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                _bcr_readers = null;
            }

            if (_mgr_readers != null) {
                for (MagStripeReader reader : _mgr_readers) {
                    if (reader.isEnabled()) {
                        try {
                            reader.disable();
                        } catch (MagStripeException ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                _mgr_readers = null;
            }

            ToughpadApi.destroy();
        }

        // disconnected() is reported whether or not the API was still initialized.
        disconnected();
    }

    @Override
    public boolean isAvailable() {

        if (_is_available != null)
            return _is_available;

        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(_SCANSERVICE_PACKAGE_NAME, PackageManager.GET_SERVICES);
            _is_available = true;
        } catch (PackageManager.NameNotFoundException e) {
            _is_available = false;
        }

        return _is_available;
    }

    @Override
    public void onStart() {
        super.onStart();

        _registerButtonsHandler(_buttons_handler);
    }

    @Override
    public void onStop() {
        super.onStop();

        _unregisterButtonsHandler(_buttons_handler);
    }

    @Override
    public void onRead(BarcodeReader reader, BarcodeData bd) {

        // Null scans and scans without a binary payload are dropped silently.
        if (bd == null)
            return;

        final byte[] data = bd.getBinaryData();

        if (data == null)
            return;

        String s_type = bd.getSymbology();
        IReader.EDataType type;

        // Known symbologies map directly, e.g. "microqrcode" to QRCode and "code39" to Code128.
        // Any other name becomes Unknown only if _dataTypeFilter accepts it; otherwise type stays
        // null and the scan is discarded.
        if (s_type == null) {
            type = IReader.EDataType.Unknown;

        } else switch (s_type) {

            case "qrcode":
            case "microqrcode":
                type = IReader.EDataType.QRCode;
                break;

            case "pdf417":
            case "micropdf":
            case "macropdf":
                type = IReader.EDataType.PDF417;
                break;

            case "code39":
            case "code128":
                type = IReader.EDataType.Code128;
                break;

            default:
                type = _dataTypeFilter.isTypeCorrect(s_type) ? IReader.EDataType.Unknown : null;
        }

        // Copied to a final local so the lambda can capture it; delivery is posted to _handler
        // instead of running on the caller's thread.
        if (type != null) {
            final IReader.EDataType dt = type;
            _handler.post(() -> onData(data, dt));
        }
    }

    @Override
    public void onRead(MagStripeReader reader, MagStripeData msd) {

        if (msd == null)
            return;

        final byte[] data = msd.getRawData();

        if (data == null)
            return;

        // Every non-null raw payload is delivered as Magnetic, with no symbology filtering.
        _handler.post(new Runnable() {
                          @Override
                          public void run() {

                              onData(data, IReader.EDataType.Magnetic);
                          }
                      }
        );
    }

    /**
     * Enables barcode readers off the main thread, since each enable may block up to its 5000 ms
     * timeout; the result lists only readers that enabled and were configured without an
     * exception.
     */
    private class BCRInitTask extends AsyncTask<BarcodeReader, Void, List<BarcodeReader>> {

        @Override
        protected List<BarcodeReader> doInBackground(BarcodeReader... params) {

            ArrayList<BarcodeReader> readers = new ArrayList<>();

            for (BarcodeReader param : params) {
                if (isCancelled())
                    break;

                // A reader that throws is logged and left out, so with two readers where one times
                // out the result holds one entry.
                try {
                    if (!param.isEnabled())
                        param.enable(5000l);

                    // Readers without a hardware trigger are left to the software trigger driven
                    // by _onButtonsStateChanged.
                    if (param.isHardwareTriggerAvailable() && !param.isHardwareTriggerEnabled()) {
                        param.setHardwareTriggerEnabled(true);
                    }

                    readers.add(param);

                } catch (BarcodeException | TimeoutException | IllegalStateException ex) {
                    ex.printStackTrace();
                }
            }

            return readers;
        }

        /**
         * When a task is cancelled, AsyncTask passes doInBackground's result here instead of to
         * onPostExecute, so readers enabled before the cancel are disabled again.
         */
        @Override
        protected void onCancelled(List<BarcodeReader> barcodeReaders) {
            super.onCancelled(barcodeReaders);

            // Null when the task was cancelled before doInBackground returned a list.
            if (barcodeReaders == null)
                return;

            for (BarcodeReader reader : barcodeReaders) {
                if (reader.isEnabled())
                    try {
                        reader.disable();
                    } catch (BarcodeException ex) {
                        ex.printStackTrace();
                    }
            }
        }
    }

    /**
     * Same enable-in-background scheme for magnetic-stripe readers, with no trigger setup.
     */
    private class MGRInitTask extends AsyncTask<MagStripeReader, Void, List<MagStripeReader>> {

        @Override
        protected List<MagStripeReader> doInBackground(MagStripeReader... params) {

            ArrayList<MagStripeReader> readers = new ArrayList<>();

            for (MagStripeReader param : params) {
                if (isCancelled())
                    break;

                try {
                    if (!param.isEnabled())
                        param.enable(5000l);

                    readers.add(param);

                } catch (MagStripeException | TimeoutException | IllegalStateException ex) {
                    ex.printStackTrace();
                }
            }

            return readers;
        }

        @Override
        protected void onCancelled(List<MagStripeReader> magStripeReaders) {
            super.onCancelled(magStripeReaders);

            if (magStripeReaders == null)
                return;

            for (MagStripeReader reader : magStripeReaders) {
                if (reader.isEnabled())
                    try {
                        reader.disable();
                    } catch (MagStripeException ex) {
                        ex.printStackTrace();
                    }
            }
        }
    }

    /**
     * Runs after ToughpadApi.initialize; a repeated connect callback restarts initialization.
     */
    private final ToughpadApiListener _api_listener = new ToughpadApiListener() {

        @Override
        public void onApiConnected(int api) {

            // Pending tasks are cancelled, which disables what they had enabled, before new ones
            // replace them.
            if (_bcr_init_task != null) {
                _bcr_init_task.cancel(true);
                _bcr_init_task = null;
            }

            if (_mgr_init_task != null) {
                _mgr_init_task.cancel(true);
                _mgr_init_task = null;
            }

            List<BarcodeReader> bcr_readers = BarcodeReaderManager.getBarcodeReaders();

            // A task starts only when its manager reports at least one reader; if neither kind has
            // any, no task runs and connected() is never reported.
            if (bcr_readers != null && bcr_readers.size() > 0) {
                _bcr_init_task = new BCRInitTask() {
                    @Override
                    protected void onPostExecute(List<BarcodeReader> barcodeReaders) {
                        // An empty result means no barcode reader could be enabled, and the whole
                        // reader disconnects.
                        if (barcodeReaders.isEmpty()) {
                            disconnect();
                            return;
                        }
                        // When both kinds exist, connected() is called once by each task's
                        // onPostExecute.
                        _bcr_readers = barcodeReaders;
                        connected();

                        for (BarcodeReader _bcr_reader : _bcr_readers) {
                            _bcr_reader.addBarcodeListener(PanasonicFZN1.this);
                        }
                    }
                };

                // The presized array feeds the task's varargs parameters.
                _bcr_init_task.execute(bcr_readers.toArray(new BarcodeReader[bcr_readers.size()]));
            }

            List<MagStripeReader> mgr_readers = MagStripeReaderManager.getMagStripeReaders();

            if (mgr_readers != null && mgr_readers.size() > 0) {
                _mgr_init_task = new MGRInitTask() {
                    @Override
                    protected void onPostExecute(List<MagStripeReader> magStripeReaders) {
                        super.onPostExecute(magStripeReaders);

                        // Unlike the barcode path, an empty list is still stored and connected()
                        // still reported.
                        _mgr_readers = magStripeReaders;
                        connected();

                        for (MagStripeReader _mgr_reader : _mgr_readers) {
                            _mgr_reader.addMagStripeListener(PanasonicFZN1.this);
                        }
                    }
                };

                _mgr_init_task.execute(mgr_readers.toArray(new MagStripeReader[mgr_readers.size()]));
            }
        }

        @Override
        public void onApiDisconnected() {

            // Pending barcode initialization is cancelled before disconnect is requested.
            if (_bcr_init_task != null) {
                _bcr_init_task.cancel(true);
                _bcr_init_task = null;
            }

            disconnect();
        }
    };

    private void _onButtonsStateChanged(int code, boolean pressed) {

        // Only the scan buttons drive the software trigger
        if (code != 4 && code != 5)
            return;

        // Null before barcode initialization completes and after disconnect, so button presses at
        // those times are ignored.
        if (_bcr_readers == null)
            return;

        for (BarcodeReader reader : _bcr_readers) {

            // Only readers without a hardware trigger get the software trigger: pressed while the
            // button is down, released when it comes up.
            if (!reader.isHardwareTriggerAvailable()) {

                try {
                    reader.pressSoftwareTrigger(pressed);
                } catch (BarcodeException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Adds a handler at most once. While scanning, cleared references are pruned and an identity
     * match returns early, so a second onStart leaves a single entry.
     */
    private static void _registerButtonsHandler(IButtonHandler handler) {

        if (handler == null)
            return;

        synchronized (_buttons_handlers) {
            Iterator<WeakReference<IButtonHandler>> iterator = _buttons_handlers.iterator();

            while (iterator.hasNext()) {
                WeakReference<IButtonHandler> reference = iterator.next();
                IButtonHandler h = reference.get();
                if (h == null)
                    iterator.remove();
                else if (h == handler)
                    return;
            }

            _buttons_handlers.add(new WeakReference<>(handler));
        }
    }

    /**
     * Removes every entry that matches the handler by identity, together with any cleared
     * references.
     */
    private static void _unregisterButtonsHandler(IButtonHandler handler) {

        if (handler == null)
            return;

        synchronized (_buttons_handlers) {
            Iterator<WeakReference<IButtonHandler>> iterator = _buttons_handlers.iterator();

            while (iterator.hasNext()) {
                WeakReference<IButtonHandler> reference = iterator.next();
                IButtonHandler h = reference.get();
                if (h == null || h == handler)
                    iterator.remove();
            }
        }
    }

    /**
     * Held in a field so the registry's weak reference stays reachable as long as this reader is.
     * It runs on the service worker thread inside the registry lock, so it only reads the extras
     * and reposts the work to _handler.
     */
    private final IButtonHandler _buttons_handler = new IButtonHandler() {
        @Override
        public void onButtonIntent(Intent data) {

            if (!"com.panasonic.toughpad.android.api.appbutton.intent.APPBUTTON".equals(data.getAction()))
                return;

            // A missing "button" extra reads as 0, which _onButtonsStateChanged ignores.
            final int code = data.getIntExtra("button", 0);
            // A state of 0 means the button is pressed
            final boolean pressed = data.getIntExtra("state", 0) == 0;

            _handler.post(new Runnable() {
                              @Override
                              public void run() {
                                  _onButtonsStateChanged(code, pressed);
                              }
                          }
            );
        }
    };

    /**
     * Receives app-button intents and fans them out to every live registered handler; the
     * no-argument constructor is the one the platform uses to instantiate the service.
     */
    public static class ButtonIntentService extends IntentService {

        public ButtonIntentService() {
            super("ButtonIntentService");
        }

        public ButtonIntentService(String name) {
            super(name);
        }

        @Override
        protected void onHandleIntent(Intent intent) {

            if (intent == null)
                return;

            if (!"com.panasonic.toughpad.android.api.appbutton.intent.APPBUTTON".equals(intent.getAction()))
                return;

            // Dispatch holds the registry lock while calling handlers, and cleared references
            // found on the way are removed.
            synchronized (_buttons_handlers) {
                Iterator<WeakReference<IButtonHandler>> iterator = _buttons_handlers.iterator();

                while (iterator.hasNext()) {
                    WeakReference<IButtonHandler> reference = iterator.next();
                    IButtonHandler h = reference.get();

                    if (h != null)
                        h.onButtonIntent(intent);
                    else
                        iterator.remove();
                }
            }
        }
    }

    private interface IButtonHandler {

        void onButtonIntent(Intent data);
    }
}
