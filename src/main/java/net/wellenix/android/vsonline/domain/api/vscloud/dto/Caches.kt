package net.wellenix.android.vsonline.domain.api.vscloud.dto
