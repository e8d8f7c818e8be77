package net.wellenix.readersservice.readers.internal.filters;

/**
 * Basic interface to filter input values for particular sdk
 * @param <T> input type
 */
public interface DataTypeFilter<T> {

    /**
     * Check if value is correct for particular sdk
     */
    boolean isTypeCorrect(T value);
}
