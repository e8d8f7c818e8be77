/*
 * Wraps the EMDK barcode API as a reader. onConnect only requests an EMDKManager; the onOpened
 * callback stores it and its BarcodeManager under the object lock before reporting connected(),
 * and onClosed or any failure releases both and disconnects. getConnections lists only scanners
 * that are both connected and default, as one EmdkConnection per device identifier name, and
 * openConnection maps that name back to a Scanner and runs a WorkerEMDK on the executor. At most
 * one worker is held in mWorker; opening or closing first swaps it out, schedules its stop and
 * then a wait for that stop, all on the executor. Scan data reaches onData only while the reader
 * is connected, and scanner connection changes are announced as a local broadcast.
 */
package net.wellenix.readersservice.readers.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.symbol.emdk.EMDKManager;
import com.symbol.emdk.EMDKResults;
import com.symbol.emdk.barcode.BarcodeManager;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.ScannerInfo;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReaderConnection;
import net.wellenix.readersservice.base.ReaderWorker;
import net.wellenix.readersservice.readers.connections.EmdkConnection;
import net.wellenix.readersservice.readers.internal.workers.RunWorker;
import net.wellenix.readersservice.readers.internal.workers.StopWorker;
import net.wellenix.readersservice.readers.internal.workers.WorkerCallback;
import net.wellenix.readersservice.readers.internal.workers.WorkerEMDK;
import net.wellenix.readersservice.utils.BiConsumer;
import net.wellenix.readersservice.utils.Preconditions;

@SuppressWarnings("unused")
public final class EMDKReader extends BaseReader implements EMDKManager.EMDKListener {
    /**
     * Action of the local broadcast sent, with no extras, whenever the BarcodeManager reports a
     * scanner connection change.
     */
    public static final String ACTION_EMDK_SCANNER_STATE = "net.wellenix.reader.intent.action.EMDK_SCANNER_STATE";
    /**
     * Package whose presence on the device decides isAvailable.
     */
    private static final String EMDK_PACKAGE_NAME = "com.symbol.emdk.emdkservice";

    private static final String TAG = EMDKReader.class.getName();


    /**
     * Worker for the currently open connection, or null; it is swapped with getAndSet, so each
     * worker is handed to exactly one caller for stopping.
     */
    private final AtomicReference<ReaderWorker> mWorker = new AtomicReference<>();

    /**
     * Runs workers, stop requests, stop waits and data delivery off the caller's thread.
     */
    private final Executor mExecutor;

    // Same instance is used for adding and removing, so the listener can actually be removed.
    private final BarcodeManager.ConnectionListener mConnectionListener = this::onConnectionChange;


    /**
     * Cached package lookup result; null until isAvailable first runs, fixed for this instance
     * after that.
     */
    private Boolean mIsAvailable = null;


    /**
     * Guarded by this object's lock; non-null only between setupManagers and
     * releaseBarcodeManager.
     */
    private BarcodeManager mBarcodeManager;

    /**
     * Guarded by this object's lock; set only once setupManagers has got past acquiring the
     * barcode feature and adding the listener.
     */
    private EMDKManager mEmdkManager;


    public EMDKReader(@NonNull Context context, @NonNull Executor executor) {
        super(context);
        mExecutor = Preconditions.checkNotNull(executor);
    }


    @Override
    public boolean isAvailable() {
        // The package is looked up once per instance, so installing or removing it later does not
        // change the answer.
        if (null != mIsAvailable)
            return mIsAvailable;
        try {
            // Throws NameNotFoundException when the EMDK service package is absent, which maps to
            // false.
            getContext().getPackageManager().getPackageInfo(EMDK_PACKAGE_NAME, 0);
            mIsAvailable = true;
        } catch (PackageManager.NameNotFoundException e) {
            mIsAvailable = false;
        }
        return mIsAvailable;
    }

    @SuppressLint("WrongConstant")
    @Override
    @WorkerThread
    protected void onConnect() {
        try {
            // The manager arrives later through onOpened; the returned status only says whether
            // the request was accepted, so a null result or any status other than SUCCESS
            // disconnects at once.
            EMDKResults results = EMDKManager.getEMDKManager(getContext(), this);
            if (null != results) {
                if (EMDKResults.STATUS_CODE.SUCCESS != results.statusCode)
                    disconnect();
            } else {
                disconnect();
            }
        } catch (Exception e) {
            // Any exception from the request is logged and turned into a disconnect.
            Log.w(TAG, Log.getStackTraceString(e));
            disconnect();
        }
    }

    @Override
    @WorkerThread
    protected void onDisconnect() {
        // Released under the same lock that onOpened, onClosed and getBarcodeManager use.
        synchronized (this) {
            releaseManagers();
        }
        disconnected();
    }


    @Override
    public void onOpened(EMDKManager emdkManager) {
        synchronized (this) {
            // A repeated callback with the manager already held keeps the current setup; a
            // different manager first releases the old barcode feature and listener before taking
            // new ones.
            if (mEmdkManager != emdkManager) {
                releaseManagers();
                setupManagers(emdkManager);
            }
        }
        // setupManagers swallows its exceptions, so a null BarcodeManager here is how a failed
        // setup shows up, and it becomes a disconnect instead of connected().
        if (null != getBarcodeManager())
            connected();
        else
            disconnect();
    }

    @Override
    public void onClosed() {
        // The EMDK service closed the manager, so the held references are released before
        // disconnecting.
        synchronized (this) {
            releaseManagers();
        }
        disconnect();
    }


    @NonNull
    public ReaderConnection[] getConnections(@NonNull Reader.Id id) {
        BarcodeManager barcodeManager = getBarcodeManager();
        if (null != barcodeManager) {
            // filterScanners removes entries in place; for example, of three supported devices
            // where only one is both connected and the default scanner, one connection is
            // returned.
            List<ScannerInfo> list = filterScanners(barcodeManager.getSupportedDevicesInfo());
            if (list.size() > 0) {
                ReaderConnection[] connections = new ReaderConnection[list.size()];
                for (int i = 0; i < connections.length; ++i) {
                    ScannerInfo si = list.get(i);
                    // The enum constant name is the connection description; openConnection maps it
                    // back with getDeviceIdentifier.
                    connections[i] = new EmdkConnection(id, si.getDeviceIdentifier().name());
                }

                return connections;
            }
        }
        // Empty rather than null when no manager is held or no scanner passes the filter.
        return new ReaderConnection[0];
    }

    public boolean openConnection(@NonNull ReaderConnection connection, @NonNull BiConsumer<ReaderConnection, ReaderConnection.State> stateReceiver) {
        // Only a connected reader holds a BarcodeManager to open a scanner from.
        if (!isConnected())
            return false;

        // Any previous worker is taken out and asked to stop before the new scanner is acquired.
        ReaderWorker worker = releaseWorker();
        BarcodeManager barcodeManager = getBarcodeManager();

        // An unknown description yields null, which leads to the false return below.
        BarcodeManager.DeviceIdentifier deviceId = null != barcodeManager ? getDeviceIdentifier(connection.getDescription()) : null;

        Scanner scanner = null != deviceId ? barcodeManager.getDevice(deviceId) : null;

        if (null != scanner) {
            // Scans from the worker go to dispatchData, and its state changes go to stateReceiver
            // together with this connection.
            WorkerCallback callback = new WorkerCallback(connection, stateReceiver, this::dispatchData);

            WorkerEMDK workerEMDK = new WorkerEMDK(callback, scanner);
            mWorker.set(workerEMDK);

            // The new worker is stored before it is scheduled, so a close arriving meanwhile finds
            // and stops it; the previous worker, possibly null, goes to RunWorker as well.
            mExecutor.execute(new RunWorker(workerEMDK, worker));
            return true;
        }

        // With no scanner, the old worker's stop is still awaited on the executor before reporting
        // failure.
        awaitWorker(worker);
        return false;
    }

    public void closeConnection(@NonNull ReaderConnection connection) {
        // The argument is not used; the single current worker is stopped.
        stopWorker();
    }


    /**
     * Reading under the lock makes the value set in onOpened visible to callers on other threads.
     */
    private BarcodeManager getBarcodeManager() {
        synchronized (this) {
            return mBarcodeManager;
        }
    }

    @SuppressLint("WrongConstant")
    private List<ScannerInfo> filterScanners(@NonNull List<ScannerInfo> list) {
        for (ListIterator<ScannerInfo> it = list.listIterator(); it.hasNext(); ) {
            ScannerInfo si = it.next();
            if (!(si.isConnected() && si.isDefaultScanner())) {
                it.remove();
            }
        }
        return list;
    }

    private ReaderWorker releaseWorker() {
        ReaderWorker worker = mWorker.getAndSet(null);
        if (null != worker) {
            // Stopping is requested asynchronously; the worker is still returned so the caller can
            // wait for it.
            mExecutor.execute(new StopWorker(worker));
        }
        return worker;
    }

    /**
     * Queues the stop request and then a wait for it, both on the executor.
     */
    private void stopWorker() {
        awaitWorker(releaseWorker());
    }

    private void awaitWorker(final ReaderWorker worker) {
        if (null != worker) {
            // awaitStop blocks an executor thread, not the caller.
            mExecutor.execute(() -> {
                try {
                    worker.awaitStop();
                } catch (InterruptedException e) {
                    Log.w(TAG, "Interrupted while waiting for worker to stop");
                    // Restores the interrupt flag that the caught exception cleared.
                    Thread.currentThread().interrupt();
                }
            });
        }
    }


    private void setupManagers(EMDKManager emdkManager) {
        try {
            // If getInstance throws, the exception is logged, nothing is stored and onOpened sees
            // a null BarcodeManager.
            BarcodeManager bm = (BarcodeManager) emdkManager.getInstance(EMDKManager.FEATURE_TYPE.BARCODE);
            mBarcodeManager = bm;

            bm.addConnectionListener(mConnectionListener);

            // Stored last, so onOpened's identity check only matches a manager whose setup got
            // this far.
            mEmdkManager = emdkManager;
        } catch (Exception e) {
            Log.w(TAG, Log.getStackTraceString(e));
        }
    }

    private void releaseManagers() {
        try {
            // The barcode feature is freed through mEmdkManager, so it goes first; the finally
            // still releases the EMDK manager if that throws.
            releaseBarcodeManager();
        } finally {
            releaseEmdkManager();
        }
    }

    private void releaseBarcodeManager() {
        if (null != mBarcodeManager) {
            try {
                // Each step sits in its own finally so one failing call does not keep the later
                // release or the null assignment from running.
                mBarcodeManager.removeConnectionListener(mConnectionListener);
            } finally {
                try {
                    mEmdkManager.release(EMDKManager.FEATURE_TYPE.BARCODE);
                } finally {
                    mBarcodeManager = null;
                }
            }
        }
    }

    private void releaseEmdkManager() {
        if (null != mEmdkManager) {
            try {
                mEmdkManager.release();
            } finally {
                mEmdkManager = null;
            }
        }
    }

    private void onConnectionChange(ScannerInfo deviceInfo, BarcodeManager.ConnectionState state) {
        // The scanner info and state are not put into the intent, so receivers have to query the
        // scanners again.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(ACTION_EMDK_SCANNER_STATE));
    }

    private void dispatchData(@NonNull ScanData data) {
        // Data arriving after a disconnect is dropped; accepted data is handed to onData on an
        // executor thread.
        if (isConnected()) {
            mExecutor.execute(() -> onData(data.getData(), data.getType()));
        }
    }

    private static BarcodeManager.DeviceIdentifier getDeviceIdentifier(String name) {
        // Exact match against the enum constant names; null when none matches.
        for (BarcodeManager.DeviceIdentifier deviceIdentifier : BarcodeManager.DeviceIdentifier.values()) {
            if (deviceIdentifier.name().equals(name))
                return deviceIdentifier;
        }
        return null;
    }
}
