/*
 * Looks up readers, one by id or all together.
 */
package net.wellenix.readersservice.base;

import java.util.Collection;

public interface ReadersManager {

    Reader getReader(Reader.Id id);

    Collection<Reader> getReaders();
}
