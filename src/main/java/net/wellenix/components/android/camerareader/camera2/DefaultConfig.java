/*
 * Picks sizes by a score, the size's diagonal length times an aspect match factor, and keeps the
 * highest scorer within a size limit. Both methods return null only for an empty array. If no
 * candidate fits the limit, they return sizes[0], even when it exceeds the limit.
 */
package net.wellenix.components.android.camerareader.camera2;

import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class DefaultConfig
    implements
        Config
{
    private static final String _TAG = DefaultConfig.class.getCanonicalName();

    @Override
    @Nullable
    public Size selectDesiredPreviewSize(@NonNull final Size[] sizes,
                                         final int maxWidth,
                                         final int maxHeight,
                                         final int displayOrientation) {
        Log.v(_TAG, String.format("Desired preview size: %d x %d", maxWidth, maxHeight));
        // At 90 or 270 degrees the target ratio is inverted, so a 1080x1920 view gives 0.5625,
        // which becomes about 1.778.
        float desiredAspectRatio = ((float)maxWidth) / maxHeight;
        if (displayOrientation == 90 || displayOrientation == 270) {
            desiredAspectRatio = 1.0f / desiredAspectRatio;
        }
        Log.v(_TAG, "Best preview aspect: " + desiredAspectRatio);

        if (sizes.length <= 0) {
            Log.e(_TAG, "The available preview sizes list is empty.");
            return null;
        }
        Size bestSize = sizes[0];
        float bestScore = 0.0f;
        for (final Size s : sizes) {
            // Skips any candidate whose longer side is greater than the view's longer side.
            if (Math.max(s.getWidth(), s.getHeight()) > Math.max(maxWidth, maxHeight)) {
                continue;
            }
            // Despite its name, this value is the diagonal length. Against a target of 1.778, a
            // 1920x1080 size scores about 2202.9 with a factor of 1. A 1440x1080 size has a
            // diagonal of 1800 and a factor of 1 - 0.444/1.778 = 0.75, so it scores 1350.
            final float area = (float)Math.sqrt(
                  s.getWidth() * s.getWidth() + s.getHeight() * s.getHeight());
            final float aspectRatio = ((float)s.getWidth()) / s.getHeight();
            final float aspectRatioScore =
                1.0f - Math.abs(aspectRatio - desiredAspectRatio) / Math.max(aspectRatio,
                                                                             desiredAspectRatio);
            final float score = area * aspectRatioScore;
            Log.v(_TAG, String.format("Preview score: [%d x %d] : %f",
                                      s.getWidth(), s.getHeight(), score));
            // The strict comparison keeps the earlier size on a tie. Every size that fits scores
            // above zero, because the factor is positive whenever both ratios are positive.
            if (score > bestScore) {
                bestScore = score;
                bestSize = s;
            }
        }
        Log.v(_TAG, String.format("Best preview size: [%d x %d] : %f",
                                  bestSize.getWidth(), bestSize.getHeight(), bestScore));
        return bestSize;
    }

    @Override
    @Nullable
    public Size selectDesiredImageSize(@NonNull final Size[] sizes,
                                       final float desiredAspectRatio,
                                       final int maxImageDimension) {
        Log.v(_TAG, "Best image aspect: " + desiredAspectRatio);

        if (sizes.length <= 0) {
            Log.e(_TAG, "The available image sizes list is empty.");
            return null;
        }
        Size bestSize = sizes[0];
        float bestScore = 0.0f;
        for (final Size s : sizes) {
            // The limit is inclusive and applies to the longer side; the score is the same as for
            // preview sizes.
            if (Math.max(s.getWidth(), s.getHeight()) <= maxImageDimension) {
                final float aspectRatio = ((float)s.getWidth()) / s.getHeight();
                final float aspectRatioCoef =
                    1.0f - Math.abs(aspectRatio - desiredAspectRatio) / Math.max(aspectRatio, desiredAspectRatio);
                final float area =
                    (float) Math.sqrt(s.getWidth() * s.getWidth() + s.getHeight() * s.getHeight());
                final float score = area * aspectRatioCoef;
                Log.v(_TAG, String.format("Image score: [%d x %d] : %f",
                        s.getWidth(), s.getHeight(), score));
                if (score > bestScore) {
                    bestScore = score;
                    bestSize = s;
                }
            }
        }
        Log.v(_TAG, String.format("Best image size: [%d x %d] : %f",
                                  bestSize.getWidth(), bestSize.getHeight(), bestScore));
        // If no size fitted the limit, this is still sizes[0].
        return bestSize;
    }
}
