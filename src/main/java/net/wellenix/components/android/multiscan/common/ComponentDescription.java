/*
 * Pairs a reader component class with its serializable settings, so the multi reader can construct
 * the component later with that configuration.
 */
package net.wellenix.components.android.multiscan.common;

import java.io.Serializable;

/**
 * A reader component's class with its configuration, passed to
 * {@link net.wellenix.components.android.multiscan.MultiScanActivity.Builder#withComponent}.
 */
public class ComponentDescription {
    /**
     * Must name an implementation with a public (Context, Config) or (Context) constructor.
     */
    public final Class<? extends IMultiReaderComponent> component;
    public final Serializable config;

    public ComponentDescription(Class<? extends IMultiReaderComponent> component, Serializable config) {
        this.component = component;
        this.config = config;
    }
}
