/*
 * Reports the component's version as a fixed string literal.
 */
package net.wellenix.components.android.camerareader;

public class Version {
    
    public static String getVersion() {
        return "3.3.2";
    }

}
