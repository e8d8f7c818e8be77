package net.wellenix.android.vsonline.domain.history
