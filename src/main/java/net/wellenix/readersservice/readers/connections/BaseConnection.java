/*
 * Immutable base for reader connections; a reader id and a description, both required non-null,
 * define its identity.
 */
package net.wellenix.readersservice.readers.connections;

import androidx.core.util.ObjectsCompat;

import net.wellenix.readersservice.base.Reader;
import net.wellenix.readersservice.base.ReaderConnection;

import static net.wellenix.readersservice.utils.Preconditions.checkNotNull;

abstract class BaseConnection implements ReaderConnection {

    private final Reader.Id mId;
    private final String mDescription;

    BaseConnection(Reader.Id id, String description) {
        mId = checkNotNull(id);
        mDescription = checkNotNull(description);
    }

    @Override
    public final Reader.Id getId() {
        return mId;
    }

    @Override
    public final String getDescription() {
        return mDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Checks against BaseConnection rather than the runtime class, so an EmdkConnection and a
        // UsbConnection with the same id and description are equal.
        if (!(o instanceof BaseConnection)) return false;
        BaseConnection that = (BaseConnection) o;

        return mId.equals(that.mId) && mDescription.equals(that.mDescription);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps connections consistent as
        // map keys.
        return ObjectsCompat.hash(mId, mDescription);
    }

    @Override
    public String toString() {
        return "BaseConnection{" +
                "mId=" + mId +
                ", mDescription='" + mDescription + '\'' +
                '}';
    }
}
