/*
 * Base for events about one ReaderConnection. The connection passes through
 * Preconditions.checkNotNull and is fixed for the event's lifetime. The package-private
 * constructor limits subclasses to this package, and the final getter stops them from changing it.
 */
package net.wellenix.readersservice.readers.events;

import androidx.annotation.NonNull;

import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.ReaderConnection;
import net.wellenix.readersservice.utils.Preconditions;

@SuppressWarnings("WeakerAccess")
public abstract class ConnectionEvent extends EventBus.Event {

	@NonNull
	private final ReaderConnection mConnection;

	ConnectionEvent(@NonNull ReaderConnection connection) {
		mConnection = Preconditions.checkNotNull(connection);
	}

	@NonNull
	public final ReaderConnection getConnection() {
		return mConnection;
	}
}
