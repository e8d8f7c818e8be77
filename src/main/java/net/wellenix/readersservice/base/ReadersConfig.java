/*
 * A functional interface, so a lambda returning the factory list can serve as the config.
 */
package net.wellenix.readersservice.base;

/**
 * The reader factories the manager runs.
 */
@FunctionalInterface
public interface ReadersConfig {

    Iterable<ReaderFactory> getFactories();
}
