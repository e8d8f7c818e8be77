/*
 * Event pairing a ReaderConnection with a ReaderConnection.State so a listener receives both
 * together. Each value passes through Preconditions.checkNotNull and neither can change after
 * construction.
 */
package net.wellenix.readersservice.readers.events;

import androidx.annotation.NonNull;

import net.wellenix.readersservice.base.ReaderConnection;
import net.wellenix.readersservice.utils.Preconditions;

@SuppressWarnings("WeakerAccess")
public class ConnectionStateEvent extends ConnectionEvent {

	@NonNull
	private final ReaderConnection.State mState;

	public ConnectionStateEvent(@NonNull ReaderConnection connection, @NonNull ReaderConnection.State state) {
		super(connection);
		mState = Preconditions.checkNotNull(state);
	}

	@NonNull
	public ReaderConnection.State getState() {
		return mState;
	}
}
