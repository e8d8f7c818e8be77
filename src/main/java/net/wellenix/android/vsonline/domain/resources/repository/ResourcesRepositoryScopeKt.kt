package net.wellenix.android.vsonline.domain.resources.repository
