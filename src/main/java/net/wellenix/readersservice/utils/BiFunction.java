/*
 * A two-argument function that returns a result.
 */
package net.wellenix.readersservice.utils;

@FunctionalInterface
public interface BiFunction<T, U, R> {
    R apply(T t, U u);
}
