/*
 * Read-only queries for a reader's connections and each connection's current state.
 */
package net.wellenix.readersservice.base;

import java.util.Collection;

public interface ConnectionsManager {

    Collection<ReaderConnection> get(Reader.Id id);

    ReaderConnection.State getState(ReaderConnection connection);
}
