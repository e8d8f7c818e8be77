/*
 * Shared state machine for readers. A reader moves from disconnected to connecting to connected,
 * then to disconnecting and back to disconnected. Subclasses drive it by implementing onConnect
 * and onDisconnect and later calling connected() or disconnected(). The onStart and onStop hooks
 * fire only while connected with a single data acceptor set. Decoded bytes reach that acceptor
 * through onData, filtered by the acceptable types, and every state change is pushed to the
 * registered observers.
 */
package net.wellenix.readersservice.readers.internal;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.wellenix.readersservice.utils.ArrayUtils;

public abstract class BaseReader implements IReader {

	/**
	 * Not synchronized. Set semantics make a second add of the same observer a no-op, so each
	 * observer hears each change once.
	 */
	private final Set<IReaderStateObserver> _observers = new HashSet<>();

	private final AtomicReference<EReaderState> _state = new AtomicReference<>(EReaderState.disconnected);
	private final AtomicReference<IDataAcceptor> _dataAcceptor = new AtomicReference<>();

	/**
	 * Null until setAcceptableTypes is called. While it is null, checkTypeIsAcceptable returns
	 * false, so no data is delivered at all.
	 */
	private EDataType[] _acceptableTypes = null;

	final Context context;

	BaseReader(@NonNull Context context) {
		super();
		Objects.requireNonNull(context, "Parameter 'context' can't be null.");
		this.context = context;
	}

	@CallSuper
	@NonNull
	@Override
	public final EReaderState getState() {
		return _state.get();
	}

	@CallSuper
	@Override
	public void addReaderStateObserver(@NonNull IReaderStateObserver listener) {
		Objects.requireNonNull(listener, "Parameter 'observer' can't be null.");
		// The current state is read before registering and handed to a newly added observer at
		// once, so it starts in sync; a duplicate add gets no callback.
		EReaderState state = getState();
		if (_observers.add(listener))
			listener.onStateChanged(this, state);
	}

	@CallSuper
	@Override
	public void removeReaderStateObserver(@NonNull IReaderStateObserver listener) {
		Objects.requireNonNull(listener, "Parameter 'observer' can't be null.");
		_observers.remove(listener);
	}

	boolean isConnected() {
		return EReaderState.connected == getState();
	}

	@Nullable
	@Override
	public IDataAcceptor setDataAcceptor(@NonNull IDataAcceptor dataAcceptor) {
		Objects.requireNonNull(dataAcceptor, "Parameter 'dataAcceptor' can't be null.");
		final IDataAcceptor oldDataAcceptor = _dataAcceptor.getAndSet(dataAcceptor);
		// onStart runs only when connected and no acceptor was set before. Swapping one acceptor
		// for another while connected does not restart delivery. An acceptor set while
		// disconnected waits for connected() to start it.
		if (isConnected() && (oldDataAcceptor != dataAcceptor) && (oldDataAcceptor == null))
			onStart();
		return oldDataAcceptor;
	}

	@Override
	public void removeDataAcceptor(@NonNull IDataAcceptor dataAcceptor) {
		Objects.requireNonNull(dataAcceptor, "Parameter 'dataAcceptor' can't be null.");
		// Only the acceptor currently installed can be removed; passing a different one changes
		// nothing and triggers no onStop.
		if (_dataAcceptor.compareAndSet(dataAcceptor, null))
			if (isConnected())
				onStop();
	}

	@Override
	public void setAcceptableTypes(EDataType[] types) {
		synchronized (this) {
			_acceptableTypes = types;
		}
	}

	@Override
	public EDataType[] getAcceptableTypes() {
		synchronized (this) {
			return _acceptableTypes;
		}
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

	public void connect() {
		if (!isAvailable())
			return;
		final EReaderState state = getState();
		// A no-op unless the reader is available and disconnected. For example, a second connect
		// call finds the state already connecting or connected and returns.
		switch (state) {
			case disconnected:
				break;
			default:
				return;
		}
		// The state must be connecting before onConnect runs, because connected() accepts only
		// that state, and the subclass may call it from inside onConnect.
		_setState(EReaderState.connecting);
		onConnect();
	}

	protected abstract void onConnect();

	public void disconnect() {
		switch (getState()) {
			// No break here: a connected reader first stops delivery when an acceptor exists, then
			// falls into the connecting case and becomes disconnecting. Readers that are already
			// disconnected or disconnecting are left alone.
			case connected:
				if (_dataAcceptor.get() != null)
					onStop();
			case connecting:
				_setState(EReaderState.disconnecting);
				onDisconnect();
				break;
		}
	}

	protected abstract void onDisconnect();

	final void connected() {
		// Ignored unless the state is connecting, so a callback that arrives after disconnect()
		// has moved the reader to disconnecting has no effect.
		final EReaderState state = getState();
		switch (state) {
			case connecting:
				break;
			default:
				return;
		}
		_setState(EReaderState.connected);
		onConnected();
		// Runs after onConnected, so the subclass has finished its connection setup before
		// delivery begins.
		if (_dataAcceptor.get() != null)
			onStart();
	}

	void onConnected() {
	}

	void onStart() {
	}

	final void disconnected() {
		switch (getState()) {
			case connecting:
			case disconnecting:
				_setState(EReaderState.disconnected);
				onDisconnected();
				break;
		}
	}

	void onDisconnected() {
	}

	void onStop() {
	}

	@NonNull
	public final Context getContext() {
		return context;
	}

	final void onData(@NonNull byte[] data, @NonNull EDataType type) {
		Objects.requireNonNull(data, "Parameter 'data' can't be null.");
		Objects.requireNonNull(type, "Parameter 'type' can't be null.");
		// The acceptor is read once into a local, so the null check and the call both see the same
		// object even if it is swapped concurrently.
		final IDataAcceptor dataAcceptor = _dataAcceptor.get();
		// Data is dropped silently when the reader is not connected, has no acceptor, or receives
		// a type outside the acceptable list.
		if (!isConnected() || (dataAcceptor == null))
			return;
		if (checkTypeIsAcceptable(type))
			dataAcceptor.onData(this, data, type);
	}

	boolean checkTypeIsAcceptable(@NonNull EDataType type) {
		final EDataType[] types = getAcceptableTypes();
		// A null type list accepts nothing; otherwise ArrayUtils.contains decides membership.
		return (types != null) && ArrayUtils.contains(types, type);
	}

	private void _setState(@NonNull EReaderState state) {
		Objects.requireNonNull(state, "Parameter 'state' can't be null.");
		// getAndSet returns the previous state, so observers hear only real changes; setting the
		// same state twice notifies once.
		if (_state.getAndSet(state) != state)
			for (IReaderStateObserver observer : _observers)
				observer.onStateChanged(this, state);
	}
}
