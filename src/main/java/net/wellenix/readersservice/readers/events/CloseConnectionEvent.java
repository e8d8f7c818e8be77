/*
 * Connection event whose only data is the ReaderConnection stored by ConnectionEvent.
 */
package net.wellenix.readersservice.readers.events;

import androidx.annotation.NonNull;

import net.wellenix.readersservice.base.ReaderConnection;

@SuppressWarnings("WeakerAccess")
public class CloseConnectionEvent extends ConnectionEvent {

	public CloseConnectionEvent(@NonNull ReaderConnection connection) {
		super(connection);
	}
}
