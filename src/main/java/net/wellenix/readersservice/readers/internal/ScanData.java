/*
 * Immutable pairing of a scan's EDataType with its raw bytes; the array is stored and returned as
 * given, without copying.
 */
package net.wellenix.readersservice.readers.internal;

public final class ScanData {

    private final IReader.EDataType mType;
    private final byte[] mData;

    public ScanData(IReader.EDataType type, byte[] data) {
        mType = type;
        mData = data;
    }

    public IReader.EDataType getType() {
        return mType;
    }

    public byte[] getData() {
        return mData;
    }
}
