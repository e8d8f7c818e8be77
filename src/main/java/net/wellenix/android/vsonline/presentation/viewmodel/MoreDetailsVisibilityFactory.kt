/*
 * Each invocation returns a new SingleLiveEvent for Boolean values, so callers never share an
 * instance.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent

internal val MoreDetailsVisibilityFactory: () -> SingleLiveEvent<Boolean> =
        { SingleLiveEvent() }
