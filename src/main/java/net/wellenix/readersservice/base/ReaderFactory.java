/*
 * Listed by ReadersConfig; create receives the ReaderCallback that the new reader reports through.
 */
package net.wellenix.readersservice.base;

/**
 * Builds the reader with the given id, or returns null when the device has no such reader.
 */
public interface ReaderFactory {

    Reader.Id getId();

    Reader create(ReaderCallback callback);
}
