/*
 * Stores a reader's connection array by its id; remove drops that entry.
 */
package net.wellenix.readersservice.base;

public interface ConnectionsCache {

    void put(Reader.Id id, ReaderConnection[] connections);

    void remove(Reader.Id id);
}
