/*
 * Concrete connection with no fields or methods beyond those BaseConnection provides.
 */
package net.wellenix.readersservice.readers.connections;

import net.wellenix.readersservice.base.Reader;

public final class UsbConnection extends BaseConnection {
    public UsbConnection(Reader.Id id, String description) {
        super(id, description);
    }
}
