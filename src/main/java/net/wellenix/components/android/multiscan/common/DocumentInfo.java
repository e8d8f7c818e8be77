/*
 * Immutable per-frame result, though the location array is stored as passed rather than copied.
 */
package net.wellenix.components.android.multiscan.common;

/**
 * What a component found in one frame: the document's corners (x1,y1..x4,y4) and its data; either
 * may be null.
 */
public class DocumentInfo {
    public final float[] location;
    public final DocumentData data;

    public DocumentInfo(float[] location, DocumentData data) {
        this.location = location;
        this.data = data;
    }
}
