package net.wellenix.android.vsonline.presentation.platform.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of {@link GlideRequests}; this app adds no options of its own.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
