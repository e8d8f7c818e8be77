/*
 * Serializable, so it can travel inside a ComponentDescription, which holds its config as
 * Serializable.
 */
package net.wellenix.components.android.multiscan.components.mrz;

import java.io.Serializable;

/**
 * Holds the Base64 license key that is passed to the MRZ DocumentReader.setupKey.
 */
public class MRZConfig implements Serializable {
    public String licenseKey;
}
