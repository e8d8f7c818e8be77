/*
 * Serializable result that MRZComponent builds from the OCR reader's lines, keyed by position.
 */
package net.wellenix.components.android.multiscan.components.mrz;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

import net.wellenix.components.android.multiscan.common.DocumentData;

/**
 * The machine readable zone's text lines, Line1 at the top.
 */
public class MRZData extends DocumentData {
    public enum MRZFieldType {
        Line1,
        Line2,
        Line3
    }

    public static class Field implements Serializable {
        public final String value;

        public Field(String value) {
            this.value = value;
        }
    }

    /**
     * EnumMap iterates in Line1, Line2, Line3 order and is Serializable, like the rest of the
     * data.
     */
    public final Map<MRZFieldType, Field> fields = new EnumMap<>(MRZFieldType.class);

    public MRZData(String[] lines) {
        final MRZFieldType[] types = MRZFieldType.values();
        // Lines map to positions in order: two lines fill Line1 and Line2 and leave Line3 absent,
        // and any line past the third is dropped.
        for (int i = 0; i < lines.length && i < types.length; i++) {
            fields.put(types[i], new Field(lines[i]));
        }
    }
}
