/*
 * Plain result holder from the OCR reader's processImage; MRZComponent passes location through
 * unchanged and turns lines into MRZData.
 */
package net.wellenix.components.mrzocr;

/**
 * The machine readable zone found by the OCR engine: its text lines, top to bottom, and its corners
 * (x1,y1..x4,y4, clockwise from the top left; null when not located).
 */
public class MrzData {
    public final String[] lines;
    public final float[] location;

    public MrzData(String[] lines, float[] location) {
        this.lines = lines;
        this.location = location;
    }
}
