/*
 * Exposes the fixed library version string through getVersion.
 */
package net.wellenix.components.android.multiscan;

public class Version {

    public static String getVersion()
    {
        return VERSION;
    }

    private static final String VERSION = "1.5.2";
}
