/*
 * Exposes FTDI USB serial devices as readers through the D2xx driver. The D2xxManager is obtained
 * once at construction, and a null manager makes the reader unavailable. Connecting switches on
 * the driver's USB permission requests and USB broadcast registration; disconnecting switches them
 * off and stops the worker. getConnections lists the attached devices by description, and
 * openConnection opens the device with that description and runs a WorkerESEEK on the executor,
 * keeping at most one worker in mWorker and scheduling the previous one's stop and a wait for it.
 */
package net.wellenix.readersservice.readers.internal;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ftdi.j2xx.D2xxManager;
import com.ftdi.j2xx.FT_Device;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReaderConnection;
import net.wellenix.readersservice.base.ReaderWorker;
import net.wellenix.readersservice.readers.connections.UsbConnection;
import net.wellenix.readersservice.readers.internal.workers.RunWorker;
import net.wellenix.readersservice.readers.internal.workers.StopWorker;
import net.wellenix.readersservice.readers.internal.workers.WorkerCallback;
import net.wellenix.readersservice.readers.internal.workers.WorkerESEEK;
import net.wellenix.readersservice.utils.BiConsumer;
import net.wellenix.readersservice.utils.Preconditions;

@SuppressWarnings({"unused", "WeakerAccess", "SameParameterValue"})
public class ESEEKReader extends BaseReader {
    public static final String ACTION_FTDI_USB_PERMISSION = "com.ftdi.j2xx";

    private static final String TAG = ESEEKReader.class.getName();


    // Worker for the currently open device, or null; getAndSet hands each worker to exactly one
    // caller for stopping.
    private final AtomicReference<ReaderWorker> mWorker = new AtomicReference<>();

    private final Executor mExecutor;

    // Null when the driver could not be created; isAvailable reports exactly that.
    private final D2xxManager _ftdiMgr;


    public ESEEKReader(@NonNull Context context, @NonNull Executor executor) {
        super(context);
        mExecutor = Preconditions.checkNotNull(executor);
        _ftdiMgr = ftdiManager();
        // Starts with the driver's permission requests and USB broadcast registration switched off
        // until onConnect.
        setupD2xxManager(false);
    }


    @Override
    public boolean isAvailable() {
        return null != _ftdiMgr;
    }


    @Override
    @WorkerThread
    protected void onConnect() {
        // connected() is reported right away; devices are only probed later, in getConnections and
        // openConnection.
        setupD2xxManager(true);
        connected();
    }

    @Override
    @WorkerThread
    protected void onDisconnect() {
        setupD2xxManager(false);
        // The stop and its wait run on the executor, so disconnected() is reported without waiting
        // for the worker to end.
        stopWorker();
        disconnected();
    }


    @NonNull
    public ReaderConnection[] getConnections(@NonNull Reader.Id id) {
        if (isAvailable()) {
            // createDeviceInfoList rescans and returns a count used to size the node array; the
            // count getDeviceInfoList then returns is what sizes the result, with one
            // UsbConnection per filled node.
            int devices = _ftdiMgr.createDeviceInfoList(getContext());
            if (devices > 0) {
                D2xxManager.FtDeviceInfoListNode[] nodes = new D2xxManager.FtDeviceInfoListNode[devices];
                devices = _ftdiMgr.getDeviceInfoList(devices, nodes);

                ReaderConnection[] connections = new ReaderConnection[devices];
                for (int i = 0; i < devices; ++i) {
                    D2xxManager.FtDeviceInfoListNode node = nodes[i];

                    // The connection carries only the description, which openConnection passes to
                    // openByDescription.
                    connections[i] = new UsbConnection(id, node.description);
                }
                return connections;
            }

        }
        return new ReaderConnection[0];
    }

    public boolean openConnection(@NonNull ReaderConnection connection, @NonNull BiConsumer<ReaderConnection, ReaderConnection.State> stateReceiver) {
        if (!isConnected())
            return false;

        // Any previous worker is taken out and asked to stop before the new device is opened.
        ReaderWorker worker = releaseWorker();

        FT_Device device = _ftdiMgr.openByDescription(getContext(), connection.getDescription());

        // A null device leads to a false return after the old worker's stop is awaited.
        if (null != device) {
            WorkerCallback callback = new WorkerCallback(connection, stateReceiver, this::dispatchData);

            // Unlike the callback alone, this worker is also given the executor.
            WorkerESEEK workerESEEK = new WorkerESEEK(mExecutor, callback, device);
            mWorker.set(workerESEEK);

            // The worker is stored before it is scheduled, so a close arriving meanwhile finds and
            // stops it.
            mExecutor.execute(new RunWorker(workerESEEK, worker));
            return true;
        }

        awaitWorker(worker);
        return false;
    }

    public void closeConnection(@NonNull ReaderConnection connection) {
        // The argument is not used; the single current worker is stopped.
        stopWorker();
    }


    private D2xxManager ftdiManager() {
        try {
            // Driver creation failure is logged and yields null, which leaves the reader
            // unavailable.
            return D2xxManager.getInstance(getContext());
        } catch (D2xxManager.D2xxException e) {
            Log.w(TAG, "FTDI driver: " + Log.getStackTraceString(e));
            return null;
        }
    }

    private ReaderWorker releaseWorker() {
        ReaderWorker worker = mWorker.getAndSet(null);
        if (null != worker) {
            // The stop runs asynchronously; the worker is returned so the caller can wait for it.
            mExecutor.execute(new StopWorker(worker));
        }
        return worker;
    }

    private void stopWorker() {
        awaitWorker(releaseWorker());
    }

    private void awaitWorker(final ReaderWorker worker) {
        if (null != worker) {
            // awaitStop blocks an executor thread, not the caller, and an interrupt is logged and
            // the flag restored.
            mExecutor.execute(() -> {
                try {
                    worker.awaitStop();
                } catch (InterruptedException e) {
                    Log.w(TAG, "Interrupted while waiting for worker to stop");
                    Thread.currentThread().interrupt();
                }
            });
        }
    }


    private void setupD2xxManager(boolean enable) {
        if (isAvailable()) {
            // Both driver settings follow the same flag; nothing happens when no driver instance
            // exists.
            _ftdiMgr.setRequestPermission(enable);
            _ftdiMgr.setUsbRegisterBroadcast(enable);
        }
    }


    private void dispatchData(@NonNull ScanData data) {
        // Data arriving after a disconnect is dropped; accepted data goes to onData on an executor
        // thread.
        if (isConnected()) {
            mExecutor.execute(() -> onData(data.getData(), data.getType()));
        }
    }
}
