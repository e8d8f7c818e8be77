/*
 * A one-argument callback that returns no result.
 */
package net.wellenix.readersservice.utils;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T t);
}
