/*
 * Validates arguments, failing fast on null.
 */
package net.wellenix.readersservice.utils;

import java.util.Objects;

public final class Preconditions {

    /**
     * Throws NullPointerException for null; otherwise returns the argument unchanged, so calls can
     * be chained.
     */
    public static <T> T checkNotNull(T object) {
        return Objects.requireNonNull(object);
    }
}
