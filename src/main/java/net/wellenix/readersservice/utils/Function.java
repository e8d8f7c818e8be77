/*
 * A one-argument function that returns a result.
 */
package net.wellenix.readersservice.utils;

@FunctionalInterface
public interface Function<T, R> {
    R apply(T t);
}
