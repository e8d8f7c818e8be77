/*
 * Serializable holder of the license key that the component's constructor applies.
 */
package net.wellenix.components.android.multiscan.components.pdf417;

import java.io.Serializable;

public class PDF417Config implements Serializable {
    public String licenseKey;
}
