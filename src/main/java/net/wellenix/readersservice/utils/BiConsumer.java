/*
 * A two-argument callback that returns no result.
 */
package net.wellenix.readersservice.utils;

@FunctionalInterface
public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
