package net.wellenix.android.vsonline.domain.common
