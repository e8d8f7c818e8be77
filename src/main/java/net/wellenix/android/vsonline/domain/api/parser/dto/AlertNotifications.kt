package net.wellenix.android.vsonline.domain.api.parser.dto
