package net.wellenix.android.vsonline.core.screening.internal.remote.mapper
