/*
 * Reader event that holds only the Reader.Id of its target reader.
 */
package net.wellenix.readersservice.readers.events;

import androidx.annotation.NonNull;

import net.wellenix.readersservice.base.Reader;

@SuppressWarnings("WeakerAccess")
public class SuspendReaderEvent extends ReaderEvent {

	public SuspendReaderEvent(@NonNull Reader.Id id) {
		super(id);
	}
}
