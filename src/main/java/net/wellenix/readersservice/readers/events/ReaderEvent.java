/*
 * Base for events addressed to a single reader by its Reader.Id. The id is set once at
 * construction, and the package-private constructor keeps subclasses inside this package.
 */
package net.wellenix.readersservice.readers.events;

import androidx.annotation.NonNull;

import net.wellenix.readersservice.base.EventBus;
import net.wellenix.readersservice.base.Reader;

@SuppressWarnings("WeakerAccess")
public abstract class ReaderEvent extends EventBus.Event {

	@NonNull
	private final Reader.Id mId;

	ReaderEvent(@NonNull Reader.Id id) {
		mId = id;
	}

	@NonNull
	public final Reader.Id getId() {
		return mId;
	}
}
