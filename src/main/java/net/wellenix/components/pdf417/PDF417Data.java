/*
 * Immutable result for one PDF417 symbol: the raw payload bytes plus two nested value holders for
 * symbol size and position. Every field is final and set once by a constructor, and the payload
 * array is stored as passed, so callers share it.
 */
package net.wellenix.components.pdf417;

/**
 * One PDF417 barcode found by the decoder: its payload, symbol parameters and corners. data is null
 * when the barcode was located but not read.
 */
public class PDF417Data {
    public static class Parameters {
        public final int rows;
        public final int columns;
        public final int ecl;

        public Parameters(int rows, int columns, int ecl) {
            this.rows = rows;
            this.columns = columns;
            this.ecl = ecl;
        }
    }

    /**
     * Corners clockwise from the top left.
     */
    public static class Location {
        /**
         * Eight separate floats, unlike the array that MRZ results use for the same four corners.
         */
        public final float x1, y1, x2, y2, x3, y3, x4, y4;

        public Location(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            this.x3 = x3;
            this.y3 = y3;
            this.x4 = x4;
            this.y4 = y4;
        }
    }

    public final byte[] data;
    public final Parameters parameters;
    public final Location location;

    public PDF417Data(byte[] data, Parameters parameters, Location location) {
        this.data = data;
        this.parameters = parameters;
        this.location = location;
    }
}
