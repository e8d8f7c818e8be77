/*
 * Value-type reader id: ids with the same name are equal and hash alike, so two separately created
 * new ReaderId("usb") objects match as map keys. A null name is rejected at construction.
 */
package net.wellenix.readersservice.readers;

import androidx.annotation.NonNull;

import net.wellenix.readersservice.base.Reader;

import static net.wellenix.readersservice.utils.Preconditions.checkNotNull;

/**
 * A reader id by name; the name is its string form, which keys the reader's settings.
 */
public final class ReaderId implements Reader.Id {

    private final String mName;

    public ReaderId(String name) {
        mName = checkNotNull(name);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ReaderId && mName.equals(((ReaderId) o).mName));
    }

    @Override
    public int hashCode() {
        return mName.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return mName;
    }
}
