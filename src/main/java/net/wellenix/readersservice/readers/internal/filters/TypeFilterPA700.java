/*
 * Accepts an integer type code when it is null, below 1, or equal to one of the ACCEPTED codes.
 */
package net.wellenix.readersservice.readers.internal.filters;

public final class TypeFilterPA700 implements DataTypeFilter<Integer> {

    private static final int[] ACCEPTED = {17, 114, 26, 82, 40, 154, 27, 119, 37, 120, 45, 122, 28, 115};

    @Override
    public boolean isTypeCorrect(Integer value) {
        // Example: 0 and -3 pass here, 17 passes in the loop, and 18 returns false.
        if (value == null || value < 1) return true;

        for (int ACCEPTED_VALUE : ACCEPTED) {
            if (value == ACCEPTED_VALUE) {
                return true;
            }
        }
        return false;
    }
}
