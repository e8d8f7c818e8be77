package net.wellenix.readersservice.readers.internal.filters;

public final class TypeFilterV9K implements DataTypeFilter<byte[]> {

    private static final byte[] ACCEPTED = {76, 100, 85, 81, 122, 79, 111};

    /**
     * At the beginning of data we may have a `symbology id`: ']' followed by a code character.
     * Data with such a prefix passes only if the code character is one of ACCEPTED;
     * data without it always passes.
     */
    @Override
    public boolean isTypeCorrect(byte[] value) {

        // Input shorter than three bytes passes unchecked, so a bare two-byte prefix with no
        // payload is never rejected.
        if (value == null || value.length < 3 || value[0] != ']') return true;

        byte symbology = value[1];

        for (byte accepted : ACCEPTED) {
            if (symbology == accepted) return true;
        }

        return false;
    }
}
