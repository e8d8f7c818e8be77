/*
 * Adapts worker lifecycle events to the connection layer: onStart and onStop report the given
 * connection as OPEN or CLOSE to the state consumer, and each scan result is forwarded unchanged
 * to the data consumer. All three constructor arguments are required non-null.
 */
package net.wellenix.readersservice.readers.internal.workers;

import net.wellenix.readersservice.base.ReaderConnection;
import net.wellenix.readersservice.base.ReaderWorker;
import net.wellenix.readersservice.readers.internal.ScanData;
import net.wellenix.readersservice.utils.BiConsumer;
import net.wellenix.readersservice.utils.Consumer;
import net.wellenix.readersservice.utils.Preconditions;

public class WorkerCallback implements ReaderWorker.Callback {

    private final ReaderConnection mConnection;
    private final BiConsumer<ReaderConnection, ReaderConnection.State> mConsumer;
    private final Consumer<ScanData> mCallback;

    public WorkerCallback(ReaderConnection connection, BiConsumer<ReaderConnection, ReaderConnection.State> consumer, Consumer<ScanData> callback) {
        mConnection = Preconditions.checkNotNull(connection);
        mConsumer = Preconditions.checkNotNull(consumer);
        mCallback = Preconditions.checkNotNull(callback);
    }

    @Override
    public void onStart() {
        // BaseWorker calls this only after the worker's own onStart returns, so a device that
        // fails to start never reports OPEN.
        mConsumer.accept(mConnection, ReaderConnection.State.OPEN);
    }

    @Override
    public void onStop() {
        mConsumer.accept(mConnection, ReaderConnection.State.CLOSE);
    }

    @Override
    public void onData(ScanData data) {
        mCallback.accept(data);
    }
}
