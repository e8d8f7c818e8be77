/*
 * Drives one hardware reader for the service. start and stop connect or disconnect the wrapped
 * BaseReader, and the reader's state callbacks are mapped onto the controller's own State, which
 * is reported to the ReaderCallback. While the controller is enabled, scanned data is rebroadcast
 * locally. start, stop and incoming bus events share a one-permit semaphore, so they never run at
 * the same time. Suspend, awake and toggle requests from the bus are queued on the QueueExecutor
 * and run later. Subclasses hook in through onStart, onStop, stateChanged and eventOccurred.
 */
package net.wellenix.readersservice.readers.controllers;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.QueueExecutor;
import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReaderCallback;
import net.wellenix.readersservice.common.Settings;
import net.wellenix.readersservice.readers.ReaderConstants;
import net.wellenix.readersservice.readers.events.AwakeReaderEvent;
import net.wellenix.readersservice.readers.events.ReaderEvent;
import net.wellenix.readersservice.readers.events.SuspendReaderEvent;
import net.wellenix.readersservice.readers.events.ToggleReaderEvent;
import net.wellenix.readersservice.readers.internal.BaseReader;
import net.wellenix.readersservice.readers.internal.IReader;
import net.wellenix.readersservice.utils.Consumer;
import net.wellenix.readersservice.utils.Preconditions;

@SuppressWarnings("WeakerAccess")
abstract class BaseController implements Reader, EventBus.Listener, IReader.IDataAcceptor, IReader.IReaderStateObserver {

    private static final String TAG = BaseController.class.getName();

    /**
     * Package-visible so that subclasses can report connections and merge settings through it.
     */
    final ReaderCallback mCallback;

    private final Id mId;
    private final QueueExecutor mExecutor;
    private final BaseReader mReader;

    /**
     * Single permit shared by start, stop and bus event handling; start and stop block until they
     * get it, while events give up if it is taken.
     */
    private final Semaphore mSemaphore = new Semaphore(1);
    /**
     * Starts as DISABLE and is changed only in handleState, where compare-and-set and getAndSet
     * keep a transition from being reported twice.
     */
    private final AtomicReference<State> mState =
            new AtomicReference<>(State.DISABLE);

    /**
     * True after a start has run runReader and until the next stop; it is written only inside
     * execute.
     */
    private volatile boolean mIsStarted;

    /**
     * False until the first awake request, so the reader gets this controller as data acceptor
     * only after awakeReader has run.
     */
    private boolean mNotSuspended;

    /**
     * Acceptable data types saved by suspendReader and restored by awakeReader; null until the
     * first awake, which then falls back to the defaults.
     */
    private IReader.EDataType[] mTypes;

    BaseController(Id id, ReaderCallback callback, BaseReader reader, QueueExecutor executor) {
        mId = Preconditions.checkNotNull(id);
        mCallback = Preconditions.checkNotNull(callback);
        mReader = Preconditions.checkNotNull(reader);
        mExecutor = Preconditions.checkNotNull(executor);
    }

    public final Id getId() {
        return mId;
    }

    public final State getState() {
        return mState.get();
    }

    /**
     * Starting an already started controller does not reconnect; the second call only repeats the
     * current state to the callback.
     */
    public final void start() {
        execute(() -> {
            if (mIsStarted) {
                notifyStateChanged(getState());
            } else {
                runReader();
                mIsStarted = true;
            }
        });
    }

    /**
     * Stopping a controller that was never started only reports the current state.
     */
    public final void stop() {
        execute(() -> {
            if (mIsStarted) {
                stopReader();
                mIsStarted = false;
            } else {
                notifyStateChanged(getState());
            }
        });
    }

    @Override
    public final void onStateChanged(IReader reader, IReader.EReaderState state) {
        handleState();
    }

    @Override
    public final void onData(IReader reader, byte[] data, IReader.EDataType type) {
        // Data that arrives while the controller is connecting, disconnecting or disabled is
        // dropped.
        if (isEnabled()) {
            final Intent intent = new Intent("net.wellenix.reader.intent.action.ON_DATA")
                    .putExtra("reader_extra", data);
            LocalBroadcastManager.getInstance(mReader.getContext()).sendBroadcast(intent);
        }
    }

    @Override
    public final void onEventOccurred(EventBus.Event event) {
        // Non-blocking: an event that arrives while start, stop or another event holds the permit
        // is discarded, not retried.
        if (mSemaphore.tryAcquire()) {
            try {
                eventOccurred(event);
            } finally {
                mSemaphore.release();
            }
        }
    }

    final Boolean isEnabled() {
        return mState.get() == State.ENABLE;
    }

    final void post(Runnable runnable) {
        mExecutor.enqueue(runnable);
    }

    /**
     * Empty hooks for subclasses; onStart runs just before connect and onStop just before
     * disconnect.
     */
    void onStart() {
    }

    void onStop() {
    }

    /**
     * Called before the callback is told of the same state.
     */
    void stateChanged(State state) {
    }

    void eventOccurred(EventBus.Event event) {
        // Only reader events carrying this controller's id are acted on. The work is queued, so it
        // runs after onEventOccurred has released the permit.
        if ((event instanceof ReaderEvent) && (((ReaderEvent) event).getId() == getId())) {
            if (event instanceof SuspendReaderEvent) {
                post(this::suspendReader);
            } else if (event instanceof AwakeReaderEvent) {
                post(this::awakeReader);
            } else if (event instanceof ToggleReaderEvent) {
                post(this::toggleReader);
            }
        }
    }

    private void runReader() {
        if (!isEnabled()) {
            // Reports the current state first, then registers for reader state changes. The
            // observer is registered even when the saved is_enabled setting is false; in that case
            // nothing connects and the state stays DISABLE.
            whenStateChanged(mState.get());

            mReader.addReaderStateObserver(this);
            // A missing is_enabled setting counts as true.
            if (mCallback.getSettings().getBoolean("is_enabled", true)) {
                onStart();
                mReader.connect();
            }
        }
    }

    private void stopReader() {
        // Only an ENABLE controller disconnects; in TURNS_ON or TURNS_OFF this does nothing.
        if (isEnabled()) {
            onStop();
            mReader.disconnect();
            mReader.removeReaderStateObserver(this);
        }
    }

    private void toggleReader() {
        // Toggling a controller that is not started only reports its state, and one in TURNS_ON or
        // TURNS_OFF ignores the toggle.
        if (mIsStarted) {
            switch (this.getState()) {
                case ENABLE:
                    // The choice is saved under is_enabled, the key runReader checks; when
                    // enabling it is written before runReader reads it.
                    setEnabled(false);
                    stopReader();
                    break;
                case DISABLE:
                    setEnabled(true);
                    runReader();
                    break;
                default:
                    break;
            }

        } else {
            notifyStateChanged(getState());
        }
    }

    private void awakeReader() {
        // Acts only when suspended, so repeated awake requests do not add the acceptor again.
        if (!mNotSuspended) {

            if (mTypes == null) {
                setAcceptableTypes(ReaderConstants.TYPES_DEFAULT);
            }

            mReader.setAcceptableTypes(mTypes);

            // Attaches the acceptor here only if already enabled; otherwise handleState attaches
            // it when the reader connects.
            switchDataAcceptor(isEnabled(), mReader::setDataAcceptor);

            mNotSuspended = true;
        }
    }

    private void suspendReader() {
        if (mNotSuspended) {

            // The reader's current types are saved before they are cleared, so the next awake
            // restores them.
            setAcceptableTypes(mReader.getAcceptableTypes());

            switchDataAcceptor(isEnabled(), mReader::removeDataAcceptor);

            mReader.setAcceptableTypes(null);
            mNotSuspended = false;
        }
    }

    private void handleState() {
        // connecting moves only DISABLE to TURNS_ON and disconnecting only ENABLE to TURNS_OFF,
        // while connected and disconnected force ENABLE or DISABLE from any state. Example: from
        // DISABLE, connecting gives TURNS_ON. Then connected gets TURNS_ON back from getAndSet, so
        // the acceptor is attached and ENABLE is reported. A second connected gets ENABLE back and
        // reports nothing.
        switch (mReader.getState()) {
            case connecting:
                if (mState.compareAndSet(State.DISABLE, State.TURNS_ON)) {
                    whenStateChanged(State.TURNS_ON);
                }
                break;
            case connected:
                if (mState.getAndSet(State.ENABLE) != State.ENABLE) {
                    prepareReader(State.ENABLE, mReader::setDataAcceptor);
                }
                break;
            case disconnecting:
                if (mState.compareAndSet(State.ENABLE, State.TURNS_OFF)) {
                    whenStateChanged(State.TURNS_OFF);
                }
                break;
            case disconnected:
                if (mState.getAndSet(State.DISABLE) != State.DISABLE) {
                    prepareReader(State.DISABLE, mReader::removeDataAcceptor);
                }
                break;
        }
    }

    private void prepareReader(State state, Consumer<IReader.IDataAcceptor> consumer) {
        // Attaches or detaches the acceptor only when awake, then runs the subclass hook and
        // notifies the callback.
        switchDataAcceptor(mNotSuspended, consumer);
        whenStateChanged(state);
    }

    private void setEnabled(boolean enabled) {
        // A new Settings holding only is_enabled is merged into the callback's settings.
        final Settings settings = new Settings();

        settings.putBoolean("is_enabled", enabled);
        mCallback.mergeSettings(settings);
    }

    private void setAcceptableTypes(IReader.EDataType[] types) {
        mTypes = types;
    }

    private void switchDataAcceptor(boolean state, Consumer<IReader.IDataAcceptor> consumer) {
        if (state) {
            consumer.accept(this);
        }
    }

    private void whenStateChanged(State state) {
        stateChanged(state);
        notifyStateChanged(state);
    }

    private void notifyStateChanged(State state) {
        mCallback.onStateChanged(state);
    }

    /**
     * If the thread is interrupted while waiting for the permit, the command is not run and only a
     * warning is logged.
     */
    private void execute(Runnable runnable) {
        try {
            mSemaphore.acquire();
            try {
                runnable.run();

            } finally {
                mSemaphore.release();
            }

        } catch (InterruptedException e) {
            Log.w(TAG, "interrupted while execute command");
        }
    }
}
