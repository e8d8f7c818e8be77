/*
 * Produces a value on request and takes no arguments.
 */
package net.wellenix.readersservice.utils;

@FunctionalInterface
public interface Supplier<T> {
    T get();
}
