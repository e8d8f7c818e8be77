// Stand-in for the Honeywell Dolphin decode manager (not served): a symbology configuration.
package com.honeywell.decodemanager.symbologyconfig;

public class SymbologyConfigCodePDF417 {
    public boolean enabled;
    public int maxLength;
    public int minLength;

    public void enableSymbology(boolean enable) { enabled = enable; }
    public void setMaxLength(int length) { maxLength = length; }
    public void setMinLength(int length) { minLength = length; }
}
