/*
 * Accepts a symbology name string when it is null, empty, or, after trimming surrounding
 * whitespace, exactly one of the lowercase names in ACCEPTED.
 */
package net.wellenix.readersservice.readers.internal.filters;

import java.util.HashSet;
import java.util.Set;

public final class TypeFilterFZN1 implements DataTypeFilter<String> {

    private static final Set<String> ACCEPTED = new HashSet<>();

    static {
        ACCEPTED.add("pdf417");
        ACCEPTED.add("micropdf");
        ACCEPTED.add("micropdfcca");
        ACCEPTED.add("macropdf");
        ACCEPTED.add("macromicropdf");
        ACCEPTED.add("datamatrix");
        ACCEPTED.add("maxicode");
        ACCEPTED.add("qrcode");
        ACCEPTED.add("microqrcode");
        ACCEPTED.add("aztec");
        ACCEPTED.add("codablock");
    }

    @Override
    public boolean isTypeCorrect(String value) {
        // Matching is case-sensitive, so "QRCODE" is rejected; a blank string such as "  " is not
        // empty, trims to "" and so is also rejected.
        return value == null || value.isEmpty() || ACCEPTED.contains(value.trim());
    }
}
