/*
 * Reader event that also carries a Reader.State. The state passes through
 * Preconditions.checkNotNull and, like the id, is fixed once the event is built.
 */
package net.wellenix.readersservice.readers.events;

import androidx.annotation.NonNull;

import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.utils.Preconditions;

@SuppressWarnings("WeakerAccess")
public class ReaderStateEvent extends ReaderEvent {

	@NonNull
	private final Reader.State mState;

	public ReaderStateEvent(@NonNull Reader.Id id, @NonNull Reader.State state) {
		super(id);
		mState = Preconditions.checkNotNull(state);
	}

	@NonNull
	public Reader.State getState() {
		return mState;
	}
}
