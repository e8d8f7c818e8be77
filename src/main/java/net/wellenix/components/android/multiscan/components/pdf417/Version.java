/*
 * Reports this component's version as a fixed string.
 */
package net.wellenix.components.android.multiscan.components.pdf417;

public class Version {
    public static String getVersion() {
        return "1.5.2";
    }
}
