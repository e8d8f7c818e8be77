/*
 * Interface for choosing camera2 sizes: both methods pick from the given non-null size array and
 * may return null, as their annotations allow.
 */
package net.wellenix.components.android.camerareader.camera2;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Chooses the camera2 preview and image sizes.
 */
public interface Config {
    @Nullable
    Size selectDesiredPreviewSize(@NonNull Size[] sizes, int maxWidth, int maxHeight, int displayOrientation);

    @Nullable
    Size selectDesiredImageSize(@NonNull Size[] sizes, float desiredAspectRatio, int maxImageDimension);
}
