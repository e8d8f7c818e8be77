package net.wellenix.components.android.multiscan.common;

import java.io.Serializable;

/**
 * Data recognized by a component; returned by the scan activity as the "data" extra.
 */
public abstract class DocumentData implements Serializable {
}
