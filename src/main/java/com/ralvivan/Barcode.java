package com.ralvivan;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

/**
 * The content which is decoded by barcode scanner.
 */
public final class Barcode implements BarcodeScannerWorker.ScanData2 {

    /**
     * The constructor stores the given array as is, without copying, so the caller must not change
     * it afterwards.
     */
    private final int mType;
    private final int mLength;
    private final byte[] mBytes;

    Barcode(final int type, final int length, final byte[] bytes) {
        mType = type;
        // mLength is kept apart from mBytes.length and is never checked against it.
        mLength = length;
        mBytes = bytes;
    }

    /**
     * @return copy of bytes from the device
     */
    @Override
    public byte[] getBytes2() {
        return getBytesInternal();
    }

    /** @return barcode type information */
    public int getType() {
        return mType;
    }

    /**
     * @return number of bytes received from barcode scanner
     */
    public int getLength() {
        return mLength;
    }

    /**
     * @return copy of bytes from the device
     */
    public byte[] getBytes() {
        return getBytesInternal();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Barcode barcode = (Barcode) o;
        return mType == barcode.mType
                && mLength == barcode.mLength
                && Arrays.equals(mBytes, barcode.mBytes);
    }

    @Override
    public int hashCode() {
        // Combines type, length and byte contents, the same fields equals compares, so equal
        // objects hash alike.
        return Objects.hash(mType, mLength) * 31 + Arrays.hashCode(mBytes);
    }

    @Override
    public String toString() {
        // Bytes outside US-ASCII are shown as replacement characters.
        return String.format("Barcode{\ntype=%s,\nlength=%s,\nbytes=%s\n}",
                mType, mLength, new String(mBytes, StandardCharsets.US_ASCII));
    }

    /**
     * Returns a fresh copy on every call, so callers cannot change the stored bytes.
     */
    private byte[] getBytesInternal() {
        return Arrays.copyOf(mBytes, mBytes.length);
    }
}
