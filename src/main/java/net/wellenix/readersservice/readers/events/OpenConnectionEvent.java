/*
 * Connection event with no data beyond the ReaderConnection stored by ConnectionEvent.
 */
package net.wellenix.readersservice.readers.events;

import androidx.annotation.NonNull;

import net.wellenix.readersservice.base.ReaderConnection;

@SuppressWarnings("WeakerAccess")
public class OpenConnectionEvent extends ConnectionEvent {

	public OpenConnectionEvent(@NonNull ReaderConnection connection) {
		super(connection);
	}
}
