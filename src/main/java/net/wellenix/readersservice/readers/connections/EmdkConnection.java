/*
 * Concrete connection that adds no state or behaviour beyond BaseConnection's id and description.
 */
package net.wellenix.readersservice.readers.connections;

import net.wellenix.readersservice.base.Reader;

public final class EmdkConnection extends BaseConnection {
    public EmdkConnection(Reader.Id id, String description) {
        super(id, description);
    }
}
