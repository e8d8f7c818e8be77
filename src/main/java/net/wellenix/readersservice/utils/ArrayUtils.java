/*
 * Tests whether an array holds a value by a linear scan using null-safe equality; a null array
 * counts as not containing anything.
 */
package net.wellenix.readersservice.utils;

import androidx.core.util.ObjectsCompat;

public class ArrayUtils {

    public static <T> boolean contains(T[] array, T objectOrString) {
        return indexOf(array, objectOrString) != -1;
    }

    /**
     * Returns the first matching position, or -1 when the array is null or has no match; a null
     * key matches a null element.
     */
    private static <T> int indexOf(T[] array, T key) {
        if (array == null) {
            return -1;
        }

        for (int i = 0; i < array.length; i++) {
            if (ObjectsCompat.equals(array[i], key)) {
                return i;
            }
        }

        return -1;
    }
}
